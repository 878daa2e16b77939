/*
 * Declares typed DataStore preference keys; each key's name and value type together identify a
 * stored entry, so renaming one leaves saved data unread.
 */
package com.dramelio.sumefy.data.datastore.keys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Central location for DataStore preferences keys
 */
object DataStoreKeys {
    val FIRST_OPENING = booleanPreferencesKey("first_opening")
    val CURRENT_COUNTRY_ID = intPreferencesKey("current_country_id")
    val REMAINING_OPERATIONS = intPreferencesKey("remaining_operations")
    val LAST_OPENING = longPreferencesKey("last_opening")
    val IS_PREMIUM = booleanPreferencesKey("is_premium")
    /**
     * Absent means no account set: readers then fall back to 1L, and hasCurrentAccount reports
     * false.
     */
    val CURRENT_ACCOUNT_ID = longPreferencesKey("current_account_id")
}
