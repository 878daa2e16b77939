/*
 * Runs the first-opening country choice. The selector dialog only sets the view model's current
 * country, and the collected flow then updates the button label and whether Accept is enabled.
 * Only Accept persists anything, so closing the dialog or leaving the screen stores nothing. Once
 * both saves complete, MainActivity opens and Welcome closes.
 */
package com.dramelio.sumefy.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.ActivityWelcomeBinding
import com.dramelio.sumefy.ui.welcome.viewmodel.WelcomeViewModel
import com.dramelio.sumefy.util.country.CountryData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * First opening: the user picks a country, and accepting stores it and opens MainActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Accept stays disabled until a country has been chosen.
                viewModel.currentCountry.collect { country ->
                    country?.let { binding.buttonCountrySelector.text = "${it.name} (${it.currencyCode})" }
                    // Unlike the label, Accept also reacts to null, so it is disabled whenever no
                    // country has been chosen.
                    binding.buttonAccept.isEnabled = country != null
                }
            }
        }

        binding.buttonCountrySelector.setOnClickListener { showCountrySelectorDialog() }

        binding.buttonAccept.setOnClickListener {
            // Reading value, instead of collecting, takes the country shown at the moment of the
            // tap. With none chosen, the tap does nothing.
            viewModel.currentCountry.value?.let { country ->
                // Home reads the stored country, so it opens only once both writes have landed.
                lifecycleScope.launch {
                    // The two saves run as separate jobs, and joinAll suspends until each has
                    // completed. finish then removes Welcome, so Back from Home does not return to
                    // it.
                    joinAll(viewModel.saveCurrentCountryId(country.id), viewModel.saveOpening())
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    private fun showCountrySelectorDialog() {
        val countries = CountryData.getAllCountries()
        // Only the in-memory choice changes in this dialog; storage is written later, on Accept.
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.title_country_selector_settings_activity))
            .setItems(countries.map { "${it.name} (${it.currencyCode})" }.toTypedArray()) { dialog, which ->
                viewModel.setCurrentCountry(countries[which])
                dialog.dismiss()
            }
            .show()
    }
}
