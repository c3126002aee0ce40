/*
 * Creates, updates and deletes saved filters under a project through v2 endpoints; create and
 * update send a BaseObjectRequest body.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * remove declares no return type, so the response body is discarded and a non-2xx status throws
 * HttpException. create and update throw in the same way and otherwise return the decoded
 * BaseObjectResult.
 */
interface APIFilters {
    //V2
    @POST("/api/v2/{customer_id}/projects/{project_id}/filters")
    suspend fun create(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    //V2
    @PUT("/api/v2/{customer_id}/projects/{project_id}/filters/{filter_id}")
    suspend fun update(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("filter_id") filterID: String,
        @Body request: BaseObjectRequest
    ) : BaseObjectResult

    //V2
    @DELETE("/api/v2/{customer_id}/projects/{project_id}/filters/{filter_id}")
    suspend fun remove(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("filter_id") filterID: String
    )
}
