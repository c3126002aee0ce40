/*
 * Turns any throwable into localized user text, into plain log text or into a numeric code, and
 * reads the error bodies of Retrofit HTTP failures. Connection failures (SSL, socket, unknown
 * host, timeout) are tested before any type-specific branch, so they decide the result first. The
 * context-aware message lookup is the only path that passes throwables to
 * ErrorHandler.saveException. handleHttpException swaps 401, 403 and 404 for app exceptions.
 * getMessage and getFailingFields parse the body with Gson and return empty on any failure.
 */
package com.core.utils.exception

import android.content.Context
import android.content.res.Resources
import com.core.utils.helper.ErrorHandler
import com.lorsarix.R
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * The first matching branch wins, so order matters. FileNotFound must stay above BaseException,
 * and BaseException, EOFException and SSLHandshakeException, being IOExceptions, must stay above
 * the IOException branch.
 */
fun Throwable.message(context: Context): String {

    return when {
        isIntentConnectionIssue() -> {
            context.getString(R.string.internetConnectionException)
        }

        // Compares against this exact literal text and returns an empty string without saving the
        // throwable.
        this.message == "Child of the scoped flow was cancelled" -> ""
        else -> {
            // Reached for every throwable except connection failures and the scoped-flow
            // cancellation text.
            ErrorHandler.saveException(this)
            when (this) {

                is ServerTimeException -> context.getString(resource)
                is CustomerIdFormatException -> this.message.orEmpty()
                is FileNotFoundException -> context.getString(R.string.file_not_found)
                is PrivacyPolicyException -> context.getString(R.string.privacy_policy_has_been_updated)
                is InvalidateEmailException -> context.getString(R.string.login_u_pw_wrong)
                is UnAcceptableFileFormat -> context.getString(R.string.file_extension_is_not_acceptable)

                is PermissionException, is CustomerHasNoAssetToExport -> {
                    context.getString(R.string.error_permission)
                }
                is ProjectReportSubmitEmptyFieldsException -> {
                    context.getString(R.string.report_error_empty_fields)
                }
                is FileNotFound -> context.getString(R.string.file_not_found)
                is BaseException -> {
                    // A positive resource gives localized text, otherwise the raw msg is used. For
                    // example, InvalidUrlException("x") gives "Url is not valid x".
                    if (resource > 0) context.getString(resource) else msg
                }
                is EOFException -> context.getString(R.string.eofException)
                is SSLHandshakeException -> context.getString(R.string.sslException)
                is IOException -> this.message ?: context.getString(R.string.generic_error)
                is HttpException -> getMessage().joinToString(separator = ", ")
                is JsonSyntaxException -> context.getString(R.string.jsonFormat)
                is CancellationException -> {
                    ""
                }
                else -> context.getString(R.string.generic_error)
            }
        }
    }

}


/**
 * Builds resource-free text suitable for logs. A null receiver gives "", and a null message from a
 * branch becomes "" at the end.
 */
fun Throwable?.message(): String {
    if (this == null) return ""

    val message = when {

        // Connection failures all report this same fixed text, whatever their real type.
        isIntentConnectionIssue() -> {
            "UnknownHostException()"
        }

        this is EOFException -> {
            this.message ?: EOFException::class.simpleName.toString()
        }

        this is SSLHandshakeException -> {
            this.message ?: SSLHandshakeException::class.simpleName.toString()
        }

        this is TicketSaveException -> msg

        this is HttpException -> {
            when (code()) {
                // Builds a fresh ForbiddenException only for its text, which falls back to
                // "ForbiddenException" because its msg is empty.
                ForbiddenException.CODE -> {
                    ForbiddenException().message
                }

                AuthorizationException.ERROR_CODE -> {
                    AuthorizationException().message
                }

                404 -> {
                    Resources.NotFoundException().message
                }

                else -> {
                    // Any other status code uses the parsed error body, joined with ", ".
                    this.getMessage().joinToString(separator = ", ")
                }
            }
        }

        else -> {

            // Falls back to the class's simple name when there is no message.
            if (this.message.isNullOrEmpty()) this.javaClass.simpleName else this.message
        }
    }

    return message.orEmpty()
}


