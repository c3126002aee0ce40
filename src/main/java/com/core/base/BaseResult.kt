/*
 * Holds one outcome in a single untyped field: a plain value means success, and the nested Failure
 * and Loading wrappers mark an error or a pending state. Callers register callbacks with onSuccess
 * and onFailure. Then set or createFailure changes the state, posts this same instance through its
 * LiveData, and fires the matching callbacks. An exception thrown by a success callback turns the
 * result into a failure.
 */
package com.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class BaseResult<T>(value: Any? = null) {

    /**
     * Success is only the absence of Failure and Loading, so the default null also counts as
     * success.
     */
    var value: Any? = value
        private set

    companion object {
        inline fun <T> failure(exception: Throwable): BaseResult<T> =
             BaseResult(Failure(exception))

        inline fun <T> loading(): BaseResult<T> =
             BaseResult(Loading())

        inline fun <T> success(value: T): BaseResult<T> =
            BaseResult(value)
    }

    val isSuccess: Boolean
        get() = value !is Failure && value !is Loading

    val isFailure: Boolean
        get() = value is Failure

    val isLoading: Boolean
        get() = value is Loading



    fun getOrNull(): T? =
        when {
            isFailure || isLoading -> null
            else -> value as T
        }


    fun exceptionOrNull(): Throwable? =
        when (val current = value) {
            is Failure -> current.throwable
            else -> null
        }

    fun throwOnFailure() {
        val current = value
        if (current is Failure) throw current.throwable
    }

    fun getOrThrow(): T {
        throwOnFailure()
        check(!isLoading) { "Result is still loading" }
        return value as T
    }

    fun toLiveData(): LiveData<BaseResult<T>> {
        return liveData
    }

    /**
     * Starts out holding this instance, so an observer sees the current state at once; each later
     * update posts the same object again.
     */
    private var liveData = MutableLiveData<BaseResult<T>>(this)

    fun set(value: Any?) {
        this.value = value
        liveData.postValue(this)
        // On success it runs the success callback, then completion with null, then sets progress
        // to 100. If any of these throws, createFailure calls set again with a Failure, which
        // skips this block.
        if (isSuccess){
            try {
                onSuccessAction?.invoke(value as T)
                onCompletedAction?.invoke(null)
                progress = 100
            } catch (exception: Exception) {
                createFailure(exception)
            }
        }
    }

    /**
     * The initializer bypasses the setter, so the progress callback fires only on later
     * assignments, such as the 100 in set.
     */
    var progress: Int = 0
        set(value) {
            field = value
            onProgressAction?.invoke(value)
        }

    fun createFailure(exception: Throwable) {
        Timber.e(exception)
        set(
            Failure(exception)
        )
        onCompletedAction?.invoke(exception)
        onFailureAction?.invoke(exception)
    }

    private var onSuccessAction: ((T) -> Unit)? = null
    fun onSuccess(action: (T) -> Unit): BaseResult<T> {
        onSuccessAction = action
        // Registering after the value has arrived runs the action at once, but a success that
        // holds null is not replayed.
        getOrNull()?.let { action(it) }
        return this
    }

    private var onFailureAction: ((Throwable) -> Unit)? = null
    fun onFailure(action: (Throwable) -> Unit): BaseResult<T> {
        onFailureAction = action

        exceptionOrNull()?.let { action(it) }
        return this
    }


    private var onCompletedAction: ((Throwable?) -> Unit)? = null

    private var onProgressAction: ((Int) -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on the held value; two Loading states are equal only if they are
        // the same instance, because Loading keeps identity equality.
        if (other !is BaseResult<*>) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "BaseResult(value=$value)"

    class Failure(
            val throwable: Throwable
    ) {
        override fun equals(other: Any?): Boolean = other is Failure && throwable == other.throwable
        override fun hashCode(): Int = throwable.hashCode()
        override fun toString(): String = "Failure(${throwable.message})"
    }

    class Loading {
        override fun toString(): String = "Loading"
    }
}
