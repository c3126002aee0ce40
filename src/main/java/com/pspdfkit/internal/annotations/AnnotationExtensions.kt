package com.pspdfkit.internal.annotations

import com.pspdfkit.internal.jni.NativeAnnotation

/**
 * returns true, if the annotation is attached to a page, i.e. it has both an annotation id and a
 * page index, otherwise it returns false.
 */
public fun NativeAnnotation.isAttached(): Boolean {
    // Both values must be present; a missing id or a missing page index alone counts as detached.
    return annotationId != null && pageIndex != null
}
