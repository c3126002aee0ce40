/*
 * Declares suspend Retrofit calls for the site view runs and points of one customer, project and
 * component, each {name} in a path being filled from the @Path argument of that name. Runs can be
 * listed page by page, read, uploaded as a multipart form, updated with a request body and
 * deleted. Points can be listed with filters, read one at a time or read with their history. List
 * calls are parsed into BaseArrayResult and single-object calls into BaseObjectResult.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiSiteView {

    @GET("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/runs")
    suspend fun fetchRuns(@Path("customer_id")
                          customerId: String,
                          @Path("project_id")
                          projectId: String,
                          @Path("component_id")
                          componentId: String,
                          @Query("page")
                          page: Long?,
                          @Query("pagesize")
                          pageSize: Long?
    ) : BaseArrayResult


    /**
     * Reads one run: runId fills the {id} segment after the same customer, project and component
     * path that fetchRuns lists.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/runs/{id}")
    suspend fun fetchRun(@Path("customer_id")
                          customerId: String,
                          @Path("project_id")
                          projectId: String,
                          @Path("component_id")
                          componentId: String,
                         @Path("id")
                         runId: String,
    ) : BaseObjectResult

    /**
     * Scoped only by the customer id, so the result is not tied to any project or component.
     */
    @GET("/api/v2/{customer_id}/site_view_licenses_info")
    suspend fun fetchSiteViewLimit(@Path("customer_id")
                          customerId: String
    ) : BaseObjectResult


    @Multipart
    @POST("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/runs")
    suspend fun postRuns(@Path("customer_id")
                          customerId: String,
                          @Path("project_id")
                          projectId: String,
                          @Path("component_id")
                          componentId: String,
                          @Part("data[attributes][name]")
                          runName: RequestBody,
                          @Part("data[attributes][path]")
                          path: RequestBody,
                          @Part("data[attributes][resolution]")
                          resolution: RequestBody,
                          @Part("data[attributes][start_point]")
                          startPoint: RequestBody,
                          @Part("data[attributes][fps]")
                          fps: RequestBody,
                          @Part("data[attributes][is_outdoor]")
                          isOutdoor: RequestBody,
                          @Part("data[attributes][video_duration]")
                          videoDuration: RequestBody,
                          @Part("data[attributes][mobile_meta_info]")
                          metaInfo: RequestBody,
                          @Part
                          files: MultipartBody.Part?
    ) : BaseObjectResult


    /**
     * Unlike postRuns, the changes travel as one request object in the body, serialized by the
     * converter Retrofit is built with.
     */
    @PUT("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/runs/{id}")
    suspend fun putRun(@Path("customer_id")
                                           customerId: String,
                                           @Path("project_id")
                                           projectId: String,
                                           @Path("component_id")
                                           componentId: String,
                                           @Path("id")
                                           id: String,
                                           @Body request: BaseObjectRequest
    ) : BaseObjectResult

    /**
     * With encoded = true, names and values go into the URL as given, so values must already be
     * URL-safe. Kotlin defaults fill omitted arguments: passing only the three ids asks for page 1
     * of up to 500 points with filter[traj_type]=amcl and filter[dist_m]=1. It sends no capture
     * filter, since a null captureId is left out, and passing type = null drops the trajectory
     * filter the same way.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/points")
    suspend fun fetchPoints(@Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("component_id") componentId: String,
        @Query(encoded = true, value = "filter[capture_id]") captureId: String? = null,
        @Query(encoded = true, value = "filter[traj_type]") type: String? = "amcl",
        @Query(encoded = true, value = "filter[dist_m]") dist: Int = 1,
        @Query("page") page: Int = 1,
        @Query("pagesize") pageSize: Int = 500): BaseArrayResult


    @GET("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/points/{point_id}/point_history")
    suspend fun fetchPointsHistory(@Path("customer_id") customerId: String,
                            @Path("project_id") projectId: String,
                            @Path("component_id") componentId: String,
                            @Path("point_id") pointId: String): BaseArrayResult

    /**
     * Declares no result, so the response body is ignored, and a non-success status surfaces as an
     * exception from the suspend call.
     */
    @DELETE("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/runs/{id}")
    suspend fun deleteRun(@Path("customer_id")
                                     customerId: String,
                                     @Path("project_id")
                                     projectId: String,
                                     @Path("component_id")
                                     componentId: String,
                                     @Path("id")
                                     runId: String
    )

    @GET("/api/v2/{customer_id}/projects/{project_id}/components/{component_id}/site_view/points/{id}")
    suspend fun fetchPoint(@Path("customer_id")
                                    customerId: String,
                                    @Path("project_id")
                                    projectId: String,
                                    @Path("component_id")
                                    componentId: String,
                                    @Path("id")
                                    pointId: String,
    ) : BaseObjectResult


}
