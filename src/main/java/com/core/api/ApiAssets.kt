/*
 * Declares RxJava Retrofit calls for documents, images, videos and audio attached either to a
 * ticket or to a whole project. Listing calls return BaseArrayResult, single-item and upload calls
 * return BaseObjectResult, and caption and removal calls return Response<Void>, where only the
 * status matters. Project-wide lists and both document lists take the same page, pagesize and
 * last_sync_date trio, while the ticket-level image, video and audio lists take none. Uploads are
 * multipart: metadata travels as separately named form parts under data[attributes], and the file
 * as one unnamed MultipartBody.Part. Each Observable is cold, so nothing is sent until
 * subscription.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import io.reactivex.Observable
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
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL.
 */
interface ApiAssets {

    //################### Tickets ###################
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/documents")
    fun documentTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    /**
     * Ticket-level lists declare no query parameters, so no page, pagesize or last_sync_date is
     * ever sent with them.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/project_videos/list")
    fun videosTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_audios/list")
    fun audioTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/list")
    fun imageTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String
    ): Observable<BaseArrayResult>

    /**
     * Reads one image through the /show segment, while imageCaption and imageRemove address the
     * same image without it.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}/show")
    fun image(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") imageUuid: String
    ): Observable<BaseObjectResult>

    /**
     * With Response<Void> the Observable emits even for an error status, so the caller must check
     * isSuccessful; a network failure still arrives as onError.
     */
    @PUT("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}")
    fun imageCaption(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") imageUuid: String,
        @Body request: BaseObjectRequest
    ): Observable<Response<Void>>

    /**
     * The trailing slash in the path is kept in the request URL. Retrofit skips each nullable part
     * that is null, so a call with a null file still posts the remaining metadata.
     */
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/")
    fun videoUpload(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Part("data[attributes][uuid]") uuid: RequestBody?,
        @Part("data[attributes][caption]") caption: RequestBody?,
        @Part("data[attributes][created_at]") createdAt: RequestBody?,
        @Part("data[attributes][lat]") lat: RequestBody?,
        @Part("data[attributes][lon]") lon: RequestBody?,
        @Part possibleFile: MultipartBody.Part?
    ): Observable<BaseObjectResult>

    /**
     * Unlike videoUpload, the new item's uuid goes into the path as audio_uuid rather than into a
     * form part, and the timestamp part is named created-on, not created_at.
     */
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_audios/{audio_uuid}/create_multipart")
    fun audioUpload(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("audio_uuid") audioUuid: String,
        @Part("data[attributes][audio-file-name]") audioName: RequestBody?,
        @Part("data[attributes][async]") async: RequestBody?,
        @Part("data[attributes][audio-content-type]") audioContentType: RequestBody?,
        @Part("data[attributes][lat]") lat: RequestBody?,
        @Part("data[attributes][lon]") lon: RequestBody?,
        @Part("data[attributes][created-on]") createdAt: RequestBody?,
        @Part audio: MultipartBody.Part?
    ): Observable<BaseObjectResult>

    //################### Projects ###################
    @GET("/api/v1/{customer_id}/projects/{project_id}/documents")
    fun documentProject(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/documents/{uuid}")
    fun documentRefresh(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") documentUuid: String
    ): Observable<BaseObjectResult>

    /**
     * A PUT with a multipart body; the document is named by document_uuid in the path, so there is
     * no uuid part, and a null possibleFile leaves only the metadata parts.
     */
    @Multipart
    @PUT("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    fun documentUpdate(
        @Path("customer_id")    customerId: String,
        @Path("project_id")     projectId: String,
        @Path("document_uuid")  documentUuid: String,
        @Part("data[attributes][component-id]") componentId: RequestBody?,
        @Part("data[attributes][ticket-id]") ticketId: RequestBody?,
        @Part("data[attributes][title]") title: RequestBody?,
        @Part("data[attributes][filename]") fileName: RequestBody?,
        @Part("data[attributes][async]") async: RequestBody?,
        @Part("data[attributes][created_at]") createdAt: RequestBody?,
        @Part possibleFile: MultipartBody.Part?
    ): Observable<BaseObjectResult>

    /**
     * The client supplies the new document's uuid as a form part; documentRefresh and document
     * fetch a document by that kind of value in the path.
     */
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/documents/")
    fun documentUpload(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Part("data[attributes][component-id]") componentId: RequestBody?,
        @Part("data[attributes][ticket-id]") ticketId: RequestBody?,
        @Part("data[attributes][title]") title: RequestBody?,
        @Part("data[attributes][uuid]") uuid: RequestBody?,
        @Part("data[attributes][filename]") filename: RequestBody?,
        @Part("data[attributes][async]") async: RequestBody?,
        @Part("data[attributes][created_at]") createdAt: RequestBody?,
        @Part possibleFile: MultipartBody.Part?
    ): Observable<BaseObjectResult>

    /**
     * Expands to the same URL as documentRefresh, since only the placeholder name differs.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/documents/{document_uuid}")
    fun document(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("document_uuid") uuid: String
    ): Observable<BaseObjectResult>
    /**
     * A project-wide list that, unlike videosTicket, takes the page, pagesize and last_sync_date
     * query values.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/project_videos/list")
    fun videosProject(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    @GET("/api/v1/{customer_id}/projects/{project_id}/project_images/list")
    fun imageProject(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    /**
     * A ticket video is read, re-captioned and removed through this one path; only the verb and
     * body change across videoRefresh, videoCaption and videoRemove.
     */
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/{video_uuid}")
    fun videoRefresh(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("video_uuid") videoUuid: String
    ): Observable<BaseObjectResult>

    /**
     * Returns Response<Void>, so a failed deletion comes back as a response with an error status
     * rather than as an Observable error.
     */
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/{video_uuid}")
    fun videoRemove(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("video_uuid") videoUuid: String
    ): Observable<Response<Void>>

    @PUT("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_videos/{video_uuid}")
    fun videoCaption(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("video_uuid") videoUuid: String,
        @Body request: BaseObjectRequest
    ): Observable<Response<Void>>


    @GET("/api/v1/{customer_id}/projects/{project_id}/project_audios/list")
    fun audiosProject(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("page") page: Long?,
        @Query("pagesize") pagesize: Long?,
        @Query("last_sync_date") last_sync_date: Long?
    ): Observable<BaseArrayResult>

    //################### Ticket Audio ###################
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_audios/{uuid}/show")
    fun audioRefresh(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("uuid") uuid: String
    ): Observable<BaseObjectResult>

    //################### Ticket Images ###################
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{uuid}/show")
    fun imageRefresh(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("uuid") uuid: String
    ): Observable<BaseObjectResult>

    /**
     * imageRefresh, declared above, expands to the same show URL as image(). This DELETE targets
     * the path without /show, which imageCaption also uses.
     */
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/ticket_images/{image_uuid}")
    fun imageRemove(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Path("image_uuid") image_uuid: String
    ): Observable<Response<Void>>
}
