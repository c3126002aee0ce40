/*
 * Declares project-level reads: project lists and details, tickets, reminders, members, schedules,
 * filters, ticket layouts, groups, signatures, site reports, runs and list types. Most are paged
 * by page, pagesize and last_sync_date. There is also a ticket checksum and a POST for user
 * tickets. Like APIAsset, it extends APIBase, so the generic URL GETs are available here as well.
 * Several methods declare default argument values in the signature. Kotlin fills those in before
 * Retrofit sees the call, so omitted arguments are still sent as query parameters with their
 * default values.
 */
package com.core.api

import com.core.dto.requestModel.SyncUserTickets
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.CheckSumResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * tickets sends its site_view_thumbnail flag and then adds every entry of queryMap as its own
 * query parameter. For example, a map of page to 2 yields site_view_thumbnail=true&page=2 when the
 * flag is true. The project and signatures paths begin with api/v2 without a slash, so they
 * resolve against the base URL's path.
 */
interface APIProjects : APIBase {

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/load")
    suspend fun tickets(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("site_view_thumbnail") site_view_thumbnail: Boolean,
        @QueryMap queryMap: Map<String, String>
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/recurring_reminders")
    suspend fun reminder(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/memberships")
    suspend fun members(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/my_projects")
    suspend fun projects(
        @Path("customer_id") customerID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long,
        @Query("mobile") mobile: Boolean = true
    ): BaseArrayResult

    //V2
    @GET("/api/v2/{customer_id}/projects/{project_id}/gantt_tasks")
    suspend fun schedules(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ) : BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/0/filters")
    suspend fun filters(
        @Path("customer_id") customerID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/checksum")
    suspend fun checkSum(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): CheckSumResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/ticket_types_project/")
    suspend fun ticketLayoutProject(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long,
        @Query("with_ticket_types") withTicketTypes: Boolean
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/project_groups")
    suspend fun groups(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V2
    @GET("api/v2/{customer_id}/projects/{project_id}/my_project_details")
    suspend fun project(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): BaseObjectResult

    //V2
    @GET("api/v2/{customer_id}/projects/{project_id}/signatures")
    suspend fun signatures(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    /**
     * Uses the fixed site report 0. With its defaults, reportsTickets("c", "p", pageSize = 50)
     * requests page=1&pagesize=50&last_sync_date=0&flatten=true.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/site_reports/0/site_report_tickets/tickets")
    suspend fun reportsTickets(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,

        @Query("page") page: Long = 1,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long = 0,
        @Query("flatten") flatten: Boolean = true
    ): BaseArrayResult

    @GET("/api/v1/{customer_id}/projects/{project_id}/site_reports?include_properties=true")
    suspend fun reports(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,

        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    /**
     * Reads site view runs under the fixed component 0, paged like the other list calls. The
     * following syncUserTickets posts a SyncUserTickets body and decodes the response directly as
     * a list of strings, not as a wrapped result model.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/components/0/site_view/runs")
    suspend fun runs(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,

        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V2
    @POST("/api/v2/{customer_id}/projects/{project_id}/tickets/sync_user_tickets")
    suspend fun syncUserTickets(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Body body: SyncUserTickets
    ): List<String>

    /**
     * Hits the same tickets/load path as tickets but with explicit paging, and page here is an
     * Int. When loadBimTicketsOnly is null, Retrofit leaves that parameter out of the URL. lists
     * defaults to page 1, a pagesize of 200 and sync date 0, and disables relations and item
     * loading. projectsV2 sends one ids[] parameter per list element, so an empty list sends none
     * and only mobile=true remains.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/load")
    suspend fun bimMigrationTicketsOnly(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long,
        @Query("load_bim_tickets_only") loadBimTicketsOnly: Boolean?
    ) : BaseArrayResult

    //V2
    @GET("api/v2/{customer_id}/projects/0/ticket_types/lists/")
    suspend fun lists(
        @Path("customer_id") customerID: String,
        @Query("page") page: Long = 1,
        @Query("pagesize") pageSize: Long = 200,
        @Query("last_sync_date") lastSyncDate: Long = 0,
        @Query("disable_relations") disableRelations: Boolean = true,
        @Query("disable_load_items") disableLoadItems: Boolean = true
    ) : BaseArrayResult

    //V2
    @GET("/api/v2/{customer_id}/projects/my_projects")
    suspend fun projectsV2(
        @Path("customer_id") customerID: String,
        @Query("ids[]") ids: List<String>,
        @Query("mobile") mobile: Boolean = true
    ): BaseArrayResult
}
