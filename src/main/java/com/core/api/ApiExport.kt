/*
 * Declares the calls that start a PDF export for one ticket or for several tickets of a project,
 * and a call that asks by customer and UUID whether an export has finished. Both start calls send
 * a JsonObject body along with timezone_offset and trigger-message queries.
 */
package com.core.api

import com.core.dto.responseModel.ExportTicketResponse
import com.core.dto.responseModel.PdfFinished
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiExport {

    @GET("/api/{customer_id}/check_if_finished/{uuid}")
    suspend fun checkExportFinished(
        @Path("customer_id") customerId: String,
        @Path("uuid") uuid: String
    ): PdfFinished


    /**
     * Returns the raw Response<ResponseBody>, so an error status comes back without throwing. The
     * caller must check it and read or close the body.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}/export")
    suspend fun exportTicket(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String,
        @Query("template_id") templateId: String,
        @Query("timezone_offset") timezoneOffset: String,
        @Query("trigger-message") triggerMessage: String,
        @Body body: JsonObject
    ): Response<ResponseBody>


    /**
     * The tickets to export travel in the JsonObject body rather than the path, and the reply is
     * parsed into ExportTicketResponse.
     */
    @POST("/api/v1/{customer_id}/projects/{project_id}/tickets/export/pdf")
    suspend fun exportTickets(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Query("timezone_offset") timezoneOffset: String,
        @Query("trigger-message") triggerMessage: String,
        @Body body: JsonObject
    ): ExportTicketResponse
}
