/*
 * Searchable items supply a comparison string and a unique identifying key.
 */
package com.allaNor.core

interface SearchableModel {

    fun comparable(): String

    fun uniqueKey(): String
}
