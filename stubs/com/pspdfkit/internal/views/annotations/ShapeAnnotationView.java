/* Stand-in for the PDF toolkit (not in the project, not served): called members only.
 * The toolkit's view draws a shape annotation with its engine; this stand-in keeps the annotation
 * and the page transformation and redraws on refresh, drawing nothing itself (no renderer). */
package com.pspdfkit.internal.views.annotations;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.configuration.PdfConfiguration;

/** The view of a shape annotation (line, square, circle, polygon, callout line) on a page. */
public class ShapeAnnotationView extends View {
    private final PdfConfiguration configuration;
    private Annotation annotation;
    private final Matrix pdfToViewTransformation = new Matrix();
    private float zoomScale = 1f;

    public ShapeAnnotationView(Context context, PdfConfiguration configuration, View documentView) {
        super(context);
        this.configuration = configuration;
    }

    public void setAnnotation(Annotation annotation) {
        this.annotation = annotation;
        refresh();
    }

    public Annotation getAnnotation() { return annotation; }

    public void refresh() { invalidate(); }

    public void refreshBoundingBox() { requestLayout(); }

    public void onPageViewUpdated(Matrix pdfToViewTransformation, float zoomScale) {
        this.pdfToViewTransformation.set(pdfToViewTransformation);
        this.zoomScale = zoomScale;
        invalidate();
    }

    public void recycle() { annotation = null; }
}
