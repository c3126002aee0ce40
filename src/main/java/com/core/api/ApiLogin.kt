/*
 * Declares one RxJava call that posts a RequestLoginUser body to /api/login and emits the
 * LoginResponse.
 */
package com.core.api

import com.core.dto.requestModel.RequestLoginUser
import com.core.dto.responseModel.LoginResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiLogin {

    @POST("/api/login")
    fun login(@Body body: RequestLoginUser): Observable<LoginResponse>
}
