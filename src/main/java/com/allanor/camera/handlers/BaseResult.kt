/*
 * Holds one mutable outcome of an operation, which is a plain value, a Loading marker or a Failure
 * wrapping a Throwable. Callers react to it through chainable callbacks or observe it as LiveData.
 * set stores the value, posts this same object to the LiveData and, for a value that is neither
 * Loading nor Failure, runs the success and completed callbacks and sets progress to 100. If one
 * of those callbacks throws, the result turns into a Failure. Registering a callback also fires it
 * at once when the current state already matches.
 */
package com.allanor.camera.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/**
 * As a data class, equals, hashCode and copy use only value; callbacks, progress and the LiveData
 * are left out, and a copy starts with no callbacks.
 */
data class BaseResult<T>(@PublishedApi internal var value: Any? = null) {

    private var onLoadingAction: (() -> Unit)? = null
    private var onProgressAction: ((Int) -> Unit)? = null
    private var onSuccessAction: ((T) -> Unit)? = null
    private var onFailureAction: ((Throwable) -> Unit)? = null
    private var onCompletedAction: ((Throwable?) -> Unit)? = null
    var progress = 0
        private set

    val isFailure get() = value is Failure
    val isLoading get() = value is Loading
    /**
     * Null counts as success, so a plain BaseResult() is a success holding null.
     */
    val isSuccess get() = !isFailure && !isLoading

    /**
     * Because the LiveData starts out holding this object, an active observer receives it even
     * before any set.
     */
    private val liveData = MutableLiveData<BaseResult<T>>(this)

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = runCatching { if (isFailure || isLoading) null else value as? T }.getOrNull()

    fun exceptionOrNull(): Throwable? = if (value is Failure) (value as Failure).throwable else  null
    fun exception(): Class<out Throwable?> = (if (value is Failure) (value as Failure).throwable else NullPointerException())::class.java

    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T = apply { throwOnFailure(); check(!isLoading) { "Result is still loading" } }.value as T
    fun toLiveData(): LiveData<BaseResult<T>> {
        return liveData
    }

    fun createLoading() {
        set(Loading())
        onLoadingAction?.invoke()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        onProgressAction?.invoke(progress)
    }

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        this.value = value
        // postValue delivers on the main thread later, and several quick sets may collapse into
        // the last one; the callbacks below run at once on the calling thread.
        liveData.postValue(this)
        if (isSuccess) {
            try {
                onSuccessAction?.invoke(value as T)
                onCompletedAction?.invoke(null)
                setProgress(100)
            } catch (e: Exception) {
                // A throwing success or completed callback turns this success into a failure, and
                // the completed callback then runs again with that exception.
                createFailure(e)
            }
        }
    }

    fun createFailure(exception: Throwable) {
        Timber.e(exception)
        set(Failure(exception))
        onCompletedAction?.invoke(exception)
        onFailureAction?.invoke(exception)
    }

    fun onLoading(action: (() -> Unit)): BaseResult<T> {
        onLoadingAction = action
        if (isLoading) action()
        return this
    }

    fun onProgress(action: ((Int) -> Unit)): BaseResult<T> {
        onProgressAction = action
        return this
    }

    fun onSuccess(action: (T) -> Unit): BaseResult<T> {
        onSuccessAction = action
        // A success that holds null does not fire here, because getOrNull returns null for it.
        getOrNull()?.let { action(it) }
        return this
    }

    fun onFailure(action: (Throwable) -> Unit): BaseResult<T> {
        onFailureAction = action
        exceptionOrNull()?.let { action(it) }
        return this
    }

    fun onCompleted(action: ((Throwable?) -> Unit)): BaseResult<T> {
        onCompletedAction = action
        exceptionOrNull()?.let { action(it) }
        if (isSuccess) action(null)
        return this
    }

    private fun throwOnFailure() {
        if (value is Failure) throw (value as Failure).throwable
    }

    class Failure(val throwable: Throwable) {
        override fun equals(other: Any?): Boolean = other is Failure && throwable == other.throwable
        override fun hashCode(): Int = throwable.hashCode()
        override fun toString(): String = "Failure(${throwable.message})"
    }

    class Loading() {
        override fun toString(): String {
            return "Loading"
        }
    }

    companion object {

        /**
         * Assigns the fields directly instead of calling set, so no post and no callbacks happen;
         * progress only changes the field here.
         */
        fun <T> progress(progress: Int): BaseResult<T> = BaseResult<T>().apply {
            value = Loading()
            this.progress = progress
        }

        fun <T> success(value: T) = BaseResult<T>(value)
        fun <T> failure(exception: Throwable) = BaseResult<T>(Failure(exception))
        fun <T> loading() = BaseResult<T>(Loading())
        fun <T> liveData() = BaseResult<T>().toLiveData()
    }

}
