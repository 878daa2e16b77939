/*
 * Keeps the account list and the selected account as state flows for the accounts bottom sheet.
 * Two coroutines, started when the ViewModel is built, fill them. One mirrors the repository's
 * account list and falls back to the first account when nothing is selected. The other follows the
 * stored current-account id and resolves it to the matching account. Selecting an account writes
 * its id to the data store, so currentAccount changes only when that id flows back, while create,
 * update and delete go through the repository and report their outcome through callbacks.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.data.repository.AccountRepository
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val accountDataStoreManager: AccountDataStoreManager,
    private val isPremiumActiveUseCase: IsPremiumActiveUseCase
) : ViewModel() {
    /**
     * Latest repository list; deleteAccount reads its size and contents to decide whether deletion
     * is allowed and which account to switch to.
     */
    private val _accounts = MutableStateFlow<List<AccountEntity>>(emptyList())

    val accounts: StateFlow<List<AccountEntity>> = _accounts.asStateFlow()

    private val _currentAccount = MutableStateFlow<AccountEntity?>(null)

    val currentAccount: StateFlow<AccountEntity?> = _currentAccount.asStateFlow()

    init {
        loadAccounts()
        loadCurrentAccount()
    }

    private fun loadAccounts() {
        viewModelScope.launch {
            repository.allAccounts.collect { list ->
                _accounts.value = list
                // Only fills an empty selection, and only in memory without writing the id to the
                // data store; with accounts A and B and nothing selected, A becomes current.
                if (_currentAccount.value == null && list.isNotEmpty()) {
                    setCurrentAccount(list.first())
                }
            }
        }
    }

    private fun setCurrentAccount(account: AccountEntity) {
        _currentAccount.value = account
    }

    fun createAccount(name: String) {
        viewModelScope.launch {
            val id = repository.createAccount(name)
            // The new row is looked up by the returned id and its first emission is asserted
            // non-null; selecting it persists the id so the current-account flow switches to it.
            selectAccount(repository.getAccountById(id).first()!!)
        }
    }

    fun updateAccount(
        account: AccountEntity,
        newName: String,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val updated = account.copy(name = newName)
                val effectedRows = repository.updateAccount(updated)
            // Success means the repository reported at least one changed row.
            onResult(effectedRows > 0)
        }
    }

    fun deleteAccount(
        account: AccountEntity,
        onResult: (success: Boolean, errorMessage: String?) -> Unit
    ) {
        viewModelScope.launch {
            // Keeps at least one account: with a single account the call fails with a message and
            // nothing is deleted.
            if (_accounts.value.size <= 1) {
                onResult(false, "No es posible eliminar la cuenta actual, debe existir al menos un cuenta en la aplicación")
                return@launch
            }

            // Deleting the selected account first selects the first remaining one, e.g. deleting A
            // from [A, B] selects B.
            if (_currentAccount.value?.id == account.id) {
                val nextAccount = _accounts.value.filter { it.id != account.id }.first()
                selectAccount(nextAccount)
            }

            val effectedRows = repository.deleteAccount(account)
            onResult(effectedRows > 0, null)

        }
    }

    private fun loadCurrentAccount() {
        viewModelScope.launch {
            accountDataStoreManager.currentAccountId
                .distinctUntilChanged()
                .flatMapLatest { id ->
                    if (id != -1L) repository.getAccountById(id)
                    else flowOf(null)
                }
                .catch { e ->
                    Log.e("AccountViewModel", "Error loading account", e)
                    // A failed lookup is logged and turned into a null current account instead of
                    // an uncaught error.
                    emit(null)
                }
                .collect { _currentAccount.value = it }
        }
    }

    fun selectAccount(account: AccountEntity) {
        viewModelScope.launch {
            // Only persists the id; the current account itself is updated by the collector in
            // loadCurrentAccount.
            accountDataStoreManager.setCurrentAccountId(account.id)
        }
    }

    suspend fun isPremiumActive(): Boolean{
        return isPremiumActiveUseCase()
    }
}
