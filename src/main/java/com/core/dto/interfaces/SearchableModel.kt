/*
 * Declares a string identity key and a string comparison key.
 */
package com.core.dto.interfaces

interface SearchableModel {
    fun uniqueKey(): String
    fun comparable(): String
}
