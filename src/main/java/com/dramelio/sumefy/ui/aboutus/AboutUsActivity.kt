/*
 * Shows the About screen with the app's label and installed version; the toolbar's navigation
 * button closes the screen.
 */
package com.dramelio.sumefy.ui.aboutus

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Name and version are read from the installed package, so they always match the build.
        binding.textViewAppName.text = applicationInfo.loadLabel(packageManager)
        // version_complement is formatted with the installed versionName as its only argument.
        binding.textViewAppVersion.text = getString(
            R.string.version_complement,
            packageManager.getPackageInfo(packageName, 0).versionName
        )
    }
}
