package com.dramelio.sumefy.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.dramelio.sumefy.data.local.serializer.count.dataclass.CurrencyDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Deleting an account removes its history rows, and the index name matches the one MIGRATION_1_2
 * creates.
 */
@Entity(
    tableName = CashCountEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = [AccountEntity.ID],
            childColumns = [CashCountEntity.ACCOUNT_ID],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = [CashCountEntity.ACCOUNT_ID], name = "index_cash_count_history_account_id")]
)
data class CashCountEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = ACCOUNT_ID) val accountId: Long,

    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = DATE) val date: Long,
    @ColumnInfo(name = ORIGIN) val origin: String,
    @ColumnInfo(name = CURRENCIES_JSON) val currencyJson: String
) {
    companion object {
        const val TABLE_NAME = "cash_count_history"
        const val ID = "id"
        const val ACCOUNT_ID = "account_id"
        const val NAME = "name"
        const val DATE = "date"
        const val ORIGIN = "origin"
        const val CURRENCIES_JSON = "currencies_json"

        /**
         * origin is uppercased before CountOrigin.valueOf, so a stored value in any letter case
         * matches the constant named by its uppercase form. Text that names no constant throws
         * IllegalArgumentException. The Long id becomes a String in the domain model.
         */
        fun CashCountEntity.toDomain(): CashCount =
            CashCount(
                id = id.toString(),
                accountId = accountId,
                name = name,
                date = date,
                origin = CountOrigin.valueOf(origin.uppercase()),
                currency = convertJsonToCurrencies(currencyJson),
                isSaved = true
            )

        @JvmName("toDomainOf") fun toDomain(entity: CashCountEntity): CashCount = entity.toDomain()
    }

    // Parses the stored JSON into a single currency count with its denominations
    private fun convertJsonToCurrencies(json: String): CurrencyCount {
        // The anonymous TypeToken subclass captures CurrencyDTO as the target type handed to Gson.
        val type = object : TypeToken<CurrencyDTO>() {}.type
        val dtoData = Gson().fromJson<CurrencyDTO>(json, type)

        // Each DTO denomination is copied field for field, so subtotal is taken as stored and is
        // not recomputed from value and quantity.
        val denominations = dtoData.denominations.map { denominationDto ->
            Denomination(
                value = denominationDto.value,
                type = denominationDto.type,
                quantity = denominationDto.quantity,
                subtotal = denominationDto.subtotal
            )
        }
        return CurrencyCount(
            currencyCode = dtoData.currencyCode,
            totalAmount = dtoData.totalAmount,
            denominations = denominations
        )
    }
}
