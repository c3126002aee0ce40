/*
 * Creates free text and free text callout annotations on one page by tap. A gesture detector turns
 * a confirmed single tap into startFreeTextEditor, which builds an annotation at the tap from the
 * creation handler's settings and adds it to the page. While that annotation is being edited,
 * touches go to the page editor first. onEnterMode registers listeners for settings changes,
 * deselection and page changes, which update or drop editedAnnotation, and onChangeMode,
 * onExitMode and onRecycleMode remove those listeners. A new tap finishes the editors of all
 * active free text handlers before starting another annotation.
 */
package com.pspdfkit.internal.views.page.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.FreeTextAnnotation;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.annotations.configuration.FreeTextAnnotationConfiguration;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler;
import com.pspdfkit.internal.utilities.DrawingUtils;
import com.pspdfkit.internal.utilities.FreeTextAnnotationExtensions;
import com.pspdfkit.internal.utilities.TransformationUtils;
import com.pspdfkit.internal.utilities.ViewUtils;
import com.pspdfkit.internal.views.page.PageLayout;
import com.pspdfkit.internal.views.page.SpecialModeView;
import com.pspdfkit.listeners.SimpleDocumentListener;
import com.pspdfkit.ui.inspector.views.BorderStylePreset;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;
import com.pspdfkit.ui.special_mode.manager.AnnotationManager;
import com.pspdfkit.utils.FreeTextAnnotationUtils;
import com.pspdfkit.utils.Size;

import java.util.ArrayList;

public class FreeTextAnnotationModeHandler implements AnnotationPageModeHandler, AnnotationManager.OnAnnotationCreationModeSettingsChangeListener, AnnotationManager.OnAnnotationDeselectedListener {
    /**
     * Default box edge in dp; it matches the 80 that startFreeTextEditor uses to size a new
     * annotation.
     */
    private static final int DEFAULT_ANNOTATION_SIZE_DP = 80;
    private final AnnotationTool annotationTool;
    private final Context context;
    private final GestureDetectorCompat gestureDetector;
    private final AnnotationToolVariant toolVariant;
    private PdfDocument document;
    private SimpleDocumentListener documentListener;
    /**
     * The annotation created by the last tap, kept until it is deselected or the editor is
     * finished. It decides whether touches go to the page editor and whether settings changes are
     * applied.
     */
    private FreeTextAnnotation editedAnnotation = null;
    private final AnnotationCreationSpecialModeHandler handler;
    /**
     * Raw screen position of the last down event, cleared on cancel; the slop check in
     * onSingleTapConfirmed compares against it.
     */
    private Point lastDownEvent;
    private PageLayout pageLayout;

    public class FreeTextAnnotationGestureListener extends GestureDetector.SimpleOnGestureListener {
        private FreeTextAnnotationGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            FreeTextAnnotationModeHandler.this.lastDownEvent = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
            // Returning true makes onTouchEvent report the down as handled, so the rest of the
            // gesture keeps arriving.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // Only a tap that has a recorded down and stayed within the touch slop creates an
            // annotation; this callback fires only after the detector has ruled out a double tap.
            if (FreeTextAnnotationModeHandler.this.lastDownEvent != null && !ViewUtils.slopThresholdHit(FreeTextAnnotationModeHandler.this.context, FreeTextAnnotationModeHandler.this.lastDownEvent.x, FreeTextAnnotationModeHandler.this.lastDownEvent.y, (int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                // Every active free text handler finishes its editor first, and only this one
                // passes true, marking it as the current handler.
                for (AnnotationPageModeHandler annotationPageModeHandler : FreeTextAnnotationModeHandler.this.handler.getActivePageModeHandlers()) {
                    if (annotationPageModeHandler instanceof FreeTextAnnotationModeHandler) {
                        FreeTextAnnotationModeHandler freeTextAnnotationModeHandler = (FreeTextAnnotationModeHandler) annotationPageModeHandler;
                        freeTextAnnotationModeHandler.finishFreeTextEditor(annotationPageModeHandler == FreeTextAnnotationModeHandler.this);
                    }
                }
                // lastDownEvent is not cleared here; the next down event replaces it.
                FreeTextAnnotationModeHandler.this.startFreeTextEditor(motionEvent.getX(), motionEvent.getY());
                return true;
            }
            return false;
        }
    }

