/*
 * Robolectric tests of SubscriptionActivity against the billing stub, whose static catalogue and
 * purchases each test fills and clears. open fills the catalogue and starts the screen directly or
 * from More's plans button; buy opens the purchase flow and pay answers it, as the store would.
 * Results are read from the chips, toasts, the latest dialog and the premium flag read through
 * DenominationsViewModel. Because the stub posts its answers to the main looper, checks either
 * idle the looper first or poll with waitUntil.
 */
package com.dramelio.sumefy.ui.subscription

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.AppDriver
import com.dramelio.sumefy.R
import com.dramelio.sumefy.ui.denominations.viewmodel.DenominationsViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 21 through the billing stand-in; job 3 is CheckSubscriptionUseCaseTest. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private lateinit var screen: SubscriptionActivity

    @After
    fun emptyStore() {
        BillingClient.products.clear()
        BillingClient.purchases.clear()
    }

    private fun waitUntil(check: () -> Boolean) {
        // Up to 100 rounds of idling and 20 ms sleeps, about two seconds, before failing.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /** Fills the stand-in's catalogue and opens the screen, from the app's start ("view plans" in More) when asked. */
    private fun open(vararg productIds: String, fromStart: Boolean = false) {
        // Each offer has one pricing phase whose period, like "P1M", gives the chip its unit.
        val offer = { price: String, period: String -> SubscriptionOfferDetails(period, PricingPhases(listOf(PricingPhase(price, period)))) }
        productIds.forEach { BillingClient.products.add(ProductDetails(it, listOf(offer("2,99 €", "P1M"), offer("24,99 €", "P1Y")))) }
        screen = if (fromStart) {
            val main = AppDriver.openMore()
            main.findViewById<View>(R.id.button_viewPlans).performClick()
            AppDriver.next(main) as SubscriptionActivity
        } else Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Delivers the stub's posted connection and product answers before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val chips get() = screen.findViewById<ChipGroup>(R.id.chipGroup_plans)
    private val next get() = screen.findViewById<View>(R.id.button_next)
    /**
     * Reads the premium flag through the screen's DenominationsViewModel; runBlocking because
     * isPremiumActive suspends.
     */
    private val premium get() = runBlocking { ViewModelProvider(screen)[DenominationsViewModel::class.java].isPremiumActive() }
    /**
     * No plans means the message shows, the chips are hidden and the next button is disabled.
     */
    private fun noPlansShown() = screen.findViewById<View>(R.id.textView_plansMessage).isShown && !chips.isShown && !next.isEnabled

    /** The user pays in the open purchase flow: the store then owns the purchase and reports it. */
    private fun pay(purchase: Purchase) {
        // Added before the flow is answered, since the stub only acknowledges purchases already in
        // this list and restore only finds those.
        BillingClient.purchases.add(purchase)
        // openFlow is only set once buy has launched the flow, so a missing launch fails here.
        BillingClient.openFlow!!.onPurchasesUpdated(BillingResult(), listOf(purchase))
    }

    private fun buy() {
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun asShippedThereAreNoPlansAndRestoreFindsNothing() {
        open()
        assertTrue(noPlansShown())
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_restore, 0)
        waitUntil { ShadowToast.getTextOfLatestToast() == "No hay compras" }
        assertFalse(premium)
    }

    @Test
    fun productMissingShowsNoPlans() {
        open("other_product")
        assertTrue(noPlansShown())
    }

    @Test
    fun offersBecomeChipsAndAPurchaseTurnsPremiumOn() {
        open("premium_subscription", fromStart = true)
        // One chip per offer, price then unit: "P1M" shows as mes, "P1Y" as año.
        assertEquals(listOf("2,99 € / mes", "24,99 € / año"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        assertTrue((chips.getChildAt(0) as Chip).isChecked && next.isEnabled)
        buy()
        pay(Purchase(listOf("premium_subscription"), isAcknowledged = false))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && premium }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.subscription_purchase_success), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The app must have acknowledged the not-yet-acknowledged purchase through the stub.
        assertTrue(BillingClient.purchases.single().isAcknowledged)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun cancelledPurchaseShowsTheCancelMessage() {
        open("premium_subscription")
        buy()
        // A cancel reports a null purchase list, which the screen must accept.
        BillingClient.openFlow!!.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.USER_CANCELED), null)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Suscripción cancelada" }
        assertFalse(premium)
    }

    @Test
    fun pendingPurchaseIsNotPremium() {
        open("premium_subscription")
        buy()
        pay(Purchase(listOf("premium_subscription"), Purchase.PurchaseState.PENDING))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Compra pendiente" }
        // A pending purchase gives neither premium nor the success dialog.
        assertFalse(premium || ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun restoreOfAnOwnedPurchaseTurnsPremiumOn() {
        // The purchase exists before the screen opens, so only restore can find it.
        BillingClient.purchases.add(Purchase(listOf("premium_subscription")))
        open()
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_restore, 0)
        waitUntil { premium }
    }
}
