/*
 * Packs a total and an optional currency into the pair that the total-amount flow emits.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.data.local.entity.CurrencyEntity

internal fun combineTotalWithCurrency(total: Double, currency: CurrencyEntity?): Pair<Double, CurrencyEntity?> = total to currency
