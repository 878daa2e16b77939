/*
 * Pairs the running total with the current currency and sends each pair to the fragment's total
 * display.
 */
package com.dramelio.sumefy.ui.home

import kotlinx.coroutines.flow.combine

internal suspend fun HomeFragment.collectTotalAmount() {
    // combine emits only after both flows have emitted at least once, and then again whenever
    // either one changes.
    combine(cashViewModel.totalAmount, cashViewModel.currentCurrency) { total, currency ->
        combineTotalWithCurrency(total, currency)
    }.collect(TotalAmountCollector(this))
}
