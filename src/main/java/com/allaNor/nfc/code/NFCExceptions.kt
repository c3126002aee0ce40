/*
 * Base exception for NFC failures, carrying an Android resource id supplied by subclasses.
 */
package com.allaNor.nfc.code

open class NFCExceptions(val resource: Int) : Exception()
