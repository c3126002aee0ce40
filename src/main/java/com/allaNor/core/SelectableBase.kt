/*
 * Identifies a selectable item through three separate string keys.
 */
package com.allaNor.core

interface SelectableBase {
    fun uniqueId(): String

    fun contentKey(): String

    fun itemKey(): String
}
