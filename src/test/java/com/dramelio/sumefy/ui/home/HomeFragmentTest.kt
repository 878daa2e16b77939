/*
 * Tests Home's counting, operation limit, currency, saving and accounts, starting from a real app
 * launch with country Otro, so amounts are in USD. start waits for the bill list and the Personal
 * account. Without premium, it also waits for the 12 operations left after the banner's credit,
 * then moves the remaining operations to the requested number. Each accepted quantity change then
 * costs one operation. tap, option and enter drive the quantity dialog, and error reads the
 * field's error text.
 */
package com.dramelio.sumefy.ui.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.AppDriver.awaitDialog
import com.dramelio.sumefy.AppDriver.dialog
import com.dramelio.sumefy.AppDriver.message
import com.dramelio.sumefy.AppDriver.operations
import com.dramelio.sumefy.AppDriver.pick
import com.dramelio.sumefy.AppDriver.premium
import com.dramelio.sumefy.AppDriver.reset
import com.dramelio.sumefy.AppDriver.row
import com.dramelio.sumefy.AppDriver.settle
import com.dramelio.sumefy.AppDriver.sheet
import com.dramelio.sumefy.AppDriver.startOnHome
import com.dramelio.sumefy.AppDriver.waitUntil
import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.ui.history.HistoryActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home as MainActivity shows it from the app's start (country "Otro": USD). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var main: MainActivity
    /**
     * This is a getter, not a stored value, so it finds the HomeFragment only once MainActivity
     * has added it.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    private val total get() = home.binding.totalAmount.text.toString()
    private val subtitle get() = home.binding.toolbar.subtitle?.toString()
    private val bills get() = home.binding.billsList

    @After fun tearDown() = reset()

    private val licence get() = main.getString(R.string.license_required_error)

    private fun ops(n: Int) = main.getString(R.string.remaining_operations, n.toString())

    /** Starts the app on Home; once the banner stand-in has credited its 2, the operations are set. */
    private fun start(operations: Int = 10, paid: Boolean = false) {
        if (paid) premium()
        main = startOnHome()
        waitUntil { home.billsAdapter.itemCount > 0 && home.binding.toolbar.title == "Personal" && (paid || subtitle == ops(12)) }
        waitUntil { runBlocking { home.cashViewModel.isPremiumActive() } == paid }
        // The call takes a change, not a target. From 12 remaining, a target of 10 passes -2 and a
        // target of 0 passes -12.
        home.cashViewModel.increaseRemainingOperations(operations - main.operations())
        // Premium hides the operations subtitle, so a paid start waits for null instead.
        waitUntil { subtitle == if (paid) null else ops(operations) }
    }

    private fun row(list: RecyclerView, value: String) = row(list, R.id.denomination_value, value)

    private fun quantity(list: RecyclerView, value: String) =
        row(list, value).findViewById<TextView>(R.id.quantity_text).text.toString()

    /** Types [text] into the open quantity dialog and accepts it. */
    private fun enter(text: String) {
        dialog.findViewById<EditText>(R.id.value_quantity_input)!!.setText(text)
        // settle lets the accepted value reach the list, or the field error appear, before the
        // caller checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
    }

    private fun tap(list: RecyclerView, value: String, text: String) {
        awaitDialog { row(list, value).performClick() }; enter(text)
    }

    /** Long-press menu: 0 increase, 1 decrease, 2 reset. */
    private fun option(value: String, index: Int) {
        awaitDialog { row(bills, value).performLongClick() }
        // The long-press menu is a list dialog, so the option is chosen by its position.
        shadowOf(dialog.listView).performItemClick(index); settle()
    }

    private fun error() = dialog.findViewById<TextInputLayout>(R.id.value_quantity_layout)!!.error

    @Test fun countsCashFromTheStart() {
        start()
        assertTrue(home.binding.currencySelector.text.endsWith("(USD)"))
        assertEquals("0.00 USD", total)
        // An alpha of 0.38 shows save dimmed while nothing is counted; after counting it becomes
        // fully opaque.
        assertEquals(0.38f, home.binding.imageSave.alpha, 0f)
        tap(bills, "20", "3")
        waitUntil { total == "60.00 USD" }
        tap(home.binding.coinsList, "0.25", "2")
        waitUntil { total == "60.50 USD" }
        assertEquals("3", quantity(bills, "20"))
        // Two accepted taps used two of the 10 operations, leaving 8.
        assertEquals(ops(8), subtitle)
        assertEquals(1f, home.binding.imageSave.alpha, 0f)
    }

    @Test fun editIncreaseDecreaseReset() {
        start()
        tap(bills, "20", "3")
        waitUntil { quantity(bills, "20") == "3" }
        tap(bills, "20", "5")
        waitUntil { quantity(bills, "20") == "5" }
        // Increasing by 2 takes 5 to 7, decreasing by 4 takes 7 to 3, and reset returns 0. Those
        // five changes cost five operations, so 10 leaves 5.
        option("20", 0); enter("2")
        waitUntil { quantity(bills, "20") == "7" }
        option("20", 1); enter("4")
        waitUntil { quantity(bills, "20") == "3" }
        option("20", 2)
        waitUntil { quantity(bills, "20") == "0" && total == "0.00 USD" }
        assertEquals(ops(5), subtitle)
    }

    @Test fun harmlessMistakesAreRefused() {
        start()
        awaitDialog { row(bills, "20").performClick() }
        // Refused entries keep the dialog open, so each enter call works on that same latest
        // dialog.
        enter("")
        assertEquals(main.getString(R.string.empty_field_error), error())
        enter("-1")
        assertEquals(main.getString(R.string.negative_value_validation), error())
        // A lone minus sign is refused as negative, not as empty.
        enter("-")
        assertEquals(main.getString(R.string.negative_value_validation), error())
        enter("2")
        waitUntil { quantity(bills, "20") == "2" }
        option("20", 1); enter("3")
        // Decreasing by 3 when only 2 are held is refused as larger than the held quantity.
        assertEquals(main.getString(R.string.largest_value_validation), error())
        enter("12345678901") // the field keeps 9 digits, still more than held
        assertEquals(main.getString(R.string.largest_value_validation), error())
        assertEquals("2", quantity(bills, "20"))
    }

    @Test fun limitReachedShowsTheDialogAndChangesNothing() {
        start(operations = 0)
        tap(bills, "20", "3")
        // With 0 operations left, the change is blocked by a dialog, and the row and the total
        // stay as they were.
        waitUntil { message() == main.getString(R.string.remaining_operations_limit_reached) }
        assertEquals("0", quantity(bills, "20"))
        assertEquals("0.00 USD", total)
    }

    @Test fun premiumPassesTheLimit() {
        start(operations = 0, paid = true)
        tap(bills, "20", "3")
        waitUntil { total == "60.00 USD" }
    }

    @Test fun bannerAddsTwoOperations() {
        main = startOnHome()
        // Without start's adjustment, the subtitle must reach 12 by itself, after the banner's
        // credit of 2.
        waitUntil { subtitle == ops(12) }
    }

    @Test fun changingCurrencySwapsTheLists() {
        start()
        awaitDialog { home.binding.currencySelector.performClick() }
        // pick matches by how a row ends, so "(EUR)" selects the row ending with that code.
        pick("(EUR)")
        waitUntil {
            home.binding.currencySelector.text.endsWith("(EUR)") && total == "0.00 EUR" &&
                bills.children.all { it.findViewById<TextView>(R.id.currency_code).text == "EUR" }
        }
    }

    @Test fun resetAllEmptiesTheCurrency() {
        start()
        tap(bills, "20", "3")
        waitUntil { total == "60.00 USD" }
        tap(home.binding.coinsList, "0.25", "2")
        waitUntil { total == "60.50 USD" }
        // Confirming reset-all clears both the bills and the coins of the current currency,
        // bringing the total back to 0.00 USD.
        awaitDialog { home.binding.imageResetAllDenominations.performClick() }
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { total == "0.00 USD" }
    }

    @Test fun saveNeedsTheLicence() {
        start()
        tap(bills, "20", "3")
        waitUntil { total == "60.00 USD" }
        // Without premium, save shows the licence dialog instead of the name dialog.
        assertEquals(licence, message(awaitDialog { home.binding.imageSave.performClick() }))
    }

    @Test fun premiumSavesACountThatHistoryLists() {
        start(paid = true)
        tap(bills, "20", "3")
        waitUntil { total == "60.00 USD" }
        awaitDialog { home.binding.imageSave.performClick() }.apply {
            findViewById<EditText>(R.id.count_name_input)!!.setText("Caja")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // HistoryActivity is built as a separate activity, so finding the row shows the saved
        // count is visible outside Home.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        row(history.findViewById(R.id.history_list), R.id.textView_countName, "Caja")
    }

    private fun accounts(): RecyclerView {
        // The accounts sheet opens through the toolbar menu action, and its list is read from that
        // sheet's dialog.
        home.binding.toolbar.menu.performIdentifierAction(R.id.action_change_account, 0)
        return main.sheet("AccountsBottomSheet").findViewById(R.id.accounts_list)
    }

    private fun account(list: RecyclerView, name: String) = row(list, R.id.account_name, name)

    @Test fun accountsNeedTheLicence() {
        start()
        val list = accounts()
        // A long press shows the account menu even without premium; the licence check happens once
        // an action is picked.
        awaitDialog { account(list, "Personal").performLongClick() }
        // Only the default Personal account exists at this point.
        assertEquals(1, list.childCount)
        assertEquals(licence, message(awaitDialog { pick("Eliminar") }))
        assertEquals(licence, message(awaitDialog { list.rootView.findViewById<View>(R.id.add_account_button).performClick() }))
    }

    @Test fun premiumCreatesSelectsRenamesAndDeletesAccounts() {
        start(paid = true)
        val create = awaitDialog { accounts().rootView.findViewById<View>(R.id.add_account_button).performClick() }
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(create.isShowing) // empty name refused
        create.findViewById<EditText>(R.id.account_name_input)!!.setText("Ahorros")
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Creating an account also selects it, so the toolbar title switches to Ahorros.
        waitUntil { home.binding.toolbar.title == "Ahorros" }
        account(accounts(), "Personal").performClick()
        waitUntil { home.binding.toolbar.title == "Personal" }
        val list = accounts()
        awaitDialog { account(list, "Ahorros").performLongClick() }
        pick("Renombrar")
        // Renombrar opens a name dialog that becomes the latest dialog. Accepting it turns Ahorros
        // into Caja, which the next long press finds by its new label.
        dialog.findViewById<EditText>(R.id.account_name_input)!!.setText("Caja")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitDialog { account(list, "Caja").performLongClick() }
        pick("Eliminar")
        // Deleting Caja leaves only Personal.
        waitUntil { list.childCount == 1 }
    }
}
