/*
 * Retrofit endpoints for project data under one customer, most of them scoped further to a
 * project. Every call returns a BaseArrayResult, wrapped in an RxJava Observable except in the
 * suspend projects function. The paged endpoints take page, pagesize and last_sync_date as query
 * parameters. Because these are nullable Long values, Retrofit leaves out any that is null, so a
 * caller can request an unpaged list or only the changes made after a sync time.
 */
package com.core.api

import com.core.dto.responseModel.BaseArrayResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiProject {


    @GET("/api/v1/{customer_id}/projects/{project_id}/index")
    fun projectIndexV1(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String
    ): Observable<BaseArrayResult>


    /**
     * Shares its path with the suspend projects function below, but takes nullable paging and sync
     * values and returns an Observable; mobile is always sent because it is non-null.
     */
    @GET("/api/v1/{customer_id}/projects/my_projects")
    fun myProjectsV1(
        @Path("customer_id") companyId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") lastSyncDate: Long?,
        @Query("mobile") mobile: Boolean
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/memberships")
    fun projectMemberShip(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") lastSyncDate: Long?
    ): Observable<BaseArrayResult>

    /**
     * Takes no query parameters, so it always requests the customer's full project list in one
     * call.
     */
    @GET("/api/v1/{customer_id}/projects")
    fun projectsCustomerV1(
        @Path("customer_id") companyId: String
    ): Observable<BaseArrayResult>


    @GET("/api/v1/{customer_id}/projects/{project_id}/project_groups")
    fun groupMemberProject(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") lastSyncDate: Long?
    ): Observable<BaseArrayResult>


    /**
     * filters and mlModels take no page or pagesize, so each fetches everything changed since
     * lastSyncDate in a single request.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/filters")
    fun filters(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("last_sync_date") lastSyncDate: Long?

    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/ml_models")
    fun mlModels(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("last_sync_date") lastSyncDate: Long?
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/bim_models")
    fun bimModel(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") lastSyncDate: Long?
    ): Observable<BaseArrayResult>

    /**
     * Unlike every other endpoint in this interface, comments are read from the v2 API path.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/comments")
    fun comments(
        @Path("customer_id") companyId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") lastSyncDate: Long?
    ): Observable<BaseArrayResult>

    /**
     * get projects using suspend
     */
    @GET("/api/v1/{customer_id}/projects/my_projects")
    suspend fun projects(
        @Path("customer_id") companyId: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") last_sync_date: Long,
        @Query("mobile") mobile: Boolean,
    ): BaseArrayResult
}
