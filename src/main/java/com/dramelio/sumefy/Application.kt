/*
 * Hilt application class that starts the Mobile Ads SDK once, when the app process is created.
 */
package com.dramelio.sumefy

import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(android.app.Application::class)
class Application : Hilt_Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
    }
}
