/*
 * Declares the calls for report templates under a customer and project, in a suspend form and in
 * RxJava Observable forms. The suspend template call fills type, is_mobile, paging and sort from
 * Kotlin defaults.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.responseModel.BaseArrayResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiReportTemplates {

    /**
     * Callers that pass only the ids send type=0, is_mobile=true, page=1, pagesize=200 and
     * sort=name. A null search is omitted from the URL.
     */
    @GET("/api/v1/{customer_id}/templates/")
    suspend fun template(
        @Path("customer_id") customerId: String,
        @Query("project_id") projectId: String,
        @Query("search") search: String?,
        @Query("type") type: Int = 0,
        @Query("is_mobile") isMobile: Boolean = true,
        @Query("page") page: Long? = 1,
        @Query("pagesize") pagesize: Long? = 200,
        @Query("sort") sort: String = "name"
    ): BaseArrayResult


    /**
     * Posts the project restriction in the body and emits the array result through an Observable
     * instead of suspending.
     */
    @POST("/api/v1/{customer_id}/templates/{template_id}/limit_access_to_projects")
    fun limitAccessToProjects(
        @Path("customer_id") customerId: String,
        @Path("template_id") templateId: String,
        @Body body: BaseObjectRequest
    ): Observable<BaseArrayResult>


    /**
     * Hits the same path as template but has no defaults, search or paging, so every flag must be
     * passed explicitly.
     */
    @GET("/api/v1/{customer_id}/templates/")
    fun templates(
        @Path("customer_id") customerId: String,
        @Query("project_id") projectId: String,
        @Query("type") type: Int,
        @Query("is_mobile") isMobile: Boolean,
        @Query("sort") sort: String
    ): Observable<BaseArrayResult>
}
