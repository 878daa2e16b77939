/*
 * Turns a CashCount into JSON text and back through the CountDTO tree: serialize maps the domain
 * object to DTOs before Gson writes them, and deserialize has Gson build the DTOs, which are then
 * mapped back to the domain.
 */
package com.dramelio.sumefy.data.local.serializer.count

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.local.serializer.count.dataclass.CountDTO
import com.dramelio.sumefy.data.local.serializer.count.interfaces.CountSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JsonCountSerializer @Inject constructor() : CountSerializer {

    private val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'") // ISO 8601 standard
        .create()

    override fun serialize(count: CashCount): String {
        val dto = CountDTO.fromDomain(count)
        return gson.toJson(dto)
    }

    override fun deserialize(json: String): CashCount? {
        // Any failure while parsing or mapping, such as an unrecognised origin string, returns
        // null instead of throwing to the caller.
        return try {
            val dto = gson.fromJson(json, CountDTO::class.java)
            dto.toDomain()
        } catch (e: Exception) {
            null
        }
    }
}
