/*
 * Forwards each emitted denomination state to the fragment on the main dispatcher, so the view
 * updates run on the main thread whatever context collects the flow.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.ui.home.viewmodel.CashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class DenominationStateCollector(private val fragment: HomeFragment) : FlowCollector<CashViewModel.DenominationState> {
    override suspend fun emit(value: CashViewModel.DenominationState) = withContext(Dispatchers.Main) {
        fragment.applyDenominationState(value)
    }
}
