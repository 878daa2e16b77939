/*
 * Keeps the currency selector in step with each currency that the current-currency flow emits.
 */
package com.dramelio.sumefy.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.collectCurrentCurrency() {
    cashViewModel.currentCurrency.collect { currency ->
        withContext(Dispatchers.Main) {
            // A null currency leaves the selector as it was.
            if (currency != null) updateCurrencySelector(currency)
        }
    }
}
