/*
 * Keeps native annotations in a size-bounded least-recently-used map keyed by a numeric identifier
 * taken from each holder. Putting an annotation wraps it in a new holder and stores it under that
 * holder's identifier; lookup and removal turn a holder back into its key. Any holder of another
 * implementation fails the check with an IllegalStateException.
 */
package com.pspdfkit.internal.annotations

import androidx.collection.LruCache
import com.pspdfkit.internal.jni.NativeAnnotation
import com.pspdfkit.internal.jni.NativeAnnotationManager

/**
 * A simple LRU cache for native annotations.
 */
internal class NativeAnnotationCacheImpl(maxSize: Int) : NativeAnnotationCache {

    // Maps the identifier of each holder to its native annotation.
    private val lru = LruCache<Long, NativeAnnotation>(maxSize)

    override fun getSize(): Int {
        return lru.size()
    }

    override fun putNativeAnnotation(
        nativeAnnotation: NativeAnnotation,
        nativeAnnotationManager: NativeAnnotationManager,
    ): NativeAnnotationHolder {
        // We create an instance holding the identifier and a reference to the annotation manager.
        val nativeAnnotationHolder =
            NativeAnnotationHolderImpl(this, nativeAnnotationManager, nativeAnnotation)
        // If the map now exceeds maxSize, the least recently used entry is evicted, so its holder
        // later resolves to null.
        lru.put(nativeAnnotationHolder.nativeAnnotationIdentifier, nativeAnnotation)
        return nativeAnnotationHolder
    }

    override fun getNativeAnnotation(nativeAnnotationHolder: NativeAnnotationHolder): NativeAnnotation? {
        checkIsImplemented(nativeAnnotationHolder)

        // A hit also marks the entry as most recently used.
        return lru[nativeAnnotationHolder.getCacheIdentifier()]
    }

    override fun removeNativeAnnotation(nativeAnnotationHolder: NativeAnnotationHolder) {
        lru.remove(nativeAnnotationHolder.getCacheIdentifier())
    }

    override fun clear() {
        lru.evictAll()
    }

    private fun NativeAnnotationHolder.getCacheIdentifier(): Long {
        checkIsImplemented(this)

        // The check above guarantees this cast succeeds.
        return (this as NativeAnnotationHolderImpl).nativeAnnotationIdentifier
    }

    private fun checkIsImplemented(nativeAnnotationHolder: NativeAnnotationHolder) {
        check(nativeAnnotationHolder is NativeAnnotationHolderImpl) {
            "Unsupported implementation for NativeAnnotationHolder."
        }
    }
}
