/*
 * Saves a CashCount to history through CountRepository and reports the outcome with a short toast.
 * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared. It uses the
 * application context, which outlives any screen, to build both the message and the toast.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.repository.CountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CountBreakdownViewModel @Inject constructor(
    @param:ApplicationContext val context: Context,
    private val countRepository: CountRepository,
) : ViewModel() {

    fun saveToHistory(count: CashCount) {
        viewModelScope.launch {
            // The repository result is read as a Boolean and picks the success or generic error
            // message.
            val success = countRepository.saveToHistory(count)

            if (success) {
                Toast.makeText(
                    context,
                    context.getString(R.string.save_count_history_success),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(context, context.getString(R.string.generic_error), Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

}
