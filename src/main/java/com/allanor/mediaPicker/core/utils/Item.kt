/*
 * Gives rows a key for identity and a key for content, which the adapter uses to compare them.
 */
package com.allanor.mediaPicker.core.utils

interface Item {
    fun contentKey(): String
    fun itemKey(): String
}
