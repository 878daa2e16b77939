/*
 * Checks the Room repositories and a DataStore manager against an in-memory AppDatabase built for
 * each test. DataRepository seeds the predefined accounts, currencies and denominations, and the
 * usd helper looks up seeded USD denomination ids. CashRepository and AccountRepository share one
 * cash DAO, so cash written through one is seen by the other and by the quantities helper.
 */
package com.dramelio.sumefy.data

import androidx.room.Room
import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.data.local.database.AppDatabase
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.data.repository.AccountRepository
import com.dramelio.sumefy.data.repository.CashRepository
import com.dramelio.sumefy.data.repository.DataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so every test gets its own empty database, closed
     * afterwards by close.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val cashDao = db.accountCashDao()
    private val cash = CashRepository(cashDao, db.currencyDao(), db.denominationDao(), AccountDataStoreManager(context))
    private val accounts = AccountRepository(db.accountDao(), cashDao)

    @After
    fun close() = db.close()

    private suspend fun seed() = DataRepository(db.accountDao(), db.denominationDao(), db.currencyDao()).loadPredefinedData()

    /**
     * first with a predicate throws NoSuchElementException when no USD denomination has this value
     * and type.
     */
    private suspend fun usd(value: Double, type: Int) =
        db.denominationDao().getDenominationsByCurrency("USD").first().first { it.value == value && it.type == type }.id

    private suspend fun quantities(accountId: Long) = cashDao.getCashForAccount(accountId).first().map { it.quantity }

    @Test
    fun seedingFillsOnlyEmptyTablesOnce() = runBlocking {
        // An account already exists, so seeding must not add its own; seeding twice must not
        // duplicate the 19 currencies or 238 denominations.
        db.accountDao().insert(AccountEntity(name = "Mine"))
        seed()
        seed()
        assertEquals(listOf("Mine"), accounts.allAccounts.first().map { it.name })
        assertEquals(19, db.currencyDao().getCurrencyCount())
        assertEquals(238, db.denominationDao().getAllDenominations().first().size)
    }

    @Test
    fun cashIsKeptPerAccountAddReplacesAndZeroRemoves() = runBlocking {
        seed()
        val second = accounts.createAccount("Second")
        val twenty = usd(20.0, 1)
        cash.addCashItem(1, twenty, 5)
        // The same account and denomination again replaces the quantity: 5 then 3 leaves [3], not
        // [8].
        cash.addCashItem(1, twenty, 3)
        cash.addCashItem(second, twenty, 7)
        assertEquals(listOf(3), quantities(1))
        // Zero deletes the row instead of keeping a zero quantity, so account 1 ends empty while
        // the second account keeps its 7.
        cash.updateCashItemQuantity(1, twenty, 0)
        assertEquals(emptyList<Int>(), quantities(1))
        assertEquals(listOf(7), quantities(second))
    }

    @Test
    fun totalByCurrencyOfCurrentAccount() = runBlocking {
        seed()
        cash.addCashItem(1, usd(20.0, 1), 3)
        cash.addCashItem(1, usd(0.5, 0), 2)
        cash.addCashItem(1, db.denominationDao().getDenominationsByCurrency("EUR").first().first().id, 1)
        // Only USD counts: 3 × 20 + 2 × 0.5 = 61; the one EUR item is left out.
        assertEquals(61.0, cash.getTotalByCurrency(cash.getDenominationsByCurrencyWithCash("USD", "$").first()), 0.0)
    }

    @Test
    fun deletingAnAccountRemovesItsCash() = runBlocking {
        seed()
        val account = accounts.getAccountById(accounts.createAccount("Gone")).first()!!
        cash.addCashItem(account.id, usd(20.0, 1), 4)
        // The cash row must disappear with its account, so an empty list is expected for the
        // deleted id.
        accounts.deleteAccount(account)
        assertEquals(emptyList<Int>(), quantities(account.id))
    }

    @Test
    fun remainingOperationsStopAtZero() = runBlocking {
        val general = GeneralDataStoreManager(context)
        general.setRemainingOperations(1)
        // From 1 the first decrease succeeds and reaches 0; the second returns false and the
        // stored value stays 0 rather than -1.
        assertTrue(general.decreaseRemainingOperations())
        assertFalse(general.decreaseRemainingOperations())
        assertEquals(0, general.remainingOperations.first())
    }
}
