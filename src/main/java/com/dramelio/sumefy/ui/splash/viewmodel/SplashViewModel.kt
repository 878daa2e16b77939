/*
 * Backs the splash screen by loading predefined data through the repository on creation, answering
 * first-opening and same-day checks, and recording the opening. The two suspend checks must be
 * called from a coroutine. setLastOpening and setDailyRemainingOperations launch in
 * viewModelScope, so they return before the work finishes and are cancelled when the ViewModel is
 * cleared.
 */
package com.dramelio.sumefy.ui.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.data.repository.DataRepository
import com.dramelio.sumefy.domain.usecase.GetLastOpeningUseCase
import com.dramelio.sumefy.domain.usecase.IncreaseRemainingOperationsUseCase
import com.dramelio.sumefy.domain.usecase.SetLastOpeningUseCase
import com.dramelio.sumefy.util.date.DateUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val generalDataStoreManager: GeneralDataStoreManager,
    private val getLastOpeningUseCase: GetLastOpeningUseCase,
    private val setLastOpeningUseCase: SetLastOpeningUseCase,
    private val increaseRemainingOperationsUseCase: IncreaseRemainingOperationsUseCase
)  : ViewModel() {

    init {
        // Loading starts as soon as the ViewModel is created, before the screen makes any call.
        loadPredefinedData()
    }

    private fun loadPredefinedData() {
        viewModelScope.launch {
            dataRepository.loadPredefinedData()
        }
    }

    suspend fun isFirstOpening(): Boolean {
        return generalDataStoreManager.isFirstOpening()
    }

    suspend fun wasOpenToday() : Boolean {
        val now = System.currentTimeMillis()
        val nextDayTime = DateUtils.getFutureTimeMillis(getLastOpeningUseCase(), 1)
        // The comparison is strict, so a current time equal to the cutoff counts as not opened
        // today.
        return now < nextDayTime
    }

    fun setLastOpening(){
        viewModelScope.launch {
            setLastOpeningUseCase()
        }
    }

    fun setDailyRemainingOperations(){
        viewModelScope.launch {
            // Each call passes 10; two calls pass 10 twice.
            increaseRemainingOperationsUseCase(10)
        }
    }
}
