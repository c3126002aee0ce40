/*
 * Declares one suspend Retrofit call that fetches a customer's user by id as a BaseObjectResult.
 */
package com.core.api

import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiUser {

    @GET("/api/v1/{customer_id}/users/{user_id}")
    suspend fun user(@Path("customer_id")
                       customerId: String,
                       @Path("user_id")
                       userId: String
    ) : BaseObjectResult

}
