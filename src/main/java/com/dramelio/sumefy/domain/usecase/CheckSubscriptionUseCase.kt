/*
 * Decides whether premium is active by querying billing purchases and storing the result in the
 * subscription DataStore. invoke starts billing and fetches purchases, then handlePurchases
 * disconnects and scans them; the first purchased item that is acknowledged and whose first
 * product is the premium id ends the scan with true, and invoke then writes the flag again to
 * match.
 */
package com.dramelio.sumefy.domain.usecase

import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import com.dramelio.sumefy.data.repository.BillingRepository
import javax.inject.Inject

class CheckSubscriptionUseCase @Inject constructor(
    private val repository: BillingRepository,
    private val subscriptionDataStoreManager: SubscriptionDataStoreManager
) {

    suspend operator fun invoke(): Boolean {
        repository.initializeBilling()
        val purchases = repository.queryPurchases()
        // Without a valid purchase premium is disabled and false is returned
        if (handlePurchases(purchases)) {
            enablePremiumFeatures()
            return true
        } else {
            disablePremiumFeatures()
            return false
        }
    }

    /**
     * For example, a pending purchase followed by an acknowledged premium_subscription purchase
     * skips the first and returns true on the second; an empty list returns false.
     */
    private suspend fun handlePurchases(purchases: List<Purchase>): Boolean {
        repository.disconnect()
        purchases.forEach { purchase ->

            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val isAcknowledged = repository.acknowledgePurchase(purchase)
                    if (isAcknowledged) {
                        if (checkProducts(purchase)) return true
                    }
                } else {
                    if (checkProducts(purchase)) return true
                }

            }
        }
        return false
    }

    private suspend fun checkProducts(purchase: Purchase): Boolean {
        // Verificar qué producto se compró
        val products = purchase.products
        // Only the first product id is checked; a non-matching purchase writes false, but the scan
        // goes on to later purchases.
        return if (products.firstOrNull() == "premium_subscription") {
            enablePremiumFeatures()
        } else {
            disablePremiumFeatures()
        }
    }

    private suspend fun enablePremiumFeatures(): Boolean {
        subscriptionDataStoreManager.setPremiumStatus(true)
        return true
    }

    private suspend fun disablePremiumFeatures(): Boolean {
        subscriptionDataStoreManager.setPremiumStatus(false)

        return false
    }
}
