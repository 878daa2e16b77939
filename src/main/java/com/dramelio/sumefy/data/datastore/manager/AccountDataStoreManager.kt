package com.dramelio.sumefy.data.datastore.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dramelio.sumefy.data.datastore.keys.DataStoreKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Manages account-related preferences using DataStore Preferences.
 */
@Singleton
class AccountDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * All keys in this class are read from and written to the "account_settings" file only.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "account_settings"
    )

    /**
     * Get current account ID as a Flow.
     * Returns 1L if not set.
     * Returns -1L if there's an I/O error.
     */
    val currentAccountId: Flow<Long> = context.dataStore.data
        .map { preferences ->
            preferences[DataStoreKeys.CURRENT_ACCOUNT_ID] ?: 1L
        }
        .catch { exception ->
            if (exception is IOException) {
                // -1L marks a read failure, distinct from the 1L returned when no ID is stored.
                // The flow ends after this.
                emit(-1L)
            } else {
                // Non-I/O errors reach the collector.
                throw exception
            }
        }

    /**
     * Check if a current account has been set.
     */
    val hasCurrentAccount: Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[DataStoreKeys.CURRENT_ACCOUNT_ID] != null
        }
        .catch { exception ->
            if (exception is IOException) {
                // A read failure reports no account even if one is stored.
                emit(false)
            } else {
                throw exception
            }
        }

    /**
     * Set the current account ID.
     */
    suspend fun setCurrentAccountId(accountId: Long) {
        context.dataStore.edit { preferences ->
            preferences[DataStoreKeys.CURRENT_ACCOUNT_ID] = accountId
        }
    }

    /**
     * Get the current account ID once (suspending).
     * Returns 1L if not set.
     */
    suspend fun getCurrentAccountId(): Long {
        // Takes one value, so an I/O failure yields -1L here, not 1L.
        return currentAccountId.first()
    }

    /**
     * Clear the current account selection.
     */
    suspend fun clearCurrentAccount() {
        // Afterwards currentAccountId falls back to 1L and hasCurrentAccount emits false.
        context.dataStore.edit { preferences ->
            preferences.remove(DataStoreKeys.CURRENT_ACCOUNT_ID)
        }
    }
}
