package com.dramelio.sumefy.data.local.serializer.count.dataclass

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.google.gson.annotations.SerializedName

data class CountDTO(
    @SerializedName("version") val version: String = COUNT_VERSION,
    @SerializedName("metadata") val metadata: MetadataDTO,
    @SerializedName("currency") val currency: CurrencyDTO
) {
    companion object {
        const val COUNT_VERSION = "1.0.0"

        fun fromDomain(count: CashCount): CountDTO {
            return CountDTO(
                metadata = MetadataDTO.fromDomain(count),
                currency = CurrencyDTO.fromDomain(count.currency)
            )
        }
    }

    fun toDomain(): CashCount {
        val currencyCount: CurrencyCount = this.currency.toDomain()
        // Origin is stored lowercased, so it is uppercased before valueOf. A string that matches
        // no constant throws IllegalArgumentException.
        return CashCount(
            accountId = this.metadata.accountId,
            name = this.metadata.name,
            date = this.metadata.date,
            origin = CountOrigin.valueOf(this.metadata.origin.uppercase()),
            currency = currencyCount
        )
    }
}
