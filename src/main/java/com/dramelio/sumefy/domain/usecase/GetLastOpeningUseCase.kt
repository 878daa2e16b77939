/*
 * Reads the stored last-opening value, as a Long, from the general data store.
 */
package com.dramelio.sumefy.domain.usecase

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import javax.inject.Inject

/**
 * Needs no arguments.
 */
class GetLastOpeningUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    suspend operator fun invoke(): Long = generalDataStoreManager.getLastOpening()
}
