/*
 * Defines the currencies table keyed by the code string, so a second row with an existing code
 * conflicts with the first.
 */
package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CurrencyEntity.TABLE_NAME)
data class CurrencyEntity(
    @PrimaryKey val code: String,
    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = SYMBOL) val symbol: String
) {
    companion object {
        const val TABLE_NAME = "currencies"

        const val CODE = "code"
        const val NAME = "name"
        const val SYMBOL = "symbol"
    }
}
