/*
 * Stores typed settings in the private preferences file named after the package, the same file
 * PreferenceManager uses by default, and adds encryption over string entries through
 * SecurityHelper. Each put writes through apply, so the next get sees the value at once while the
 * disk write finishes in the background. Encrypted and plain strings share one key space, so an
 * encrypted entry read with getString returns the encrypted text.
 */
package com.lorsarix.ui

import android.content.Context
import android.content.SharedPreferences
import com.core.utils.security.SecurityHelper

/**
 * The app's settings in its default shared preferences; the encrypted entries are stored as the
 * text [SecurityHelper.encrypt] gives and read back through [SecurityHelper.decrypt] ("" when
 * absent).
 */
class PreferenceHandlerImpl(
    private val context: Context,
    private val securityHelper: SecurityHelper,
) : PreferenceHandler {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    override fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun put(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun put(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

    override fun putEncrypt(key: String, value: String) = put(key, securityHelper.encrypt(value))

    override fun putEncryptString(key: String, value: String) = putEncrypt(key, value)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * The elvis turns a null from the platform call into defaultValue, keeping the return
     * non-null.
     */
    override fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    override fun getDecrypt(key: String): String =
        getString(key).takeIf { it.isNotEmpty() }?.let { securityHelper.decrypt(it) } ?: ""

    override fun getDecryptedString(key: String): String = getDecrypt(key)

    override fun getStringResource(resId: Int): String = context.getString(resId)

    /**
     * Removes every key in the file, the encrypted ones too.
     */
    override fun clearAll() = preferences.edit().clear().apply()

    override fun deleteSetting(key: String) = preferences.edit().remove(key).apply()

    override fun removeSetting(key: String) = deleteSetting(key)
}
