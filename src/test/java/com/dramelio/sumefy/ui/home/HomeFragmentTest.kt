package com.dramelio.sumefy.ui.home

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.AccountsBottomSheetDialog
import com.dramelio.sumefy.ui.history.HistoryActivity
import com.dramelio.sumefy.ui.splash.SplashScreen
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home as MainActivity shows it, after the splash has seeded the database (country 0: USD). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var main: MainActivity
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    private val total get() = home.binding.totalAmount.text.toString()
    private val subtitle get() = home.binding.toolbar.subtitle?.toString()

    @After fun tearDown() = BillingClient.purchases.clear()

    private fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(check: () -> Boolean) {
        repeat(200) { settle(50); if (check()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun launch(premium: Boolean = false) {
        if (premium) BillingClient.purchases.add(Purchase(listOf("premium_subscription")))
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { home.view != null && home.billsAdapter.itemCount > 0 && home.binding.toolbar.title == "Personal" }
    }

    private fun ops(n: Int) = main.getString(R.string.remaining_operations, n.toString())

    /** Starts the app; once the banner stand-in has credited its 2, the operations are set. */
    private fun start(operations: Int = 10, premium: Boolean = false) {
        launch(premium)
        waitUntil { premium || subtitle == ops(12) }
        waitUntil { runBlocking { home.cashViewModel.isPremiumActive() } == premium }
        runBlocking { home.cashViewModel.increaseRemainingOperations(operations - home.cashViewModel.remainingOperations.first()) }
        waitUntil { subtitle == if (premium) null else ops(operations) }
    }

    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun row(list: RecyclerView, value: String): View =
        list.children.first { it.findViewById<TextView>(R.id.denomination_value).text == value }

    private fun quantity(list: RecyclerView, value: String) =
        row(list, value).findViewById<TextView>(R.id.quantity_text).text.toString()

    /** Types [text] into the open quantity dialog and accepts it. */
    private fun enter(text: String) {
        input(R.id.value_quantity_input).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    private fun tap(list: RecyclerView, value: String, text: String) {
        row(list, value).performClick(); settle(); enter(text)
    }

    /** Long-press menu: 0 increase, 1 decrease, 2 reset. */
    private fun option(list: RecyclerView, value: String, index: Int) {
        row(list, value).performLongClick(); settle()
        shadowOf(dialog.listView).performItemClick(index); settle()
    }

    private fun pick(index: Int) { shadowOf(dialog.listView).performItemClick(index); settle() }

    /** Waits for a dialog holding view [id]; for a dialog saying string [text]. */
    private fun input(id: Int): EditText {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        return dialog.findViewById(id)!!
    }

    private fun shows(text: Int) = waitUntil {
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == main.getString(text)
    }

    @Test fun countsCashFromTheStart() {
        start()
        assertTrue(home.binding.currencySelector.text.endsWith("(USD)"))
        assertEquals("0.00 USD", total)
        assertEquals(0.38f, home.binding.imageSave.alpha, 0f)
        tap(home.binding.billsList, "20", "3")
        waitUntil { total == "60.00 USD" }
        tap(home.binding.coinsList, "0.25", "2")
        waitUntil { total == "60.50 USD" }
        assertEquals("3", quantity(home.binding.billsList, "20"))
        assertEquals(ops(8), subtitle)
        assertEquals(1f, home.binding.imageSave.alpha, 0f)
    }

    @Test fun editIncreaseDecreaseReset() {
        start()
        val bills = home.binding.billsList
        tap(bills, "20", "3")
        waitUntil { quantity(bills, "20") == "3" }
        tap(bills, "20", "5")
        waitUntil { quantity(bills, "20") == "5" }
        option(bills, "20", 0); enter("2")
        waitUntil { quantity(bills, "20") == "7" }
        option(bills, "20", 1); enter("4")
        waitUntil { quantity(bills, "20") == "3" }
        option(bills, "20", 2)
        waitUntil { quantity(bills, "20") == "0" && total == "0.00 USD" }
        assertEquals(ops(5), subtitle)
    }

    @Test fun harmlessMistakesAreRefused() {
        start()
        val bills = home.binding.billsList
        row(bills, "20").performClick(); settle()
        enter("")
        val layout = dialog.findViewById<TextInputLayout>(R.id.value_quantity_layout)!!
        assertEquals(main.getString(R.string.empty_field_error), layout.error)
        enter("-1")
        assertEquals(main.getString(R.string.negative_value_validation), layout.error)
        enter("2")
        waitUntil { quantity(bills, "20") == "2" }
        option(bills, "20", 1); enter("3")
        assertEquals(main.getString(R.string.largest_value_validation),
            dialog.findViewById<TextInputLayout>(R.id.value_quantity_layout)!!.error)
        assertEquals("2", quantity(bills, "20"))
    }

    @Test fun limitReachedShowsTheDialogAndChangesNothing() {
        start(operations = 0)
        tap(home.binding.billsList, "20", "3")
        shows(R.string.remaining_operations_limit_reached)
        assertEquals("0", quantity(home.binding.billsList, "20"))
        assertEquals("0.00 USD", total)
    }

    @Test fun premiumPassesTheLimit() {
        start(operations = 0, premium = true)
        tap(home.binding.billsList, "20", "3")
        waitUntil { total == "60.00 USD" }
    }

    @Test fun bannerAddsTwoOperations() {
        launch()
        waitUntil { subtitle == ops(12) }
    }

    @Test fun changingCurrencySwapsTheLists() {
        start()
        home.binding.currencySelector.performClick(); settle()
        val items = dialog.listView.adapter
        pick((0 until items.count).first { items.getItem(it).toString().endsWith("(EUR)") })
        waitUntil {
            home.binding.currencySelector.text.endsWith("(EUR)") && total == "0.00 EUR" &&
                home.binding.billsList.children.all { it.findViewById<TextView>(R.id.currency_code).text == "EUR" }
        }
    }

    @Test fun resetAllEmptiesTheCurrency() {
        start()
        tap(home.binding.billsList, "20", "3")
        waitUntil { total == "60.00 USD" }
        tap(home.binding.coinsList, "0.25", "2")
        waitUntil { total == "60.50 USD" }
        home.binding.imageResetAllDenominations.performClick(); settle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { total == "0.00 USD" }
    }

    @Test fun saveNeedsTheLicence() {
        start()
        tap(home.binding.billsList, "20", "3")
        waitUntil { total == "60.00 USD" }
        home.binding.imageSave.performClick(); settle()
        shows(R.string.license_required_error)
    }

    @Test fun premiumSavesACountToHistory() {
        start(premium = true)
        tap(home.binding.billsList, "20", "3")
        waitUntil { total == "60.00 USD" }
        home.binding.imageSave.performClick(); settle()
        input(R.id.count_name_input).setText("Caja")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitUntil {
            history.findViewById<RecyclerView>(R.id.history_list).children
                .any { it.findViewById<TextView>(R.id.textView_countName).text == "Caja" }
        }
    }

    private fun openAccounts(): Dialog {
        home.binding.toolbar.menu.performIdentifierAction(R.id.action_change_account, 0); settle()
        return (main.supportFragmentManager.findFragmentByTag("AccountsBottomSheet") as AccountsBottomSheetDialog).dialog!!
    }

    private fun account(sheet: Dialog, name: String): View =
        sheet.findViewById<RecyclerView>(R.id.accounts_list).children
            .first { it.findViewById<TextView>(R.id.account_name).text == name }

    @Test fun accountsNeedTheLicence() {
        start()
        val sheet = openAccounts()
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.accounts_list).childCount)
        account(sheet, "Personal").performLongClick(); settle()
        pick(1)
        shows(R.string.license_required_error)
        sheet.findViewById<View>(R.id.add_account_button).performClick(); settle()
        shows(R.string.license_required_error)
    }

    @Test fun premiumCreatesSelectsRenamesAndDeletesAccounts() {
        start(premium = true)
        openAccounts().findViewById<View>(R.id.add_account_button).performClick(); settle()
        val input = input(R.id.account_name_input)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing) // empty name refused
        input.setText("Ahorros")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { home.binding.toolbar.title == "Ahorros" }
        openAccounts().let { account(it, "Personal").performClick() }
        waitUntil { home.binding.toolbar.title == "Personal" }
        val sheet = openAccounts()
        account(sheet, "Ahorros").performLongClick(); settle()
        pick(0)
        input(R.id.account_name_input).setText("Caja")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { sheet.findViewById<RecyclerView>(R.id.accounts_list).children.any { it.findViewById<TextView>(R.id.account_name).text == "Caja" } }
        account(sheet, "Caja").performLongClick(); settle()
        pick(1)
        waitUntil { sheet.findViewById<RecyclerView>(R.id.accounts_list).childCount == 1 }
    }
}
