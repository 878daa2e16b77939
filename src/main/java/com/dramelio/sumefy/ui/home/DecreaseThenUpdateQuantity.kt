/*
 * Updates a denomination's cash quantity only when a remaining operation can be consumed,
 * otherwise showing the limit dialog.
 */
package com.dramelio.sumefy.ui.home

import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.util.dialog.DialogUtils

internal suspend fun HomeFragment.decreaseThenUpdateQuantity(
    item: DenominationWithCash
) {
    // Premium status is not consulted, so only a successful decrement allows the update.
    if (cashViewModel.decreaseRemainingOperations()) {
        cashViewModel.updateCashItemQuantity(
            item.denomination.id,
            item.cashQuantity!!
        )
    } else {
        DialogUtils.showInformativeDialog(
            requireContext(), false, getString(R.string.remaining_operations_limit_reached)
        )
    }
}
