/*
 * Declares suspend Retrofit calls that read, create, update and delete items under a project's
 * gantt_tasks collection, plus one call that attaches to it, each addressed by customer and
 * project ids in the path. Every call with a result returns the shared BaseObjectResult wrapper,
 * and create, update and attach send a BaseObjectRequest body. Each id and uuid pair of methods
 * expands to the same URL, since only the placeholder name differs, so the value the caller passes
 * alone decides which task is hit.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface APISchedules {

    //################### Gantt Task ###################
    @GET("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{id}")
    suspend fun fetchSchedule(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("id") id: String
    ): BaseObjectResult

    @GET("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{uuid}")
    suspend fun fetchScheduleUUID(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    ): BaseObjectResult

    @POST("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks")
    suspend fun postSchedule(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    @PUT("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{uuid}")
    suspend fun updateScheduleUUID(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    @PUT("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{id}")
    suspend fun updateSchedule(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("id") id: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    /**
     * Declared without a return type, so no response body reaches the caller; failure shows up
     * only as the exception a suspend Retrofit call throws on an error status.
     */
    @DELETE("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{uuid}")
    suspend fun deleteScheduleUUID(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    )

    @DELETE("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/{id}")
    suspend fun deleteSchedule(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("id") id: String
    )

    /**
     * Posts to a fixed attach_ticket segment, so the path names no task and the target can only be
     * named inside the request body.
     */
    @POST("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks/attach_ticket")
    suspend fun attachTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult
}
