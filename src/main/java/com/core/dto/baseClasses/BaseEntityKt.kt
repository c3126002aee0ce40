/*
 * Accepts a customer id only if it has at least two characters and an underscore second; anything
 * else throws CustomerIdFormatException.
 */
package com.core.dto.baseClasses

import com.core.utils.exception.CustomerIdFormatException

/** checks id format of a Customer */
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
