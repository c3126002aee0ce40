/*
 * Two generic GETs take the whole request URL at call time and decode it as an array or
 * single-object result.
 */
package com.core.api

import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import retrofit2.http.GET
import retrofit2.http.Url

interface APIBase {
    @GET
    suspend fun arrayResult(
        @Url url: String
    ): BaseArrayResult

    @GET
    suspend fun objectResult(
        @Url url: String
    ): BaseObjectResult
}
