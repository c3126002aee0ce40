/*
 * Throws CustomerIdFormatException unless the second character is '_'; "a_1" passes, while "", "a"
 * and "ab" fail.
 */
package com.core.dto

import com.core.utils.exception.CustomerIdFormatException

@Throws(Exception::class)
fun customerIdChecker(customerId: String) {
    try {
        customerId.first()
        if (customerId[1] != '_') {
            throw CustomerIdFormatException()
        }
    } catch (e: Exception) {
        throw CustomerIdFormatException()
    }
}
