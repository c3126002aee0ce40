/*
 * Retrofit endpoints for ticket-type lists and for ticket types per project. Each is offered both
 * as an RxJava Observable with nullable query values and as a suspend function with non-null ones.
 * Each pair hits the same URL. with_ticket_types is sent on every ticket_types_project call, and
 * the suspend forms always send page, pagesize and last_sync_date because Int and Long cannot be
 * null.
 */
package com.core.api

import com.core.dto.responseModel.BaseArrayResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiTicketLayout {



    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types/lists/")
    fun lists(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("last_sync_date") lastSyncDate: Long?,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?
    ): Observable<BaseArrayResult>


    /**
     * Uses the same URL as lists but declares its query parameters in a different order, which
     * changes only the call signature, since Retrofit builds the query from the annotations.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types/lists/")
        /**
         * get ticket layout lists  using suspend
         */
    suspend fun ticketLayoutList(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") last_sync_date: Long,
    ): BaseArrayResult

    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types_project/")
        /**
         * get ticket layout projects using suspend
         */
    suspend fun ticketLayoutProject(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") last_sync_date: Long,
        @Query("with_ticket_types") with_ticket_types: Boolean,
    ): BaseArrayResult

    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types_project/")
    fun ticketTypesProject(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("last_sync_date") lastSyncDate: Long?,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("with_ticket_types") with_ticket_types: Boolean,

        ): Observable<BaseArrayResult>
}
