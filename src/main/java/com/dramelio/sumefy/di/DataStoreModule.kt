/*
 * Supplies the three DataStore managers, each built from the application context and scoped as a
 * singleton so every injection receives the same instance. The AccountDataStoreManager built here
 * is also what AppModule passes into CashRepository.
 */
package com.dramelio.sumefy.di

import android.content.Context
import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager
import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager
import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    @Singleton
    fun provideAccountDataStoreManager(
        @ApplicationContext context: Context
    ): AccountDataStoreManager {
        return AccountDataStoreManager(context)
    }

    @Provides
    @Singleton
    fun provideGeneralDataStoreManager(
        @ApplicationContext context: Context
    ): GeneralDataStoreManager {
        return GeneralDataStoreManager(context)
    }

    /**
     * This provider returns the SubscriptionDataStoreManager that CheckSubscriptionUseCase uses
     * for the premium flag.
     */
    @Provides
    @Singleton
    fun provideLicenseDataStoreManager(
        @ApplicationContext context: Context
    ): SubscriptionDataStoreManager {
        return SubscriptionDataStoreManager(context)
    }
}
