/*
 * Passes a denomination's cashQuantity to cashViewModel.addCashItem, after spending a remaining
 * operation or, when none is spent, confirming premium status.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

class IncreaseQuantityAction(
    private val fragment: HomeFragment,
    private val item: DenominationWithCash
) {
    // Uses up a remaining operation; without any left, only premium users may proceed.
    suspend fun run() {
        // A false result falls through to the premium check; only a non-premium user is stopped
        // with the limit dialog.
        if (!fragment.cashViewModel.decreaseRemainingOperations()) {
            if (!fragment.cashViewModel.isPremiumActive()) {
                DialogUtils.showInformativeDialog(
                    fragment.requireContext(),
                    false,
                    fragment.getString(R.string.remaining_operations_limit_reached)
                )
                return
            }
        }
        // Unlike the update-based actions, this goes through addCashItem with the item's current
        // cashQuantity, which must be non-null or the assertion throws.
        fragment.cashViewModel.addCashItem(
            item.denomination.id,
            item.cashQuantity!!
        )
    }
}
