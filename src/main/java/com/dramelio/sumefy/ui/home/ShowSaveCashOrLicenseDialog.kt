/*
 * Gates saving the cash count behind premium. Premium users name the count and save it to the
 * current account's history, and others are offered the subscription screen.
 */
package com.dramelio.sumefy.ui.home

import android.content.Intent
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.dialog.DialogUtils

internal suspend fun HomeFragment.showSaveCashOrLicenseDialog() {
    if (cashViewModel.isPremiumActive()) {
        // The current account must be set when the name comes back.
        DialogUtils.showSaveCashCountDialog(requireContext()) { name ->
            cashViewModel.saveToHistory(accountViewModel.currentAccount.value!!.id, name)
        }
    } else {
        // Confirming opens SubscriptionActivity.
        DialogUtils.showLicenseRequiredDialog(requireContext()) {
            startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
        }
    }
}
