/*
 * Declares account calls that mix RxJava and coroutine styles: myAccount returns an Observable of
 * User, postRegistrationData a Completable with no body, and the rest are suspend functions.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.Alive
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.User
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAccount {

    //################### Account ###################
    @GET("/api/{customer_id}/my_account")
    fun myAccount(@Path("customer_id") customerId: String): Observable<User>

    /**
     * Retrofit adds these three values as literal request headers on this call only. Because
     * isAlive returns Response, an error status reaches the caller as a value instead of being
     * thrown.
     */
    @Headers("CONNECT_TIMEOUT:8000", "READ_TIMEOUT:8000", "WRITE_TIMEOUT:8000")
    @GET("/api/alive")
    suspend fun isAlive(): Response<Alive>

    @GET("/api/v1/{customer_id}/my_account/confirm_policy_version")
    suspend fun privacy(
        @Path ("customer_id")  customerId: String,
        @Query("version")      version: Int
    ): BaseObjectResult

    //################### Tracker ###################
    @POST("/api/v1/{customer_id}/add_customer_tracking_data")
    fun postRegistrationData(
        @Path("customer_id") customerId: String,
        @Body request: BaseObjectRequest
    ): Completable

}
