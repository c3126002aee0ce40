/*
 * Provides a digits key listener that reports a number input type built from its own sign and
 * decimal flags. getInstance turns the flags into a two-bit index and looks up a four-slot array
 * for the locale under a shared lock. It creates a listener only when that slot is empty, so each
 * locale and flag combination reuses one instance. On API 26 and later the locale-aware parent
 * constructor is used; below that the locale is only the cache key.
 */
package com.core.utils

import android.os.Build
import android.text.InputType
import android.text.method.DigitsKeyListener
import java.util.Locale

val sLocaleCacheLock : Any = Object()
/**
 * Null is the key used by the two-argument getInstance; each array holds four slots indexed by the
 * flag key.
 */
val sLocaleInstanceCache: HashMap<Locale?, Array<DigitsKeyListenerEx?>> = HashMap()

@Suppress("KDocUnresolvedReference")
class DigitsKeyListenerEx : DigitsKeyListener {

    private var sign = false
    private var decimal = false

    companion object {

        fun getInstance(sign: Boolean, decimal: Boolean): DigitsKeyListenerEx {
            return getInstance(null, sign, decimal)
        }

        fun getInstance(locale: Locale?, sign: Boolean, decimal: Boolean): DigitsKeyListenerEx {
            // One cached instance per sign/decimal combination and locale
            val key: Int = (if (decimal) 2 else 0) or (if (sign) 1 else 0)
            // Example: sign true and decimal false give key 1, and both true give 3, so the key
            // always fits the four-slot array.
            synchronized(sLocaleCacheLock) {
                var array: Array<DigitsKeyListenerEx?>? = sLocaleInstanceCache[locale]
                if (array == null || array[key] == null) {
                    if (array == null) {
                        array = arrayOfNulls(4)
                        sLocaleInstanceCache[locale] = array
                    }
                    val instance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DigitsKeyListenerEx(locale, sign, decimal)
                    } else {
                        DigitsKeyListenerEx(sign, decimal)
                    }
                    array[key] = instance
                    return instance
                }
                return array[key]!!
            }
        }
    }

    constructor() : super()

    constructor(sign: Boolean, decimal: Boolean) : super(sign, decimal) {
        this.sign = sign
        this.decimal = decimal
    }

    constructor(locale: Locale?, sign: Boolean, decimal: Boolean) : super(locale, sign, decimal) {
        this.sign = sign
        this.decimal = decimal
    }

    // Built from the stored flags, so the no-argument constructor, which leaves both false,
    // reports a plain number class.
    override fun getInputType() : Int {
        var contentType = InputType.TYPE_CLASS_NUMBER
        if (sign) {
            contentType = contentType or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        if (decimal) {
            contentType = contentType or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        return contentType
    }
}
