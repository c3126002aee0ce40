/*
 * Declares a contract of two string-to-string operations, encrypt and decrypt.
 */
package com.core.utils.security

interface SecurityHelper {
    fun encrypt(base: String): String
    fun decrypt(combined: String): String
}
