/*
 * Defines the accounts table that account cash rows and saved count history point at through id.
 * Both kinds of row are deleted along with their account.
 */
package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AccountEntity.TABLE_NAME)
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = NAME) val name: String,

    @ColumnInfo(name = CREATED_AT) val createdAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val TABLE_NAME = "accounts"
        const val ID = "id"
        const val NAME = "name"
        const val CREATED_AT = "created_at"
    }
}
