/*
 * Stores an edited quantity for one denomination through cashViewModel, after spending a remaining
 * operation or, when none is spent, confirming premium status.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

class EditQuantityAction(
    private val fragment: HomeFragment,
    private val item: DenominationWithCash
) {
    // Uses up a remaining operation; without any left, only premium users may proceed.
    suspend fun run() {
        // Spending is tried before premium is checked, so premium users also consume operations
        // while any remain.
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
        // The value stored is whatever the item's cashQuantity holds; a null there throws after
        // the operation was spent.
        fragment.cashViewModel.updateCashItemQuantity(
            item.denomination.id,
            item.cashQuantity!!
        )
    }
}
