/*
 * Declares clipboard write, read and clear operations, each reporting failure through Result.
 */
package com.core.utils.helper

import kotlin.Result

interface ClipboardHandler {
    fun clipboardSet(plainText: String): Result<Boolean>
    fun clipboardReadData(): Result<String>
    fun clearClipboard(): Result<Boolean>
}
