/*
 * Describes the outcome of a tagged network request as a status, an error kind, a message, an HTTP
 * code and an optional payload. The companion factories build the running, success and failed
 * forms. httpError sorts a Retrofit HttpException by its status code. Equality, hashing and string
 * output cover all seven properties, so two states with the same values compare equal, and
 * getMessage later turns type, msg and code into display text.
 */
package com.core.dto.enums

import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.ForbiddenException
import retrofit2.HttpException

/**
 * type defaults to Undefine and code to 200, so any state built without them carries those values,
 * including failed ones from error(); code and data are var and can change after construction.
 */
class NetworkState(
    val status: Status,
    val type: ErrorType = ErrorType.Undefine,
    val tag: String = "",
    val msg: String = "",
    val debuggingMessage: String = "",
    var code: Int = 200,
    var data: Any? = null
) {
    companion object {
        fun loaded(tag: String) = NetworkState(Status.SUCCESS, tag = tag)
        fun loading(tag: String) = NetworkState(Status.RUNNING, tag = tag)
        fun error(type: ErrorType, tag: String, msg: String = "", code: Int = 200) =
            NetworkState(Status.FAILED, type, tag, msg, code = code)

        /**
         * Example: a 404 response takes the second branch and yields FileNotFound with code 404,
         * while a 500 falls to else and yields HttpException with code 500; msg always comes from
         * the caller, not from the exception.
         */
        fun httpError(tag: String, throwable: HttpException, msg: String) = when (throwable.code()) {
            // The 401 branch maps to an authorization failure for the given tag.
            AuthorizationException.ERROR_CODE -> NetworkState(
                Status.FAILED,
                type = ErrorType.Authorization,
                tag = tag,
                msg = msg,
                code = throwable.code()
            )
            ForbiddenException.CODE, 404 -> NetworkState(
                Status.FAILED,
                type = if (throwable.code() == ForbiddenException.CODE) {
                    ErrorType.Forbidden
                } else {
                    ErrorType.FileNotFound
                },
                tag = tag,
                msg = msg,
                code = throwable.code()
            )
            else -> NetworkState(
                Status.FAILED,
                type = ErrorType.HttpException,
                tag,
                msg,
                code = throwable.code()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (status != other.status) return false
        if (type != other.type) return false
        if (tag != other.tag) return false
        if (msg != other.msg) return false
        if (debuggingMessage != other.debuggingMessage) return false
        if (code != other.code) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same seven properties as equals, using the usual 31 multiplier, so equal states
     * hash alike; a null data adds 0.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + debuggingMessage.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkState(status=$status, type=$type, tag=$tag, msg=$msg, debuggingMessage=$debuggingMessage, code=$code, data=$data)"
    }
}
