/*
 * Exposes Google Play Billing state to the UI and turns purchase events into PurchaseResult
 * emissions and a stored premium flag. On construction it starts the repository's billing setup
 * and registers a purchase-update listener. Each update is sorted by response code, then purchased
 * items are acknowledged if needed and mapped by their first product id to setPremiumStatus(true)
 * or setPremiumStatus(false). Restoring runs the same handling over the purchases the repository
 * queries. The product and offer the screen has selected are held in two separate state flows that
 * the UI sets.
 */
package com.dramelio.sumefy.ui.subscription.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import com.dramelio.sumefy.data.repository.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar el sistema de suscripciones
 *
 * **Responsabilidades:**
 * - Gestionar estado de conexión
 * - Cargar y mostrar productos
 * - Procesar eventos de compra
 * - Emitir resultados de compra
 * - Sincronizar estado premium
 * - Manejar restauración de compras
 *
 * @property context Contexto de la aplicación
 * @property billingRepository Repositorio para operaciones de facturación
 * @property subscriptionDataStoreManager Gestor de almacenamiento de suscripciones
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val billingRepository: BillingRepository,
    private val subscriptionDataStoreManager: SubscriptionDataStoreManager
) : ViewModel() {

    /**
     * Estado de conexión con Google Play Billing
     */
    val connectionState = billingRepository.connectionState

    /**
     * Estado de productos cargados
     */
    val productDetails = billingRepository.productDetails

    /**
     * Flow de errores de facturación
     */
    val billingErrors = billingRepository.billingErrors

    /**
     * Holds only what the UI last passed to setCurrentProduct; nothing in this class reads it
     * back.
     */
    private val _currentProduct = MutableStateFlow<ProductDetails?>(null)
    val currentProduct: StateFlow<ProductDetails?> = _currentProduct.asStateFlow()

    private val _currentPlan = MutableStateFlow<SubscriptionOfferDetails?>(null)
    val currentPlan: StateFlow<SubscriptionOfferDetails?> = _currentPlan.asStateFlow()

    /**
     * SharedFlow para los resultados de compra
     */
    private val _purchaseResult = MutableSharedFlow<PurchaseResult>()
    /**
     * Has no replay and no buffer, so a result emitted while nothing is collecting is lost, and
     * each emit suspends until every active collector has taken it.
     */
    val purchaseResult = _purchaseResult.asSharedFlow()

    /**
     * The listener is registered in the constructor, so purchases started later through
     * launchPurchase report their outcome here.
     */
    init {
        initializeBilling()
        setupPurchaseListeners()
    }

    /**
     * Inicializa el sistema de facturación
     */
    fun initializeBilling() {
        viewModelScope.launch {
            billingRepository.initializeBilling()
        }
    }

    /**
     * Configura el listener de actualizaciones de compras
     */
    private fun setupPurchaseListeners() {
        billingRepository.addPurchasesUpdatedListener { billingResult, purchases ->
            viewModelScope.launch {
                // An OK code with a null list emits nothing at all.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (purchases != null) {
                            // An empty list returns right after the error, so handlePurchases and
                            // Success are skipped.
                            if(purchases.isEmpty()) {
                                _purchaseResult.emit(
                                    PurchaseResult.Error("Compra vacía")
                                )
                                return@launch
                            }
                            handlePurchases(purchases)
                            // Success comes only after handlePurchases has returned and only if at
                            // least one item is PURCHASED. For example, a list holding one PENDING
                            // purchase emits just the "Compra pendiente" error. The premium writes
                            // are launched in their own coroutines, so they may still be running
                            // when Success is emitted.
                            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) _purchaseResult.emit(PurchaseResult.Success(purchases))
                        }
                    }

                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        _purchaseResult.emit(PurchaseResult.Cancelled)
                    }

                    else -> {
                        _purchaseResult.emit(PurchaseResult.Error(billingResult.debugMessage))
                    }
                }
            }
        }
    }

    /**
     * Procesa una lista de compras
     */
    private suspend fun handlePurchases(purchases: List<Purchase>) {
        // restorePurchase reaches this method without the listener's empty check, so this guard
        // covers an empty query result.
        if(purchases.isEmpty()) {
            _purchaseResult.emit(PurchaseResult.Error("No hay compras"))
            return
        }

        // Purchases are handled in list order. States other than PURCHASED and PENDING match no
        // branch and are ignored.
        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (!purchase.isAcknowledged) {
                        // If acknowledgement returns false, premium state is left unchanged and no
                        // result is emitted.
                        val acknowledged = billingRepository.acknowledgePurchase(purchase)
                        if (acknowledged) {
                            checkProducts(purchase)
                        }
                    } else checkProducts(purchase)
                }

                // A pending purchase is reported as an Error, not as Processing, and does not
                // change premium state.
                Purchase.PurchaseState.PENDING -> {
                    _purchaseResult.emit(PurchaseResult.Error("Compra pendiente"))
                }
            }
        }
    }

    /**
     * Refresca los productos disponibles
     */
    fun refreshProducts() {
        viewModelScope.launch {
            billingRepository.queryProductDetails()
        }
    }

    /**
     * Passing null clears the selection.
     */
    fun setCurrentProduct(product: ProductDetails?) {
        _currentProduct.value = product
    }

    fun setCurrentPlan(plan: SubscriptionOfferDetails?) {
        _currentPlan.value = plan
    }

    /**
     * Restaura las compras del usuario
     */
    fun restorePurchase() {
        viewModelScope.launch {
            val purchases = billingRepository.queryPurchases()
            // The same handling as live updates, but no Success is emitted here. A restored
            // PURCHASED item only updates the premium flag.
            handlePurchases(purchases)
        }
    }

    /**
     * Inicia el flujo de compra
     */
    fun launchPurchase(activity: Activity, productDetails: ProductDetails, offerToken: String) {
        viewModelScope.launch {
            // Processing is emitted before the flow starts so the UI can show progress.
            _purchaseResult.emit(PurchaseResult.Processing)

            val result = billingRepository.launchPurchaseFlow(
                activity = activity,
                productDetails = productDetails,
                offerToken = offerToken
            )

            // OK only means the purchase flow was shown. The real outcome arrives later through
            // the listener.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                _purchaseResult.emit(PurchaseResult.Error(result.debugMessage))
            }
        }
    }

    /**
     * Verifica los productos comprados y actualiza el estado premium
     */
    private fun checkProducts(purchase: Purchase) {
        // Only the first product id decides the outcome. A purchase with no products gives null
        // and falls through to the disable branch.
        val productId = purchase.products.firstOrNull()

        when (productId) {
            "premium_subscription" -> {
                enablePremiumFeatures()
            }

            else -> {
                // Any product id other than this one switches premium off.
                disablePremiumFeatures()
            }
        }
    }

    /**
     * Habilita las funcionalidades premium
     */
    private fun enablePremiumFeatures() {
        viewModelScope.launch {
            subscriptionDataStoreManager.setPremiumStatus(true)
        }
    }

    /**
     * Deshabilita las funcionalidades premium
     */
    private fun disablePremiumFeatures() {
        viewModelScope.launch {
            subscriptionDataStoreManager.setPremiumStatus(false)
        }
    }

    /**
     * Limpia recursos cuando el ViewModel es destruido
     */
    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled when the ViewModel is cleared, so coroutines still running
        // from the listener stop here as well.
        billingRepository.disconnect()
    }

    /**
     * Sealed class para encapsular resultados de compra
     */
    sealed class PurchaseResult {
        data class Success(val purchases: List<Purchase>) : PurchaseResult()
        data object Cancelled : PurchaseResult()
        data class Error(val message: String) : PurchaseResult()
        /**
         * Emitted only by launchPurchase, before the billing flow starts.
         */
        data object Processing : PurchaseResult()
    }

}
