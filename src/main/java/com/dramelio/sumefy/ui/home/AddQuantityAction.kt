/*
 * Adds a quantity of one denomination through the fragment's cashViewModel, but only after
 * spending one remaining operation or confirming premium; otherwise it shows a limit dialog
 * instead of changing anything.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.util.dialog.DialogUtils

class AddQuantityAction(
    private val fragment: HomeFragment,
    private val denominationId: Long,
    private val quantity: Int
) {
    // Uses up a remaining operation; without any left, only premium users may proceed.
    suspend fun run() {
        // A true result means an operation was spent, and it is tried before premium, so premium
        // users still use up operations while any remain.
        if (fragment.cashViewModel.decreaseRemainingOperations()) {
            fragment.cashViewModel.addCashItem(denominationId, quantity)
        } else {
            if (!fragment.cashViewModel.isPremiumActive()) {
                DialogUtils.showInformativeDialog(
                    fragment.requireContext(),
                    false,
                    fragment.getString(R.string.remaining_operations_limit_reached)
                )
            } else {
                fragment.cashViewModel.addCashItem(denominationId, quantity)
            }
        }
    }
}
