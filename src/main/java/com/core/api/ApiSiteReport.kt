/*
 * Declares the suspend calls that create, update, read and delete site reports under a customer
 * and project, refresh a report template, and list, attach and detach a report's tickets. Create
 * and update send a BaseObjectRequest body. uploadReportPhoto sends a multipart form: four text
 * parts named data[attributes][...] for the photo uuid, caption and timestamps, plus one file part
 * that carries its own name and headers.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.ResponseProjectReportTickets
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
 * Also inherits every call of APISiteReports, so one proxy of this type serves both.
 */
interface ApiSiteReport : APISiteReports {

    /**
     * Create POSTs to the collection path. Update, refreshReport and remove use the same path with
     * the report uuid appended and differ only by HTTP method.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/site_reports/")
    suspend fun create(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Body body: BaseObjectRequest
    ): BaseObjectResult


    @PUT("/api/v1/{customer_id}/projects/{project_id}/site_reports/{uuid}")
    suspend fun update(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String,
        @Body body: BaseObjectRequest
    ): BaseObjectResult


    @GET("/api/v1/{customer_id}/projects/{project_id}/site_reports/{uuid}")
    suspend fun refreshReport(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    ): BaseObjectResult


    @GET("/api/v1/{customer_id}/site_report_templates/{uuid}")
    suspend fun refreshTemplate(
        @Path("customer_id") customerId: String,
        @Path("uuid") uuid: String
    ): BaseObjectResult


    /**
     * Response<Any> returns an error status to the caller instead of throwing, so the caller must
     * check isSuccessful.
     */
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/site_reports/{uuid}")
    suspend fun remove(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    ): Response<Any>


    /**
     * Callers that omit flatten send flatten=true.
     */
    @GET("/api/v2/{customer_id}/projects/{project_id}/site_reports/{site_report_id}/site_report_tickets/tickets")
    suspend fun tickets(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("site_report_id") siteReportId: String,
        @Query("flatten") flatten: Boolean = true
    ): BaseArrayResult


    /*Tickets*/
    @POST("/api/v2/{customer_id}/projects/{project_id}/site_reports/{report_id}/site_report_tickets/attach_tickets")
    suspend fun attachTickets(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("report_id") reportId: String,
        @Body body: BaseObjectRequest
    ): ResponseProjectReportTickets


    /**
     * Unlike attachTickets, which parses ResponseProjectReportTickets, this returns the raw
     * Response<Any>, so failures show up as a status code rather than an exception.
     */
    @POST("/api/v2/{customer_id}/projects/{project_id}/site_reports/{report_id}/site_report_tickets/unattach_tickets")
    suspend fun unAttachTickets(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("report_id") reportId: String,
        @Body body: BaseObjectRequest
    ): Response<Any>


    /*Attachments*/
    @Multipart
    @POST("/api/v1/{customer_id}/projects/{project_id}/site_reports/{site_report_uuid}/image")
    suspend fun uploadReportPhoto(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("site_report_uuid") siteReportUuid: String,
        @Part("data[attributes][uuid]") ticketPhotoUUID: RequestBody,
        @Part("data[attributes][image_caption]") imageCaption: RequestBody,
        @Part("data[attributes][updated_at]") updatedAt: RequestBody,
        @Part("data[attributes][created_at]") createdAt: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseObjectResult


}
