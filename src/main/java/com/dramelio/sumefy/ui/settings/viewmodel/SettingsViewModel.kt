/*
 * Keeps the selected country for the settings screen as observable state, loading it once from the
 * data store when created. Changing the country needs two calls: setCurrentCountry updates the
 * in-memory value and saveCurrentCountryId persists the id.
 */
package com.dramelio.sumefy.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramelio.sumefy.data.dataclass.Country
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.util.country.CountryData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {

    /**
     * Starts as null until the init coroutine finishes loading, so collectors must handle the
     * empty state.
     */
    private val _currentCountry = MutableStateFlow<Country?>(null)
    val currentCountry: StateFlow<Country?> = _currentCountry.asStateFlow()

    init {
        viewModelScope.launch {
            val id = generalDataStoreManager.getCurrentCountryId()
            val country = CountryData.getCountryById(id)
            _currentCountry.value = country
        }
    }

    fun setCurrentCountry(country: Country) {
        _currentCountry.value = country
    }

    fun saveCurrentCountryId(id: Int) {
        viewModelScope.launch {
            generalDataStoreManager.saveCurrentCountryId(id)
        }
    }
}
