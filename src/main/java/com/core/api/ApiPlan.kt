/*
 * Declares the calls for project plans: an OTP for the customer's account, a plan's preview URL,
 * one plan, and a batch of plans that are still processing. The plan paths fix the component
 * segment at 0. The optional flags have Kotlin defaults, so callers that omit them still send the
 * query with value false.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.ResponseUrl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiPlan {
    @GET("/api/v1/{customer_id}/my_account/generate_otp")
    suspend fun generateOtp(
        @Path("customer_id") customerId: String
    ): BaseObjectResult


    @GET("/api/{customer_id}/projects/{project_id}/plans/{plan_id}/preview_url")
    suspend fun planPreviewURL(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("plan_id") planId: String
    ): ResponseUrl


    /**
     * With the defaults this sends include_tiles=false&load_all_plans=false, not an empty query.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/components/0/plans/{plan_id}")
    suspend fun plan(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("plan_id") planId: String,
        @Query("include_tiles") includeTiles: Boolean = false,
        @Query("load_all_plans") loadAllPlans: Boolean = false
    ): BaseObjectResult


    /**
     * The plans to look up go in the BaseObjectRequest body, and the reply is an array result
     * rather than a single object.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/components/0/plans/processing_plans")
    suspend fun planProcessing(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Body body: BaseObjectRequest,
        @Query("include_tiles") includeTiles: Boolean = false
    ): BaseArrayResult

}
