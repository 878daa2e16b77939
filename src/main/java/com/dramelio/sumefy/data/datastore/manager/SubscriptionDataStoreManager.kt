/*
 * Keeps the premium subscription flag in a Preferences DataStore file named "subscription".
 * setPremiumStatus writes the flag, and the Flow from getPremiumStatus re-emits each time the
 * stored preferences change, so collectors see every new value.
 */
package com.dramelio.sumefy.data.datastore.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dramelio.sumefy.data.datastore.keys.DataStoreKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SubscriptionDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Because Hilt injects this class as a singleton, only one DataStore normally exists for this
     * file, and DataStore refuses two active instances on one file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "subscription")

    suspend fun setPremiumStatus(isPremium: Boolean) {
        // edit applies the change atomically and suspends until it is written.
        context.dataStore.edit { preferences ->
            preferences[DataStoreKeys.IS_PREMIUM] = isPremium
        }
    }

    /**
     * Emits the stored premium status, or false when none has been saved.
     */
    fun getPremiumStatus(): Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[DataStoreKeys.IS_PREMIUM] ?: false
        }
}
