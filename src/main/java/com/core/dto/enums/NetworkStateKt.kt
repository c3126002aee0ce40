/*
 * Chooses the display text for a NetworkState from its type, preferring a non-empty msg except for
 * Authorization, PrivacyPolicy and InternetConnection.
 */
package com.core.dto.enums

import android.content.Context

import com.lorsarix.R

fun NetworkState.getMessage(context: Context): String {
    return when (type) {
        ErrorType.Authorization -> context.getString(R.string.authorization)
        ErrorType.PrivacyPolicy -> ""
        ErrorType.HttpException -> if (msg.isEmpty()) {
            // The type's resource string is used as a format pattern filled with code, such as 500
            // when msg is empty.
            String.format(context.getString(type.resource), code)
        } else {
            msg
        }
        ErrorType.InternetConnection -> context.getString(R.string.no_network_connection)
        else -> if (msg.isEmpty()) context.getString(type.resource) else msg
    }
}
