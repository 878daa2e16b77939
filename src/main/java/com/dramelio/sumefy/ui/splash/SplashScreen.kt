/*
 * Picks the first screen at launch. It asks the view model whether the app was already opened
 * today and, if not, resets the daily remaining operations. It then sends first-time users to the
 * welcome flow and everyone else to the main screen. Both routes call setLastOpening before
 * starting the next activity and finish the splash, so Back does not return to it.
 */
package com.dramelio.sumefy.ui.splash

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.dramelio.sumefy.MainActivity
import com.dramelio.sumefy.ui.splash.viewmodel.SplashViewModel
import com.dramelio.sumefy.ui.welcome.WelcomeActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class SplashScreen : Hilt_SplashScreen() {
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope cancels this work if the splash is destroyed before navigation happens.
        lifecycleScope.launch {
            val wasOpenedToday = viewModel.wasOpenToday()
            // This check runs before goToWelcome or goToHome calls setLastOpening, so it happens
            // before this launch records its own opening.
            if (!wasOpenedToday) {
                viewModel.setDailyRemainingOperations()
            }

            val isFirstOpen = viewModel.isFirstOpening()

            if (isFirstOpen) {
                goToWelcome(this@SplashScreen)
            } else {
                goToHome(this@SplashScreen)
            }
        }
    }

    private fun goToWelcome(context: Context){
        viewModel.setLastOpening()
        val fadeInFadeOut = ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)

        val intentWelcome = Intent(context, WelcomeActivity::class.java)
        context.startActivity(intentWelcome, fadeInFadeOut.toBundle())
        finish()
    }

    private fun goToHome(context: Context) {
        viewModel.setLastOpening()

        val fadeInFadeOut = ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)

        val intentHome = Intent(context, MainActivity::class.java)
        context.startActivity(intentHome, fadeInFadeOut.toBundle())
        finish()
    }


}
