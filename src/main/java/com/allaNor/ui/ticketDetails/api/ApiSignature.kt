/*
 * Declares the Retrofit endpoints for reading and creating a ticket's signatures. Retrofit
 * generates the implementation, and both calls suspend and return the shared array result wrapper.
 */
package com.allaNor.ui.ticketDetails.api

import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.Signatures

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiSignature {



    //region interface
    @GET("api/v2/{customer_id}/projects/{project_id}/signatures/{ticket_uuid}")
    suspend fun signatures(
        @Path("customer_id") customerId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
    ): BaseArrayResult



    /**
     * Unlike the read path, creation nests signatures under tickets and sends the Signatures
     * entity as the body. The corporateId argument fills the customer_id segment.
     */
    @POST("api/v2/{customer_id}/projects/{project_id}/tickets/{ticket_uuid}/signatures")
    suspend fun create(
        @Path("customer_id") corporateId: String,
        @Path("project_id") projectId: String,
        @Path("ticket_uuid") ticketUuid: String,
        @Body signature: Signatures,
    ): BaseArrayResult
    //endregion
}
