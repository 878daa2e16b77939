/*
 * Turns a denomination into a ready-to-use color int in two steps: it picks a color resource ID,
 * then resolves it through ContextCompat with the caller's context. The type decides the first
 * branch. Bills are further split by currency code and exact face value. All coins share one
 * resource whatever their currency or value. Unknown types and currencies get a generic default,
 * and each per-currency helper returns its own default for face values it does not list.
 */
package com.dramelio.sumefy.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationEntity

object CurrencyColorHelper {

    /**
     * Obtiene el color asociado a una denominación de billete o moneda.
     */
    fun getColorForDenomination(context: Context, denominationValue: Int, currencyCode: String, type: Int): Int {

        // Only the two DenominationEntity type constants are recognized; any other type value gets
        // currency_default, just like an unknown currency.
        val colorResId = when (type) {
            // Billetes
            DenominationEntity.TYPE_BILL -> {
                // Uppercasing makes the match case-insensitive, so "usd" and "Usd" both reach the
                // USD branch; any code not listed here, such as MXN, gets currency_default.
                when (currencyCode.uppercase()) {
                    CurrencyData.USD_CURRENCY_CODE -> getUsdColorRes(denominationValue)
                    CurrencyData.EUR_CURRENCY_CODE -> getEurColorRes(denominationValue)
                    CurrencyData.CUP_CURRENCY_CODE -> getCupColorRes(denominationValue)
                    CurrencyData.CAD_CURRENCY_CODE -> getCadColorRes(denominationValue)
                    else -> R.color.currency_default
                }
            }

            // Monedas
            DenominationEntity.TYPE_COIN -> R.color.coin_default
            else -> R.color.currency_default
        }
        // The context's theme is used when resolving, so callers receive a color value rather than
        // a resource ID.
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * Face values must match exactly; for example 2 is not listed, so it gets usd_default rather
     * than the color of a nearby bill.
     */
    private fun getUsdColorRes(denominationValue: Int): Int {
        return when (denominationValue) {
            1 -> R.color.usd_1
            5 -> R.color.usd_5
            10 -> R.color.usd_10
            20 -> R.color.usd_20
            50 -> R.color.usd_50
            100 -> R.color.usd_100
            else -> R.color.usd_default
        }
    }

    private fun getEurColorRes(denominationValue: Int): Int {
        return when (denominationValue) {
            5 -> R.color.eur_5
            10 -> R.color.eur_10
            20 -> R.color.eur_20
            50 -> R.color.eur_50
            100 -> R.color.eur_100
            200 -> R.color.eur_200
            else -> R.color.eur_default
        }
    }

    /**
     * Covers ten face values from 1 to 1000; anything else, such as 2000, falls back to
     * cup_default.
     */
    private fun getCupColorRes(denominationValue: Int): Int {
        return when (denominationValue) {
            1 -> R.color.cup_1
            3 -> R.color.cup_3
            5 -> R.color.cup_5
            10 -> R.color.cup_10
            20 -> R.color.cup_20
            50 -> R.color.cup_50
            100 -> R.color.cup_100
            200 -> R.color.cup_200
            500 -> R.color.cup_500
            1000 -> R.color.cup_1000
            else -> R.color.cup_default
        }
    }

    private fun getCadColorRes(denominationValue: Int): Int {
        return when (denominationValue) {
            5 -> R.color.cad_5
            10 -> R.color.cad_10
            20 -> R.color.cad_20
            50 -> R.color.cad_50
            100 -> R.color.cad_100
            else -> R.color.cad_default
        }
    }

}
