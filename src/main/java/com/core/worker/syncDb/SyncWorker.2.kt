package com.core.worker.syncDb

import androidx.work.Data
import androidx.work.workDataOf

import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.UserHasNoAccountsException
import com.core.utils.exception.message

import java.io.IOException

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

// Codes 10 and 11 are app-specific; the rest are HTTP status codes or 0 for other errors.
fun Throwable.workOfData(): Data =
    when (val throwable = this) {
        is HttpException -> {
            // The HTTP status is kept so Data.throwable() can rebuild an HttpException for codes
            // 402 to 599.
            workDataOf(
                "bundle_exception_code_key" to throwable.code(),
                "bundle_exception_message_key" to throwable.message()
            )
        }
        is AuthorizationException -> {
            // Stored as 401 so the reader maps it back to AuthorizationException, not
            // HttpException.
            workDataOf(
                "bundle_exception_code_key" to 401,
                "bundle_exception_message_key" to throwable.message()
            )
        }
        is UserHasNoAccountsException -> {
            workDataOf("bundle_exception_code_key" to 10)
        }
        is PrivacyPolicyException -> {
            // Only code 11 carries these extra keys; the reader defaults missing ones to "" or 0.
            workDataOf(
                "bundle_exception_code_key" to 11,
                "customer_id_key" to throwable.customerId,
                "customer_platform_id_key" to throwable.platformId,
                "privacy_policy_accept_version_updated" to throwable.accepted,
                "privacy_policy_latest_version_updated" to throwable.latest
            )
        }
        else -> {
            // Code 0 falls through to IOException on read, keeping only the message.
            workDataOf(
                "bundle_exception_code_key" to 0,
                "bundle_exception_message_key" to throwable.message()
            )
        }
    }

/**
 * Inverse of workOfData; a missing code reads as 0 and yields an IOException with an empty
 * message.
 */
fun Data.throwable(): Throwable =
    when (val code = getInt("bundle_exception_code_key", 0)) {
        10 -> {
            UserHasNoAccountsException()
        }
        11 -> {
            val customerId = getString("customer_id_key") ?: ""
            val platformId = getInt("customer_platform_id_key", 0)
            val accepted = getInt("privacy_policy_accept_version_updated", 0)
            val latest = getInt("privacy_policy_latest_version_updated", 0)
            PrivacyPolicyException(
                customerId = customerId,
                platformId = platformId,
                accepted = accepted,
                latest = latest,
            )
        }
        else -> {
            val message = getString("bundle_exception_message_key") ?: ""
            when (code) {
                // 401 must be matched before the range below, or it would come back as
                // HttpException.
                401 ->
                    AuthorizationException()
                in 401 until 600 ->
                    HttpException(
                        Response.error<String>(
                            code,
                            message.toResponseBody()
                        )
                    )
                else -> IOException(message)
            }
        }
    }
