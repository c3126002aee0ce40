package com.allaNor.nfc.interfaces

/**
 * Callback side of the NFC flow: reads arrive via onMessageReceived, finished writes via
 * onMessageTransferred, and any failure via onError.
 */
interface NFCListener {
    /**
     * When an NFC get scaned and a message is found
     * @params message the readen message from the nfc scan
     */
    fun onMessageReceived(message: String)

    /**
     * All NFC exception are passed from sdk via this method
     * @params error the displayed error fired by the sdk
     */
    fun onError(error: Throwable);

    /**
     * after a message ares written on NFC tag it gets triggred
     */
    fun onMessageTransferred()
}
