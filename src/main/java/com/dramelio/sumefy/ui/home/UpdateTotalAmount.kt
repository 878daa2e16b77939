/*
 * Shows the formatted total and enables the share and save buttons only when the amount is
 * positive.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.util.FormatCurrency

internal fun HomeFragment.updateTotalAmount(total: Double, currency: CurrencyEntity?) {
    // A null currency falls back to the code "CUP" for formatting.
    val currencyCode = currency?.code ?: "CUP"
    binding.totalAmount.setText(FormatCurrency.formatWithCode(total, currencyCode))

    // A total of zero or less, such as 0.0, disables both buttons.
    if (total > 0) {
        enableShareCashCountButton()
        enableSaveCashCountButton()
    } else {
        disableShareCashCountButton()
        disableSaveCashCountButton()
    }
}
