/*
 * Holds one cash count, a named and dated tally in a single currency tied to an account id, and
 * turns it into a CashCountEntity for storage. The conversion copies the plain fields, stores the
 * origin by its enum name, and flattens the currency and its denominations into DTOs that Gson
 * writes out as one JSON string.
 */
package com.dramelio.sumefy.data.dataclass.count

import com.dramelio.sumefy.data.local.entity.CashCountEntity
import com.dramelio.sumefy.data.local.serializer.count.dataclass.CurrencyDTO
import com.dramelio.sumefy.data.local.serializer.count.dataclass.DenominationDTO
import com.google.gson.Gson
import java.io.Serializable
import java.util.UUID

data class CashCount(
    val id: String = UUID.randomUUID().toString(),
    val accountId: Long,
    val name: String,
    val date: Long,
    val origin: CountOrigin,
    val currency: CurrencyCount,
    val isSaved: Boolean = false
): Serializable {
    /**
     * Maps each Denomination one to one into a DenominationDTO in list order, so the JSON mirrors
     * the in-memory currency; an empty denomination list gives an empty JSON array.
     */
    private fun convertCurrenciesToJson(currency: CurrencyCount): String {
        val gson = Gson()
        val currencyDTO = CurrencyDTO(
            currencyCode = currency.currencyCode,
            totalAmount = currency.totalAmount,
            denominations = currency.denominations.map {
                DenominationDTO(
                    value = it.value,
                    type = it.type,
                    quantity = it.quantity,
                    subtotal = it.subtotal
                )
            }
        )
        return gson.toJson(currencyDTO)
    }

    companion object{

        /**
         * The companion extension can call the private convertCurrenciesToJson because its
         * receiver is a CashCount. Only accountId, name, date, origin and the serialized currency
         * are passed in; id and isSaved are not, and origin goes in as its name, for example "QR".
         */
        fun CashCount.toEntity(): CashCountEntity {
            return CashCountEntity(
                accountId = this@toEntity.accountId,
                name = this@toEntity.name,
                date = this@toEntity.date,
                origin = this@toEntity.origin.name,
                currencyJson = convertCurrenciesToJson(this@toEntity.currency)
            )
        }

        /**
         * The distinct JVM name keeps this wrapper from clashing with the extension above, which
         * compiles to the same toEntity(CashCount) signature.
         */
        @JvmName("toEntityOf") fun toEntity(count: CashCount): CashCountEntity = count.toEntity()
        
        /**
         * Each call gives a fresh UUID and the current time, with an empty currency that totals
         * 0.0.
         */
        fun getDefaultValue() : CashCount{
            return CashCount(
                accountId = 0,
                name = "",
                date = System.currentTimeMillis(),
                origin = CountOrigin.QR,
                currency = CurrencyCount("", 0.00, emptyList())
            )
        }

    }
}
