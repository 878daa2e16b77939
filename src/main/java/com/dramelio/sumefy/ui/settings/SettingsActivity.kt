/*
 * Lets the user change the stored country from a settings screen. The view model's currentCountry
 * flow sets the selector button's label, and a choice in the list dialog goes back both to that
 * flow and to storage. The flow is collected inside repeatOnLifecycle, so collection pauses while
 * the activity is stopped and starts again each time it returns to STARTED.
 */
package com.dramelio.sumefy.ui.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.ActivitySettingsBinding
import com.dramelio.sumefy.ui.settings.viewmodel.SettingsViewModel
import com.dramelio.sumefy.util.country.CountryData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the stored country; choosing another one in the dialog stores it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        lifecycleScope.launch {
            // A null country leaves the button's previous label in place; it does not clear it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentCountry.collect { country ->
                    country?.let { binding.buttonCountrySelector.text = "${it.name} (${it.currencyCode})" }
                }
            }
        }

        binding.buttonCountrySelector.setOnClickListener { showCountrySelectorDialog() }
    }

    private fun showCountrySelectorDialog() {
        val countries = CountryData.getAllCountries()
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.title_country_selector_settings_activity))
            .setItems(countries.map { "${it.name} (${it.currencyCode})" }.toTypedArray()) { dialog, which ->
                viewModel.setCurrentCountry(countries[which])
                // Storing the id is a separate call from setCurrentCountry, which only updates
                // what this screen shows. The row index which matches countries because the labels
                // were mapped from that same list, in the same order.
                viewModel.saveCurrentCountryId(countries[which].id)
                dialog.dismiss()
            }
            .show()
    }
}
