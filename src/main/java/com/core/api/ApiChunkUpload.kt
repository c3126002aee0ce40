/*
 * Declares v2 suspend calls for uploading a file in chunks: uploadChunk posts one part with its
 * uuid, file-id, filename, part number and md5, checkUploadFinished asks about completion by a
 * path string and an md5 query, and confirmUpload posts the uuid, file-id and filename. The calls
 * share only the customer path and these identifying values, so the caller must keep those values
 * the same across the calls.
 */
package com.core.api

import com.core.dto.responseModel.BaseObjectResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiChunkUpload {

    //################### S3 Document Chunk Upload ###################
    @Multipart
    @POST("/api/v2/{customer_id}/file_uploads/upload_chunk")
    suspend fun uploadChunk(
        @Path("customer_id") customerId: String,
        @Part("data[attributes][uuid]") uuid: RequestBody?,
        @Part("data[attributes][file-id]") fileId: RequestBody?,
        @Part("data[attributes][original-filename]") fileName: RequestBody?,
        @Part("data[attributes][part]") part: RequestBody?,
        @Part("data[attributes][md5]") md5: RequestBody?,
        @Part fileData: MultipartBody.Part?
    ): Boolean

    @GET("/api/v2/{customer_id}/file_uploads/check_if_finished/{random_string}")
    suspend fun checkUploadFinished(
        @Path("customer_id") customerId: String,
        @Path("random_string") randomString: String,
        @Query("md5") md5: String
    ): BaseObjectResult

    /**
     * async defaults to true, so Kotlin callers that omit it pass true for the async part.
     */
    @Multipart
    @POST("/api/v2/{customer_id}/file_uploads/confirm_upload")
    suspend fun confirmUpload(
        @Path("customer_id") customerId: String,
        @Part("data[attributes][uuid]") uuid: RequestBody?,
        @Part("data[attributes][file-id]") fileId: RequestBody?,
        @Part("data[attributes][original-filename]") originalFilename: RequestBody?,
        @Part("data[attributes][async]") async: Boolean = true
    ): BaseObjectResult
}
