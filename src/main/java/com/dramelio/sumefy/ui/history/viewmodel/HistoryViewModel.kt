/*
 * Turns the repository's stream of saved counts into a single UI state (Loading, Empty, Success or
 * Error) and forwards delete requests to the repository.
 */
package com.dramelio.sumefy.ui.history.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.local.entity.CashCountEntity
import com.dramelio.sumefy.data.repository.CountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val countRepository: CountRepository,
) : ViewModel() {

    /**
     * The state starts as Loading. The upstream is collected only while something observes the
     * flow, and it stays active for 5 seconds after the last observer leaves, so a quick
     * resubscribe does not restart it. An empty list maps to Empty and any other list maps to
     * Success. An upstream exception emits Error with its message, or a fixed fallback when the
     * message is null.
     */
    val historyState: StateFlow<HistoryState> = countRepository.getHistory()
        .map { list ->
            if (list.isEmpty()) {
                HistoryState.Empty
            } else {
                HistoryState.Success(list)
            }
        }
        .catch { e ->
            emit(HistoryState.Error(e.message ?: "Error desconocido"))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HistoryState.Loading
        )

    fun deleteItem(cashCountEntity: CashCountEntity) {
        // Runs without waiting for a result, and it does not change the state directly. Any
        // updated list can only reach the UI through historyState.
        viewModelScope.launch { countRepository.deleteFromHistory(cashCountEntity) }
    }


    sealed class HistoryState {
        data object Loading : HistoryState()
        data object Empty : HistoryState()
        data class Success(val items: List<CashCountEntity>) : HistoryState()
        data class Error(val message: String) : HistoryState()
    }
}
