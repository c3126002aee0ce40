/*
 * Declares calls for BIM models in both RxJava and coroutine styles, across v1 and v2 routes.
 * downloadStories fetches a zip of the model's GLB files as a raw ResponseBody, while the other
 * calls return the shared result wrappers; bimProcessing posts a BaseObjectRequest and gets back
 * an array result.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ApiBimModels {

    //################### BimModel ###################
    @Streaming
    @GET("/api/v2/{customer_id}/projects/{project_id}/bim_models/{model_id}/glbs_zipfile")
    suspend fun downloadStories(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("model_id") id: String
    ): ResponseBody

    /**
     * loadBimModel reaches the v1 model route as an Observable, while bimModel reaches the v2
     * route as a suspend call; the two are separate server paths.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/bim_models/{model_id}")
    fun loadBimModel(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("model_id") model_id: String
    ): Observable<BaseObjectResult>

    //################### BIM Model ###################
    @GET("/api/v2/{customer_id}/projects/{project_id}/node_data/{bim_model_id}/{guid}")
    suspend fun nodeData(
        @Path("customer_id")    customerId: String,
        @Path("project_id")     projectId: String,
        @Path("bim_model_id")   bimModelId: String,
        @Path("guid")           guid: String
    ): BaseObjectResult

    @GET("/api/v2/{customer_id}/projects/{project_id}/bim_models/{model_id}")
    suspend fun bimModel(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("model_id") modelId: String
    ): BaseObjectResult

    @GET("/api/v1/{customer_id}/projects/{project_id}/bim_models/{model_id}/storeys")
    suspend fun bimStorey(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("model_id") modelId: String
    ): BaseArrayResult

    @POST("/api/v1/{customer_id}/projects/{project_id}/bim_models/processing_models")
    suspend fun bimProcessing(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Body request: BaseObjectRequest
    ): BaseArrayResult
}
