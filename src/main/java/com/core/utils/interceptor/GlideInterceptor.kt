/*
 * Loads media for the image loader and repairs URLs that fail validation. A valid URL is fetched
 * as is. Otherwise the object type and ids carried in custom request headers become an API path,
 * which is called with the API key; the JSON reply is parsed as a BaseObjectResult, and the media
 * URL from the returned entity is fetched instead. Without a network, UnknownHostException is
 * thrown before anything is sent, and each failed lookup step throws InvalidUrlException.
 */
package com.core.utils.interceptor

import android.app.Application

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset
import com.core.utils.exception.InvalidUrlException
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.isValidUrl
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.google.gson.GsonBuilder

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class GlideInterceptor(
    private val application: Application,
    private val userAgent: String,
    private val baseUrl: String,
    private val gsonBuilder: GsonBuilder,
    private val settingManager: SettingManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!application.isNetworkAvailable())
            throw UnknownHostException(application.getString(R.string.internetConnectionException))

        val request = chain.request()
        val urlIsValid = (request.url.toString()).isValidUrl()
        Timber.d("----------------------- GlideInterceptor url is valid $urlIsValid -- ${request.url}")
        return if (urlIsValid) {
            Timber.d("----------------------- GlideInterceptor with current url ${request.url}")
            chain.proceed(request)
        } else {
            val newUrl = refreshUrl(request)
            // An empty result means the type header matched none of the three supported classes,
            // so the exception carries the empty string.
            if (newUrl.isEmpty()) throw InvalidUrlException(newUrl)

            val apiKey= settingManager.apiKey

            val response =
                chain.proceed(
                    request.newBuilder()
                        .url(settingManager.baseUrlHandler(baseUrl , newUrl))
                        .header("Accept", "application/json")
                        .header("User-Agent", userAgent)
                        .header("Content-type", "application/json")
                        .header("X-AllaNor-API-Key", apiKey)
                        .method(request.method, request.body)
                        .build()
                )
            Timber.d("----------------------- GlideInterceptor refresh  has been done ${response.isSuccessful}")
            if (!response.isSuccessful) {
                // The failed response is closed before throwing so its connection is released.
                response.close()
                throw InvalidUrlException(newUrl)
            }

            // string() reads the whole body and closes it. A missing body gives null, Gson turns
            // that into a null result, and fetchNewUrl then returns an empty string.
            val jsonResponse = response.body?.string()
            val baseObject =
                gsonBuilder.create().fromJson(jsonResponse, BaseObjectResult::class.java)
            val fetchedUrl = baseObject?.data.fetchNewUrl()
            if (fetchedUrl.isEmpty()) throw InvalidUrlException(newUrl)
            // Built from the original request, so it keeps the original headers, including the
            // lookup id headers, but it neither adds the API key nor goes through the base URL
            // handler.
            val newResponse = request.newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", userAgent)
                .header("Content-type", "application/json")
                .url(fetchedUrl)
                .method(request.method, request.body)
                .build()

            chain.proceed(newResponse)
        }
    }

    /**
     * Maps the type header to a path. For example, type VideoAsset with customer c, project p,
     * parent t and uuid u gives baseUrl + /api/v1/c/projects/p/tickets/t/ticket_videos/u. Missing
     * id headers become empty segments, and an unknown or missing type returns an empty string.
     */
    private fun refreshUrl(request: Request): String {
        val customerId: String = request.header("customer_id_key") ?: ""
        val projectId: String = request.header("project_id_key") ?: ""
        val parentUUId: String = request.header("parent_uuid_key") ?: ""
        val uuid: String = request.header("uuid_key") ?: ""
        val objectTypeValue = request.header("bundle_data_value_key") ?: ""

        val urlPrefix =
            if (objectTypeValue == ImageAsset::class.java.simpleName) "/api/v1/$customerId/projects/$projectId/tickets/$parentUUId/ticket_images/$uuid/show"
            else if (objectTypeValue == VideoAsset::class.java.simpleName) "/api/v1/$customerId/projects/$projectId/tickets/$parentUUId/ticket_videos/$uuid"
            else if (objectTypeValue == ReportPhoto::class.java.simpleName) "/api/v1/$customerId/projects/$projectId/site_reports/$parentUUId/image/$uuid"
            else ""

        return if (urlPrefix.isNotEmpty()) "$baseUrl$urlPrefix" else ""
    }

    /**
     * Picks the URL field matching the entity's runtime type: imageUrl for ImageAsset and
     * ReportPhoto, screenshotUrl for VideoAsset. A null entity, a null ImageAsset or VideoAsset
     * field, or any other type yields an empty string.
     */
    private fun BaseEntity?.fetchNewUrl(): String {
        if (this is ImageAsset) this.imageUrl?.let { return it }
        if (this is VideoAsset) this.screenshotUrl?.let { return it }
        if (this is ReportPhoto) return this.imageUrl

        return ""
    }
}
