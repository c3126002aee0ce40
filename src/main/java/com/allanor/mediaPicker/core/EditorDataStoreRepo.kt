/*
 * Stores and reads int and float values by name in the Preferences DataStore that
 * context.getDataStore() supplies, implementing DataStoreRepo. Each name is wrapped in a typed
 * preferences key at the moment of the call. Writes go through a DataStore edit transaction. Reads
 * take one snapshot of the stored values and return defaultValue when the key is missing.
 */
package com.allanor.mediaPicker.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.allanor.datastore.DataStoreRepo
import com.allanor.datastore.getDataStore
import kotlinx.coroutines.flow.first

class EditorDataStoreRepo(private val context: Context) : DataStoreRepo {

    override suspend fun putInt(name: String, value: Int) {
        val dataStoreKey = intPreferencesKey(name)
        context.getDataStore().edit {
            it[dataStoreKey] = value
        }
    }

    override suspend fun getInt(name: String, defaultValue: Int): Int {
        val dataStoreKey = intPreferencesKey(name)
        // first() suspends until DataStore emits its current values, then stops collecting, so
        // this is a single read and not a subscription.
        val preferences = context.getDataStore().data.first()
        return preferences[dataStoreKey] ?: defaultValue
    }

    override suspend fun getFloat(name: String, defaultValue: Float): Float {
        val dataStoreKey = floatPreferencesKey(name)
        val preferences = context.getDataStore().data.first()
        return preferences[dataStoreKey] ?: defaultValue
    }

    override suspend fun putFloat(name: String, value: Float) {
        val dataStoreKey = floatPreferencesKey(name)
        context.getDataStore().edit {
            it[dataStoreKey] = value
        }
    }
}
