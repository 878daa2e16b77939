/*
 * Writes a denomination's current cashQuantity back through cashViewModel, after spending a
 * remaining operation or, failing that, confirming premium status.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

class DecreaseQuantityAction(
    private val fragment: HomeFragment,
    private val item: DenominationWithCash
) {
    // Uses up a remaining operation; without any left, only premium users may proceed.
    suspend fun run() {
        if (!fragment.cashViewModel.decreaseRemainingOperations()) {
            if (!fragment.cashViewModel.isPremiumActive()) {
                DialogUtils.showInformativeDialog(
                    fragment.requireContext(),
                    false,
                    fragment.getString(R.string.remaining_operations_limit_reached)
                )
                // Returning here skips the update, so a non-premium user past the limit changes
                // nothing.
                return
            }
        }
        // The non-null assertion throws if cashQuantity is null, which happens after an operation
        // may already have been spent.
        fragment.cashViewModel.updateCashItemQuantity(
            item.denomination.id,
            item.cashQuantity!!
        )
    }
}
