/*
 * Passes the given value to the general data store, which adds it to the remaining operations.
 */
package com.dramelio.sumefy.domain.usecase

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import javax.inject.Inject

class IncreaseRemainingOperationsUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    suspend operator fun invoke(value: Int) = generalDataStoreManager.increaseRemainingOperations(value)
}
