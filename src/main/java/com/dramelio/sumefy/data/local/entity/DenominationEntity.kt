package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Entidad que mapea la definición de una denominación en la base de datos.
 */
@Entity(tableName = DenominationEntity.TABLE_NAME)
data class DenominationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long = 0,

    @ColumnInfo(name = CURRENCY_CODE)
    val currencyCode: String, // Ej: "USD"

    @ColumnInfo(name = VALUE)
    val value: Double, // Ej: 0.01, 0.25, 5.0

    @ColumnInfo(name = TYPE)
    val type: Int, // 0 = COIN, 1 = BILL

    @ColumnInfo(name = IS_VISIBLE)
    val isVisible: Boolean
) {
    /** The seed data's form, without an id. */
    @Ignore
    constructor(currencyCode: String, value: Double, visible: Boolean, type: Int) :
        this(currencyCode = currencyCode, value = value, type = type, isVisible = visible)

    companion object {
        const val TABLE_NAME = "denominations"
        const val ID = "id"
        const val CURRENCY_CODE = "currency_code"
        const val VALUE = "value"
        const val TYPE = "type"
        const val IS_VISIBLE = "is_visible"

        /**
         * Values written to the type column.
         */
        const val TYPE_COIN = 0
        const val TYPE_BILL = 1
    }
}
