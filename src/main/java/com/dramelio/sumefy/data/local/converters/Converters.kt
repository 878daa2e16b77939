/*
 * Room type converter that stores a List<CurrencyCount> in a column as a JSON string and rebuilds
 * it on read.
 */
package com.dramelio.sumefy.data.local.converters

import androidx.room.TypeConverter
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromCurrencyCountList(value: List<CurrencyCount>): String = gson.toJson(value)

    @TypeConverter
    fun toCurrencyCountList(value: String): List<CurrencyCount> {
        // The TypeToken keeps the List's element type, so Gson builds CurrencyCount objects rather
        // than generic maps.
        val listType = object : TypeToken<List<CurrencyCount>>() {}.type
        return gson.fromJson(value, listType)
    }
}
