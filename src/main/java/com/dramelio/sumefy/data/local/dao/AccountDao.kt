/*
 * Room access to the accounts table. Lookups by list or by id are Flows that re-emit on table
 * changes, while writes and the count suspend for a single result.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramelio.sumefy.data.local.entity.AccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: AccountEntity): Long

    @Query("SELECT * FROM accounts ORDER BY name ASC")
    fun getAllAccounts(): Flow<List<AccountEntity>>

    @Query("SELECT * FROM accounts WHERE id = :accountId")
    fun getAccountById(accountId: Long): Flow<AccountEntity>

    @Update
    suspend fun update(account: AccountEntity): Int

    @Delete
    suspend fun delete(account: AccountEntity): Int

    /**
     * A one-shot read that is not observed, and it is 0 on an empty table.
     */
    @Query("SELECT COUNT(*) FROM accounts")
    suspend fun getAccountCount(): Int
}
