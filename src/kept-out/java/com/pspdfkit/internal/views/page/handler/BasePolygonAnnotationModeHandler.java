/*
 * Builds a point-by-point line shape that the user can close into a polygon by releasing near its
 * first point or by double-tapping. Each touch down records the shape's first point and clears the
 * snap flag, each move re-tests the distance to that point, and touch up or double tap calls
 * closeShape, which needs more than three points. The shape object lives on across touches until
 * finishShapeDrawing clears it, and a settings change that no longer matches the shape also
 * finishes it. onEnterMode registers the settings listener and creates the snap helper, which
 * onTouchMove and onDraw then depend on; onChangeMode and onRecycleMode unregister the listener.
 */
package com.pspdfkit.internal.views.page.handler;

import android.graphics.Canvas;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.internal.annotations.shapes.Shape;
import com.pspdfkit.internal.annotations.shapes.annotations.BaseLineAnnotationShape;
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler;
import com.pspdfkit.internal.views.page.SpecialModeView;
import com.pspdfkit.internal.views.page.handler.utils.SnapToClosePolygonalShapeHelper;
import com.pspdfkit.internal.views.utils.PointUtils;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;
import com.pspdfkit.ui.special_mode.manager.AnnotationManager;

public abstract class BasePolygonAnnotationModeHandler<T extends BaseLineAnnotationShape> extends VariantAwareBaseShapeAnnotationModeHandler<T>
        implements AnnotationManager.OnAnnotationCreationModeSettingsChangeListener {

    /**
     * In PDF coordinates; it is multiplied by currentScale wherever a view position is needed.
     */
    @Nullable
    private PointF firstPointInShape;
    /**
     * Set by onTouchMove, reset on each touch down, and read by snapping, drawing and touch up.
     */
    private boolean isPointWithinSnapToCloseThreshold = false;

    @Nullable
    private SnapToClosePolygonalShapeHelper snapToClosePolygonalShapeHelper;

    public BasePolygonAnnotationModeHandler(@NonNull AnnotationCreationSpecialModeHandler annotationCreationSpecialModeHandler,
                                            @NonNull AnnotationToolVariant defaultToolVariant) {
        super(annotationCreationSpecialModeHandler, defaultToolVariant);
    }

    @Override
    public final void onEnterMode(@NonNull SpecialModeView pageView) {
        super.onEnterMode(pageView);
        handler.getAnnotationEventDispatcher().addOnAnnotationCreationModeSettingsChangeListener(this);

        snapToClosePolygonalShapeHelper = new SnapToClosePolygonalShapeHelper(handler.getContext());
    }

    @Override
    public final boolean onChangeMode() {
        removeListeners();
        return super.onChangeMode();
    }

    @Override
    public final boolean onRecycleMode() {
        removeListeners();
        return super.onRecycleMode();
    }

    /**
     * Guides start from the shape's last point, scaled from PDF to view, so they follow the
     * segment being drawn; the touch point is used only when there is no last point yet.
     */
    @Override
    public void drawExtendedGuideLines(PointF touchPoint, PointF downPoint) {
        if (currentlyDrawnShape == null) {
            return;
        }
        PointF pointToUseAsOrigin = currentlyDrawnShape.getLastPoint();
        if (pointToUseAsOrigin != null) {
            PointF originForAngularGuides = new PointF();
            originForAngularGuides.set(pointToUseAsOrigin.x * currentScale, pointToUseAsOrigin.y * currentScale);
            angularGuides.drawGuides(originForAngularGuides, downPoint);
            angularGuides.drawScaleAdjustedSelfGuides(originForAngularGuides, downPoint,
                    currentlyDrawnShape.getPoints(), currentScale);
        } else {
            angularGuides.drawGuides(touchPoint, downPoint);
        }
    }

    /**
     * Inside the threshold, the moved point locks onto the first point, converted to view
     * coordinates.
     */
    @Override
    public PointF getSnappingPointForTouchMove(@NonNull PointF currentTouchPoint) {
        if (firstPointInShape != null && isPointWithinSnapToCloseThreshold) {
            return new PointF(firstPointInShape.x * currentScale, firstPointInShape.y * currentScale);
        } else {
            return super.getSnappingPointForTouchMove(currentTouchPoint);
        }
    }

    public abstract T getNewShapeInstance();

    /**
     * Keeps the first point of the shape that super.onTouchDown leaves in place, so later moves
     * can measure against it.
     */
    @Override
    public final void onTouchDown(float viewX, float viewY) {
        super.onTouchDown(viewX, viewY);
        if (currentlyDrawnShape == null) {
            return;
        }

        currentlyDrawnShape.setTouching(true);
        firstPointInShape = currentlyDrawnShape.getFirstPoint();
        isPointWithinSnapToCloseThreshold = false;
    }

    /**
     * The tapped point is added first, so it counts toward the more-than-three-points rule before
     * closeShape replaces it with the first point; if closing is refused, it stays as a normal
     * point.
     */
    @Override
    public boolean onDoubleTap(float viewX, float viewY) {
        if (currentlyDrawnShape == null) {
            return false;
        }

        final PointF point = new PointF(viewX, viewY);
        dismissMagnifierForMeasurementAnnotations();
        invalidateRenderedShapes();

        currentlyDrawnShape.addPoint(point, pdfToViewTransformation, currentScale);
        closeShape();

        return true;
    }

    /**
     * With four points p0, p1, p2, p3, the result is p0, p1, p2, p0, which is a closed triangle;
     * this is why canCloseShape wants more than three points.
     */
    private void closeShape() {
        if (currentlyDrawnShape == null || !currentlyDrawnShape.isShapeValid() || !canCloseShape()) {
            return;
        }

        currentlyDrawnShape.setTouching(false);
        // Replace the last point with the first one so the polygon is closed.
        currentlyDrawnShape.removeLastPoint();
        // After finishShapeDrawing the shape is null, so the next createNewDrawnShape starts a new
        // one.
        currentlyDrawnShape.addPoint(firstPointInShape, pdfToViewTransformation, currentScale);
        finishShapeDrawing();
    }

    @Override
    public void onTouchMove(float viewX, float viewY) {
        // View to PDF: at scale 2, a touch at (200, 100) becomes (100, 50), so the threshold is
        // measured in PDF units.
        float pdfX = viewX / currentScale;
        float pdfY = viewY / currentScale;
        PointF point = new PointF(pdfX, pdfY);
        // snapToClosePolygonalShapeHelper is created only in onEnterMode, so this line relies on
        // that call having run first.
        isPointWithinSnapToCloseThreshold = snapToClosePolygonalShapeHelper.isSnapToSelfEnabled() && PointUtils.arePointsWithinThreshold(point, firstPointInShape, snapToClosePolygonalShapeHelper.getSnappingThreshold());
        super.onTouchMove(viewX, viewY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The close indicator shows only when a release here would really close the shape.
        if (currentlyDrawnShape != null && isPointWithinSnapToCloseThreshold && canCloseShape()) {
            snapToClosePolygonalShapeHelper.onDraw(canvas, firstPointInShape, pageLayout.getZoomScale());
        }
    }

    @Override
    public final void onTouchUp() {
        if (currentlyDrawnShape == null) {
            return;
        }

        currentlyDrawnShape.setTouching(false);

        // Closing runs before commonTouchEnd, so the first point replaces the released point
        // before the shape is saved.
        if (isPointWithinSnapToCloseThreshold) {
            closeShape();
        }
        commonTouchEnd();
    }

    @Override
    public final void onTouchCancel() {
        if (currentlyDrawnShape == null) {
            return;
        }

        // Drops the point placed by the cancelled gesture before the shape is saved.
        currentlyDrawnShape.removeLastPoint();
        commonTouchEnd();
    }

    /**
     * Shared by touch up and cancel; the annotation is saved after the guides are hidden and the
     * rendered shapes are invalidated.
     */
    private void commonTouchEnd() {
        hideGuides();
        invalidateRenderedShapes();
        saveAnnotations();
        dismissMagnifierForMeasurementAnnotations();
    }

    /**
     * Reuses the shape in progress so each new touch adds to the same polygon; a new instance is
     * made only after the previous one was finished.
     */
    @Override
    public final T createNewDrawnShape() {
        if (currentlyDrawnShape == null) {
            currentlyDrawnShape = getNewShapeInstance();
        }
        currentlyDrawnShape.setDrawingProgress(Shape.DrawingProgress.IN_PROGRESS);

        return currentlyDrawnShape;
    }

    private void removeListeners() {
        handler.getAnnotationEventDispatcher().removeOnAnnotationCreationModeSettingsChangeListener(this);
    }

    public void finishShapeDrawing() {
        if (currentlyDrawnShape == null) {
            return;
        }

        currentlyDrawnShape.finish();
        invalidateRenderedShapes();
        currentlyDrawnShape = null;
    }

    @Override
    public final void onAnnotationCreationModeSettingsChange(@NonNull AnnotationCreationController listener) {
        if (currentlyDrawnShape == null) {
            return;
        }

        if (hasAnnotationCreationModeSettingsChanged()) {
            finishShapeDrawing();
        }
    }

    /**
     * A missing shape counts as changed; otherwise the result is true when any one of the color,
     * fill, thickness, border style, alpha or line-end values differs from the shape.
     */
    public boolean hasAnnotationCreationModeSettingsChanged() {
        return currentlyDrawnShape == null || !currentlyDrawnShape.hasProperties(handler.getColor(),
                handler.getFillColor(),
                handler.getThickness(),
                handler.getBorderStylePreset().getBorderStyle(),
                handler.getBorderStylePreset().getBorderEffect(),
                handler.getBorderStylePreset().getBorderEffectIntensity(),
                handler.getBorderStylePreset().getDashArray(),
                handler.getAlpha(),
                handler.getLineEnds());
    }

    private boolean canCloseShape() {
        if (currentlyDrawnShape == null) {
            return false;
        }

        return currentlyDrawnShape.getNumberOfPoints() > 3;
    }
}
