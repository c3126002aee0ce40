/*
 * Declares RxJava calls that read a project's components and their plans, plus URLs for a plan's
 * preview and zip. The preview and zip calls use unversioned routes and return ResponseUrl, while
 * component and plan calls use v1 routes with the shared result wrappers. List and plan calls
 * accept nullable paging, sync and flag query values that Retrofit leaves out when null.
 */
package com.core.api

import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.ResponseUrl
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiComponent {

    @GET("/api/{customer_id}/projects/{project_id}/plans/{plan_id}/preview_url")
    fun planPreviewURL(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("plan_id") planId: String
    ): Observable<ResponseUrl>

    @GET("/api/{customer_id}/projects/{project_id}/plans/{plan_id}/zip_url")
    fun planZipFileURL(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("plan_id") planId: String
    ): Observable<ResponseUrl>

    /**
     * layout defaults to simple, so a Kotlin call that omits it sends layout=simple.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/components/{component_id}")
    fun getComponent(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("component_id") componentId: String,
        @Query("layout") layout: String = "simple"
    ): Observable<BaseObjectResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/components")
    fun allComponent(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    /**
     * Retrofit binds path values by name, so listing planId before componentId does not change the
     * URL. A null Boolean flag is left out, and true is sent as, for example, include_tiles=true.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/components/{component_id}/plans/{plan_id}")
    fun plan(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("plan_id") planId: String,
        @Path("component_id") componentId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?,
        @Query("include_tiles") include_tiles: Boolean?,
        @Query("load_all_plans") load_all_plans: Boolean?
    ): Observable<BaseObjectResult>

    /**
     * Takes the same flags as plan() plus paginate_result, and returns an array result instead of
     * one object.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/components/{component_id}/plans")
    fun plans(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("component_id") componentId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?,
        @Query("include_tiles") include_tiles: Boolean?,
        @Query("load_all_plans") load_all_plans: Boolean?,
        @Query("paginate_result") paginate_result: Boolean?
    ): Observable<BaseArrayResult>
}
