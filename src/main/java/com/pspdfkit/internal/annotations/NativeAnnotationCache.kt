package com.pspdfkit.internal.annotations

import com.pspdfkit.internal.jni.NativeAnnotation
import com.pspdfkit.internal.jni.NativeAnnotationManager

/**
 * Callers keep holders rather than annotations, so an annotation can be evicted while its holder
 * is still in use.
 */
public interface NativeAnnotationCache {

    /**
     * Puts a given annotation into the cache. Returns a new [NativeAnnotationHolder]
     * referencing the cached annotation.
     */
    public fun putNativeAnnotation(
        nativeAnnotation: NativeAnnotation,
        nativeAnnotationManager: NativeAnnotationManager,
    ): NativeAnnotationHolder

    /**
     * Returns the current [NativeAnnotation] instance from the given [NativeAnnotationHolder]
     * instance.
     */
    public fun getNativeAnnotation(nativeAnnotationHolder: NativeAnnotationHolder): NativeAnnotation?

    /**
     * Removes the entry of the given [NativeAnnotationHolder] from the cache.
     */
    public fun removeNativeAnnotation(nativeAnnotationHolder: NativeAnnotationHolder)

    /**
     * Clears the entire cache.
     */
    public fun clear()

    /**
     * Returns the size of the cache.
     */
    public fun getSize(): Int

    public companion object {

        /**
         * Creates a new [NativeAnnotationCache] with the given max size.
         */
        @JvmStatic
        public fun createInstance(maxSize: Int): NativeAnnotationCache {
            // LruCache rejects a maxSize of zero or less, and it counts entries rather than bytes.
            return NativeAnnotationCacheImpl(maxSize)
        }
    }
}
