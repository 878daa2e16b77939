package com.dramelio.sumefy.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeGenerator {
    /**
     * Encodes text as a size x size QR code and draws the logoRes drawable (vector or bitmap) in
     * its centre. The highest error correction keeps the code readable under the logo.
     */
    fun generateQrCodeWithSvg(text: String, size: Int, logoRes: Int, context: Context): Bitmap {
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size) { i ->
            if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)

        // The logo covers a fifth of the width, well within what level H can restore.
        ContextCompat.getDrawable(context, logoRes)?.let { logo ->
            val logoSize = size / 5
            val start = (size - logoSize) / 2
            logo.setBounds(start, start, start + logoSize, start + logoSize)
            logo.draw(Canvas(bitmap))
        }
        return bitmap
    }
}