/**
 * A null receiver gives 0. Any connection failure, including a timeout, gives 522. An
 * HttpException gives its status, and anything else gives 0.
 */
fun Throwable?.code(): Int {

    if (this == null) return 0

    return when {

        isIntentConnectionIssue() -> {
            522
        }

        else -> {

            when (this) {

                is HttpException -> {
                    this.code()
                }

                else -> {

                    0
                }
            }

        }
    }
}

/**
 * Matches these four types and their subclasses, so SSLHandshakeException and a ConnectException,
 * for example, count as connection issues.
 */
fun Throwable?.isIntentConnectionIssue(): Boolean {
    if (this == null) return false
    return this is SSLException || this is SocketException || this is UnknownHostException || this is SocketTimeoutException
}

/**
 * Returns the replacement and does not throw it. A 404 becomes a FileNotFoundException with no
 * message, which the context-aware lookup shows as file_not_found. Other codes and non-HTTP
 * throwables come back unchanged.
 */
fun Throwable.handleHttpException(): Throwable {
    return if (this is HttpException) {

        val error: Exception = when (this.code()) {

            ForbiddenException.CODE -> {
                ForbiddenException()
            }

            AuthorizationException.ERROR_CODE -> {
                AuthorizationException()
            }

            404 -> {
                FileNotFoundException()
            }

            else -> this
        }
        error
    } else this
}

fun HttpException.getFailingFields(): Map<String, String> {
    // A missing response or error body gives an empty map.
    val errorBody = response()?.errorBody() ?: return emptyMap()

    return try {
        val fields = mutableMapOf<String, String>()
        // string() consumes the body, so reading the same exception's body a second time finds
        // nothing to parse and ends in the catch.
        val json = JsonParser.parseString(errorBody.string()).asJsonObject
        // Every value must be a JSON primitive. One array or object value makes asString throw, so
        // the whole result is empty rather than partial.
        json.keySet().forEach { key ->
            val value = json[key].asString
            fields[key] = value
        }
        fields.toMap()
    } catch (e: Exception) {
        emptyMap()
    }
}

fun HttpException.getMessage(): List<String> {

    // Recognizes three body shapes: an "error" member, an "errors" member, or any other object
    // whose members are each turned into text.
    val errorBody = response()?.errorBody() ?: return emptyList()

    return try {
        val json = JsonParser.parseString(errorBody.string()).asJsonObject

        // "error" is checked first, so a body that has both members yields only "error".
        if (json.has("error")) {
            val error = json["error"]
            when {

                error.isJsonNull -> {
                    emptyList()
                }

                error.isJsonObject -> {
                    // The object needs a string "base" member. Without it the lookup throws, and
                    // the result is an empty list.
                    listOf(error.asJsonObject["base"].asString)
                }

                error.isJsonPrimitive -> {
                    listOf(error.asString)
                }

                else -> {
                    error.asJsonArray.map { it.asString }
                }
            }
        } else if (json.has("errors")) {
            val error = json["errors"]
            when {

                error.isJsonNull -> {
                    emptyList()
                }

                error.isJsonObject -> {
                    val list = mutableListOf<String>()
                    val obj = error.asJsonObject
                    obj.keySet().forEach {
                        val key = it.toString()
                        // toString keeps the JSON text, so {"errors":{"name":["taken"]}} gives
                        // name__["taken"].
                        val value = obj[it].toString()

                        list.add("${key}__$value")
                    }
                    list.toList()
                }

                error.isJsonPrimitive -> {
                    listOf(error.asString)
                }

                else -> {
                    // Each array item must be a primitive, otherwise the catch returns an empty
                    // list.
                    error.asJsonArray.map { it.asString }
                }
            }
        } else {
            // Every member becomes "key: value" with all quotes and square brackets stripped, even
            // inside the text. For example, {"a":["x","y"]} gives "a: x,y".
            val list = mutableListOf<String>()
            json.keySet().forEach { key ->
                val errorInfo = json[key].toString()
                val errorMessage =
                    "${key}: ${
                        errorInfo.replace("\"", "").replace("[", "").replace("]", "")
                    }"
                list.add(errorMessage)
            }
            list
        }
    } catch (e: Exception) {
        // Any failure, including a body that is not a JSON object, gives an empty list.
        emptyList()
    }
}
