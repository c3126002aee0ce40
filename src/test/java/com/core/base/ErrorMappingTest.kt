/*
 * Checks how failures become exceptions, failed states and user texts. handleHttpException maps
 * Retrofit HttpExceptions for 401, 403 and 404 to app exceptions and returns other throwables as
 * they are. getMessage pulls the server's texts out of JSON error bodies of several shapes.
 * BaseObserver.handleError turns a throwable into a FAILED state with an ErrorType, a tag, a
 * status code and, for a privacy-policy failure, the exception itself. getMessage(context) on that
 * state gives either the server text or a string resource.
 */
package com.core.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.core.dto.enums.ErrorType
import com.core.dto.enums.Status
import com.core.dto.enums.getMessage
import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.ForbiddenException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.getMessage
import com.core.utils.exception.handleHttpException
import com.core.utils.exception.message
import com.lorsarix.R
import java.io.FileNotFoundException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** How server and device failures become exceptions, failed states and the texts users see. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMappingTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * An anonymous object is enough because only BaseObserver's default methods are used.
     */
    private val observer = object : BaseObserver {}

    /**
     * Retrofit's Response.error accepts only codes of 400 and above; every code used here meets
     * that.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serverStatusesBecomeAppExceptions() {
        assertTrue(http(401, "{}").handleHttpException() is AuthorizationException)
        assertTrue(http(403, "{}").handleHttpException() is ForbiddenException)
        assertTrue(http(404, "{}").handleHttpException() is FileNotFoundException)
        val other = http(422, "{}")
        // An unmapped status comes back as the same instance, not a wrapper.
        assertSame(other, other.handleHttpException())
        val io = UnknownHostException()
        // Non-HTTP throwables pass through unchanged.
        assertSame(io, io.handleHttpException())
    }

    @Test
    fun serverErrorBodiesGiveTheirMessages() {
        assertEquals(listOf("Name is taken"), http(422, """{"error":"Name is taken"}""").getMessage())
        // An "error" object yields its "base" text.
        assertEquals(listOf("Locked"), http(422, """{"error":{"base":"Locked"}}""").getMessage())
        // Under "errors" as an object, the key, two underscores and the value's JSON array text
        // make one message.
        assertEquals(listOf("title__[\"required\"]"), http(422, """{"errors":{"title":["required"]}}""").getMessage())
        // A top-level field becomes "field: first value".
        assertEquals(listOf("name: taken"), http(422, """{"name":["taken"]}""").getMessage())
        assertEquals(listOf("Name is taken", "Too long"), http(422, """{"errors":["Name is taken","Too long"]}""").getMessage())
        // A body that is not JSON yields no messages.
        assertEquals(emptyList<String>(), http(500, "<html>").getMessage())
    }

    @Test
    fun failuresBecomeFailedStatesOfTheirKind() {
        val expired = observer.handleError("t", http(401, "{}"))
        assertEquals(Status.FAILED, expired.status)
        assertEquals(ErrorType.Authorization, expired.type)
        assertEquals(ErrorType.Forbidden, observer.handleError("t", http(403, "{}")).type)
        assertEquals(ErrorType.FileNotFound, observer.handleError("t", http(404, "{}")).type)

        // A status with no mapping keeps the generic HttpException type; the first server message,
        // the status code and the tag are kept on the state.
        val invalid = observer.handleError("save", http(422, """{"error":"Name is taken"}"""))
        assertEquals(ErrorType.HttpException, invalid.type)
        assertEquals("Name is taken", invalid.msg)
        assertEquals(422, invalid.code)
        assertEquals("save", invalid.tag)

        assertEquals(ErrorType.InternetConnection, observer.handleError("t", UnknownHostException()).type)
        val policy = PrivacyPolicyException("1_ab")
        val policyState = observer.handleError("t", policy)
        assertEquals(ErrorType.PrivacyPolicy, policyState.type)
        // The state carries the very exception as its data.
        assertSame(policy, policyState.data)
        // Any other throwable falls back to Undefine.
        assertEquals(ErrorType.Undefine, observer.handleError("t", IllegalStateException()).type)
    }

    @Test
    fun usersSeeTheServerTextOrTheTextOfTheKind() {
        assertEquals("Name is taken", observer.handleError("t", http(422, """{"error":"Name is taken"}""")).getMessage(context))
        assertEquals(context.getString(R.string.authorization), observer.handleError("t", http(401, "{}")).getMessage(context))
        // The privacy-policy state gives an empty text.
        assertEquals("", observer.handleError("t", PrivacyPolicyException("1_ab")).getMessage(context))
        assertEquals(context.getString(R.string.no_network_connection), observer.handleError("t", UnknownHostException()).getMessage(context))

        // connection failures are told as such, without being recorded as crashes
        assertEquals(context.getString(R.string.internetConnectionException), UnknownHostException().message(context))
    }
}
