/*
 * Unpacks each emitted total and currency pair and hands both to the fragment's total display on
 * the main dispatcher, because that update changes views.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TotalAmountCollector(private val fragment: HomeFragment) : FlowCollector<Pair<Double, CurrencyEntity?>> {
    override suspend fun emit(value: Pair<Double, CurrencyEntity?>) = withContext(Dispatchers.Main) {
        val (total, currency) = value
        fragment.updateTotalAmount(total, currency)
    }
}
