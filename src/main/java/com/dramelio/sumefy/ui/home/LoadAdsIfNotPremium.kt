/*
 * Starts ad loading only when the premium check reports that premium is inactive.
 */
package com.dramelio.sumefy.ui.home

internal suspend fun HomeFragment.loadAdsIfNotPremium() {
    if (!cashViewModel.isPremiumActive()) initLoadAds()
}
