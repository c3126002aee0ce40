/*
 * Declares a single suspend call that fetches one ticket by uuid under a customer's project and
 * returns BaseObjectResult.
 */
package com.core.api

import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCached {

    //################### Journal ###################
    @GET("/api/v1/{customer_id}/projects/{project_id}/tickets/{uuid}")
    suspend fun ticketJournal(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("uuid") uuid: String
    ): BaseObjectResult
}
