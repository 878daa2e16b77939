/*
 * Room access to currencies, keyed so that inserts replace an existing entry. Each currency's
 * symbol can be observed by code.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CurrencyDao {
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    suspend fun insert(currency: CurrencyEntity)

    @Query("SELECT * FROM currencies")
    fun getAllCurrencies(): Flow<List<CurrencyEntity>>

    /**
     * Emits null when no currency has the given code.
     */
    @Query("SELECT symbol FROM currencies WHERE code = :currencyCode")
    fun getSymbolByCode(currencyCode: String): Flow<String?>

    /**
     * A one-shot count that is 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM currencies")
    suspend fun getCurrencyCount(): Int

}
