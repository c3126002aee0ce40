/*
 * Gives every implementer a shared base for background work. One LiveData of network state lives
 * in the companion and is exposed through a property. A mapping turns any failure into a failed
 * state. Helpers subscribe Rx sources on the io scheduler and deliver results on the main thread
 * through a Handler-backed scheduler. The overloads that take the source as a parameter delegate
 * to the extension forms, so both behave the same.
 */
package com.core.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.enums.Status
import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.BaseException
import com.core.utils.exception.CustomerHasNoAssetToExport
import com.core.utils.exception.FileNotFound
import com.core.utils.exception.ForbiddenException
import com.core.utils.exception.PermissionException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.ProjectReportSubmitEmptyFieldsException
import com.core.utils.exception.UnAcceptableFileFormat
import com.core.utils.exception.getMessage
import com.core.utils.exception.isIntentConnectionIssue
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

/**
 * Shared by repositories, helpers and view models: one app-wide network state that screens
 * observe (see BaseFragment.initViewModel), the context background work runs on, Rx work run off
 * the main thread with its results delivered on it, and the turning of a failure into the failed
 * state a screen shows.
 */
interface BaseObserver {

    /**
     * The getter returns the companion's single instance, so a value set by any implementer
     * reaches the observers of every other.
     */
    val networkStatus: MutableLiveData<NetworkState>
        get() = BaseObserver.networkStatus

    /**
     * The failed state for [throwable]: server answers by their status (401, 403, 404, others with
     * the server's messages), then connection, file, format and the app's own errors by their
     * kind. A new privacy policy carries its exception as data.
     */
    fun handleError(tag: String, throwable: Throwable): NetworkState = when {
        // Checked first, so an HTTP failure is always reported by its status, whatever else the
        // throwable is. The server's messages are joined with ", ", so ["a", "b"] gives "a, b".
        throwable is HttpException ->
            NetworkState.httpError(tag, throwable, throwable.getMessage().joinToString(separator = ", "))

        // Connection problems are checked before the app's own exception kinds, so a throwable
        // that counts as a connection issue is reported as one even when it is also one of those
        // kinds.
        throwable.isIntentConnectionIssue() -> NetworkState.error(ErrorType.InternetConnection, tag)
        throwable is AuthorizationException -> NetworkState.error(ErrorType.Authorization, tag, code = AuthorizationException.ERROR_CODE)
        throwable is ForbiddenException -> NetworkState.error(ErrorType.Forbidden, tag, code = ForbiddenException.CODE)
        // The exception itself is kept in the state as data.
        throwable is PrivacyPolicyException -> NetworkState(Status.FAILED, ErrorType.PrivacyPolicy, tag, data = throwable)
        throwable is PermissionException -> NetworkState.error(ErrorType.Permission, tag)
        throwable is CustomerHasNoAssetToExport -> NetworkState.error(ErrorType.NoAssetToExport, tag)
        throwable is UnAcceptableFileFormat -> NetworkState.error(ErrorType.UnAcceptableFormat, tag)
        throwable is ProjectReportSubmitEmptyFieldsException -> NetworkState.error(ErrorType.ProjectReportSubmitEmptyFields, tag)
        throwable is FileNotFoundException || throwable is FileNotFound -> NetworkState.error(ErrorType.FileNotFound, tag)
        throwable is JsonSyntaxException -> NetworkState.error(ErrorType.JsonSyntaxException, tag)
        throwable is SSLHandshakeException -> NetworkState.error(ErrorType.SSLHandShake, tag)
        throwable is EOFException -> NetworkState.error(ErrorType.EOFException, tag)
        // Placed after the specific app errors, so any of them that is also a BaseException keeps
        // its own error type. Other BaseExceptions pass their msg on to the state.
        throwable is BaseException -> NetworkState(Status.FAILED, ErrorType.Undefine, tag, throwable.msg, data = throwable)
        // The last of the IO cases. FileNotFoundException, SSLHandshakeException and EOFException
        // are IOExceptions too, and they would land here if this branch came first.
        throwable is IOException -> NetworkState.error(ErrorType.IOException, tag)
        else -> NetworkState.error(ErrorType.Undefine, tag)
    }

    /**
     * An error consumer is always passed. So with onError null, a failure is dropped rather than
     * sent to RxJava's global error handler, and with onSuccess null, the value is ignored.
     */
    fun <T> Single<T>.addExecutorThreads(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = subscribeOn(Schedulers.io()).observeOn(mainThread())
        .subscribe({ onSuccess?.invoke(it) }, { onError?.invoke(it) })

    fun <T> Observable<T>.addExecutorThreads(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = subscribeOn(Schedulers.io()).observeOn(mainThread())
        .subscribe({ onSuccess?.invoke(it) }, { onError?.invoke(it) })

    fun Completable.addExecutorThreads(
        onComplete: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = subscribeOn(Schedulers.io()).observeOn(mainThread())
        .subscribe({ onComplete?.invoke() }, { onError?.invoke(it) })

    /**
     * The extension forms above compile to the same JVM signature, with the receiver as the first
     * parameter, so these overloads take their own JVM names. Java callers see them as
     * addSingleExecutorThreads and the like.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("addSingleExecutorThreads")
    fun <T> addExecutorThreads(
        single: Single<T>,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = single.addExecutorThreads(onSuccess, onError)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("addObservableExecutorThreads")
    fun <T> addExecutorThreads(
        observable: Observable<T>,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = observable.addExecutorThreads(onSuccess, onError)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("addCompletableExecutorThreads")
    fun addExecutorThreads(
        completable: Completable,
        onComplete: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Disposable = completable.addExecutorThreads(onComplete, onError)

    companion object {
        // No starting value is given, so observers receive nothing until the first state is set.
        val networkStatus = MutableLiveData<NetworkState>()

        fun coroutineIO(): CoroutineContext = Dispatchers.IO

        // Lazy, so the Handler is made on first use; it is bound to the main looper whatever
        // thread that first use is on.
        private val main: Scheduler by lazy {
            val handler = Handler(Looper.getMainLooper())
            // Each task is posted to the main looper's queue, so results run after the main
            // thread's current work finishes.
            Schedulers.from { handler.post(it) }
        }

        /** Where results reach the callers: the main thread. */
        fun mainThread(): Scheduler = main
    }
}
