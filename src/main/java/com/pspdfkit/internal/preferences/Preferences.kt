package com.pspdfkit.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import com.pspdfkit.internal.utilities.StrictModeUtils

/**
 * Class for managing general shared preferences.
 */
class Preferences
/**
 * @param context Context used to load the [SharedPreferences] object.
 * @param name The name of [SharedPreferences] to be loaded.
 */
    (context: Context,
     /** The name of [SharedPreferences] being loaded and used for storing preferences.  */
    name: String) {

    /** The [SharedPreferences] object used to store data.  */
    val preferences: SharedPreferences

    init {
        // getSharedPreferences may load the file from disk on first use, so the read is wrapped to
        // keep StrictMode from flagging it when built on the main thread.
        preferences = StrictModeUtils.ignoreDiskReadsStrictModeViolation<SharedPreferences> {
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    /** Take a look at [SharedPreferences.getBoolean].  */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Getters are wrapped too, since a read can block until the initial disk load finishes.
        return StrictModeUtils.ignoreDiskReadsStrictModeViolation<Boolean> {
            preferences.getBoolean(key, defaultValue)
        }
    }

    /** Take a look at [SharedPreferences.getInt].  */
    fun getInt(key: String, defaultValue: Int): Int {
        return StrictModeUtils.ignoreDiskReadsStrictModeViolation<Int> {
            preferences.getInt(key, defaultValue)
        }
    }

    /** Take a look at [SharedPreferences.getFloat].  */
    fun getFloat(key: String, defaultValue: Float): Float {
        return StrictModeUtils.ignoreDiskReadsStrictModeViolation<Float> {
            preferences.getFloat(key, defaultValue)
        }
    }

    /** Take a look at [SharedPreferences.getString].  */
    fun getString(key: String, defaultValue: String?): String? {
        // A null default is passed through, so the result is null when the key is absent.
        return StrictModeUtils.ignoreDiskReadsStrictModeViolation<String?> {
            preferences.getString(key, defaultValue)
        }
    }

    /** Take a look at [SharedPreferences.edit].  */
    fun edit(): SharedPreferences.Editor {
        // Not wrapped: obtaining an editor does not need the StrictMode exemption here, and
        // committing or applying the returned editor is left to the caller.
        return preferences.edit()
    }

    /** Returns a map of all stored key-value pairs.  */
    val all: Map<String, *>
        get() = preferences.all

    /** Take a look at [SharedPreferences.contains].  */
    operator fun contains(key: String): Boolean = preferences.contains(key)
}
