/*
 * Defines the cash_items table, where each row records a quantity of one denomination with its own
 * generated id and timestamp.
 */
package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A denomination cannot be deleted while any cash item references its id.
 */
@Entity(
    tableName = CashItemEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = DenominationEntity::class,
            parentColumns = [DenominationEntity.ID],
            childColumns = [CashItemEntity.DENOMINATION_ID],
            onDelete = ForeignKey.RESTRICT,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = [CashItemEntity.DENOMINATION_ID], name = "index_cash_items_denomination_id")]
)
/**
 * Nothing makes denominationId unique, so several rows may hold the same denomination. timestamp
 * defaults to when the object is built, not when it is inserted.
 */
data class CashItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = DENOMINATION_ID) val denominationId: Long,

    @ColumnInfo(name = QUANTITY) var quantity: Int,
    @ColumnInfo(name = TIMESTAMP) val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val TABLE_NAME = "cash_items"
        const val ID = "id"
        /**
         * This column name is camelCase, and the migration's index on cash_items uses this exact
         * spelling.
         */
        const val DENOMINATION_ID = "denominationId"
        const val QUANTITY = "quantity"
        const val TIMESTAMP = "timestamp"
    }
}
