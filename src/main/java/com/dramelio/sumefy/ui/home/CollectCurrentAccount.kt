/*
 * Keeps the toolbar title in step with each account that the current-account flow emits.
 */
package com.dramelio.sumefy.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.collectCurrentAccount() {
    accountViewModel.currentAccount.collect { account ->
        withContext(Dispatchers.Main) {
            // A null account leaves the title unchanged.
            if (account != null) updateToolbarTitle(account)
        }
    }
}
