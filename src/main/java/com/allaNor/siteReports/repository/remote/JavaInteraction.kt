/*
 * Callback contract reporting an operation's success, or failure with a possibly null error.
 */
package com.allaNor.siteReports.repository.remote

interface JavaInteraction {
    fun onSuccess()
    fun onError(error: Throwable?)
}
