/* Stand-in for the PDF toolkit's native engine (not in the project, not served): called members only.
 * The engine's snapping finds points in the page's drawn content; this stand-in has no content
 * geometry (no renderer), so a point is never snapped and stays where it is. */
package com.pspdfkit.internal.jni;

import android.graphics.PointF;

/** Snaps points of a page to its content. */
public final class NativePDFSnapper {
    private final NativePage page;
    private NativeSnapperConfiguration configuration;

    private NativePDFSnapper(NativePage page) { this.page = page; }

    public static NativePDFSnapper create(NativePage page) { return new NativePDFSnapper(page); }

    public void setConfiguration(NativeSnapperConfiguration configuration) { this.configuration = configuration; }

    public NativeSnapResult snap(PointF point) { return new NativeSnapResult(null, null); }

    /** A snapped point: where it lies and of which kind it is. */
    public static final class NativeSnapPoint {
        private final PointF point;
        private final NativeSnapPointType type;
        public NativeSnapPoint(PointF point, NativeSnapPointType type) { this.point = point; this.type = type; }
        public PointF getPoint() { return point; }
        public NativeSnapPointType getType() { return type; }
    }

    /** The result of a snap: a snap point, none, or an error. */
    public static final class NativeSnapResult {
        private final NativeSnapPoint snapPoint;
        private final String error;
        public NativeSnapResult(NativeSnapPoint snapPoint, String error) { this.snapPoint = snapPoint; this.error = error; }
        public boolean getHasError() { return error != null; }
        public String getError() { return error; }
        public NativeSnapPoint getSnapPoint() { return snapPoint; }
    }
}
