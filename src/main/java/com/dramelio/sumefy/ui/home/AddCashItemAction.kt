/*
 * Adds a denomination's cash item to the view model only after the remaining-operations check has
 * been passed.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.util.dialog.DialogUtils

internal suspend fun HomeFragment.addCashItemAction(denominationId: Long, quantity: Int) {
    if (cashViewModel.decreaseRemainingOperations()) {
        cashViewModel.addCashItem(denominationId, quantity)
    } else {
        // When no operation is granted, premium users still get the item added. Everyone else only
        // sees the limit-reached dialog, and nothing is added.
        if (!cashViewModel.isPremiumActive()){
            DialogUtils.showInformativeDialog(
                requireContext(),
                false,
                getString(R.string.remaining_operations_limit_reached)
            )
        } else {
            cashViewModel.addCashItem(denominationId, quantity)
        }
    }
}
