/*
 * Obtains a timestamp token for signed data. Native code turns the authority info and data into
 * JSON, which is decoded into a TimestampRequest. Its Base64 request data is written to a fresh
 * temp file, and that file is POSTed to the request's URL. The server's token then goes back to
 * native code together with the request's token.
 */
package com.pspdfkit.internal.signatures.timestamps

import android.util.Base64
import com.pspdfkit.internal.jni.NativeDigitalSignatureBinaryResult
import com.pspdfkit.internal.jni.NativeTimestampAuthorityInfo
import com.pspdfkit.internal.jni.NativeTimestamper
import com.pspdfkit.signatures.timestamp.TimestampData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * Create a timestamp request for the timestamp server on specific URL.
 *
 * @param[signedData] SignedData to send to the server.
 */
internal fun TimestampData.generateTimestampRequest(signedData: ByteArray): TimestampRequest {
    val nativeTimestampAuthorityInfo = NativeTimestampAuthorityInfo(url, username, password)
    val timestamper = NativeTimestamper.generateTimestampRequest(nativeTimestampAuthorityInfo, signedData, true)

    // Throws a serialization exception if the native JSON does not match TimestampRequest.
    return Json.decodeFromString(timestamper)
}

/**
 * Returns a file named by this string in [dir], deleting any file already there.
 */
internal fun String.generateTempFile(dir: File): File {
    val tempFile = File(dir, this)
    if (tempFile.exists()) {
        tempFile.delete()
    }
    return tempFile
}

@Throws(IOException::class)
internal fun TimestampRequest.writeRequestDataOnTempFile(tempFile: File) {
    // Throws IllegalArgumentException if requestData is not valid Base64.
    val decodedData = Base64.decode(requestData, Base64.DEFAULT) // Base 64 to Binary.

    FileOutputStream(tempFile).use { stream ->
        stream.write(decodedData)
    }
}

@Throws(IOException::class)
internal fun TimestampRequest.executeNetworkCall(tempFile: File): Response {
    val httpClient = OkHttpClient()
    val httpRequest: Request = Request.Builder()
        .url(url)
        .post(tempFile.asRequestBody())
        .addHeader("Content-Type", contentType)
        .build()

    // This is a blocking call, so it must run off the main thread, and the caller must close the
    // Response.
    return httpClient.newCall(httpRequest).execute()
}

internal fun TimestampRequest.deserializeTimestampToken(
    fipsCertification: Int,
    timestampToken: String,
): NativeDigitalSignatureBinaryResult {
    val request = DeserializeTimestampTokenRequest(token, fipsCertification, timestampToken)
    // The request is sent to native code as a JSON string.
    return NativeTimestamper.deserializeTimestampToken(Json.encodeToString(request))
}
