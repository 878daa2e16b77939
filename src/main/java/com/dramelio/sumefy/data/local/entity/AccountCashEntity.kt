package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key allows one row per account and denomination. Deleting an account removes its
 * rows. Deleting a denomination that is still referenced is rejected. The key points at
 * DenominationEntity.ID, so denomination_id holds the denomination's id.
 */
@Entity(
    tableName = AccountCashEntity.TABLE_NAME,
    primaryKeys = [AccountCashEntity.DENOMINATION_ID, AccountCashEntity.ACCOUNT_ID],
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = [AccountEntity.ID],
            childColumns = [AccountCashEntity.ACCOUNT_ID],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = DenominationEntity::class,
            parentColumns = [DenominationEntity.ID],
            childColumns = [AccountCashEntity.DENOMINATION_ID],
            onDelete = ForeignKey.RESTRICT,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(value = [AccountCashEntity.DENOMINATION_ID], name = "index_account_cash_denomination_id")
    ]
)
/**
 * lastUpdated is taken when the object is built, not when it is written, so it must be set again
 * on update.
 */
data class AccountCashEntity(
    @ColumnInfo(name = ACCOUNT_ID) val accountId: Long,
    @ColumnInfo(name = DENOMINATION_ID) val denominationId: Long,

    @ColumnInfo(name = QUANTITY) var quantity: Int = 0,
    @ColumnInfo(name = LAST_UPDATED) val lastUpdated: Long = System.currentTimeMillis(),
) {
    companion object {
        /**
         * These names feed both the annotations and the migration SQL. Renaming one changes the
         * schema.
         */
        const val TABLE_NAME = "account_cash"
        const val ACCOUNT_ID = "account_id"
        const val DENOMINATION_ID = "denomination_id"
        const val QUANTITY = "quantity"
        const val LAST_UPDATED = "last_updated"
    }
}
