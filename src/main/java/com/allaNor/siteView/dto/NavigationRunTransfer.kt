/*
 * Lists transfer actions: TransferRun and DeleteRun carry strings, and the rest are singletons
 * compared by identity.
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep

interface NavigationRunTransfer {

    @Keep
    object Connect : NavigationRunTransfer

    @Keep
    class TransferRun(val uuid: String, val path: String, val url: String) :
        NavigationRunTransfer

    @Keep
    class DeleteRun(val url: String) :
        NavigationRunTransfer

    @Keep
    object GetSupport : NavigationRunTransfer

    @Keep
    object Finish : NavigationRunTransfer

    @Keep
    object Back : NavigationRunTransfer

    @Keep
    object Ignore : NavigationRunTransfer
}
