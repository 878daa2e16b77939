/*
 * Collects the view model's denomination states and passes each one to a collector bound to this
 * fragment.
 */
package com.dramelio.sumefy.ui.home

internal suspend fun HomeFragment.collectDenominationState() {
    cashViewModel.denominationState.collect(DenominationStateCollector(this))
}
