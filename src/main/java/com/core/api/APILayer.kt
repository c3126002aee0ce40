/*
 * Paged GETs for a project's components, BIM models and plans. Each is driven by the page,
 * pagesize and last_sync_date query parameters.
 */
package com.core.api

import com.core.dto.responseModel.BaseArrayResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * plans always targets the fixed component 0 and fills its defaults before the request is built.
 * So plans("c", "p", pageSize = 100, lastSyncDate = 0) requests
 * page=1&pagesize=100&last_sync_date=0&include_tiles=false&load_all_plans=true&paginate_result=true.
 */
interface APILayer {
    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/components")
    suspend fun layers(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V2
    @GET("/api/v2/{customer_id}/projects/{project_id}/bim_models")
    suspend fun bimModel(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/components/0/plans")
    suspend fun plans(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Query("page") page: Long = 1,
        @Query("pagesize") pageSize: Int,
        @Query("last_sync_date") lastSyncDate: Long,
        @Query("include_tiles") includeTiles: Boolean = false,
        @Query("load_all_plans") loadAllPlans: Boolean = true,
        @Query("paginate_result") paginateResult: Boolean = true
    ): BaseArrayResult
}
