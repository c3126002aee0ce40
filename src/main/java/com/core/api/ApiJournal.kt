/*
 * Declares the calls for a customer's ticket notifications and ticket comments. Notifications can
 * be listed page by page, toggled one at a time or marked read all at once. Comments are posted
 * under a project and ticket uuid, and ticketJournal fetches that same ticket by the same path.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiJournal {

    @GET("/api/v2/{customer_id}/notifications/tickets")
    suspend fun getUserJournals(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?
    ): BaseArrayResult


    /**
     * Posts to toggle_read with no body, so the single notification id in the path selects what
     * changes.
     */
    @POST("/api/v2/{customer_id}/notifications/{notification_id}/toggle_read")
    suspend fun setJournalRead(
        @Path("customer_id") customerId: String,
        @Path("notification_id") notificationId: String
    ): BaseObjectResult


    @POST("/api/v2/{customer_id}/notifications/tickets/mark_as_read")
    suspend fun setAllTicketJournalRead(
        @Path("customer_id") customerId: String
    ): BaseObjectResult


    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}/comment")
    suspend fun newJournal(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String,
        @Body body: BaseObjectRequest
    ): BaseObjectResult


    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}")
    suspend fun ticketJournal(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    ): BaseObjectResult
}
