package com.dramelio.sumefy.data.local.serializer.count.dataclass

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.google.gson.annotations.SerializedName

data class MetadataDTO(
    @SerializedName("account_id") val accountId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: Long,
    @SerializedName("origin") val origin: String,
    @SerializedName("app_version") val appVersion: String = "1.0.0"
) {
    companion object {
        fun fromDomain(count: CashCount): MetadataDTO {
            // appVersion keeps its default, so every write records "1.0.0", and origin is written
            // as the lowercased enum name.
            return MetadataDTO(
                accountId = count.accountId,
                name = count.name,
                date = count.date,
                origin = count.origin.name.lowercase()
            )
        }
    }
}
