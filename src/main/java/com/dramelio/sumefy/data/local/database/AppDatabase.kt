/*
 * Declares the Room database over six tables and exposes one DAO per area, each accessor
 * implemented by Room. MIGRATION_1_2 carries a version 1 file to version 2 once it is registered
 * with the database builder.
 */
package com.dramelio.sumefy.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dramelio.sumefy.data.local.dao.AccountCashDao
import com.dramelio.sumefy.data.local.dao.AccountDao
import com.dramelio.sumefy.data.local.dao.CashCountHistoryDao
import com.dramelio.sumefy.data.local.dao.CashItemDao
import com.dramelio.sumefy.data.local.dao.CurrencyDao
import com.dramelio.sumefy.data.local.dao.DenominationDao
import com.dramelio.sumefy.data.local.entity.AccountCashEntity
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.data.local.entity.CashCountEntity
import com.dramelio.sumefy.data.local.entity.CashItemEntity
import com.dramelio.sumefy.data.local.entity.CurrencyEntity
import com.dramelio.sumefy.data.local.entity.DenominationEntity

/**
 * exportSchema = false means no schema JSON is written, so the SQL in MIGRATION_1_2 must match the
 * entity annotations by hand. Room checks the migrated schema against those annotations on open
 * and fails on a mismatch.
 */
@Database(
    entities = [
        CurrencyEntity::class,
        DenominationEntity::class,
        CashItemEntity::class,
        AccountEntity::class,
        AccountCashEntity::class,
        CashCountEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun currencyDao(): CurrencyDao
    abstract fun denominationDao(): DenominationDao
    abstract fun cashItemDao(): CashItemDao

    abstract fun accountDao(): AccountDao
    abstract fun accountCashDao(): AccountCashDao
    abstract fun cashCountHistoryDao(): CashCountHistoryDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Creates the history table with the same columns, nullability and cascading
                // foreign key as CashCountEntity. IF NOT EXISTS lets a rerun pass without error.
                db.execSQL("""
                CREATE TABLE IF NOT EXISTS `cash_count_history` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `account_id` INTEGER NOT NULL,
                    `name` TEXT NOT NULL,
                    `date` INTEGER NOT NULL,
                    `origin` TEXT NOT NULL,
                    `currencies_json` TEXT NOT NULL,
                    FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) 
                    ON UPDATE CASCADE ON DELETE CASCADE
                )
            """)

                // These index names repeat the names in each entity's Index annotation, which Room
                // compares when it validates the schema.
                db.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_account_cash_denomination_id` 
                ON `account_cash` (`denomination_id`)
            """)

                db.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_cash_count_history_account_id` 
                ON `cash_count_history` (`account_id`)
            """)

                // Targets the camelCase column denominationId, matching
                // CashItemEntity.DENOMINATION_ID rather than the snake_case used by the other
                // tables.
                db.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_cash_items_denomination_id` 
                ON `cash_items` (`denominationId`)
            """)
            }
        }
    }
}
