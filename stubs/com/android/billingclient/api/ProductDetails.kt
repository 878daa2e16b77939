// Stand-in for the Play Billing library's ProductDetails, which is not served here.
// Only the fields the app reads; tests build instances for the stand-in's catalogue.
package com.android.billingclient.api

class ProductDetails(val productId: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** billingPeriod is an ISO 8601 duration such as "P1M" or "P1Y". */
    class PricingPhase(val formattedPrice: String, val billingPeriod: String)
}
