package com.dramelio.sumefy.ui.welcome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.dataclass.Country
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {

    /**
     * Stays null until setCurrentCountry is called, so collectors must handle the null first
     * value.
     */
    private val _currentCountry = MutableStateFlow<Country?>(null)
    val currentCountry: StateFlow<Country?> = _currentCountry.asStateFlow()

    fun setCurrentCountry(country: Country) {
        _currentCountry.value = country
    }

    fun saveOpening() {
        // The write is launched in viewModelScope and not awaited. It is cancelled if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch {
            generalDataStoreManager.setFirstOpening(false)
        }
    }

    fun saveCurrentCountryId(id: Int) {
        viewModelScope.launch {
            generalDataStoreManager.saveCurrentCountryId(id)
        }
    }
}
