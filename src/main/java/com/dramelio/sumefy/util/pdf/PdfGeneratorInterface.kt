/*
 * Declares the contract for turning a CashCount into a PDF file.
 */
package com.dramelio.sumefy.util.pdf

import com.dramelio.sumefy.data.dataclass.count.CashCount

import java.io.File

interface PdfGeneratorInterface {
    /**
     * PdfGenerator writes the result into the app cache directory.
     */
    suspend fun generatePdf(cashCount: CashCount): Result<File>
}
