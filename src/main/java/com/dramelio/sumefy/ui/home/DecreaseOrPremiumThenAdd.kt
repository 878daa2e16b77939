/*
 * Adds a cash entry for a denomination when an operation can be consumed or premium is active, and
 * otherwise shows the limit-reached dialog.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

internal suspend fun HomeFragment.decreaseOrPremiumThenAdd(item: DenominationWithCash) {
    // The decrement runs first, even for premium users; premium is checked only if it returns
    // false.
    if (cashViewModel.decreaseRemainingOperations() || cashViewModel.isPremiumActive()) {
        cashViewModel.addCashItem(
            item.denomination.id,
            item.cashQuantity!!
        )
    } else {
        DialogUtils.showInformativeDialog(
            requireContext(),
            false,
            getString(R.string.remaining_operations_limit_reached)
        )
    }
}
