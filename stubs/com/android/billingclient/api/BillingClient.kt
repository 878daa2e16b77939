// Stand-in for the Play Billing library, which is not served here. Only the members the app calls.
// The store's catalogue and the user's purchases start empty, so it answers unpaid; only test code fills them.
// Like the library, it answers on the main thread, after the call has returned.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private val mainThread = Handler(Looper.getMainLooper())

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        mainThread.post { listener.onBillingSetupFinished(BillingResult()) }
    }

    fun endConnection() {}

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = products.filter { product -> params.productList.any { it.productId == product.productId } }
        mainThread.post { listener.onProductDetailsResponse(BillingResult(), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = purchases.toList()
        mainThread.post { listener.onQueryPurchasesResponse(BillingResult(), owned) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        purchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        mainThread.post { listener.onAcknowledgePurchaseResponse(BillingResult()) }
    }

    /** Opens the purchase flow; it stays open, and only a test answers it (through [openFlow]). */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        openFlow = listener
        return BillingResult()
    }

    companion object {
        /** The store's catalogue and the user's purchases: empty unless a test fills them. */
        val products = mutableListOf<ProductDetails>()
        val purchases = mutableListOf<Purchase>()
        /** The listener of the purchase flow that is open, if any. */
        var openFlow: PurchasesUpdatedListener? = null
            private set

        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int = BillingClient.BillingResponseCode.OK, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
