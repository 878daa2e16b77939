/*
 * Room access to saved cash counts in cash_count_history, listed newest first and fetched or
 * deleted one at a time.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dramelio.sumefy.data.local.entity.CashCountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CashCountHistoryDao {
    /**
     * With REPLACE, inserting an entity whose id already exists overwrites that saved count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(count: CashCountEntity): Long

    /**
     * Sorted by date descending, so the latest count comes first.
     */
    @Query("SELECT * FROM cash_count_history ORDER BY date DESC")
    fun getAllHistory(): Flow<List<CashCountEntity>>

    @Delete
    suspend fun deleteHistory(count: CashCountEntity): Int

    @Query("SELECT * FROM cash_count_history WHERE id = :id")
    suspend fun getCountById(id: Long): CashCountEntity
}
