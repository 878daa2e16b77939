/*
 * Robolectric tests that drive MainActivity's More tab through the AppDriver helpers, as a plain
 * user or, with openMore(premium = true), as a premium one. Each test taps a row, toolbar item or
 * button, then checks a view's state, the dialog that appears, or the intent that main or a screen
 * it opened has started. Some follow the flow into DenominationsActivity, the settings screen or a
 * restarted MainActivity to check that the choice made there reaches Home. AppDriver.reset runs
 * after every test whatever happened in it.
 */
package com.dramelio.sumefy.ui.more

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.AppDriver.awaitDialog
import com.dramelio.sumefy.AppDriver.message
import com.dramelio.sumefy.AppDriver.next
import com.dramelio.sumefy.AppDriver.openMore
import com.dramelio.sumefy.AppDriver.operations
import com.dramelio.sumefy.AppDriver.option
import com.dramelio.sumefy.AppDriver.pick
import com.dramelio.sumefy.AppDriver.reset
import com.dramelio.sumefy.AppDriver.row
import com.dramelio.sumefy.AppDriver.settle
import com.dramelio.sumefy.AppDriver.sheet
import com.dramelio.sumefy.AppDriver.start
import com.dramelio.sumefy.AppDriver.started
import com.dramelio.sumefy.AppDriver.text
import com.dramelio.sumefy.AppDriver.waitUntil
import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.ui.denominations.DenominationsActivity
import com.dramelio.sumefy.ui.history.HistoryActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 13-20 and 22 from the More tab as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @After fun tearDown() = reset()

    /**
     * Runs the toolbar item's action as if it were tapped, then settles so any activity or chooser
     * it starts exists before the caller looks for it.
     */
    private fun MainActivity.toolbar(id: Int) {
        findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0); settle()
    }

    /**
     * Finds the row in the main list whose option_name text matches and returns its indicator's
     * constant state; callers compare states rather than drawables because each getDrawable call
     * gives a new Drawable object.
     */
    private fun MainActivity.indicator(name: Int) =
        row(findViewById(R.id.recyclerView_principal), R.id.option_name, getString(name))
            .findViewById<ImageView>(R.id.indicator_icon).drawable.constantState

    @Test fun nonPremiumSeesInactiveCardProLabelsLicenceDialogsAndTheBanner() {
        val main = openMore()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.button_viewPlans).visibility)
        assertEquals(ContextCompat.getDrawable(main, R.drawable.ic_lock_24)!!.constantState, main.indicator(R.string.option_03_principal_more_fragment))
        // Home's banner gave 2 operations at the start (openMore waits for them), More's gives 2 more.
        waitUntil { main.operations() == 14 }
        val licence = main.getString(R.string.license_required_error)
        // Both locked rows must give the same licence dialog; each is dismissed so the next
        // awaitDialog waits for a new dialog and not the one already showing.
        for (locked in listOf(R.string.option_03_principal_more_fragment, R.string.option_04_principal_more_fragment)) {
            val dialog = awaitDialog { option(main, R.id.recyclerView_principal, locked) }
            assertEquals(licence, message(dialog))
            dialog.dismiss()
        }
        // The first row opens DenominationsActivity even without premium; the lock only shows when
        // a bill is tapped.
        option(main, R.id.recyclerView_principal, R.string.option_01_principal_more_fragment)
        val denominations = next(main) as DenominationsActivity
        // The adapter fills asynchronously, and settle lets the grid lay out, so getChildAt(0)
        // below has a child to click.
        waitUntil { denominations.billsAdapter.itemCount > 0 }
        settle()
        val grid = denominations.findViewById<RecyclerView>(R.id.bills_list)
        assertEquals(licence, message(awaitDialog { grid.getChildAt(0).performClick() }))
        // A banner callback that arrives after the tab's view is gone touches no view.
        val late = main.findViewById<AdView>(R.id.adView_banner).adListener!!
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.home; settle()
        // There is no assertion after this: the test only fails if this call throws.
        late.onAdLoaded()
    }

    @Test fun premiumSeesActiveCardAndOpensHistory() {
        val main = openMore(premium = true)
        assertEquals(View.GONE, main.findViewById<View>(R.id.button_viewPlans).visibility)
        // Polled instead of read once, so the test does not depend on when the premium state
        // reaches the list.
        waitUntil { ContextCompat.getDrawable(main, R.drawable.ic_arrow_forward_24)!!.constantState == main.indicator(R.string.option_03_principal_more_fragment) }
        option(main, R.id.recyclerView_principal, R.string.option_03_principal_more_fragment)
        // The last intent main started must target HistoryActivity, so the premium row opens
        // history instead of a licence dialog.
        assertEquals(HistoryActivity::class.java.name, started(main).component!!.className)
    }

    @Test fun premiumSwapsCurrenciesHidesADenominationFromHomeAndShowsAboutUs() {
        val main = openMore(premium = true)
        option(main, R.id.recyclerView_principal, R.string.option_01_principal_more_fragment)
        val denominations = next(main) as DenominationsActivity
        waitUntil { denominations.billsAdapter.itemCount > 0 }
        settle()
        val grid = denominations.findViewById<RecyclerView>(R.id.bills_list)
        // EUR is picked first and USD last, so the list is seen to change both ways and the bills
        // left on screen are USD ones.
        for (code in listOf("EUR", "USD")) {
            denominations.findViewById<View>(R.id.currency_selector).performClick(); settle()
            pick("($code)")
            waitUntil { text(grid.getChildAt(0), R.id.currency_code) == code }
        }
        // Counted before the tap: the tap on the first bill hides it, so a fresh Home must show
        // one bill fewer, e.g. 12 USD bills become 11.
        val usdBills = denominations.billsAdapter.itemCount
        grid.getChildAt(0).performClick()
        val home = start() as MainActivity
        // Safe calls because bills_list or its adapter may not exist yet while the new Home is
        // still loading.
        waitUntil { home.findViewById<RecyclerView>(R.id.bills_list)?.adapter?.itemCount == usdBills - 1 }

        denominations.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_about_us, 0)
        val about = next(denominations)
        assertEquals("Sumefy", text(about, R.id.textView_appName))
        // The version line is the version_complement format filled with "1.0.0", not the bare
        // version.
        assertEquals(about.getString(R.string.version_complement, "1.0.0"), text(about, R.id.textView_appVersion))
    }

    @Test fun settingsStoresTheCountryThatHomeUsesOnTheNextStart() {
        val main = openMore()
        main.toolbar(R.id.action_settings)
        val settings = next(main)
        // Without a stored country the selector shows the default, so the poll also proves nothing
        // was chosen yet.
        waitUntil { text(settings, R.id.button_countrySelector) == "Otro (USD)" }
        settings.findViewById<View>(R.id.button_countrySelector).performClick(); settle()
        pick("México (MXN)")
        assertEquals("México (MXN)", text(settings, R.id.button_countrySelector))
        // A new MainActivity only sees the country through storage, since nothing is passed to it.
        val home = start()
        waitUntil { text(home, R.id.currency_selector).endsWith("(MXN)") }
    }

    @Test fun shareAppSocialNetworksPrivacyAndTermsStartTheirIntents() {
        val main = openMore()
        main.toolbar(R.id.action_share_app)
        // The share is wrapped in a chooser, so the real share intent is read from the chooser's
        // EXTRA_INTENT.
        val share = started(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals(main.getString(R.string.body_share_app), share.getStringExtra(Intent.EXTRA_TEXT))

        option(main, R.id.recyclerView_others, R.string.option_01_others_more_fragment)
        val networks = main.sheet("SocialNetworksBottomSheet").findViewById<RecyclerView>(R.id.recyclerView_options)
        val instagram = row(networks, R.id.textView_option, "Instagram")
        val telegram = row(networks, R.id.textView_option, "Telegram")
        // Both rows show at once, one under the other, inside the sheet's list.
        assertTrue(telegram.top >= instagram.bottom && telegram.right <= networks.width && telegram.bottom <= networks.height)
        instagram.findViewById<View>(R.id.button_option).performClick()
        assertEquals(Intent.ACTION_VIEW, started(main).action)
        telegram.findViewById<View>(R.id.button_option).performClick()
        // Telegram's row opens this exact URL, while Instagram's is only checked for ACTION_VIEW.
        assertEquals("https://t.me/", started(main).dataString)

        option(main, R.id.recyclerView_others, R.string.option_03_others_more_fragment)
        assertTrue(started(main).dataString!!.endsWith("privacy-policy"))
        option(main, R.id.recyclerView_others, R.string.option_04_others_more_fragment)
        assertTrue(started(main).dataString!!.endsWith("terms-and-conditions"))
    }

    @Test fun feedbackRefusesAnEmptyTextThenMails() {
        val main = openMore()
        option(main, R.id.recyclerView_others, R.string.option_02_others_more_fragment)
        val sheet = main.sheet("FeedbackBottomSheet")
        sheet.findViewById<View>(R.id.send_button).performClick()
        // An empty text sets the layout's error; no mail intent is started by this first click.
        assertEquals(main.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layout).error)
        sheet.findViewById<EditText>(R.id.textInput_editText).setText("Muy útil")
        sheet.findViewById<View>(R.id.send_button).performClick()
        // The mail is also sent through a chooser, so it is read from EXTRA_INTENT.
        val mail = started(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Sumefy v1.0.0"))
        assertEquals("Muy útil", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun theCodeDialogRefusesEmptyAndRejectsAnyCode() {
        val main = openMore()
        // A long click on the plans button, not a normal one, opens the code dialog.
        val code = awaitDialog { main.findViewById<View>(R.id.button_viewPlans).performLongClick() }
        code.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog stays open after an empty submit, which is why the later findViewById calls
        // on it still work.
        assertEquals(main.getString(R.string.empty_field_error), code.findViewById<TextInputLayout>(R.id.code_layout)!!.error)
        code.findViewById<EditText>(R.id.code_input)!!.setText("1234")
        code.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        assertEquals(main.getString(R.string.code_dialog_error), ShadowToast.getTextOfLatestToast())
        // A rejected code leaves the subscription text at the inactive state.
        assertEquals(main.getString(R.string.subscription_state_inactive), text(main, R.id.textView_SubscriptionState))
    }
}
