/*
 * Retrofit endpoints that GET a caller-supplied URL, with @Streaming returning the body
 * unbuffered, through an RxJava Observable or two identically annotated suspend functions.
 */
package com.core.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiDownload {

    @GET
    @Streaming
    fun downloadFile(
        @Url fileUrl: String
    ): Observable<ResponseBody>

    @Streaming
    @GET
    suspend fun download(@Url fileUrl: String): ResponseBody


    @GET
    @Streaming
    suspend fun streaming(@Url fileUrl: String): ResponseBody
}
