/*
 * Declares raw file transfers that take an absolute URL through @Url, which replaces the Retrofit
 * base URL. Downloads are streamed instead of buffered, so the caller reads the ResponseBody and
 * must close it.
 */
package com.core.api

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiS3 {

    /**
     * A null X-Internal-UUID header is left out of the request.
     */
    @GET
    @Streaming
    fun downloadFile(
        @Url fullUrl: String,
        @Header("X-Internal-UUID") xInternalUUID: String? = null
    ): Observable<ResponseBody>

    @GET
    @Streaming
    suspend fun streaming(
        @Url fullUrl: String,
        @Header("X-Internal-UUID") xInternalUUID: String? = null
    ): ResponseBody

    @GET
    @Streaming
    suspend fun download(
        @Url fullUrl: String,
        @Header("X-Internal-UUID") xInternalUUID: String
    ): ResponseBody

    /**
     * Response<Unit> discards the body, so success is known only from the status code.
     */
    @PUT
    suspend fun upload(
        @Url fullUrl: String,
        @Body request: RequestBody
    ): Response<Unit>


}
