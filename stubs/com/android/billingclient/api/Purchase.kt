// Stand-in for the Play Billing library's Purchase, which is not served here.
// Only the fields the app reads; tests build instances for the stand-in's purchases.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseState: Int = PurchaseState.PURCHASED,
    val purchaseToken: String = "token",
    isAcknowledged: Boolean = true
) {
    /** The stand-in store marks it acknowledged when acknowledgePurchase reaches it. */
    var isAcknowledged = isAcknowledged
        internal set

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
