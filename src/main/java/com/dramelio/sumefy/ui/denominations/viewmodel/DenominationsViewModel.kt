/*
 * Holds the currency list and the selected currency for the denominations screen, and derives the
 * denominations to show from that selection. The init block collects all currencies from the
 * repository and selects the first one if nothing is selected yet. setCurrentCurrency replaces the
 * selection, which switches the denominations flow.
 */
package com.dramelio.sumefy.ui.denominations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import com.dramelio.sumefy.data.repository.DenominationsRepository
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DenominationsViewModel @Inject constructor(
    private val repository: DenominationsRepository,
    private val isPremiumActiveUseCase: IsPremiumActiveUseCase
): ViewModel() {
    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies: StateFlow<List<CurrencyEntity>> = _currencies.asStateFlow()

    private val _currentCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val currentCurrency: StateFlow<CurrencyEntity?> = _currentCurrency.asStateFlow()

    /**
     * flatMapLatest cancels the previous currency's query on each change, and a null selection
     * yields an empty list. stateIn keeps the upstream alive for 5 seconds after the last
     * collector leaves and starts with an empty list.
     */
    val denominations: StateFlow<List<DenominationEntity>> = _currentCurrency
        .flatMapLatest { currency ->
            if(currency != null){
                repository.getAllDenominationsByCurrency(currency.code)
            } else{
                flowOf(emptyList())
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),
            emptyList()
            )
    init {
        viewModelScope.launch {
            repository.getAllCurrencies().collect { list ->
                _currencies.value = list
                // The selection is filled only while it is null, so a choice already made is kept
                // when the currency list emits again.
                if(list.isNotEmpty() && _currentCurrency.value == null){
                    _currentCurrency.value = list.first()
                }
            }
        }
    }
    fun setCurrentCurrency (currency: CurrencyEntity){
        _currentCurrency.value = currency
    }

    fun updateDenominationItem(denomination: DenominationEntity){
        // The update runs on viewModelScope without being awaited, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            repository.updateDenomination(denomination)
        }
    }

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun isPremiumActive () = isPremiumActiveUseCase()

}
