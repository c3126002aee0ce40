/*
 * Holds a parsed login reply: the signed-in user, customer permissions, customers, an s3storage
 * string, and the API key read from the JSON key apikey.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.core.dto.embedded.CustomerPermissionParser
import com.core.dto.tables.Customer
import com.core.dto.tables.User
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @Keep
    val user: User,
    @Keep
    val customer_permissions: List<CustomerPermissionParser>,
    @Keep
    val customers: List<Customer>,
    @Keep
    val s3storage: String,
    @Keep
    @SerializedName("apikey")
    val apiKey: String
)
