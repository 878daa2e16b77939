/*
 * Turns premium on by writing true to the subscription data store's premium status.
 */
package com.dramelio.sumefy.domain.usecase

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import javax.inject.Inject

class EnablePremiumFeaturesUseCase @Inject constructor(
    private val subscriptionDataStoreManager: SubscriptionDataStoreManager
) {
    suspend operator fun invoke() = subscriptionDataStoreManager.setPremiumStatus(true)
}
