/*
 * Generic data node that holds an id and typed attributes, with value equality and hashing over
 * both.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep

class BaseData<T> {
    /**
     * lateinit: reading id before it is set throws. equals, hashCode and toString all read it, so
     * they need a populated instance.
     */
    @Keep
    private lateinit var id: String
    @Keep
    var attributes: T? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseData<*>) return false

        if (id != other.id) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseData(id=$id, attributes=$attributes)"
    }
}
