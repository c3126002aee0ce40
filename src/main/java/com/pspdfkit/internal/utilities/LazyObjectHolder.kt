package com.pspdfkit.internal.utilities

import android.annotation.SuppressLint
import androidx.annotation.NonNull
import com.pspdfkit.internal.Modules
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.Executors

/**
 * An object holder that is able to enqueue actions to be executed when the object is set, and
 * execute them immediately if the object is already set.
 */
class LazyObjectHolder<T : Any> {

    /** The lazy object that is wrapped by this holder, but yet to be initialized.  */
    private var lazyObject: T? = null

    /**
     * A replay subject that allows to enqueue actions to be executed on the object when it's set.
     */
    private var tasksSubject: ReplaySubject<T> = ReplaySubject.create<T>(1)

    private var asyncErrorHandler: Consumer<Throwable>? = null

    /** A scheduler that allows to execute actions that should be enqueued in a non-UI thread.  */
    private val tasksScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /** A disposable that collects all the disposables returned on enqueued actions.  */
    @NonNull
    private var disposables: CompositeDisposable = CompositeDisposable()

    interface Function<T> {
        fun apply(@NonNull lazyObject: T)
    }

    /** Creates a new [LazyObjectHolder].  */
    constructor()

    /** Creates a new [LazyObjectHolder] passing the [lazyObject] is initialized.  */
    constructor(@NonNull lazyObject: T) {
        notifyObjectInitialized(lazyObject)
    }

    /**
     * Checks whether the inner object instance is already set or not.
     *
     * @return `true` if the inner object instance has already been initialized, otherwise `false`.
     */
    fun isInitialized() = lazyObject != null

    /**
     * Retrieves the inner object instance. If the object is not yet initialized it returns `null`.
     */
    fun get(): T? = lazyObject

    /**
     * Retrieves the inner object instance. If the object is not yet initialized then the returned
     * Single will call the listener setup from [.notifyObjectInitialized].
     */
    @NonNull
    fun getAsync(): Single<T> {
        val moduleReferenceResult = lazyObject

        // We have the object together and initiated: simply return it as a single.
        return if (moduleReferenceResult != null) {
            Single.just(moduleReferenceResult)
        } else {
            // The object is not yet initiated: use the `tasksSubject` to wait until it is set.
            return tasksSubject.firstOrError().subscribeOn(tasksScheduler).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Retrieves the inner object instance. If the object is not yet initialized then an
     * [IllegalStateException] gets thrown.
     */
    @NonNull
    fun getNonNull(): T {
        Preconditions.requireState(lazyObject != null, "lazy object was null")
        return lazyObject!!
    }

    /**
     * Notifies the wrapped [LazyObjectHolder] object that it is already initialized.
     *
     * @param lazyObject The [LazyObjectHolder] inner object instance.
     */
    fun notifyObjectInitialized(@NonNull lazyObject: T) {
        // The inner object has been already initialized so here we have nothing to do, skip.
        if (this.lazyObject != null) return

        // Store the object, emit it to all enqueued tasks and complete the `tasksSubject`.
        this.lazyObject = lazyObject
        if (!tasksSubject.hasComplete()) {
            tasksSubject.onNext(lazyObject)
            tasksSubject.onComplete()
        }
    }

    /**
     * Enqueues an action to be executed when the object is ready.
     *
     * @param function Action to be executed in an asynchronous way on the [LazyObjectHolder]
     * object.
     * @param failNow When `true`, the action is always enqueued, even if the object is already initialized.
     */
    @SuppressLint("CheckResult") // The result is used to be disposed.
    @JvmOverloads
    fun execute(function: Function<T>, failNow: Boolean = false) {
        val handler = asyncErrorHandler
        val lazyObject = lazyObject
        if (lazyObject != null &&
            !failNow &&
            !tasksSubject.hasObservers() &&
            Modules.getThreading().isUiThread) {
            function.apply(lazyObject)
        } else {
            disposables.add(
                tasksSubject
                    .firstElement()
                    .subscribeOn(tasksScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableMaybeObserver<T>() {

                        override fun onSuccess(lazyObject: T) {
                            try {
                                function.apply(lazyObject)
                            } catch (e: Throwable) {
                                if (handler == null) {
                                    throw e
                                }

                                try {
                                    handler.accept(e)
                                } catch (ex: Throwable) {
                                    Exceptions.throwIfFatal(ex)
                                    PdfLog.w("", ex, "Custom error handler illegally threw unhandled exception.")
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            PdfLog.e("", e, e.message)
                        }

                        override fun onComplete() {
                            // Nothing to do.
                        }
                    })
            )
        }
    }

    fun hasEnqueuedTasks(): Boolean {
        return tasksSubject.hasObservers()
    }

    /**
     * Cancels all the pending actions enqueued on the [LazyObjectHolder] object.
     */
    fun finish() {
        val wasInitialized = isInitialized()
        this.lazyObject = null
        disposables.clear()
        if (wasInitialized) {
            tasksSubject.onComplete()
        }
        tasksSubject = ReplaySubject.create(1)
    }

    /** Allows for customizing error handling for tasks produced by this particular [LazyObjectHolder] instance. */
    fun setAsyncErrorHandler(handler: Consumer<Throwable>?) {
        asyncErrorHandler = handler
    }

}
