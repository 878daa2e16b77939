/*
 * Wraps the Play Billing client for one subscription product and turns its callbacks into
 * coroutines and flows. initializeBilling opens the connection, and the queries and the purchase
 * flow all go through that same client afterwards. Each query suspends on
 * suspendCancellableCoroutine and resumes from the library callback, publishing its result to
 * productDetails, to the return value or to billingErrors. Purchase outcomes never come back from
 * launchPurchaseFlow; they arrive on the client's single listener, which passes them to every
 * registered listener in the order they were added.
 */
package com.dramelio.sumefy.data.repository

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Owns the BillingClient: connection, the "premium_subscription" product, purchases and the
 * purchase flow. Updates from the purchase flow go to the listeners added here.
 */
class BillingRepository @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Connection lifecycle as seen by initializeBilling; it starts at Disconnected and is
     * Connecting while startConnection is pending.
     */
    sealed class BillingConnectionState {
        data object Connecting : BillingConnectionState()
        data object Connected : BillingConnectionState()
        data object Disconnected : BillingConnectionState()
        data class Error(val message: String) : BillingConnectionState()
    }

    /**
     * Starts as Loading, so readers see Loading until the first queryProductDetails call resolves;
     * Success carries whatever list the store returns, which may be empty.
     */
    sealed class ProductsState {
        data object Loading : ProductsState()
        data class Success(val products: List<ProductDetails>) : ProductsState()
        data class Error(val message: String) : ProductsState()
    }

    private val _connectionState = MutableStateFlow<BillingConnectionState>(BillingConnectionState.Disconnected)
    val connectionState: StateFlow<BillingConnectionState> = _connectionState.asStateFlow()

    private val _productDetails = MutableStateFlow<ProductsState>(ProductsState.Loading)
    val productDetails: StateFlow<ProductsState> = _productDetails.asStateFlow()

    /**
     * With no replay and one buffer slot, tryEmit never suspends: a message emitted while nobody
     * collects is dropped, and with a slow collector one pending message fits before later ones
     * are dropped.
     */
    private val _billingErrors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val billingErrors: SharedFlow<String> = _billingErrors.asSharedFlow()

    /**
     * Filled through addPurchasesUpdatedListener; a listener added after an update has fired does
     * not receive it, so it has to be registered before launchPurchaseFlow.
     */
    private val purchasesUpdatedListeners = mutableListOf<PurchasesUpdatedListener>()

    /**
     * The client takes only one listener, so purchase updates are broadcast from here to every
     * entry of purchasesUpdatedListeners.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases ->
            purchasesUpdatedListeners.forEach { it.onPurchasesUpdated(billingResult, purchases) }
        }
        .enablePendingPurchases()
        .build()

    /**
     * Connects and suspends until the store answers: Connected, or Error with its message.
     */
    suspend fun initializeBilling() {
        // Set before startConnection so observers see Connecting until the store answers.
        _connectionState.value = BillingConnectionState.Connecting
        suspendCancellableCoroutine<Unit> { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    _connectionState.value =
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) BillingConnectionState.Connected
                        else BillingConnectionState.Error(billingResult.debugMessage)
                    // The state listener stays attached after setup, so a later disconnect still
                    // calls back; the isActive check stops that second callback from resuming the
                    // continuation again, which would throw.
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect before setup finishes also ends the wait, so initializeBilling
                    // can return with the state Disconnected rather than Connected.
                    _connectionState.value = BillingConnectionState.Disconnected
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
        }
    }

    suspend fun queryProductDetails() {
        _productDetails.value = ProductsState.Loading
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PREMIUM_SUBSCRIPTION)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The callback picks the state: OK gives Success with the returned products, and any other
        // response code gives Error with the store's debug message; the Loading set above holds
        // meanwhile.
        _productDetails.value = suspendCancellableCoroutine<ProductsState> { continuation ->
            billingClient.queryProductDetailsAsync(params) { billingResult, products ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) ProductsState.Success(products)
                    else ProductsState.Error(billingResult.debugMessage)
                )
            }
        }
    }

    /**
     * The user's subscriptions; empty (and the store's message on billingErrors) when the query
     * fails.
     */
    suspend fun queryPurchases(): List<Purchase> = suspendCancellableCoroutine { continuation ->
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // The purchases list is resumed even on failure, so a caller can tell a failed query from
        // having no subscriptions only by watching billingErrors.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                _billingErrors.tryEmit(billingResult.debugMessage)
            }
            continuation.resume(purchases)
        }
    }

    /**
     * True only when the store answers OK; any other response code posts its message to
     * billingErrors and yields false.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean = suspendCancellableCoroutine { continuation ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            val isAcknowledged = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            if (!isAcknowledged) _billingErrors.tryEmit(billingResult.debugMessage)
            continuation.resume(isAcknowledged)
        }
    }

    /**
     * The result only says whether the flow opened; its outcome reaches the purchases listeners.
     */
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails, offerToken: String): BillingResult {
        // offerToken names which subscription offer of productDetails is bought.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        return billingClient.launchBillingFlow(activity, params)
    }

    fun addPurchasesUpdatedListener(listener: PurchasesUpdatedListener) {
        purchasesUpdatedListeners.add(listener)
    }

    fun disconnect() {
        // Ends the client's connection; connectionState is not changed here.
        billingClient.endConnection()
    }

    companion object {
        /**
         * The single product id that queryProductDetails asks for.
         */
        private const val PREMIUM_SUBSCRIPTION = "premium_subscription"
    }
}
