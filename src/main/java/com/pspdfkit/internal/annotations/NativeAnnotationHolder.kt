package com.pspdfkit.internal.annotations

import com.pspdfkit.internal.jni.NativeAnnotation
import com.pspdfkit.internal.jni.NativeAnnotationManager

/**
 * A handle on an annotation kept in a [NativeAnnotationCache]; written from the cache that makes
 * it (the toolkit's file is not in the project).
 */
public interface NativeAnnotationHolder {
    /** The cached annotation, or null once the cache has evicted or removed it. */
    public fun getNativeAnnotation(): NativeAnnotation?
}

internal class NativeAnnotationHolderImpl(
    private val cache: NativeAnnotationCache,
    val nativeAnnotationManager: NativeAnnotationManager,
    nativeAnnotation: NativeAnnotation,
) : NativeAnnotationHolder {
    val nativeAnnotationIdentifier: Long = nativeAnnotation.identifier

    override fun getNativeAnnotation(): NativeAnnotation? = cache.getNativeAnnotation(this)
}
