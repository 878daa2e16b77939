/*
 * Runs CheckSubscriptionUseCase against the billing stub, whose answers are posted to the main
 * looper, and checks both its result and the premium flag stored in SubscriptionDataStoreManager.
 * The check helper drives the main looper by hand until the use case finishes. The stub's purchase
 * list is static, so it is cleared after each test.
 */
package com.dramelio.sumefy.domain

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import com.dramelio.sumefy.data.repository.BillingRepository
import com.dramelio.sumefy.domain.usecase.CheckSubscriptionUseCase
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckSubscriptionUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SubscriptionDataStoreManager(context)
    private val useCase = CheckSubscriptionUseCase(BillingRepository(context), store)

    /** The stand-in answers on the main thread, so the check runs there while the looper turns. */
    private fun check(): Boolean {
        // Awaiting straight away on this thread would block it, and the stub's answers posted to
        // the main looper would never run; the loop idles the looper until the result is ready.
        val result = MainScope().async { useCase() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return runBlocking { result.await() }
    }

    @After
    fun emptyStore() = BillingClient.purchases.clear()

    @Test
    fun premiumOffWithoutPurchase() = runBlocking {
        // Premium is stored as on first, so a false result shows the check overwrote the flag when
        // no purchase exists.
        store.setPremiumStatus(true)
        assertFalse(check())
        assertFalse(IsPremiumActiveUseCase(store)())
    }

    @Test
    fun premiumOnWithOwnedSubscription() = runBlocking {
        // Not acknowledged yet, so the check must still count an owned purchase as premium.
        BillingClient.purchases.add(Purchase(listOf("premium_subscription"), isAcknowledged = false))
        assertTrue(check())
        assertTrue(IsPremiumActiveUseCase(store)())
    }
}
