package com.dramelio.sumefy.util

import java.text.NumberFormat

object FormatCurrency {

    /**
     * Formatea un monto usando el código de moneda ("USD", "EUR", etc).
     */
    fun formatWithCode(amount: Double, currencyCode: String): String {
        // Uses the device's default locale, so separators vary. For example, 1234.5 gives
        // "1,234.50" in an English locale and "1.234,50" in a Spanish one. Values are rounded
        // half-even past 5 decimals.
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 5
        format.minimumFractionDigits = 2
        format.isGroupingUsed = true
        return "${format.format(amount)} $currencyCode"
    }

    /**
     * Formatea un monto usando el símbolo/label de la moneda ("$", "€", etc).
     */
    fun formatWithSymbol(amount: Double, symbol: String): String {
        // The output matches formatWithCode. Whatever string is passed in is appended after a
        // space.
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 5
        numberFormat.minimumFractionDigits = 2
        numberFormat.isGroupingUsed = true
        val formattedNumber = numberFormat.format(amount)
        return "$formattedNumber $symbol"
    }

    /**
     * Sin símbolo, solo número bien formateado.
     */
    fun formatSimple(amount: Double): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 5
        format.minimumFractionDigits = 2
        format.isGroupingUsed = true
        return format.format(amount)
    }
}
