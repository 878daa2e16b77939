/*
 * Sets one denomination's quantity to zero through cashViewModel, after spending a remaining
 * operation or, failing that, confirming premium status; otherwise it shows a limit dialog.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

class ResetQuantityAction(
    private val fragment: HomeFragment,
    private val item: DenominationWithCash
) {
    // Uses up a remaining operation; without any left, only premium users may proceed.
    suspend fun run() {
        // Spending comes first, so premium users also consume operations while any remain.
        if (fragment.cashViewModel.decreaseRemainingOperations()) {
            // Zero is written directly, so the item's own cashQuantity is never read and may be
            // null.
            fragment.cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
        } else {
            if (!fragment.cashViewModel.isPremiumActive()) {
                DialogUtils.showInformativeDialog(
                    fragment.requireContext(),
                    false,
                    fragment.getString(R.string.remaining_operations_limit_reached)
                )
            } else {
                fragment.cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
            }
        }
    }
}
