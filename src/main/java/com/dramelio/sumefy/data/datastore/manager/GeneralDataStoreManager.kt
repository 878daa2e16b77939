/*
 * Keeps app-wide settings in a Preferences DataStore named "general": a first-opening flag, the
 * current country id, a counter of remaining operations and a last-opening timestamp. Each value
 * is read as a Flow from the store's data, with a default when its key is missing. An IOException
 * while reading emits that same default, and any other exception is rethrown. Getters return the
 * first emission of their flow, and setters write a single key through edit. The counter methods
 * read the stored value first, then write the new one.
 */
package com.dramelio.sumefy.data.datastore.manager

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import com.dramelio.sumefy.data.datastore.keys.DataStoreKeys

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class GeneralDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Every flow and edit in this class goes through this one store.
     */
    private val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "general")

    private val firstOpening: Flow<Boolean> = context.dataStore.data
        .map { preferences -> preferences[DataStoreKeys.FIRST_OPENING] ?: true }
        .catch { exception ->
            if (exception is IOException) {
                emit(true)
            } else throw exception
        }

    private val currentCountryId: Flow<Int> = context.dataStore.data
        .map { preferences -> preferences[DataStoreKeys.CURRENT_COUNTRY_ID] ?: 0 }
        .catch { exception ->
            if (exception is IOException) {
                emit(0)
            } else throw exception
        }

    /**
     * The flow is public so callers can observe the counter. A missing key yields DAILY_OPERATION,
     * so the counter starts at 10 before anything is saved.
     */
    val remainingOperations: Flow<Int> = context.dataStore.data
        .map { preferences -> preferences[DataStoreKeys.REMAINING_OPERATIONS] ?: DAILY_OPERATION}
        .catch { exception ->
            if (exception is IOException) {
                emit(DAILY_OPERATION)
            } else throw exception
        }

    /**
     * When no timestamp has been saved, this reports the current time, not a sentinel.
     */
    private val lastOpening: Flow<Long> = context.dataStore.data
        .map { preferences -> preferences[DataStoreKeys.LAST_OPENING] ?: System.currentTimeMillis()}
        .catch { exception ->
            if (exception is IOException) {
                emit(System.currentTimeMillis())
            } else throw exception
        }


suspend fun setFirstOpening(value: Boolean) {
    context.dataStore.edit { preferences ->
        preferences[DataStoreKeys.FIRST_OPENING] = value
    }

}

    suspend fun isFirstOpening(): Boolean {
        return firstOpening.first()
    }

suspend fun saveCurrentCountryId(id: Int) {
    context.dataStore.edit { preferences ->
        preferences[DataStoreKeys.CURRENT_COUNTRY_ID] = id
    }
}

suspend fun getCurrentCountryId(): Int {
    return currentCountryId.first()
}

private suspend fun saveRemainingOperations(quantity: Int){
    context.dataStore.edit { preferences ->
        preferences[DataStoreKeys.REMAINING_OPERATIONS] = quantity
    }
}

suspend fun setRemainingOperations(quantity: Int){
    context.dataStore.edit { preferences ->
        preferences[DataStoreKeys.REMAINING_OPERATIONS] = quantity
    }
}

suspend fun getRemainingOperations(): Int {
    return remainingOperations.first()
}

/**
 * There is no upper bound. For example, a stored 3 increased by 2 becomes 5.
 */
suspend fun increaseRemainingOperations(value: Int) {
    saveRemainingOperations(getRemainingOperations() + value)
}

    /**
     * The stored value never goes below zero. A stored 1 becomes 0 and returns true, while a
     * stored 0 is rewritten as 0 and returns false.
     */
    suspend fun decreaseRemainingOperations(): Boolean {
        if ((getRemainingOperations() -1)<0) {
            saveRemainingOperations(0)
            return false
        }
        saveRemainingOperations(getRemainingOperations() -1)
        return true
    }

    /**
     * Always records the current wall-clock time in milliseconds.
     */
    suspend fun setLastOpening() {
        context.dataStore.edit { preferences ->
            preferences[DataStoreKeys.LAST_OPENING] = System.currentTimeMillis()
        }
    }

    suspend fun getLastOpening(): Long {
        return lastOpening.first()
    }

    companion object {
        const val DAILY_OPERATION: Int = 10
        const val ADS_OPERATION = 2
    }


}
