/*
 * Routes a BaseResult to a BaseResultHandler. A loading result shows progress for the tag, and any
 * other result hides it. The success value then goes to the optional callback, and failures are
 * sorted into privacy-policy, logout or general error handling.
 */
package com.core.base

import android.content.Context
import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.BaseException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.handleHttpException
import com.core.utils.exception.message

fun <T> BaseResult<T>.handleBaseResult(
    context: Context,
    tag: String = "",
    functionResult: ((T) -> Unit)? = null
) {
    // After this check, a smart cast lets the same object serve as both the handler and the
    // Context.
    if (context !is BaseResultHandler) {
        throw Exception("context has to implement the BaseResultHandler.")
    }

    handleBaseResult(context, context, tag, functionResult)
}

fun <T> BaseResult<T>.handleBaseResult(
    listener: BaseResultHandler,
    context: Context,
    tag: String,
    functionResult: ((T) -> Unit)?
) {
    if (isLoading) {
        listener.showProgress(tag)
    } else {

        listener.hideProgress(tag)

        // The callback runs inside the try, so an Exception it throws is handled like a failed
        // result; a stored Throwable that is not an Exception escapes the catch.
        try {
            val result = getOrThrow()
            functionResult?.invoke(result)
        } catch (exception: Exception) {
            when (val mException = exception.handleHttpException()) {
                is BaseException -> {
                    when (mException) {
                        is PrivacyPolicyException -> {
                            listener.privacyPolicy(mException)
                        }
                        is AuthorizationException -> {
                            listener.logout(BaseActivity.LOGOUT_AUTHORIZATION)
                        }
                        else -> {
                            listener.handleException(mException, mException.message(context))
                        }
                    }
                }
                else -> {
                    listener.handleException(mException, mException.message(context))
                }
            }
        }
    }
}
