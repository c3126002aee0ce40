/*
 * Declares the suspend Retrofit calls for account sign-in and validation, device handling and
 * per-customer data. Calls under /api/account mostly send a request DTO body, and several add a
 * language query. Calls scoped to a customer put customer_id in the path. The list calls take
 * page, pagesize and last_sync_date queries, so a caller pages through results and sends its last
 * sync date with each page. Every call returns a parsed body type, so a non-2xx status is thrown
 * as an HttpException rather than returned.
 */
package com.core.api

import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RequestAccountValidate
import com.core.dto.requestModel.RequestCheckMail
import com.core.dto.requestModel.RequestConfirmDevices
import com.core.dto.requestModel.RequestMigrateLogin
import com.core.dto.requestModel.RequestResendValidator
import com.core.dto.requestModel.RequestSignIn
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.Logout
import com.core.dto.responseModel.ResponseDeleteObject
import com.core.dto.responseModel.ResponseUrl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCustomer {

    @Headers("CONNECT_TIMEOUT:6000", "READ_TIMEOUT:6000", "WRITE_TIMEOUT:6000")
    @POST("/api/account/validate")
    suspend fun validate(
        @Query("with_cross_platform_customers") withCrossPlatformCustomers: Boolean,
        @Body body: RequestAccountValidate
    ): BaseObjectResult


    @Headers("CONNECT_TIMEOUT:8000", "READ_TIMEOUT:8000", "WRITE_TIMEOUT:8000")
    @POST("/api/account/sign_in")
    suspend fun singIn(
        @Body body: RequestSignIn,
        @Query("language") language: String
    ): BaseObjectResult


    /**
     * Posts with no body and no parameters, so the server has only the request's headers to
     * identify the device.
     */
    @Headers("CONNECT_TIMEOUT:8000", "READ_TIMEOUT:8000", "WRITE_TIMEOUT:8000")
    @POST("/api/account/unregister_device")
    suspend fun logout(): Logout


    @POST("/api/account/resend_token/sms")
    suspend fun resendSMS(
        @Body body: RequestResendValidator,
        @Query("language") language: String
    ): BaseObjectResult


    @POST("/api/account/resend_token/email")
    suspend fun resendEmail(
        @Body body: RequestResendValidator,
        @Query("language") language: String
    ): BaseObjectResult


    @Headers("CONNECT_TIMEOUT:8000", "READ_TIMEOUT:8000", "WRITE_TIMEOUT:8000")
    @POST("/api/account/confirm_device")
    suspend fun confirmDevice(
        @Body body: RequestConfirmDevices,
        @Query("language") language: String
    ): BaseObjectResult


    @POST("/api/account/migrate_old_token")
    suspend fun migrate(
        @Body body: RequestMigrateLogin,
        @Query("language") language: String
    ): BaseObjectResult


    @Headers("CONNECT_TIMEOUT:8000", "READ_TIMEOUT:8000", "WRITE_TIMEOUT:8000")
    @POST("/api/account/check_mail")
    suspend fun checkMail(
        @Body body: RequestCheckMail
    ): BaseObjectResult


    /**
     * The language is a path segment rather than a query, so it is URL-encoded into the path.
     */
    @GET("/api/fetch_registration_url/{language}")
    suspend fun fetchRegistrationUrl(@Path("language") language: String): ResponseUrl


    @PUT("/api/v1/{customer_id}/my_account/update_profile")
    suspend fun updateProfile(
        @Path("customer_id") customerId: String,
        @Body body: BaseObjectRequest
    ): BaseObjectResult


    @GET("/api/v1/{customer_id}/users_custom_fields")
    suspend fun userCustomFields(@Path("customer_id") customerId: String): BaseObjectResult


    /**
     * The sync date is a path segment, written with Long.toString, so 1700000000 becomes
     * /deletedobjects/1700000000.
     */
    @GET("/api/{customer_id}/deletedobjects/{last_sync_date}")
    suspend fun deleteObj(
        @Path("customer_id") customerId: String,
        @Path("last_sync_date") lastSyncDate: Long
    ): ResponseDeleteObject


    @GET("/api/v2/{customer_id}/projects/users")
    suspend fun users(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult


    @GET("/api/v1/{customer_id}/groups")
    suspend fun groups(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult


    @GET("/api/v1/{customer_id}/groups/{id}")
    suspend fun group(
        @Path("customer_id") customerId: String,
        @Path("id") id: String
    ): BaseObjectResult


    @GET("/api/v2/{customer_id}/payment_plan_limits")
    suspend fun paymentPlan(
        @Path("customer_id") customerId: String
    ): BaseObjectResult


    @GET("/api/v2/{customer_id}/qr_codes/")
    suspend fun links(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult


    @GET("/api/v1/{customer_id}/ticket_types")
    suspend fun ticketLayouts(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    /**
     * Without a leading slash this path resolves relative to the base URL's path, while the
     * sibling calls resolve from the host root. The list id is fixed at 0, and pagesize is a Long
     * here, where the other list calls use Int.
     */
    @GET("api/v2/{customer_id}/lists/0/entries")
    suspend fun listEntries(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Long,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult

    /**
     * Retrofit repeats ids[] once per element, so ["a","b"] sends ids[]=a&ids[]=b. An empty list
     * adds no ids[] parameter at all.
     */
    @GET("api/v1/{customer_id}/lists")
    suspend fun lists(
        @Path("customer_id") customerId: String,
        @Query("ids[]") ids: MutableList<String>,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult


    @GET("/api/v1/{customer_id}/site_report_templates?load_soft_delete=true")
    suspend fun reportTemplates(
        @Path("customer_id") customerId: String,
        @Query("page") page: Long,
        @Query("pagesize") pagesize: Int,
        @Query("last_sync_date") lastSyncDate: Long
    ): BaseArrayResult


}
