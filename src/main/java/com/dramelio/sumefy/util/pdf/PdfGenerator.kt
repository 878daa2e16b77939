package com.dramelio.sumefy.util.pdf

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument

import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.util.FormatCurrency
import com.dramelio.sumefy.util.date.DateUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementación de [PdfGeneratorInterface] que utiliza la API de PdfDocument
 * para generar archivos PDF de reportes de efectivo profesionales.
 *
 * Esta clase toma un objeto [CashCount] y lo convierte en un documento PDF,
 * incluyendo una cabecera con el nombre del reporte, la fecha y la divisa,
 * así como una tabla detallada con las denominaciones, cantidades y subtotales.
 * También muestra el total de la divisa.
 *
 * Los archivos se generan en el directorio de caché privado de la aplicación.
 *
 * @property context El contexto de la aplicación, proporcionado por Hilt, utilizado
 * principalmente para obtener el nombre de la aplicación para el pie de página.
 */
class PdfGenerator @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : PdfGeneratorInterface {

    /**
     * Genera un archivo PDF a partir de los datos de un [CashCount].
     * La generación del PDF se realiza en un hilo de operaciones de I/O (Dispatchers.IO).
     *
     * @param cashCount El objeto [CashCount] que contiene toda la información para el reporte.
     * @return Un [Result] que puede contener:
     * - `Result.success(File)`: El archivo PDF generado.
     * - `Result.failure(Throwable)`: Si ocurre algún error durante la generación.
     */
    override suspend fun generatePdf(cashCount: CashCount): Result<File> = withContext(Dispatchers.IO) {
        val document = PdfDocument()
        try {
            // createTempFile appends a random part to this prefix, so two reports made in the same
            // millisecond still get different files.
            val file = File.createTempFile("reporte_${System.currentTimeMillis()}", ".pdf", context.cacheDir)

            // 595 x 842 points is A4 at 72 points per inch. PAGE_WIDTH is a Float for layout
            // maths, so it is converted here. This is page number 1.
            val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH.toInt(), 842, 1).create()
            val page = document.startPage(pageInfo)
            val canvas = page.canvas

            // One Paint is shared by every section. Each section must set the color, size, bold,
            // alignment and style it relies on, because earlier settings carry over.
            val paint = Paint()

            // Dibuja el PDF completo
            drawProfessionalPdf(canvas, paint, cashCount)

            // The page must be finished before writeTo. Writing while a page is still open throws.
            document.finishPage(page)
            // use closes the stream even when writeTo throws.
            FileOutputStream(file).use { document.writeTo(it) }

            Result.success(file)
        } catch (e: Exception) {
            // Any exception during creation or drawing is returned as a failure, not thrown to the
            // caller.
            Result.failure(e)
        } finally {
            document.close()
        }
    }

    /**
     * Orquesta el dibujo de las diferentes secciones del PDF (cabecera, tabla y pie de página).
     *
     * @param canvas El lienzo donde se dibujará el contenido del PDF.
     * @param paint El objeto Paint utilizado para dibujar formas y textos.
     * @param cashCount El [CashCount] con los datos a incluir en el reporte.
     */
    private fun drawProfessionalPdf(canvas: Canvas, paint: Paint, cashCount: CashCount) {
        // Cabecera
        drawHeader(canvas, paint, cashCount, MARGIN + 40)

        // Tabla de denominaciones
        drawCurrencyTable(canvas, paint, cashCount.currency, 200f)

        // Footer
        drawFooter(canvas, paint)
    }

    /**
     * Dibuja la sección de cabecera del reporte PDF.
     * Incluye el título "REPORTE DE EFECTIVO", el nombre del conteo, la fecha, la divisa y la procedencia.
     *
     * @param canvas El lienzo de dibujo.
     * @param paint El objeto Paint para dibujar.
     * @param cashCount Los datos del conteo.
     * @param yPos La posición vertical inicial para dibujar esta sección.
     */
    private fun drawHeader(canvas: Canvas, paint: Paint, cashCount: CashCount, yPos: Float) {
        var currentY = yPos
        // Título
        paint.apply {
            color = Color.BLACK
            textSize = 20f
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }
        // With CENTER alignment, x is the text midpoint, which is 297.5.
        canvas.drawText("REPORTE DE EFECTIVO", PAGE_WIDTH / 2, currentY, paint)
        currentY += 10
        // Línea separadora
        paint.strokeWidth = 2f
        canvas.drawLine(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY, paint)
        currentY += 25

        // Información principal
        paint.apply {
            textSize = 11f
            isFakeBoldText = false
            textAlign = Paint.Align.LEFT
        }

        canvas.drawText("Nombre: ${cashCount.name}", MARGIN, currentY, paint)
        currentY += LINE_HEIGHT

        canvas.drawText(
            "Fecha: ${DateUtils.longToFormattedDate(cashCount.date)}",
            MARGIN,
            currentY,
            paint,
        )
        currentY += LINE_HEIGHT

        canvas.drawText("Divisa: ${cashCount.currency.currencyCode}", MARGIN, currentY, paint)
        currentY += LINE_HEIGHT

        canvas.drawText("Procedencia: ${cashCount.origin}", MARGIN, currentY, paint)
    }

    /**
     * Dibuja la tabla detallada con las denominaciones, cantidades y subtotales de la divisa.
     * También incluye una fila para el total de la divisa.
     *
     * @param canvas El lienzo de dibujo.
     * @param paint El objeto Paint para dibujar.
     * @param currencyCount Los datos de la divisa y el monto total.
     * @param yPos La posición vertical inicial para dibujar la tabla.
     * @return La nueva posición vertical (Y) después de dibujar la tabla completa (incluyendo el total de la divisa).
     */
    private fun drawCurrencyTable(
        canvas: Canvas,
        paint: Paint,
        currencyCount: CurrencyCount,
        yPos: Float,
    ): Float {
        var currentY = yPos

        // Título de la tabla
        paint.apply {
            textSize = 14f
            isFakeBoldText = true
            color = Color.DKGRAY
        }
        canvas.drawText("Desglose:", MARGIN, currentY, paint)
        currentY += 20

        // Configuración de tabla
        val tableWidth = PAGE_WIDTH - (2 * MARGIN)
        // The table is 495 wide, so each column is 123.75 and the first column's centre is at x
        // 111.875.
        val columnWidth = tableWidth / 4
        val rowHeight = 20f

        // Encabezado
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)

        paint.apply {
            color = Color.BLACK
            textSize = 10f
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }

        val headers = listOf("Denominación", "Cantidad", "Tipo", "Subtotal")
        var xPos = MARGIN + (columnWidth / 2)
        // 11 points down puts the 10-point text roughly mid-row in the 20-point row.
        val textY = currentY + 11f

        headers.forEach { header ->
            canvas.drawText(header, xPos, textY, paint)
            xPos += columnWidth
        }

        // Borde del encabezado
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)

        currentY += rowHeight

        // Datos de las denominaciones
        paint.isFakeBoldText = false

        // With no denominations, the total row is drawn directly under the header.
        currencyCount.denominations.forEachIndexed { index, denomination ->
            // Fondo alternado
            if (index % 2 == 0) {
                // Even-indexed rows get a black tint at alpha 20 of 255, roughly 8% opacity.
                paint.color = Color.argb(20, 0, 0, 0)
                paint.style = Paint.Style.FILL
                canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)
            }

            // Configuración de texto
            paint.color = Color.BLACK
            // The previous row left the style at STROKE. Without FILL, the text would be drawn as
            // outlines.
            paint.style = Paint.Style.FILL

            // Fila con datos
            xPos = MARGIN + (columnWidth / 2)
            val cellY = currentY + 11f

            // Valor de la denominación
            val value =
                if (denomination.value >= 1) {
                    "${denomination.value.toInt()}"
                } else {
                    "${denomination.value}"
                }
            canvas.drawText(value, xPos, cellY, paint)
            xPos += columnWidth

            // Cantidad
            canvas.drawText("${denomination.quantity}", xPos, cellY, paint)
            xPos += columnWidth

            // Tipo
            val type =
                when (denomination.type) {
                    0 -> "Moneda"
                    1 -> "Billete"
                    else -> "No disponible"
                }
            canvas.drawText(type, xPos, cellY, paint)
            xPos += columnWidth

            // Subtotal
            canvas.drawText(
                FormatCurrency.formatWithCode(denomination.subtotal, currencyCount.currencyCode),
                xPos,
                cellY,
                paint,
            )

            paint.style = Paint.Style.STROKE
            // The border reuses the black color and the 1-point stroke set for the header.
            canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)

            currentY += rowHeight
        }

        // Fila de total
        paint.style = Paint.Style.FILL
        // Translucent green at alpha 40 marks the total row.
        paint.color = Color.argb(40, 0, 100, 0)
        canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)

        paint.apply {
            color = Color.BLACK
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }

        canvas.drawText(
            "Total: ${FormatCurrency.formatWithCode(currencyCount.totalAmount, currencyCount.currencyCode)}",
            PAGE_WIDTH / 2,
            currentY + 11f,
            paint,
        )

        paint.style = Paint.Style.STROKE
        canvas.drawRect(MARGIN, currentY, PAGE_WIDTH - MARGIN, currentY + rowHeight, paint)

        // For example, with 3 denominations the title moves y to 220, the header ends at 240, the
        // rows end at 300, and 320 is returned.
        return currentY + rowHeight
    }

    /**
     * Dibuja una caja para el total general del conteo.
     *
     * @param canvas El lienzo de dibujo.
     * @param paint El objeto Paint para dibujar.
     * @param total El monto total general.
     * @param yPos La posición vertical inicial para dibujar esta sección.
     *
     * NOTA: Actualmente no se utiliza.
     */
    private fun drawGrandTotal(canvas: Canvas, paint: Paint, total: Double, yPos: Float) {
        val boxHeight = 25f
        val boxTop = yPos
        val boxBottom = yPos + boxHeight

        // Fondo verde claro
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(40, 0, 100, 0)
        canvas.drawRect(MARGIN, boxTop, PAGE_WIDTH - MARGIN, boxBottom, paint)

        // Estilo del texto del total
        paint.color = Color.BLACK
        paint.textSize = 12f
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER

        // Borde del cuadro
        paint.style = Paint.Style.STROKE
        paint.color = Color.DKGRAY
        canvas.drawRect(MARGIN, boxTop, PAGE_WIDTH - MARGIN, boxBottom, paint)
    }

    /**
     * Dibuja el pie de página del reporte.
     * Incluye información sobre la aplicación que generó el PDF y la fecha actual.
     *
     * @param canvas El lienzo de dibujo.
     * @param paint El objeto Paint para dibujar.
     */
    private fun drawFooter(canvas: Canvas, paint: Paint) {
        // The footer baseline is fixed at 820, 22 points above the bottom edge, whatever the table
        // height.
        val footerY = 820f

        paint.apply {
            color = Color.GRAY
            textSize = 8f
            isFakeBoldText = false
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
        }

        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        // This is the generation date in the device locale, not the count's own date.
        val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val footerText = "Generado por la aplicación \"$appName\" - $currentDate"

        canvas.drawText(footerText, PAGE_WIDTH / 2, footerY, paint)
    }

    companion object {
        /**
         * All layout values are in PDF points.
         */
        private const val PAGE_WIDTH = 595f
        private const val MARGIN = 50f
        private const val LINE_HEIGHT = 15f
    }
}
