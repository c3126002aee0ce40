/*
 * Declares the file operations the app relies on: building paths and files per FileType, writing a
 * downloaded ResponseBody, removing, copying and moving files, looking up a MIME type, and
 * replacing or cropping audio.
 */
package com.core.utils.helper

import android.annotation.SuppressLint
import com.core.base.BaseObserver
import com.core.dto.enums.FileType
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody

interface FileHelper : BaseObserver {

    fun getFileTypePath(type: FileType): String

    fun generateFile(type: FileType, name: String, extension: String): File

    fun writeFile(file: File, body: ResponseBody): Single<Any>

    fun remove(file: File): Observable<Unit?>

    /**
     * onSuccess and onError default to null, so callers may omit either. copy and move return
     * nothing, so their outcome reaches the caller only through these callbacks.
     */
    fun copy(
        source: String,
        destination: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    fun move(
        source: String,
        destination: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    fun getMimeType(path: String): String?

    fun audioReplaceTemp(
        index: Int,
        backUp: Boolean,
        onSuccess: (() -> Unit),
        onError: ((Throwable) -> Unit)?
    )

    /**
     * The annotation suppresses the lint warning about an unused Rx subscription result.
     */
    @SuppressLint("CheckResult")
    fun audioCrop(
        path: String,
        startTime: Int,
        endTime: Int,
        onSuccess: (() -> Unit),
        onError: ((Throwable) -> Unit)?
    )
}
