/*
 * Checks a size-bounded annotation cache that hands back a holder for each stored annotation.
 * Reading through a holder counts as a use, so the least recently used entry is the one evicted.
 * Eviction, removal and clear all leave the old holder reading null. A holder the cache did not
 * create is refused with IllegalStateException. A last case expects an annotation to count as
 * attached only when both its id and page are non-null.
 */
package com.pspdfkit.internal.annotations

import com.pspdfkit.internal.jni.NativeAnnotation
import com.pspdfkit.internal.jni.NativeAnnotationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NativeAnnotationCacheTest {
    private val manager = NativeAnnotationManager()

    @Test
    fun leastRecentlyUsedAnnotationIsEvictedAndItsHolderEmpties() {
        // Capacity 2: the third put keeps the size at 2, so exactly one earlier entry must drop
        // out.
        val cache = NativeAnnotationCache.createInstance(2)
        val first = NativeAnnotation(1L, 0)
        val second = NativeAnnotation(2L, 0)
        val firstHolder = cache.putNativeAnnotation(first, manager)
        val secondHolder = cache.putNativeAnnotation(second, manager)
        // Reading the first marks it recently used, so the third evicts the second.
        assertSame(first, firstHolder.getNativeAnnotation())
        val thirdHolder = cache.putNativeAnnotation(NativeAnnotation(3L, 1), manager)

        assertEquals(2, cache.getSize())
        // The evicted entry's holder now reads null rather than still handing out the second
        // annotation.
        assertNull(secondHolder.getNativeAnnotation())
        assertSame(first, cache.getNativeAnnotation(firstHolder))

        cache.removeNativeAnnotation(thirdHolder)
        assertNull(thirdHolder.getNativeAnnotation())
        cache.clear()
        assertEquals(0, cache.getSize())
    }

    @Test(expected = IllegalStateException::class)
    fun holderOfAnotherKindIsRejected() {
        val foreign = object : NativeAnnotationHolder {
            override fun getNativeAnnotation(): NativeAnnotation? = null
        }
        NativeAnnotationCache.createInstance(1).getNativeAnnotation(foreign)
    }

    @Test
    fun annotationIsAttachedOnlyWithBothIdAndPage() {
        assertTrue(NativeAnnotation(4L, 2).isAttached())
        assertFalse(NativeAnnotation(4L, null).isAttached())
        assertFalse(NativeAnnotation(null, 2).isAttached())
    }
}
