package com.core.utils.exception

import com.lorsarix.R
import java.io.IOException

/**
 * Base for app errors: resource is a string id (0 means none), and msg is the fallback text when
 * resource is 0.
 */
abstract class BaseException(
    val resource: Int = 0,
    var msg: String = "",
    var data: Any? = null,
    var showDialog: Boolean = false,
    var title: Int = R.string.dialog_error,
    var icon: Int = 0,
) : IOException(msg) {

    /**
     * Equality compares the concrete class and every field, so two instances with the same fields
     * are equal.
     */
    override fun equals(other: Any?): Boolean {

        if (other == null) return false
        return other is BaseException
                && other.javaClass == this.javaClass
                && other.title == this.title
                && other.msg == this.msg
                && other.data == this.data
                && other.showDialog == this.showDialog
                && other.resource == this.resource
                && other.icon == this.icon
    }

    /**
     * Uses the same fields as equals except the class, so equal exceptions always share a hash.
     */
    override fun hashCode(): Int {

        var result = resource
        result = 31 * result + msg.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + showDialog.hashCode()
        result = 31 * result + title
        result = 31 * result + icon
        return result
    }

    /**
     * Falls back to the class name when no msg was passed, so the message is never empty.
     */
    override fun getMessage(): String {

        if (super.getMessage().isNullOrEmpty()) {
            return this.javaClass.simpleName
        }
        return super.getMessage()!!
    }
}