    public FreeTextAnnotationModeHandler(AnnotationCreationSpecialModeHandler annotationCreationSpecialModeHandler, AnnotationTool annotationTool, AnnotationToolVariant annotationToolVariant) {
        this.handler = annotationCreationSpecialModeHandler;
        this.toolVariant = annotationToolVariant;
        this.context = annotationCreationSpecialModeHandler.getContext();
        this.annotationTool = annotationTool;
        this.gestureDetector = new GestureDetectorCompat(annotationCreationSpecialModeHandler.getContext(), new FreeTextAnnotationGestureListener());
    }

    @Override
    public void onEnterMode(SpecialModeView specialModeView) {
        PageLayout pageLayout = specialModeView.getParentView();
        this.pageLayout = pageLayout;
        this.document = pageLayout.getState().getDocument();
        this.handler.getAnnotationEventDispatcher().addOnAnnotationCreationModeSettingsChangeListener(this);
        this.handler.getAnnotationEventDispatcher().addOnAnnotationDeselectedListener(this);
        this.handler.onEnterAnnotationCreationMode(this);
        // Finishes the editor when the document moves to another page and this page layout has no
        // visible part left, so an annotation that is off screen does not stay in edit.
        this.documentListener = new SimpleDocumentListener() {
            @Override
            public void onPageChanged(PdfDocument pdfDocument, int pageIndex) {
                if (pageIndex != FreeTextAnnotationModeHandler.this.pageLayout.getState().getPageIndex() && !FreeTextAnnotationModeHandler.this.pageLayout.getLocalVisibleRect(new Rect())) {
                    FreeTextAnnotationModeHandler.this.finishFreeTextEditor(false);
                }
            }
        };
        // The listener is stored so that removeListeners can unregister this same instance.
        this.handler.getFragment().addDocumentListener(this.documentListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 3 is MotionEvent.ACTION_CANCEL; dropping the down point means a cancelled gesture
        // cannot count as a tap.
        if (motionEvent.getAction() == 3) {
            this.lastDownEvent = null;
        }
        // While an annotation is being edited, the page editor sees each event first. The gesture
        // detector runs only when the editor does not consume the event or when nothing is being
        // edited.
        return (this.editedAnnotation != null && this.pageLayout.getPageEditor().dispatchTouchEvent(motionEvent)) || this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onChangeMode() {
        // Only the listeners are removed; the edited annotation is left as it is, whereas the
        // stamp handlers also finish their editor.
        removeListeners();
        return false;
    }

    @Override
    public boolean onExitMode() {
        onChangeMode();
        this.handler.onExitAnnotationCreationMode(this);
        return false;
    }

    @Override
    public boolean onRecycleMode() {
        // Same listener teardown as onChangeMode, reported to the creation handler as a recycle.
        removeListeners();
        this.handler.onRecycleAnnotationCreationMode(this);
        return false;
    }

    @Override
    public PageModeHandlerType getPageModeHandlerType() {
        // The tool passed to the constructor decides the type: callout for FREETEXT_CALLOUT and
        // plain free text for any other tool.
        if (this.annotationTool == AnnotationTool.FREETEXT_CALLOUT) {
            return PageModeHandlerType.FREETEXT_CALLOUT_ANNOTATIONS;
        }
        return PageModeHandlerType.FREETEXT_ANNOTATIONS;
    }

    private void startFreeTextEditor(float x, float y) {
        PdfDocument pdfDocument = this.document;
        // A tap that arrives before onEnterMode has cached the document creates nothing.
        if (pdfDocument == null) {
            return;
        }
        Matrix pdfToViewTransformation = this.pageLayout.getPdfToViewTransformation(null);
        // Box edge in PDF units, taken as the larger of two values: the minimum size for the
        // current thickness and text size, and 80 dp times the zoom converted from view size to
        // PDF size. For example, a minimum of 20 and a converted size of 60 give 60.
        float max = Math.max(FreeTextAnnotationExtensions.getMinimalFreeTextSize(this.handler.getThickness(), this.handler.getTextSize()), TransformationUtils.convertViewSizeToPdfSize(ViewUtils.dpToPx(this.pageLayout.getContext(), 80) * this.pageLayout.getState().getZoom(), pdfToViewTransformation));
        PointF pointF = new PointF(x, y);
        TransformationUtils.convertViewPointToPdfPoint(pointF, pdfToViewTransformation);
        // PDF y grows upward, so the box hangs below the tap point. A tap at PDF (100, 700) with a
        // size of 60 gives left 100, top 700, right 160 and bottom 640.
        RectF rectF = new RectF(pointF.x, pointF.y, pointF.x + max, pointF.y - max);
        Size pageSize = this.document.getPageSize(this.pageLayout.getState().getPageIndex());
        RectF rectF2 = new RectF(0.0f, pageSize.height, pageSize.width, 0.0f);
        // The page rect uses the same top-above-bottom layout, so the new box is clamped against
        // the whole page.
        DrawingUtils.clampPdfRectToRect(rectF, rectF2);
        // Scrolls the parent view to show the box before the annotation is added.
        this.pageLayout.getParentView().scrollTo(rectF, this.pageLayout.getState().getPageIndex(), 200L, false);
        this.editedAnnotation = new FreeTextAnnotation(this.pageLayout.getState().getPageIndex(), rectF, "");
        // Defaults are applied first, and then the creation handler's current color, text size,
        // fill, alpha, border and font overwrite them.
        this.handler.applyAnnotationDefaults(this.editedAnnotation);
        this.editedAnnotation.setColor(this.handler.getColor());
        this.editedAnnotation.setTextSize(this.handler.getTextSize());
        this.editedAnnotation.setFillColor(this.handler.getFillColor());
        this.editedAnnotation.setAlpha(this.handler.getAlpha());
        BorderStylePreset borderStylePreset = this.handler.getBorderStylePreset();
        this.editedAnnotation.setBorderStyle(borderStylePreset.getBorderStyle());
        this.editedAnnotation.setBorderEffect(borderStylePreset.getBorderEffect());
        this.editedAnnotation.setBorderEffectIntensity(borderStylePreset.getBorderEffectIntensity());
        this.editedAnnotation.setBorderDashArray(borderStylePreset.getDashArray());
        // With a border, the width is the current thickness; a borderless preset still gets a
        // width of 1.
        if (borderStylePreset.hasBorder()) {
            this.editedAnnotation.setBorderWidth(this.handler.getThickness());
        } else {
            this.editedAnnotation.setBorderWidth(1.0f);
        }
        this.editedAnnotation.setFontName(this.handler.getFont().getName());
        if (this.annotationTool == AnnotationTool.FREETEXT_CALLOUT) {
            this.editedAnnotation.setIntent(FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT);
            // Only the first of the handler's line-end pair is used, as the callout's line end.
            this.editedAnnotation.setLineEnd((LineEndType) this.handler.getLineEnds().first);
            // The box is fitted to its text first, so the callout points below are placed from its
            // final bounds.
            FreeTextAnnotationExtensions.resizeAnnotationToFitText(this.editedAnnotation, pageSize, FreeTextAnnotationUtils.ScaleMode.SCALE, FreeTextAnnotationUtils.ScaleMode.SCALE, null);
            RectF boundingBox = this.editedAnnotation.getBoundingBox(rectF);
            ArrayList<PointF> arrayList = new ArrayList<>();
            // The start point sits 100 left of the box and 50 below its centre, with each value
            // floored at 0; for example, left 100 and centre y 670 give (0, 620). The two blank
            // points are then set by positionCallOutPoints.
            arrayList.add(new PointF(Math.max(0.0f, boundingBox.left - 100.0f), Math.max(0.0f, boundingBox.centerY() - 50.0f)));
            arrayList.add(new PointF());
            arrayList.add(new PointF());
            this.editedAnnotation.setCallOutPoints(arrayList);
            FreeTextAnnotationExtensions.positionCallOutPoints(this.editedAnnotation);
        } else {
            // Free text configuration for this tool and variant; when it is null, or neither
            // resizing option is on, the box keeps its computed size.
            FreeTextAnnotationConfiguration freeTextAnnotationConfiguration = (FreeTextAnnotationConfiguration) this.handler.getFragment().getAnnotationConfiguration().get(this.annotationTool, this.toolVariant, FreeTextAnnotationConfiguration.class);
            this.editedAnnotation.setRotation(0);
            if (freeTextAnnotationConfiguration != null) {
                // Horizontal resizing takes precedence and scales in both modes; when only
                // vertical resizing is on, FIXED is passed as the first mode and SCALE as the
                // second.
                if (freeTextAnnotationConfiguration.isHorizontalResizingEnabled()) {
                    FreeTextAnnotationExtensions.resizeAnnotationToFitText(this.editedAnnotation, pageSize, FreeTextAnnotationUtils.ScaleMode.SCALE, FreeTextAnnotationUtils.ScaleMode.SCALE, null);
                } else if (freeTextAnnotationConfiguration.isVerticalResizingEnabled()) {
                    FreeTextAnnotationExtensions.resizeAnnotationToFitText(this.editedAnnotation, pageSize, FreeTextAnnotationUtils.ScaleMode.FIXED, FreeTextAnnotationUtils.ScaleMode.SCALE, null);
                }
            }
        }
        this.handler.getFragment().addAnnotationToPage(this.editedAnnotation, true);
    }

    private void removeListeners() {
        this.handler.getAnnotationEventDispatcher().removeOnAnnotationCreationModeSettingsChangeListener(this);
        this.handler.getAnnotationEventDispatcher().removeOnAnnotationDeselectedListener(this);
        SimpleDocumentListener simpleDocumentListener = this.documentListener;
        // This is null before onEnterMode has run, so removal is skipped in that case.
        if (simpleDocumentListener != null) {
            this.handler.getFragment().removeDocumentListener(simpleDocumentListener);
        }
    }

    @Override
    public AnnotationTool getAnnotationTool() {
        return this.annotationTool;
    }

    @Override
    public AnnotationToolVariant getAnnotationToolVariant() {
        return this.toolVariant;
    }

    @Override
    public void onAnnotationDeselected(Annotation annotation, boolean reselected) {
        // Dropping the reference on deselection stops later settings changes and
        // finishFreeTextEditor from acting on an annotation that is no longer being edited.
        if (annotation == this.editedAnnotation) {
            this.editedAnnotation = null;
        }
    }

    @Override
    public void onAnnotationCreationModeSettingsChange(AnnotationCreationController annotationCreationController) {
        FreeTextAnnotation freeTextAnnotation = this.editedAnnotation;
        if (freeTextAnnotation != null) {
            // Only color, text size, fill color and alpha follow the new settings; the border and
            // font stay as they were set at creation.
            freeTextAnnotation.setColor(annotationCreationController.getColor());
            this.editedAnnotation.setTextSize(annotationCreationController.getTextSize());
            this.editedAnnotation.setFillColor(annotationCreationController.getFillColor());
            this.editedAnnotation.setAlpha(annotationCreationController.getAlpha());
            // Refreshing lets the selected annotation's views show the new values.
            this.pageLayout.getPageEditor().refreshSelectedAnnotationViews();
        }
    }

    public void finishFreeTextEditor(boolean isCurrentHandler) {
        // Does nothing when no annotation is being edited, so the tap path can call it on every
        // active handler.
        if (this.editedAnnotation == null) {
            return;
        }
        // Clears the page editor's selection, passing isCurrentHandler on to it, then forgets the
        // annotation.
        this.pageLayout.getPageEditor().clearSelection(false, isCurrentHandler);
        this.editedAnnotation = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void onPageViewUpdated(Matrix matrix) {
    }
}
