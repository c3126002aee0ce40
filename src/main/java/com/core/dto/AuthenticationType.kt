/*
 * Authentication modes that Gson maps to and from the JSON strings db and saml.
 */
package com.core.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AuthenticationType {
    @SerializedName("db")
    @Keep
    DB,

    @SerializedName("saml")
    @Keep
    SAML
}
