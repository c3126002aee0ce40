/*
 * Declares two suspend Retrofit calls on one image of a site report: a PUT that sends a
 * BaseObjectRequest to that image's path and a DELETE on the same path, both returning
 * BaseObjectResult.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface APISiteReports {

    /**
     * Builds the same URL as imageRemove, so only the HTTP verb and the request body tell the two
     * calls apart.
     */
    @PUT("/api/v1/{customer_id}/projects/{project_id}/site_reports/{site_report_uuid}/image/{image_uuid}")
    suspend fun imageUpdateCaption(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("site_report_uuid") siteReportUuid: String,
        @Path("image_uuid") imageUuid: String,
        @Body request: BaseObjectRequest
    ): BaseObjectResult

    //################### Site Report v1 ###################
    @DELETE("/api/v1/{customer_id}/projects/{project_id}/site_reports/{uuid}/image/{image_uuid}")
    suspend fun imageRemove(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String,
        @Path("image_uuid") image_uuid: String
    ): BaseObjectResult

}
