/*
 * JSON form of one denomination line in a count, with value, type, quantity and subtotal copied
 * field for field to and from Denomination.
 */
package com.dramelio.sumefy.data.local.serializer.count.dataclass

import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.google.gson.annotations.SerializedName

data class DenominationDTO(
    @SerializedName("value") val value: Double,
    @SerializedName("type") val type: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("subtotal") val subtotal: Double
) {
    companion object {
        fun fromDomain(denomination: Denomination): DenominationDTO {
            // subtotal is copied, not computed from value times quantity, so an entry with value
            // 0.25 and quantity 4 keeps whatever subtotal it held, whether or not that is 1.0.
            return DenominationDTO(
                value = denomination.value,
                type = denomination.type,
                quantity = denomination.quantity,
                subtotal = denomination.subtotal
            )
        }
    }

    fun toDomain(): Denomination {
        return Denomination(
            value = this.value,
            type = this.type,
            quantity = this.quantity,
            subtotal = this.subtotal
        )
    }
}
