/*
 * Converts a Date to epoch milliseconds, formats milliseconds in the device's time zone and
 * locale, and adds whole days either to now or to a given time.
 */
package com.dramelio.sumefy.util.date

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun dateToLong(date: Date): Long = date.time

    fun longToFormattedDate(timestamp: Long, pattern: String = "dd/MM/yyyy hh:mm a"): String {
        // An invalid pattern makes ofPattern throw, so the fixed fallback text is returned
        // instead.
        return try {
            Instant.ofEpochMilli(timestamp)
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
        } catch (e: Exception) {
            "Fecha inválida"
        }
    }

    fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis()
    }

    fun getFutureTimeMillis(days: Int): Long {
        return Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            // Adding to DAY_OF_YEAR rolls over months and years, and a negative count moves
            // backwards.
            add(Calendar.DAY_OF_YEAR, days)
        }.timeInMillis
    }

    fun getFutureTimeMillis(dateBase: Long, days: Int): Long {
        return Calendar.getInstance().apply {
            timeInMillis = dateBase
            add(Calendar.DAY_OF_YEAR, days)
        }.timeInMillis
    }
}
