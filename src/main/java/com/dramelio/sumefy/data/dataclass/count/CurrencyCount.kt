/*
 * Holds a currency code, its total amount and the per-denomination breakdown of a count.
 */
package com.dramelio.sumefy.data.dataclass.count

import java.io.Serializable

data class CurrencyCount(
    val currencyCode: String,
    val totalAmount: Double,
    val denominations: List<Denomination>
): Serializable
