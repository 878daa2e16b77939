/*
 * Room access to cash_items, one row per denomination. Reads are Flows that re-emit when the table
 * changes. Inserts come in a failing form and a replacing form.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramelio.sumefy.data.local.entity.CashItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CashItemDao {
    /**
     * Without a conflict strategy Room uses ABORT, so a clashing key throws here instead of
     * replacing.
     */
    @Insert
    suspend fun insert(cashItem: CashItemEntity): Long

    @Update
    suspend fun update(cashItem: CashItemEntity)

    /**
     * REPLACE deletes the clashing row and inserts a new one rather than updating it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(cashItem: CashItemEntity)

    @Query("SELECT * FROM cash_items")
    fun getAllCashItems(): Flow<List<CashItemEntity>>

    /**
     * cash_items holds no currency, so it is taken from each item's denomination.
     */
    @Query("SELECT * FROM cash_items WHERE denominationId IN (SELECT id FROM denominations WHERE currency_code = :currencyCode)")
    fun getCashItemsByCurrency(currencyCode: String): Flow<List<CashItemEntity>>

    @Query("SELECT * FROM cash_items WHERE denominationId = :denominationId")
    fun getCashItem(denominationId: Long): Flow<CashItemEntity?>

    @Delete
    suspend fun delete(cashItem: CashItemEntity)

}
