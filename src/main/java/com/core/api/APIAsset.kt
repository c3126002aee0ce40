/*
 * Declares the Retrofit endpoints for ticket media and project documents. They upload, list,
 * caption and delete images, videos and audio under a ticket, and read one checksum per media kind
 * and for documents. They also create, read, update and delete project documents. The rest are two
 * calls to mobile debug endpoints and a site report photo upload. Uploads are multipart requests:
 * text fields travel as named RequestBody parts, and the file travels as a MultipartBody.Part the
 * caller builds, which carries its own name. Caption edits send a JSON BaseObjectRequest body
 * instead. Every call is a suspend function that needs the customer identifier in its path, and
 * all but the two debug calls also need a project identifier.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RequestFinishedLog
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.CheckSumResult
import com.core.dto.responseModel.ResponsePresignedUrl
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface APIAsset : APIBase {
    //V1
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}/create_multipart")
    @Multipart
    suspend fun uploadImage(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") imageUuid: String,

        @Part("data[attributes][image-file-name]") imageFileName: RequestBody,
        @Part("data[attributes][image-type]") imageType: RequestBody,
        @Part("data[attributes][async]") async: RequestBody,
        @Part("data[attributes][image-content-type]") imageContentType: RequestBody,
        @Part("data[attributes][lat]") lat: RequestBody,
        @Part("data[attributes][lon]") lon: RequestBody,
        @Part("data[attributes][caption]") caption: RequestBody,
        @Part("data[attributes][created-on]") createdOn: RequestBody,

        @Part file: MultipartBody.Part
    ) : BaseObjectResult

    //V1
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}")
    suspend fun imageRemove(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") imageUuid: String
    ): Response<Any>

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/list")
    suspend fun imageTicket(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String
    ): BaseArrayResult

    //V1
    @PUT("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}")
    suspend fun imageCaption(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") imageUuid: String,

        @Body request: BaseObjectRequest
    ) : BaseObjectResult

    //V1
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/")
    suspend fun uploadVideo(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Part("data[attributes][uuid]") uuid: RequestBody,
        @Part("data[attributes][caption]") caption: RequestBody,
        @Part("data[attributes][created_at]") createdAt: RequestBody,
        @Part("data[attributes][lat]") lat: RequestBody,
        @Part("data[attributes][lon]") lon: RequestBody,

        @Part file: MultipartBody.Part
    ): BaseObjectResult


    //V1
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/{video_uuid}")
    suspend fun videoRemove(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("video_uuid") videoUuid: String
    ): Response<Any>

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/list")
    suspend fun videosTicket(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String
    ): BaseArrayResult

    //V1
    @PUT("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/{video_uuid}")
    suspend fun videoCaption(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("video_uuid") videoUuid: String,

        @Body request: BaseObjectRequest
    ) : BaseObjectResult

    //V1
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_audios/{audio_uuid}/create_multipart")
    suspend fun uploadAudio(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("audio_uuid") audioUuid: String,

        @Part("data[attributes][audio-file-name]") audioFileName: RequestBody,
        @Part("data[attributes][async]") async: RequestBody,
        @Part("data[attributes][audio-content-type]") audioContentType: RequestBody,
        @Part("data[attributes][lat]") lat: RequestBody,
        @Part("data[attributes][lon]") lon: RequestBody,
        @Part("data[attributes][created-on]") createdOn: RequestBody,

        @Part file: MultipartBody.Part
    ): BaseObjectResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_audios/list")
    suspend fun audioTicket(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String
    ): BaseArrayResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/project_audios/checksum")
    suspend fun checksumAudio(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): CheckSumResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/project_videos/checksum")
    suspend fun checksumVideo(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): CheckSumResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/project_images/checksum")
    suspend fun checksumImage(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): CheckSumResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/documents/checksum")
    suspend fun checksumDocument(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String
    ): CheckSumResult

    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    suspend fun getDocument(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("document_uuid") documentUuid: String
    ): BaseObjectResult


    //V1
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/documents/")
    suspend fun createDocument(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,

        @Part("data[attributes][component-id]") componentId: RequestBody,
        @Part("data[attributes][ticket-id]") ticketId: RequestBody,
        @Part("data[attributes][title]") title: RequestBody,
        @Part("data[attributes][uuid]") uuid: RequestBody,
        @Part("data[attributes][filename]") fileName: RequestBody,
        @Part("data[attributes][async]") async: RequestBody,
        @Part("data[attributes][created_at]") createdAt: RequestBody,

        @Part file: MultipartBody.Part?
    ): BaseObjectResult

    //V1
    @Multipart
    @PUT("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    suspend fun updateDocument(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("document_uuid") documentUuid: String,

        @Part("data[attributes][component-id]") componentId: RequestBody,
        @Part("data[attributes][ticket-id]") ticketId: RequestBody,
        @Part("data[attributes][title]") title: RequestBody,
        @Part("data[attributes][filename]") fileName: RequestBody,
        @Part("data[attributes][async]") async: RequestBody,
        @Part("data[attributes][created_at]") createdAt: RequestBody,

        @Part file: MultipartBody.Part?
    ): BaseObjectResult

    //V1
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    suspend fun documentRemove(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("document_uuid") documentUuid: String
    ): Response<Void>


    //V1
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/documents")
    suspend fun documentTicket(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("ticket_uuid") ticketUuid: String
    ): BaseArrayResult

    //V1
    @Multipart
    @PUT("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    suspend fun documentUpdateTitle(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("document_uuid") documentUuid: String,

        @Part("data[attributes][title]") title: RequestBody
    ): BaseObjectResult

    /**
     * Takes only the customer identifier. Because the return type is a decoded model rather than a
     * Response, a non-2xx status throws HttpException instead of returning. The same holds for
     * every upload, list, caption and checksum call above that returns a result model. The deletes
     * that return Response<Any> or Response<Void> hand the status back without throwing.
     */
    @GET("/api/v2/{customer_id}/mobile_debug_get_presigned_url")
    suspend fun presignedUrl(
        @Path("customer_id") customer_id: String
    ): ResponsePresignedUrl

    /**
     * Serializes RequestFinishedLog as the request body through the configured converter.
     * Response<Unit> gives the caller the HTTP status and headers without a body model. A failure
     * status therefore comes back as a Response the caller must check, while a network failure
     * still surfaces as an exception from the suspend call.
     */
    @POST("/api/v2/{customer_id}/mobile_debug_log_finished")
    suspend fun finishedLog(
        @Path("customer_id") customerID: String,
        @Body body: RequestFinishedLog
    ): Response<Unit>

    /**
     * Unlike the ticket image upload, the photo's uuid goes in a uuid part rather than a path
     * segment, and the field names use underscores (image_caption, updated_at, created_at). For
     * example, uploadReportPhoto("c1", "p1", "r1", ...) posts to
     * /api/v1/c1/projects/p1/site_reports/r1/image with four text parts plus the file part.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/site_reports/{site_report_uuid}/image")
    @Multipart
    suspend fun uploadReportPhoto(
        @Path("customer_id") customerID: String,
        @Path("project_id") projectID: String,
        @Path("site_report_uuid") site_report_uuid: String,

        @Part("data[attributes][uuid]") uuid: RequestBody,
        @Part("data[attributes][image_caption]") imageCaption: RequestBody,
        @Part("data[attributes][updated_at]") updatedAt: RequestBody,
        @Part("data[attributes][created_at]") createdAt: RequestBody,

        @Part file: MultipartBody.Part
    ) : BaseObjectResult
}
