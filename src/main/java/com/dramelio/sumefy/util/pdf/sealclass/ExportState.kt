package com.dramelio.sumefy.util.pdf.sealclass

import java.io.File

/**
 * State of a PDF export: Idle before any export, then Loading, then Success with the written file
 * or Error with a message.
 */
sealed class ExportState {
    data object Idle : ExportState()
    data object Loading : ExportState()
    data class Success(val file: File) : ExportState()
    data class Error(val message: String) : ExportState()
}
