/*
 * Declares the ticket calls of one customer's project, mixing v1 and v2 paths. Most are suspend
 * functions that return the parsed body and throw on a failed status. remove instead returns the
 * whole Response, so the caller checks the status itself. ticketMarkAsSeen and
 * ticketReadConfirmation are plain functions returning RxJava types, which send nothing until
 * subscribed, and ticketValidation alone parses into a typed BaseResult.
 */
package com.core.api

import com.core.dto.TicketValidation
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.BaseResult
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiTickets {

    /**
     * Response<Void> gives the status code and headers without parsing a body, and a non-success
     * status is returned rather than thrown.
     */
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}")
    suspend fun remove(@Path("customer_id")
                       customerId: String,
                       @Path("project_id")
                       projectId: String,
                       @Path("uuid")
                       uuid: String,
    ) : Response<Void>

    /**
     * site_view_thumbnail is a non-null Boolean, so it is always sent: as false, unless the caller
     * passes true.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/tickets/{uuid}")
    suspend fun ticketInfo(@Path("customer_id")
                       customerId: String,
                       @Path("project_id")
                       projectId: String,
                       @Path("uuid")
                       uuid: String,
                       @Query("site_view_thumbnail")
                       isSiteViewOpened: Boolean = false,
    ) : BaseObjectResult

    /**
     * Sends the changed ticket as the body through the v2 path and returns the parsed result.
     */
    @PUT("/api/v2/{customer_id}/projects/{project_id}/tickets/{uuid}")
    suspend fun update(@Path("customer_id")
                       customerId: String,
                       @Path("project_id")
                       projectId: String,
                       @Path("uuid")
                       uuid: String,
                       @Body
                       request: BaseObjectRequest
    ) : BaseObjectResult


    /**
     * The path keeps its trailing slash after tickets, unlike the other ticket paths here.
     */
    @POST("/api/v2/{customer_id}/projects/{project_id}/tickets/")
    suspend fun create(@Path("customer_id")
                       customerId: String,
                       @Path("project_id")
                       projectId: String,
                       @Body
                       request: BaseObjectRequest
    ) : BaseObjectResult


    @GET("/api/v1/{customer_id}/ticket_types/{ticket_type_id}")
    suspend fun form(@Path("customer_id")
                     customerId: String,
                     @Path("ticket_type_id")
                     ticketTypeId: String
    ): BaseObjectResult

    /**
     * The fixed with_ticket_types=false query is part of the relative URL and is sent on every
     * call.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types_project/{ticket_type_id}?with_ticket_types=false")
    suspend fun formProjects(@Path("customer_id")
                             customerId: String,
                             @Path("project_id")
                             projectId: String,
                             @Path("ticket_type_id")
                             ticketTypeId: String,
    ): BaseObjectResult

    /**
     * Uses the same method, path and parameters as createComment, so both build the same request.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}/comment")
    suspend fun comment(@Path("customer_id")
                        customerId: String,
                        @Path("project_id")
                        projectId: String,
                        @Path("uuid")
                        uuid: String,
                        @Body
                        request: BaseObjectRequest
    ) : BaseObjectResult

    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}/comment")
    suspend fun createComment(@Path("customer_id")
                              customerId: String,
                              @Path("project_id")
                              projectId: String,
                              @Path("uuid")
                              uuid: String,
                              @Body
                              request: BaseObjectRequest
    ) : BaseObjectResult

    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}/recurring_reminders")
    suspend fun recurringReminder(@Path("customer_id")
                                  customerId: String,
                                  @Path("project_id")
                                  projectId: String,
                                  @Path("uuid")
                                  uuid: String,
                                  @Body
                                  remindRequest: BaseObjectRequest
    ) : BaseObjectResult

    /**
     * The path names no ticket, so the request body is the only per-call data besides the customer
     * and project. The Completable completes on success and errors on failure.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/mark_tickets_as_read")
    fun ticketMarkAsSeen(@Path("customer_id")customerId: String,
                              @Path("project_id")projectId: String,
                              @Body
                              request: BaseObjectRequest
    ) : Completable

    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_UUID}/ticket_read_confirmations")
    fun ticketReadConfirmation(@Path("customer_id")customerId: String,
                              @Path("project_id")projectId: String,
                              @Path("ticket_UUID")ticketUuid: String
    ) : Observable<BaseObjectResult>

    /**
     * lock uses GET while unlock below uses PUT. Neither declares a result, so only completion or
     * a thrown failure reaches the caller.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/lock")
    suspend fun lock(@Path("customer_id")customerId: String,
                              @Path("project_id")projectId: String,
                              @Path("ticket_uuid")ticketUuid: String
                            )

    @PUT("/api/v2/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/unlock")
    suspend fun unlock(@Path("customer_id")customerId: String,
                              @Path("project_id")projectId: String,
                              @Path("ticket_uuid")ticketUuid: String
    )


    /**
     * The three timestamp strings are non-null queries that Retrofit URL-encodes, so each must be
     * provided. The answer is parsed as BaseResult of TicketValidation rather than a generic
     * object result.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/validate_sync_dates")
    suspend fun ticketValidation(@Path("customer_id")customerId: String,
                       @Path("project_id")projectId: String,
                       @Path("ticket_uuid")ticketUuid: String,
                       @Query("ticket_updated_at")ticketUpdatedAt: String,
                       @Query("ticket_type_updated_at")ticketTypeUpdatedAt: String,
                       @Query("ticket_type_project_updated_at")ticketTypeProjectUpdatedAt: String
    ): BaseResult<TicketValidation>

}
