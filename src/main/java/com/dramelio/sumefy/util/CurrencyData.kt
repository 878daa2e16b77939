/*
 * Holds three-letter currency codes as compile-time string constants, so callers compare against
 * shared names instead of repeating literals. CurrencyColorHelper matches only CUP, USD, CAD and
 * EUR. Every other code listed here reaches its generic default color.
 */
package com.dramelio.sumefy.util

object CurrencyData {

     const val CUP_CURRENCY_CODE = "CUP"
     const val USD_CURRENCY_CODE = "USD"
     const val CAD_CURRENCY_CODE = "CAD"
     const val EUR_CURRENCY_CODE = "EUR"

     //Latin America
    const val MXN_CURRENCY_CODE="MXN"
    const val CRC_CURRENCY_CODE="CRC"
    const val COP_CURRENCY_CODE="COP"
    const val HNL_CURRENCY_CODE="HNL"
    const val ARS_CURRENCY_CODE="ARS"
    const val PYG_CURRENCY_CODE="PYG"
    const val BOB_CURRENCY_CODE="BOB"
    const val GTQ_CURRENCY_CODE="GTQ"
    const val UYU_CURRENCY_CODE="UYU"
    const val PEN_CURRENCY_CODE="PEN"
    const val CLP_CURRENCY_CODE="CLP"
    const val VES_CURRENCY_CODE="VES"
    const val NIO_CURRENCY_CODE="NIO"
    const val DOP_CURRENCY_CODE="DOP"
    const val BRL_CURRENCY_CODE="BRL"
}
