/*
 * Common base for the app's exceptions, carrying a message resource, a text, optional data, a
 * dialog flag and a title and icon resource. The constructor accepts each value under several
 * alias names and folds them into one set of fields. Equality and hashing use those fields, and
 * the message falls back to the class name. Because it extends IOException, catch blocks and type
 * checks written for IOException also match every subclass.
 */
package com.core.utils.exception

import com.lorsarix.R
import java.io.IOException

abstract class BaseException(
    resource: Int = 0,
    msg: String = "",
    var data: Any? = null,
    showDialog: Boolean = false,
    title: Int = R.string.dialog_error,
    icon: Int = 0,
    // The same fields under the names other subclasses pass them: a message resource
    // (unlocalizedMessage, messageRes, content), a plain message, a title and image resource, and
    // whether the error gets its own dialog (isCustomException) or a short note (toast).
    unlocalizedMessage: Int = 0,
    messageRes: Int = 0,
    content: Int = 0,
    message: String = "",
    titleRes: Int = 0,
    imageRes: Int = 0,
    isCustomException: Boolean = false,
    toast: Boolean = false,
    handled: Boolean = true,
) : IOException(msg.ifEmpty { message }) {

    // The first nonzero value wins, checked in the order resource, unlocalizedMessage, messageRes,
    // content. For example, 0, 0, 5, 7 gives 5, and all zeros gives 0.
    val resource: Int = listOf(resource, unlocalizedMessage, messageRes, content).firstOrNull { it != 0 } ?: 0
    // A nonempty msg wins over message, the same rule passed to IOException. Later changes to this
    // var do not change super.message.
    var msg: String = msg.ifEmpty { message }
    // Shows a dialog when asked directly, or when isCustomException is set without toast.
    var showDialog: Boolean = showDialog || (isCustomException && !toast)
    var title: Int = if (titleRes != 0) titleRes else title
    var icon: Int = if (imageRes != 0) imageRes else icon

    // Two instances are equal when they have the same concrete class and the same six fields.
    // Cause and stack trace are ignored, so two separately thrown ForbiddenException instances are
    // equal.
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

    // Combines the same fields that equals compares, so equal instances hash alike.
    override fun hashCode(): Int {

        var result = resource
        result = 31 * result + msg.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + showDialog.hashCode()
        result = 31 * result + title
        result = 31 * result + icon
        return result
    }

    // Returns the class's simple name when the constructor message was empty. For example,
    // ForbiddenException() gives "ForbiddenException".
    override val message: String
        get() {
            if (super.message.isNullOrEmpty()) {
                return this.javaClass.simpleName
            }
            return super.message!!
        }
}
