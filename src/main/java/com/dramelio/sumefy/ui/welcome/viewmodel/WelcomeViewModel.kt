package com.dramelio.sumefy.ui.welcome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.dataclass.Country
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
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

    fun saveOpening(): Job {
        // The write is launched in viewModelScope; the caller waits for the returned job before
        // leaving the screen, so the write is not cancelled with the ViewModel.
        return viewModelScope.launch {
            generalDataStoreManager.setFirstOpening(false)
        }
    }

    fun saveCurrentCountryId(id: Int): Job {
        return viewModelScope.launch {
            generalDataStoreManager.saveCurrentCountryId(id)
        }
    }
}
