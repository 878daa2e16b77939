/*
 * Reads the premium flag once from the subscription data store instead of observing it.
 */
package com.dramelio.sumefy.domain.usecase

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class IsPremiumActiveUseCase @Inject constructor(
    private val subscriptionDataStoreManager: SubscriptionDataStoreManager
) {
    /**
     * first() takes the flow's current value and stops collecting, so later changes are not seen.
     */
    suspend operator fun invoke(): Boolean = subscriptionDataStoreManager.getPremiumStatus().first()
}
