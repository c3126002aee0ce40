package com.core.base

import androidx.lifecycle.LiveData
import com.core.dto.enums.NetworkState
import com.core.utils.HashidsGenerator
import com.core.utils.extension.isValidUrl
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

abstract class BaseRepository : BaseObserver {

    companion object {
        const val webRequestDefaultValue = false
        private const val jsonServerSalt = "EXAMPLEAPP"
        val jsonServerHash = HashidsGenerator(jsonServerSalt, 0, "abcdefghijklmnopqrstuvwxyz")

        // Plain numeric ids are not hashed and decode to 0
        fun previousIdDecode(id: String): Long {
            if (id.toLongOrNull() != null) return 0
            // Takes the first decoded value; a hash that decodes to nothing returns 0.
            return jsonServerHash.decode(id).firstOrNull() ?: 0
        }

        // Falls back to the given id when it is not numeric
        fun previousIdEncode(id: String): String {
            return try {
                // Any id that does not parse as a Long, including an empty one, is returned
                // unchanged rather than encoded.
                jsonServerHash.encode(id.toLong())
            } catch (exception: Exception) {
                id
            }
        }

    }

    /** The app-wide network state shows [tag] as running. */
    fun showingProgress(tag: String) = networkStatus.postValue(NetworkState.loading(tag))

    /** The app-wide network state shows [tag] as done. */
    fun hideProgress(tag: String) = networkStatus.postValue(NetworkState.loaded(tag))

    /** The app-wide network state shows [tag] as failed (the repositories call it after showingProgress). */
    override fun handleError(tag: String, throwable: Throwable): NetworkState =
        super.handleError(tag, throwable).also { networkStatus.postValue(it) }

    open fun isValidUrl(url: String?): Boolean =
        url.isValidUrl()

    open fun generateAttributeName(name: String?): String =
        String.format("data[attributes][%s]", name)

    /**
     * The form field name is wrapped by generateAttributeName, so "avatar" is sent as
     * "data[attributes][avatar]".
     */
    open fun multiPartRequestBody(
        file: File,
        mediaType: MediaType,
        attributeName: String
    ): MultipartBody.Part = MultipartBody.Part.createFormData(
        generateAttributeName(attributeName),
        file.name,
        file.asRequestBody(mediaType)
    )

    data class Response<T>(
        val onSuccess: LiveData<T>,
        val networkState: LiveData<NetworkState>
    )

    data class ProgressiveResponse<T>(
        val onSuccess: LiveData<T>,
        val onProgress: LiveData<Int>,
        val networkState: LiveData<NetworkState>
    )

}
