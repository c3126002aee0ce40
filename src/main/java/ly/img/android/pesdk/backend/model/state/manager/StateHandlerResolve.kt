package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.ui.activity.StateHandlerAware

/**
 * Resolve stateModel instances via stateHandler.
 *
 * @param T the actual type to resolve
 * @return An instance of the same type as T which will be resolved later on
 *
 * @see StateObservable.stateHandlerResolve
 */
inline fun <reified T : StateObservable<*>> StateHandlerAware.stateHandlerResolve(): Lazy<T>
        = lazy { stateHandler.getStateModel(T::class.java) }

/**
 * Resolve stateModel instances via stateHandler while accepting a injected instance.
 *
 * @param T the actual type to resolve
 * @param settings An optional instance of the same type as T which will be used on initialisation.
 * @return An instance of the same type as T which will be resolved later on
 *
 * @see StateObservable.stateHandlerResolve
 */
inline fun <reified T : StateObservable<*>> StateHandlerAware.stateHandlerResolve(settings: T?): Lazy<T>
        = lazy { settings ?: stateHandler.getStateModel(T::class.java) }

/**
 * Resolve stateModel instances via stateHandler.
 *
 * @param T the actual type to resolve
 * @return An instance of the same type as T which will be resolved later on
 *
 * @see StateObservable.stateHandlerResolve
 */
inline fun <reified T : StateObservable<*>> StateObservable<*>.stateHandlerResolve(): Lazy<T>
        = lazy { this.getStateModel(T::class.java) }

/**
 * Resolve stateModel instances via stateHandler while accepting a injected instance.
 *
 * @param T the actual type to resolve
 * @param settings An optional instance of the same type as T which will be used on initialisation.
 * @return An instance of the same type as T which will be resolved later on
 *
 * @see StateObservable.stateHandlerResolve
 */
inline fun <reified T : StateObservable<*>> StateObservable<*>.stateHandlerResolve(settings: T?): Lazy<T>
        = lazy { settings ?: this.getStateModel(T::class.java) }

/**
 * Resolve stateModel instances via stateHandler.
 *
 * @param T the actual type to resolve
 * @return An instance of the same type as T which will be resolved later on
 *
 * @see StateObservable.stateHandlerResolve
 */
inline fun <reified T : StateObservable<*>> StateHandlerContext.stateHandlerResolve(): Lazy<T>
        = lazy { stateHandler.getStateModel(T::class.java) }
