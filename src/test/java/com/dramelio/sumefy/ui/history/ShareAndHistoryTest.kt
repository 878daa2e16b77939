/*
 * Tests counts that arrive by QR scan: saving them under a name, listing them newest first in
 * History, opening, deleting and sharing them. Premium is on in every test through the billing
 * purchases list. No scanner really runs: scan grants the camera permission, taps the More option,
 * checks that the scanner activity was started and hands back a result carrying SCAN_RESULT.
 * scanAndSave drives the breakdown sheet and the save dialog, and share taps one option in a
 * count's share sheet. tearDown clears the purchases so premium does not carry into the next test.
 */
package com.dramelio.sumefy.ui.history

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.AppDriver.awaitDialog
import com.dramelio.sumefy.AppDriver.message
import com.dramelio.sumefy.AppDriver.next
import com.dramelio.sumefy.AppDriver.openMore
import com.dramelio.sumefy.AppDriver.option
import com.dramelio.sumefy.AppDriver.reset
import com.dramelio.sumefy.AppDriver.row
import com.dramelio.sumefy.AppDriver.settle
import com.dramelio.sumefy.AppDriver.sheet
import com.dramelio.sumefy.AppDriver.started
import com.dramelio.sumefy.AppDriver.text
import com.dramelio.sumefy.AppDriver.waitUntil
import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.dramelio.sumefy.data.local.serializer.count.JsonCountSerializer
import com.dramelio.sumefy.ui.components.qr.QrScannerActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 9-12: scanning a count, saving it, History, and the share sheet (premium from the billing stand-in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareAndHistoryTest {
    /**
     * Each test sets this from openMore before any helper uses it.
     */
    private lateinit var main: MainActivity

    /**
     * Every count built here has the same total: three of 20.0 make 60.0 and two of 0.25 make 0.5.
     * That gives 60.5, which matches the "60.50 USD" that scanAndSave expects. Only the name and
     * the date vary.
     */
    private fun count(name: String, date: Long) = CashCount(
        accountId = 1, name = name, date = date, origin = CountOrigin.QR,
        currency = CurrencyCount("USD", 60.5, listOf(Denomination(20.0, 1, 3, 60.0), Denomination(0.25, 0, 2, 0.5)))
    )

    @After fun tearDown() = reset()

    /** The QR option starts the scanner; there is no camera here, so its result comes back as Android delivers it. */
    private fun scan(contents: String) {
        // The permission is granted before the tap, so the option goes on to start the scanner.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        option(main, R.id.recyclerView_principal, R.string.option_04_principal_more_fragment)
        val scanner = started(main)
        assertEquals(QrScannerActivity::class.java.name, scanner.component!!.className)
        // receiveResult delivers the result to main as if the scanner had finished, so the app
        // handles contents as the scanned text.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
        settle()
    }

    private fun toastOf(action: () -> Unit): String? {
        // Counting toasts before the action means only a new toast ends the wait, not one left
        // over from an earlier step.
        val shown = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Scans [count], checks its breakdown sheet and saves it under [name]. */
    private fun scanAndSave(count: CashCount, name: String) {
        // Serializing the count gives valid scan contents. The sheet then shows the count's own
        // name followed by a colon, the 60.50 USD total, and one row per denomination, which is
        // two here.
        scan(JsonCountSerializer().serialize(count))
        val sheet = main.sheet("CountBreakdownDialog")
        assertEquals("${count.name}:", text(sheet.window!!.decorView, R.id.textView_countName))
        assertEquals("60.50 USD", text(sheet.window!!.decorView, R.id.total_amount))
        assertEquals(2, sheet.findViewById<RecyclerView>(R.id.denominations_list).adapter!!.itemCount)
        val save = awaitDialog { sheet.findViewById<View>(R.id.save_button).performClick() }
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(save.isShowing) // an empty name is refused
        save.findViewById<EditText>(R.id.count_name_input)!!.setText(name)
        assertEquals(main.getString(R.string.save_count_history_success),
            toastOf { save.getButton(AlertDialog.BUTTON_POSITIVE).performClick() })
        sheet.dismiss(); settle()
    }

    private fun history(): HistoryActivity {
        option(main, R.id.recyclerView_principal, R.string.option_03_principal_more_fragment)
        return next(main) as HistoryActivity
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).map { text(list.getChildAt(it), R.id.textView_countName) }

    @Test fun scannedCountsAreSavedListedNewestFirstOpenedAndDeleted() {
        main = openMore(premium = true)
        // Both scans carry the name Caja, yet the list shows the names given when saving. The
        // dates 1000 and then 2000 put Tarde, the later count, first.
        scanAndSave(count("Caja", 1_000), "Mañana")
        scanAndSave(count("Caja", 2_000), "Tarde")
        val history = history()
        val list = history.findViewById<RecyclerView>(R.id.history_list)
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("Tarde", "Mañana"), names(list))
        list.getChildAt(0).performClick()
        assertEquals("Tarde:", text(history.sheet("CountBreakdownDialog").window!!.decorView, R.id.textView_countName))
        // Each pass deletes the current first row and confirms. The wait also accepts the empty
        // state, because after the last delete the list may be hidden rather than losing a child.
        repeat(2) {
            val before = list.childCount
            awaitDialog { list.getChildAt(0).findViewById<View>(R.id.button_delete).performClick() }
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { list.childCount == before - 1 || history.findViewById<View>(R.id.linearLayout_emptyState).isShown }
        }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.linearLayout_emptyState).visibility)
    }

    @Test fun aScannedTextThatIsNotACountShowsTheError() {
        main = openMore(premium = true)
        // Text that does not deserialize as a count ends in the qr_incorrect_error dialog instead
        // of the breakdown sheet.
        assertEquals(main.getString(R.string.qr_incorrect_error), message(awaitDialog { scan("hola") }))
    }

    /**
     * The options are kept in the order of the sheet's list, so indexOf gives the adapter position
     * to scroll to.
     */
    private val shareOptions = listOf(
        R.string.option_01_share_count_bs, R.string.option_02_share_count_bs, R.string.option_03_share_count_bs,
        R.string.option_04_share_count_bs, R.string.option_05_share_count_bs
    )

    /** Opens the share sheet of History's first count and taps [option]. */
    private fun HistoryActivity.share(option: Int) {
        findViewById<RecyclerView>(R.id.history_list).getChildAt(0).findViewById<View>(R.id.button_share).performClick()
        val options = sheet("ShareCountBottomSheet").findViewById<RecyclerView>(R.id.recyclerView_options)
        // Scrolling first makes sure the wanted row is laid out, since row only searches views
        // that exist as children.
        options.scrollToPosition(shareOptions.indexOf(option)); settle()
        row(options, R.id.textView_option, getString(option)).findViewById<View>(R.id.button_option).performClick()
        settle()
    }

    private fun decode(qr: Bitmap): String {
        // getPixels fills a row-major ARGB array, the form RGBLuminanceSource takes, so the reader
        // sees exactly the pixels the dialog drew.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    }

    @Test fun theShareSheetGivesQrPdfAppsAndClipboard() {
        main = openMore(premium = true)
        scanAndSave(count("Caja", 1_000), "Caja")
        val history = history()
        waitUntil { history.findViewById<RecyclerView>(R.id.history_list).childCount == 1 }

        val qr = awaitDialog { history.share(R.string.option_01_share_count_bs) }
        val image = (qr.findViewById<ImageView>(R.id.imageView_qrCode)!!.drawable as BitmapDrawable).bitmap
        // Decoding the shown image and then deserializing it checks that the QR code holds the
        // count itself, not merely that some image appears.
        assertEquals("Caja", JsonCountSerializer().deserialize(decode(image))!!.name)
        qr.dismiss()

        history.share(R.string.option_02_share_count_bs)
        // The started intent is the chooser, so the actual send intent sits inside its
        // EXTRA_INTENT.
        val send = started(history).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // A content URI with the read grant lets the receiving app open the file. The test then
        // reads the PDF back through the same resolver.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // ISO_8859_1 maps each byte to one char, so the PDF's text operators can be searched as a
        // string. A single "/Type /Page " entry means one page, and each label must appear as a Tj
        // string.
        val pdf = history.contentResolver.openInputStream(uri)!!.readBytes().toString(Charsets.ISO_8859_1)
        assertEquals(1, Regex("/Type /Page ").findAll(pdf).count())
        for (shown in listOf("Nombre: Caja", "Divisa: USD", "20", "Billete", "Moneda", "Total: 60.50 USD")) {
            assertTrue(shown, pdf.contains("($shown) Tj"))
        }

        // With checkActivities(true), starting an intent that nothing resolves fails, so option 3
        // shows its not-installed toast.
        shadowOf(history.application).checkActivities(true)
        assertEquals(history.getString(R.string.whatsapp_not_installed_error), toastOf { history.share(R.string.option_03_share_count_bs) })
        // Registering an activity for this package makes option 4's intent resolvable. It then
        // starts, and the report it sends is compared later with the clipboard text.
        val telegram = Intent(Intent.ACTION_SEND).setPackage("org.telegram.messenger").setType("text/plain")
        shadowOf(history.packageManager).addResolveInfoForIntent(telegram, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.telegram.messenger"; name = "Share" }
        })
        history.share(R.string.option_04_share_count_bs)
        val sent = started(history)
        assertEquals("org.telegram.messenger", sent.`package`)
        val report = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(report.contains("Caja"))

        history.share(R.string.option_05_share_count_bs)
        val clipboard = history.getSystemService(ClipboardManager::class.java)
        waitUntil { clipboard.primaryClip?.getItemAt(0)?.text == report }
    }

    @Test fun aFailedPdfExportShowsItsErrorAndKeepsTheSheet() {
        main = openMore(premium = true)
        scanAndSave(count("Caja", 1_000), "Caja")
        val history = history()
        waitUntil { history.findViewById<RecyclerView>(R.id.history_list).childCount == 1 }
        // The cache directory, where PdfGenerator writes, is not a directory: the export fails.
        history.cacheDir.let { it.deleteRecursively(); it.writeText("") }
        toastOf { history.share(R.string.option_02_share_count_bs) }
        assertTrue(history.sheet("ShareCountBottomSheet").isShowing)
        // No activity was started, so no share intent went out after the failed export.
        assertEquals(null, shadowOf(history).peekNextStartedActivity())
    }
}
