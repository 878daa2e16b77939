/*
 * Serves currencies and denominations from the database, paired with the current account's stored
 * cash quantities, and writes those quantities back. The denomination stream follows the account
 * id from the datastore manager. With a real id, the visible denominations are combined with that
 * account's cash rows, so each denomination carries its quantity or null. Writes look up the
 * existing row and then update it or insert a new one. Totals are computed in memory from an
 * already-loaded list.
 */
package com.dramelio.sumefy.data.repository

import android.util.Log
import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager
import com.dramelio.sumefy.data.local.dao.AccountCashDao
import com.dramelio.sumefy.data.local.dao.CurrencyDao
import com.dramelio.sumefy.data.local.dao.DenominationDao
import com.dramelio.sumefy.data.local.entity.AccountCashEntity
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CashRepository @Inject constructor(
    private val accountCashDao: AccountCashDao,
    private val currencyDao: CurrencyDao,
    private val denominationDao: DenominationDao,
    private val accountDataStoreManager: AccountDataStoreManager
) {

    fun getAllCurrencies(): Flow<List<CurrencyEntity>> {
        return currencyDao.getAllCurrencies()
    }

    fun getDenominationsByCurrencyWithCash(currencyCode: String, currencySymbol: String): Flow<List<DenominationWithCash>> {
        // flatMapLatest cancels the query for the previous account whenever the id changes, so
        // rows from two accounts are never mixed in one emission.
        return getCurrentAccountId().flatMapLatest { accountId ->
                // An id of -1 means there is no account, so no cash quantities are attached
                if (accountId == -1L) {
                    denominationDao.getVisibleDenominationsByCurrency(currencyCode).map { denominations ->
                        denominations.map { denomination ->
                            DenominationWithCash(currencySymbol, denomination, null)
                        }
                    }
                } else {
                    // combine re-emits whenever either the denominations or the cash rows change;
                    // a denomination with no matching cash row gets a null quantity.
                    combine(
                        denominationDao.getVisibleDenominationsByCurrency(currencyCode),
                        accountCashDao.getCashForAccount(accountId)
                    ) { denominations, accountCash ->
                        denominations.map { denomination ->
                            DenominationWithCash(currencySymbol, denomination, accountCash.find { it.denominationId == denomination.id }?.quantity)
                        }
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                Log.e("CashRepository", "Error getting denominations with cash", error)
                // Any upstream failure is logged and ends the stream with one empty list instead
                // of throwing, after which later database changes are no longer observed.
                emit(emptyList())
            }
    }

    /**
     * Overwrites the stored quantity rather than adding to it, reading only the first emission of
     * the item flow; unlike updateCashItemQuantity, zero or negative quantities are stored as
     * given.
     */
    suspend fun addCashItem(accountId: Long, denominationId: Long, quantity: Int) {
        val existingItem = accountCashDao.getCashItem(accountId, denominationId).firstOrNull()
        if (existingItem != null) {
            accountCashDao.update(existingItem.copy(quantity = quantity))
        } else {
            accountCashDao.insert(
                AccountCashEntity(
                    accountId = accountId,
                    denominationId = denominationId,
                    quantity = quantity
                )
            )
        }
    }

    suspend fun updateCashItemQuantity(accountId: Long, denominationId: Long, newQuantity: Int) {
        // A quantity of zero or less removes the row instead of storing it, so an emptied
        // denomination later reads back as null.
        if (newQuantity <= 0) {
            accountCashDao.delete(accountId, denominationId)
        } else {
            val existingItem = accountCashDao.getCashItem(accountId, denominationId).firstOrNull()
            if (existingItem != null) {
                accountCashDao.update(existingItem.copy(quantity = newQuantity))
            } else {
                accountCashDao.insert(
                    AccountCashEntity(
                        accountId = accountId,
                        denominationId = denominationId,
                        quantity = newQuantity
                    )
                )
            }
        }
    }

    fun getCurrentAccountId(): Flow<Long> = accountDataStoreManager.currentAccountId

    /**
     * Example: 2 of value 10.0 plus 3 of value 0.5 gives 21.5; null quantities are skipped, so an
     * empty list or a list built without an account returns 0.0.
     */
    fun getTotalByCurrency(denominationsWithCash: List<DenominationWithCash>): Double {
        var total = 0.0

        for (denominationWithCash in denominationsWithCash) {
            if (denominationWithCash.cashQuantity != null) {
                total += denominationWithCash.denomination.value * denominationWithCash.cashQuantity
            }
        }

        return total
    }
}
