/*
 * Passes each remaining-operations value straight to the UI update in the caller's context.
 */
package com.dramelio.sumefy.ui.home

private suspend fun HomeFragment.collectRemainingOperations() {
    cashViewModel.remainingOperations.collect { updateRemainingOperationsUI(it) }
}
