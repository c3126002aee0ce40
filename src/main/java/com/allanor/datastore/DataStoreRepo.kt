package com.allanor.datastore

/**
 * Small typed key/value store for the media picker's and camera's remembered settings.
 */
interface DataStoreRepo {
    suspend fun putInt(name: String, value: Int)
    suspend fun getInt(name: String, defaultValue: Int): Int
    suspend fun putFloat(name: String, value: Float)
    suspend fun getFloat(name: String, defaultValue: Float): Float
}
