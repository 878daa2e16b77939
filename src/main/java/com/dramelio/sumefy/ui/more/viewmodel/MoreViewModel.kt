/*
 * Backs the More screen by delegating to the premium use cases, the camera permission check and
 * the general data store. The premium reads and writes suspend, so the caller awaits them, while
 * increasing operations is launched on viewModelScope without waiting.
 */
package com.dramelio.sumefy.ui.more.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.data.repository.PermissionsRepository
import com.dramelio.sumefy.domain.usecase.EnablePremiumFeaturesUseCase
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val enablePremiumFeaturesUseCase: EnablePremiumFeaturesUseCase,
    private val isPremiumActiveUseCase: IsPremiumActiveUseCase,
    private val permissionsRepository: PermissionsRepository,
    private val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {

    /**
     * A one-shot read of the premium flag, not a stream.
     */
    suspend fun isPremiumActive(): Boolean = isPremiumActiveUseCase()

    fun hasCameraPermission(): Boolean = permissionsRepository.hasCameraPermission()

    /**
     * Suspends until the premium flag is written.
     */
    suspend fun enablePremiumFeatures() = enablePremiumFeaturesUseCase()

    fun increaseRemainingOperations(value: Int) {
        // Runs without waiting; if the view model is cleared before the write finishes,
        // viewModelScope cancels it.
        viewModelScope.launch {
            generalDataStoreManager.increaseRemainingOperations(value)
        }
    }
}
