/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import androidx.annotation.Nullable;
import java.util.concurrent.atomic.AtomicLong;

/** The engine's record of one annotation: its id and page once it is attached to a page. */
public class NativeAnnotation {
    private static final AtomicLong nextIdentifier = new AtomicLong(1);

    private final long identifier = nextIdentifier.getAndIncrement();
    @Nullable private final Long annotationId;
    @Nullable private final Integer pageIndex;

    public NativeAnnotation(@Nullable Long annotationId, @Nullable Integer pageIndex) {
        this.annotationId = annotationId;
        this.pageIndex = pageIndex;
    }

    /** Unique for every record made in this process. */
    public long getIdentifier() { return identifier; }

    @Nullable public Long getAnnotationId() { return annotationId; }

    @Nullable public Integer getPageIndex() { return pageIndex; }
}
