package com.allaNor.nfc.interfaces

import android.content.Context
import android.content.Intent

/**
 * Define which NFC features need to be supported
 */
interface NFCInteraction {
    /**
     * handles an incoming NFC intent
     */
    fun intent(intent: Intent)

    /**
     * write a string value to be stored in nfc tag
     *
     * @param message the string that need to be written in the NFC tag
     */
    fun writeOn(url: String)

    /**
     * determine if the NFC is on or off in the current device
     *
     * @param context the current running context
     */
    fun isEnable(context: Context):Boolean

    /**
     * diterming if the current device can support NFC
     *
     * @param context the current screen running context
     */
    fun canSupportNFC(context: Context):Boolean
}
