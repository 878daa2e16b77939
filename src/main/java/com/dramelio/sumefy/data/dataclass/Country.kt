/*
 * Plain value holding a country's id, name and currency code.
 */
package com.dramelio.sumefy.data.dataclass

data class Country(
    val id: Int,
    val name: String,
    val currencyCode: String
)
