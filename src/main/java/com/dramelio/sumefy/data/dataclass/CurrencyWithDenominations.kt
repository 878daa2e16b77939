/*
 * Groups a currency entity with its denomination entries and a cash total that is stored here
 * rather than computed.
 */
package com.dramelio.sumefy.data.dataclass

import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationWithCash

data class CurrencyWithDenominations(
    val currencyEntity: CurrencyEntity,
    val denominationsWithCash: List<DenominationWithCash>,
    val totalCashCurrency: Double,
)
