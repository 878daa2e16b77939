/*
 * Tells Hilt how to build the app-wide Room database, the DAOs taken from it and three
 * repositories, all installed in the singleton component. The database is created once and shared;
 * each DAO provider asks it for its DAO, and the repository providers receive those DAOs, plus the
 * account DataStore manager from DataStoreModule, as parameters, so Hilt resolves the chain from
 * database to DAO to repository on each injection.
 */
package com.dramelio.sumefy.di

import android.content.Context
import androidx.room.Room
import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager
import com.dramelio.sumefy.data.local.dao.AccountCashDao
import com.dramelio.sumefy.data.local.dao.AccountDao
import com.dramelio.sumefy.data.local.dao.CashCountHistoryDao
import com.dramelio.sumefy.data.local.dao.CashItemDao
import com.dramelio.sumefy.data.local.dao.CurrencyDao
import com.dramelio.sumefy.data.local.dao.DenominationDao
import com.dramelio.sumefy.data.local.database.AppDatabase
import com.dramelio.sumefy.data.repository.AccountRepository
import com.dramelio.sumefy.data.repository.CashRepository
import com.dramelio.sumefy.data.repository.DenominationsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // Opens the file cash-counter.db; an existing version 1 file is upgraded through
        // MIGRATION_1_2 before use.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "cash-counter.db"
        ).addMigrations(AppDatabase.MIGRATION_1_2).build()
    }

    @Provides
    fun provideAccountCashDao(database: AppDatabase): AccountCashDao {
        return database.accountCashDao()
    }

    @Provides
    fun provideAccountDao(database: AppDatabase): AccountDao {
        return database.accountDao()
    }

    @Provides
    fun provideCashCountHistoryDao(database: AppDatabase): CashCountHistoryDao {
        return database.cashCountHistoryDao()
    }

    @Provides
    fun provideCashItemDao(database: AppDatabase): CashItemDao {
        return database.cashItemDao()
    }

    @Provides
    fun provideCurrencyDao(database: AppDatabase): CurrencyDao {
        return database.currencyDao()
    }

    @Provides
    fun provideDenominationDao(database: AppDatabase): DenominationDao {
        return database.denominationDao()
    }

    @Provides
    fun provideCashRepository(
        accountCashDao: AccountCashDao,
        currencyDao: CurrencyDao,
        denominationDao: DenominationDao,
        accountDataStoreManager: AccountDataStoreManager,
    ): CashRepository {
        // Arguments are positional, so their order must match the CashRepository constructor.
        return CashRepository(accountCashDao, currencyDao, denominationDao, accountDataStoreManager)
    }

    @Provides
    fun provideAccountRepository(
        accountDao: AccountDao,
        accountCashDao: AccountCashDao
    ): AccountRepository {
        return AccountRepository(accountDao, accountCashDao)
    }

    @Provides
    fun provideDenominationsRepository(
        denominationDao: DenominationDao,
        currencyDao: CurrencyDao
    ): DenominationsRepository {
        return DenominationsRepository(denominationDao, currencyDao)
    }
}
