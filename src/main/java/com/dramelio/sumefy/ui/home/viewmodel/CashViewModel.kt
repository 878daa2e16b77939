/*
 * Holds the cash-count screen state for one selected currency: the list of currencies, the chosen
 * currency, that currency's denominations with counted quantities, and the running total. Choosing
 * a currency drives denominationState, which queries the repository for that currency; each
 * Success emission recomputes the total through the repository. Add, update and reset operations
 * first read the current account id and then write through the repository, without touching the
 * view state directly. The view state changes only if the repository query emits again. A snapshot
 * of the latest Success state can be turned into a CashCount and saved to history, and the
 * remaining-operation counter is read and adjusted through the data store manager.
 */
package com.dramelio.sumefy.ui.home.viewmodel

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.data.repository.CashRepository
import com.dramelio.sumefy.data.repository.CountRepository
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import com.dramelio.sumefy.util.country.CountryData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cashRepository: CashRepository,
    private val countRepository: CountRepository,
    private val isPremiumActiveUseCase: IsPremiumActiveUseCase,
    private val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {
    //MANEJAR VALORES  DE OPERACIONES DE MONETIZACION
    //VALORES
    val remainingOperations = generalDataStoreManager.remainingOperations

    /**
     * Each currency change passes through Loading and then settles on Empty, Success or Error.
     */
    sealed class DenominationState {
        // Sealed class para el estado de las denominaciones
        data object Loading : DenominationState() // Estado de carga
        data object Empty : DenominationState() // Estado vacío (no hay items)
        data class Success(val denominations: List<DenominationWithCash>) :
            DenominationState() // Estado exitoso con datos

        data class Error(val message: String) : DenominationState() // Estado de error
    }

    /**
     * Replaced wholesale on every emission of the repository's currency list.
     */
    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies: StateFlow<List<CurrencyEntity>> = _currencies.asStateFlow()

    /**
     * Null until the init collector finds the country's currency or setCurrentCurrency is called,
     * and null keeps denominationState at Empty.
     */
    private val _currentCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val currentCurrency: StateFlow<CurrencyEntity?> = _currentCurrency.asStateFlow()

    /**
     * Written only by updateTotal, so Empty or Error states leave the last computed total in
     * place.
     */
    private val _totalAmount = MutableStateFlow(0.0)
    val totalAmount: StateFlow<Double> = _totalAmount.asStateFlow()

    // Estado de las denominaciones.
    val denominationState: StateFlow<DenominationState> = _currentCurrency
        .transformLatest { currency ->
            if (currency != null) {
                // transformLatest cancels the previous currency's query when a new currency
                // arrives, and this Loading is emitted before the new query produces rows.
                emit(DenominationState.Loading)
                emitAll(
                    flowOf(DenominationState.Loading)
                        .flatMapConcat {
                            // An empty result maps to Empty and a non-empty one to Success. An
                            // exception from the query becomes Error, using its message or a
                            // localized fallback when the message is null.
                            cashRepository.getDenominationsByCurrencyWithCash(
                                currencyCode = currency.code,
                                currencySymbol = currency.symbol
                            ).map { denominations ->
                                if (denominations.isEmpty()) DenominationState.Empty
                                else DenominationState.Success(denominations)
                            }.catch { e ->
                                emit(DenominationState.Error(e.message ?: context.getString(R.string.unknown_error)))
                            }
                        }
                )
            } else {
                // With no currency selected, no query runs.
                emitAll(flowOf(DenominationState.Empty))
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DenominationState.Loading
        )

    init {
        // Cargar las monedas disponibles al inicializar el ViewModel.
        viewModelScope.launch {
            // This collection stays active for the ViewModel's lifetime, so each new currency list
            // is stored as it arrives.
            cashRepository.getAllCurrencies().collect { currencies ->
                _currencies.value = currencies

                // Auto-selection runs only while nothing is chosen, so a later list emission never
                // overrides a currency picked through setCurrentCurrency. If no entry matches, the
                // selection stays null.
                if (currencies.isNotEmpty() && _currentCurrency.value == null) {
                    // Seleccionar la moneda con el ID del país actual.

                    for (currency in currencies) {
                        Log.e("asd", (currency.code + " "+ CountryData.getCountryById(generalDataStoreManager.getCurrentCountryId()).currencyCode))
                        // Matches by currency code against the currency of the country whose id
                        // the data store holds as current.
                        if (currency.code == CountryData.getCountryById(generalDataStoreManager.getCurrentCountryId()).currencyCode) {
                            _currentCurrency.value = currency
                            // The first matching currency in list order wins.
                            break
                        }
                    }
                }
            }
        }

        // Actualizar el total cuando cambie la lista de denominaciones.
        viewModelScope.launch {
            // Keeping this collector alive also keeps denominationState subscribed, so its
            // five-second WhileSubscribed timeout does not stop the upstream while the ViewModel
            // exists.
            denominationState.collect { state ->
                if (state is DenominationState.Success) {
                    updateTotal(state.denominations)
                }
            }
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so re-selecting the same currency does
     * not restart the query.
     */
    fun setCurrentCurrency(currency: CurrencyEntity) {
        _currentCurrency.value = currency
    }

    private fun updateTotal(denominationsWithCash: List<DenominationWithCash>) {
        // The repository computes the total from the rows. For example, two rows of 3 × 20 and 1 ×
        // 5 would be passed whole, not summed here.
        _totalAmount.value = cashRepository.getTotalByCurrency(denominationsWithCash)
    }

    fun addCashItem(denominationId: Long, quantity: Int) {
        viewModelScope.launch {
            // Only the first emitted account id is used. A value of -1 means there is no current
            // account, and the call then does nothing.
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId == -1L) return@launch
            cashRepository.addCashItem(accountId, denominationId, quantity)
        }
    }

    fun updateCashItemQuantity(denominationId: Long, newQuantity: Int) {
        viewModelScope.launch {
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId == -1L) return@launch
            cashRepository.updateCashItemQuantity(accountId, denominationId, newQuantity)
        }
    }


    /**
     * Returns null unless the latest state is Success. Rows with null or zero quantity are
     * dropped, and each kept row's subtotal is its quantity times its value, so 3 of a 20 gives
     * 60. The count's total is totalAmount as computed by the repository, stamped with the current
     * time and ACCOUNT origin.
     */
    fun getCurrentCount(
        accountId: Long,
        countName: String
    ): CashCount? {
        if (denominationState.value is DenominationState.Success) {
            return CashCount(
                accountId = accountId,
                name = countName,
                date = System.currentTimeMillis(),
                origin = CountOrigin.ACCOUNT,
                currency = CurrencyCount(
                    currencyCode = currentCurrency.value!!.code,
                    totalAmount = totalAmount.value,
                    denominations = (denominationState.value as DenominationState.Success).denominations
                        .filter { (it.cashQuantity ?: 0) > 0 }
                        .map { cashItem ->
                        Denomination(
                            value = cashItem.denomination.value,
                            type = cashItem.denomination.type,
                            quantity = cashItem.cashQuantity!!,
                            subtotal = cashItem.cashQuantity!! * cashItem.denomination.value
                        )
                    })
            )
        }
        return null
    }

    fun saveToHistory(
        accountId: Long,
        countName: String
    ) {
        viewModelScope.launch {
            // This repeats getCurrentCount's own condition, so the count passed to the repository
            // is built from a Success state.
            if (denominationState.value !is DenominationState.Success) return@launch

            val count = getCurrentCount(accountId, countName)
            val saved = countRepository.saveToHistory(
                count!!
            )
            // The repository's boolean picks the success or generic-error toast, shown with the
            // application context.
            if (saved) {
                Toast.makeText(
                    context,
                    context.getString(R.string.save_count_history_success),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.generic_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Resets the count by writing zero for every row with a positive quantity, one repository call
     * per row in sequence. It works from the rows in the state read at launch.
     */
    fun restartAllDenominationsWithCash() {
        viewModelScope.launch {
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId == -1L) return@launch
            if (denominationState.value !is DenominationState.Success) return@launch

            (denominationState.value as DenominationState.Success).denominations.forEach { cashItem ->
                if (cashItem.cashQuantity != null && cashItem.cashQuantity!! > 0) {
                    cashRepository.updateCashItemQuantity(
                        accountId,
                        cashItem.denomination.id,
                        0
                    )
                }
            }
        }
    }

    /**
     * Suspends until the use case reports whether premium is active.
     */
    suspend fun isPremiumActive(): Boolean {
        return isPremiumActiveUseCase.invoke()
    }

    /**
     * Runs on viewModelScope, so the caller neither waits nor learns when the increase is stored.
     */
    fun increaseRemainingOperations(value: Int) {
        viewModelScope.launch {
            generalDataStoreManager.increaseRemainingOperations(value)
        }
    }

    /**
     * Suspends and returns the data store manager's boolean result unchanged.
     */
    suspend fun decreaseRemainingOperations(): Boolean {
        return generalDataStoreManager.decreaseRemainingOperations()
    }
}
