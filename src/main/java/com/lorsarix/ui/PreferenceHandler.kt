/*
 * Declares a typed key-value settings contract. Overloaded put writes Boolean, String, Int, Long
 * or Float values, and each typed getter falls back to a default when the caller omits one (false,
 * "", 0, 0L, 0.0f). Encrypt and decrypt pairs, a string-resource lookup, and clear and delete
 * calls complete the contract, with storage left to implementations.
 */
package com.lorsarix.ui

interface PreferenceHandler {
    fun put(key: String, value: Boolean)
    fun put(key: String, value: String)
    fun put(key: String, value: Int)
    fun put(key: String, value: Long)
    fun put(key: String, value: Float)
    fun putEncrypt(key: String, value: String)
    fun putEncryptString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun getString(key: String, defaultValue: String = ""): String
    fun getInt(key: String, defaultValue: Int = 0): Int
    fun getLong(key: String, defaultValue: Long = 0): Long
    fun getFloat(key: String, defaultValue: Float = 0.0f): Float
    /**
     * Unlike the typed getters, the decrypt getters take no default value, so the result for a
     * missing key is decided by the implementation.
     */
    fun getDecrypt(key: String): String
    fun getDecryptedString(key: String): String
    fun getStringResource(resId: Int): String
    fun clearAll()
    fun deleteSetting(key: String)
    fun removeSetting(key: String)
}
