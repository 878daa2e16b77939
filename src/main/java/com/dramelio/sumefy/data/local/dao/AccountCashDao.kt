/*
 * Room access to account_cash rows, each addressed by an account_id and denomination_id pair.
 * Reads are Flows that re-emit when the table changes. Writes suspend and return affected row
 * counts or the new rowid.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramelio.sumefy.data.local.entity.AccountCashEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountCashDao {
    /**
     * REPLACE removes any row that clashes on a unique or primary key before inserting, and
     * returns the inserted rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accountCash: AccountCashEntity): Long

    @Query("SELECT * FROM account_cash WHERE account_id = :accountId")
    fun getCashForAccount(accountId: Long): Flow<List<AccountCashEntity>>

    @Query("SELECT * FROM account_cash WHERE account_id = :accountId AND denomination_id = :denominationId")
    fun getCashItem(accountId: Long, denominationId: Long): Flow<AccountCashEntity>

    @Query("DELETE FROM account_cash WHERE account_id = :accountId AND denomination_id = :denominationId")
    suspend fun delete(accountId: Long, denominationId: Long): Int

    /**
     * Removes every denomination row of one account in a single statement.
     */
    @Query("DELETE FROM account_cash WHERE account_id = :accountId")
    suspend fun deleteAllForAccount(accountId: Long)

    @Update
    suspend fun update(accountCash: AccountCashEntity): Int
}
