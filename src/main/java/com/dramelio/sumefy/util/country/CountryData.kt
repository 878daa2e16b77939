/*
 * Supplies a fixed list of countries with ids and currency codes, and looks one up by id, falling
 * back to the id-0 entry when no id matches.
 */
package com.dramelio.sumefy.util.country

import com.dramelio.sumefy.data.dataclass.Country

object CountryData {
    fun getAllCountries(): List<Country> {
        // A new list is built on every call; the id-0 entry is placed last but is the fallback
        // that getCountryById resolves to.
        return listOf(
            Country(1, "Argentina", "ARS"),
            Country(2, "Bolivia", "BOB"),
            Country(3, "Brasil", "BRL"),
            Country(4, "Chile", "CLP"),
            Country(5, "Colombia", "COP"),
            Country(6, "Costa Rica", "CRC"),
            Country(7, "Cuba", "CUP"),
            Country(8, "Ecuador", "USD"),
            Country(9, "El Salvador", "USD"),
            Country(10, "España", "EUR"),
            Country(11, "Estados Unidos", "USD"),
            Country(12, "Guatemala", "GTQ"),
            Country(13, "Honduras", "HNL"),
            Country(14, "México", "MXN"),
            Country(15, "Nicaragua", "NIO"),
            Country(16, "Panamá", "USD"),
            Country(17, "Paraguay", "PYG"),
            Country(18, "Perú", "PEN"),
            Country(19, "Puerto Rico", "USD"),
            Country(20, "República Dominicana", "DOP"),
            Country(21, "Uruguay", "UYU"),
            Country(22, "Venezuela", "VES"),
            Country(0, "Otro", "USD")
        )
    }

    fun getCountryById(id: Int): Country {
        // Takes the first match. For an unknown id such as 99 the filtered list is empty, so it
        // recurses once with 0, which exists, and returns the id-0 entry.
        return getAllCountries().filter { it.id == id }.getOrElse(0) { getCountryById(0) }
    }
}
