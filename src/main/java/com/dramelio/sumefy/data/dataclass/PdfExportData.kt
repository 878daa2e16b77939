/*
 * Bundles an account with its per-currency breakdowns for PDF export. Unless a time is given, it
 * stamps the creation time as day/month/year with 24-hour time, using the device's default locale.
 */
package com.dramelio.sumefy.data.dataclass

import com.dramelio.sumefy.data.local.entity.AccountEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PdfExportData(
    val accountEntity: AccountEntity,
    val currencyWithDenominations: List<CurrencyWithDenominations>,
    val generationDate: String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date())
)
