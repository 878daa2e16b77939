/*
 * Renders one denomination state on the home screen: a progress bar while loading, bill and coin
 * lists on success, empty messages when there are none, and a toast on error.
 */
package com.dramelio.sumefy.ui.home

import android.widget.Toast
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.ui.home.viewmodel.CashViewModel

internal fun HomeFragment.applyDenominationState(state: CashViewModel.DenominationState) {
    when (state) {
        is CashViewModel.DenominationState.Loading -> showDenominationsProgressBar()

        is CashViewModel.DenominationState.Success -> {
            // Items are split by type and keep their incoming order. An item whose type matches
            // neither constant is dropped silently.
            val bills = mutableListOf<DenominationWithCash>()
            val coins = mutableListOf<DenominationWithCash>()

            // Type 1 is a bill, type 0 is a coin
            state.denominations.forEach { item ->
                when (item.denomination.type) {
                    DenominationEntity.TYPE_BILL -> bills.add(item)
                    DenominationEntity.TYPE_COIN -> coins.add(item)
                }
            }

            // Bills and coins are handled independently, so a success holding only coins fills the
            // coin list and shows the empty-bills message.
            if (bills.isNotEmpty()) {
                billsAdapter.submitList(bills)
                showBillsContent()
            } else {
                showBillsMessage(getString(R.string.message_empty_bills))
            }

            if (coins.isNotEmpty()) {
                coinsAdapter.submitList(coins)
                showCoinsContent()
            } else {
                showCoinsMessage(getString(R.string.message_empty_coins))
            }
        }

        is CashViewModel.DenominationState.Empty -> {
            showBillsMessage(getString(R.string.message_empty_bills))
            showCoinsMessage(getString(R.string.message_empty_coins))
        }

        is CashViewModel.DenominationState.Error -> {
            // Only a toast is shown here. The lists and messages from the previous state are left
            // as they were.
            Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
        }
    }
}
