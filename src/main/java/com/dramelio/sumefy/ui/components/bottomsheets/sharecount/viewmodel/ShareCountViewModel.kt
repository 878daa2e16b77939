/*
 * Backs a share bottom sheet for a CashCount: it exports the count to PDF, reports premium status,
 * and builds a plain-text report for sharing. exportToPdf runs in viewModelScope and publishes its
 * progress through exportPdfState, which starts at Idle, goes to Loading, then to Success with the
 * file or to Error with a message, for observers to collect. isPremiumActive only delegates to the
 * use case. generateSocialMediaReport works synchronously and keeps no state, reading only the
 * given CashCount and string resources.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import com.dramelio.sumefy.util.FormatCurrency
import com.dramelio.sumefy.util.date.DateUtils
import com.dramelio.sumefy.util.pdf.PdfGenerator
import com.dramelio.sumefy.util.pdf.sealclass.ExportState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShareCountViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val isPremiumActiveUseCase: IsPremiumActiveUseCase,
    private val pdfGenerator: PdfGenerator
) : ViewModel() {

    /**
     * Only exportToPdf writes this, and the read-only exportPdfState view keeps callers outside
     * from changing it.
     */
    private val _exportPdfState = MutableStateFlow<ExportState>(ExportState.Idle)
    val exportPdfState: StateFlow<ExportState> = _exportPdfState

    fun exportToPdf(
        cashCount: CashCount
    ) {
        viewModelScope.launch {
            // Loading is set before generation starts; if two calls overlap, each launches its own
            // coroutine and whichever finishes last sets the final state.
            _exportPdfState.value = ExportState.Loading

            try {
                val result = pdfGenerator.generatePdf(cashCount)
                // Failures returned inside the Result become Error, using the error's message or a
                // generic PDF error string when the message is null.
                result.fold(
                    onSuccess = { pdfFile ->
                        _exportPdfState.value = ExportState.Success(pdfFile)
                    },
                    onFailure = { error ->
                        val errorMessage = error.message ?: context.getString(R.string.generating_pdf_error)
                        _exportPdfState.value = ExportState.Error(errorMessage)
                    }
                )
            } catch (exception: Exception) {
                // Covers exceptions thrown by generatePdf rather than wrapped in its Result,
                // falling back to an unknown-error string.
                val errorMessage = exception.message ?: context.getString(R.string.unknown_error)
                _exportPdfState.value = ExportState.Error(errorMessage)
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; the value is asked for on each call and not
     * stored here.
     */
    suspend fun isPremiumActive(): Boolean {
        return isPremiumActiveUseCase.invoke()
    }

    // Genera un reporte en string listo para compartir en redes sociales
    fun generateSocialMediaReport(context: Context, cashCount: CashCount): String {
        // The report is built in this order: title, name, date, currency code, origin, bills
        // section, coins section, totals, and a footer with the app name.
        val result = StringBuilder()

        // type 1 = billetes, type 0 = monedas
        val bills = cashCount.currency.denominations.filter { it.type == 1 }
        // A denomination whose type is neither 1 nor 0 lands in neither list, so it is not printed
        // and not counted in the bill or coin totals.
        val coins = cashCount.currency.denominations.filter { it.type == 0 }

        result.append(context.getString(R.string.title_text_report)).append("\n\n")
        result.append(context.getString(R.string.name_text_report, cashCount.name)).append("\n")
        result.append(context.getString(R.string.date_text_report, DateUtils.longToFormattedDate(cashCount.date))).append("\n")
        result.append(context.getString(R.string.currency_text_report, cashCount.currency.currencyCode)).append("\n")
        // Any origin other than ACCOUNT or QR prints as "-".
        result.append(context.getString(R.string.origin_text_report, when (cashCount.origin) {
            CountOrigin.ACCOUNT -> context.getString(R.string.origin_01_history_item)
            CountOrigin.QR -> context.getString(R.string.origin_02_history_item)
            else -> "-"
        })).append("\n\n")

        if (bills.isNotEmpty()) {
            result.append(context.getString(R.string.headline01_text_report)).append("\n")
            // Largest value first. Values of 1.0 or more print as whole numbers, so 20.0 gives "20
            // USD" while 0.5 stays "0.5 USD"; a value such as 2.5 would print as "2 USD".
            bills.sortedByDescending { it.value }.forEach { bill ->
                val formattedValue =
                    if (bill.value >= 1.0) "${bill.value.toInt()} ${cashCount.currency.currencyCode}" else "${bill.value} ${cashCount.currency.currencyCode}"
                // Each line reads value x quantity = subtotal, for example "20 USD x 3 = "
                // followed by the formatted subtotal, which comes from the denomination and is not
                // recomputed here.
                result.append(
                    "$formattedValue x ${bill.quantity} = ${
                        bill.subtotal.let {
                            FormatCurrency.formatWithCode(it, cashCount.currency.currencyCode)
                        }
                    }"
                )
                result.append("\n")
            }
            result.append("\n")
        }

        if (coins.isNotEmpty()) {
            result.append(context.getString(R.string.headline02_text_report)).append("\n")
            // Coins use the same ordering and value formatting as bills.
            coins.sortedByDescending { it.value }.forEach { coin ->
                val formattedValue =
                    if (coin.value >= 1.0) "${coin.value.toInt()} ${cashCount.currency.currencyCode}" else "${coin.value} ${cashCount.currency.currencyCode}"
                result.append(
                    "$formattedValue x ${coin.quantity} = ${
                        coin.subtotal.let {
                            FormatCurrency.formatWithCode(it, cashCount.currency.currencyCode)
                        }
                    }"
                )
                result.append("\n")
            }
            result.append("\n")
        }

        // These sum the stored subtotals; an empty group gives 0.0, and its total line is still
        // printed below.
        val totalBills = bills.sumOf { it.subtotal }
        val totalCoins = coins.sumOf { it.subtotal }

        result.append(context.getString(R.string.headline03_text_report)).append("\n")
        result.append(
            context.getString(
                R.string.total_bills_text_report,
                totalBills.let {
                    FormatCurrency.formatWithCode(it, cashCount.currency.currencyCode)
                }
            )
        )
        result.append("\n")
        result.append(
            context.getString(
                R.string.total_coins_text_report,
                totalCoins.let {
                    FormatCurrency.formatWithCode(it, cashCount.currency.currencyCode)
                }
            )
        )
        result.append("\n")
        // The general total comes from currency.totalAmount, not from totalBills plus totalCoins,
        // so it matches them only when totalAmount agrees with those subtotals.
        result.append(
            context.getString(
                R.string.general_text_report,
                cashCount.currency.totalAmount.let {
                    FormatCurrency.formatWithCode(
                        it,
                        cashCount.currency.currencyCode
                    )
                }
            )
        )
        result.append("\n\n")
        result.append("---").append("\n")
        result.append(context.getString(R.string.generated_by_text_report, context.getString(R.string.my_app_name))).append("\n")

        // The text ends with a newline after the footer line.
        return result.toString()
    }
}
