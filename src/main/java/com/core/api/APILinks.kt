/*
 * Fetches, creates and deletes QR code links for a customer through v2 endpoints.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * fetchQRCode takes page as an Int where the other paged calls use Long. createQRCode and
 * deleteQRCode use paths without a leading slash, which Retrofit resolves against the base URL's
 * path rather than the host root. deleteQRCode("c", "q", "x", "9") targets
 * api/v2/c/qr_codes/q/x/9. It returns Response<Any>, so a failure status is returned rather than
 * thrown.
 */
interface APILinks {
    //V2
    @GET("/api/v2/{customer_id}/qr_codes/{uuid}")
    suspend fun fetchQRCode(
        @Path("customer_id") customerID: String,
        @Path("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V2
    @POST("api/v2/{customer_id}/qr_codes/")
    suspend fun createQRCode(
        @Path("customer_id") customerID: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    //V2
    @DELETE("api/v2/{customer_id}/qr_codes/{uuid}/{linked_to_type}/{linked_to_id}")
    suspend fun deleteQRCode(
        @Path("customer_id") customerID: String,
        @Path("uuid") uuid: String,
        @Path("linked_to_type") typeLinked: String,
        @Path("linked_to_id") idLinked: String
    ): Response<Any>
}
