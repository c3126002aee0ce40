/*
 * Items implement this to expose two string keys and a unique id that may be null.
 */
package com.core.base.dto

interface SelectableItem {
    fun itemKey(): String

    fun contentKey(): String
    fun uniqueId(): String?

}
