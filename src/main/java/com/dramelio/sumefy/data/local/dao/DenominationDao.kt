/*
 * Room access to denominations grouped by currency_code. Lists come as Flows, and an existence
 * check by currency, value and type suspends and returns a count.
 */
package com.dramelio.sumefy.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DenominationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(denomination: DenominationEntity)

    /**
     * Largest value first within the one currency.
     */
    @Query("SELECT * FROM denominations WHERE currency_code = :currencyCode ORDER BY value DESC")
    fun getDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>>

    /**
     * All of one currency's denominations come before the next code alphabetically, each group
     * from largest value down.
     */
    @Query("SELECT * FROM denominations ORDER BY currency_code ASC, value DESC")
    fun getAllDenominations(): Flow<List<DenominationEntity>>

    @Query("""
        SELECT COUNT(*) FROM denominations 
        WHERE currency_code = :currencyCode 
        AND value = :value 
        AND type = :type
    """)
    /**
     * All three must match, and value uses exact Double equality. A result above 0 means such a
     * denomination already exists.
     */
    suspend fun countDenominationByParameters(currencyCode: String, value: Double, type: Int): Int

    @Delete
    suspend fun delete(denomination: DenominationEntity)

    @Update
    suspend fun update(denomination: DenominationEntity)

    @Query("SELECT * FROM denominations WHERE id = :id")
    fun getDenominationById(id: Long): Flow<DenominationEntity?>

    /**
     * SQLite stores the Boolean as 1 or 0. Unlike getDenominationsByCurrency, this query has no
     * ORDER BY, so row order is not defined.
     */
    @Query("SELECT * FROM denominations WHERE currency_code = :currencyCode AND is_visible = 1")
    fun getVisibleDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>>
}
