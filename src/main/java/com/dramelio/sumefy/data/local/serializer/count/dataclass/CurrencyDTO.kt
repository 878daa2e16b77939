/*
 * JSON form of one currency within a count: its code, its total amount and its list of
 * denomination entries. Both directions copy the fields one to one and convert each list element
 * through DenominationDTO, keeping the list order.
 */
package com.dramelio.sumefy.data.local.serializer.count.dataclass

import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.google.gson.annotations.SerializedName

data class CurrencyDTO(
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("denominations") val denominations: List<DenominationDTO>
) {
    companion object {
        fun fromDomain(currencyCount: CurrencyCount): CurrencyDTO {
            return CurrencyDTO(
                currencyCode = currencyCount.currencyCode,
                totalAmount = currencyCount.totalAmount,
                denominations = currencyCount.denominations.map { denomination: Denomination ->
                    DenominationDTO.fromDomain(denomination)
                }
            )
        }
    }

    fun toDomain(): CurrencyCount {
        // totalAmount is taken as stored, not recomputed from the subtotals, so a total that
        // disagrees with its entries passes through unchanged.
        return CurrencyCount(
            currencyCode = this.currencyCode,
            totalAmount = this.totalAmount,
            denominations = this.denominations.map { it.toDomain() }
        )
    }
}
