/* Stand-in for the PDF toolkit's native engine (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

import com.pspdfkit.utils.Size;
import java.util.EnumSet;

/** How far (in PDF points) and to which kinds of points the snapper snaps. */
public final class NativeSnapperConfiguration {
    private final Size threshold;
    private final EnumSet<NativeSnapPointType> snapPointTypes;

    public NativeSnapperConfiguration(Size threshold, EnumSet<NativeSnapPointType> snapPointTypes) {
        this.threshold = threshold;
        this.snapPointTypes = snapPointTypes;
    }
}
