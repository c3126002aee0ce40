/*
 * Provides the shared tap-to-place behaviour for stamp-style annotation tools on one page. The
 * constructor builds a gesture coordinator whose only tap receiver is the inner
 * StampCreationGestureReceiver, and onTouchEvent passes every touch event to that coordinator.
 * onEnterMode must run first, since it caches the page layout, document and page index that the
 * tap path and subclasses read. An accepted tap finishes the stamp editors of all active stamp
 * handlers and then calls the abstract startStampEditor. Mode changes and exits remove listeners
 * and finish the editor, and subclasses can show and hide a loading progress dialog.
 */
package com.pspdfkit.internal.views.page.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.MotionEvent;

import com.pspdfkit.R;
import com.pspdfkit.annotations.StampAnnotation;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler;
import com.pspdfkit.internal.utilities.LocalizationUtils;
import com.pspdfkit.internal.utilities.ViewUtils;
import com.pspdfkit.internal.vendor.google.ProgressDialog;
import com.pspdfkit.internal.views.page.PageLayout;
import com.pspdfkit.internal.views.page.SpecialModeView;
import com.pspdfkit.internal.views.utils.gestures.Gesture;
import com.pspdfkit.internal.views.utils.gestures.GestureCoordinator;
import com.pspdfkit.internal.views.utils.gestures.GestureReceiver;
import com.pspdfkit.internal.views.utils.gestures.SimpleGestureReceiver;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

public abstract class BaseStampAnnotationModeHandler implements AnnotationPageModeHandler {
    protected static final float MIN_STAMP_ANNOTATION_PDF_SIZE = 32.0f;
    protected final AnnotationCreationSpecialModeHandler handler;
    protected Context context;
    protected PdfDocument document;
    protected int pageIndex;
    protected PageLayout pageLayout;
    /**
     * Non-null only while a dialog is shown, which is also the guard that keeps showProgressDialog
     * from stacking a second dialog.
     */
    private ProgressDialog progressDialog;
    private final AnnotationToolVariant toolVariant;
    private final GestureCoordinator gestureCoordinator;

    public BaseStampAnnotationModeHandler(AnnotationCreationSpecialModeHandler handler, AnnotationToolVariant toolVariant) {
        Context context = handler.getContext();
        this.context = context;
        this.handler = handler;
        this.toolVariant = toolVariant;
        GestureCoordinator gestureCoordinator = new GestureCoordinator(context);
        this.gestureCoordinator = gestureCoordinator;
        // Only Tap has a receiver registered here, and this receiver is the only one for it.
        gestureCoordinator.setOrderedGestureReceivers(Gesture.Tap, new GestureReceiver[] { new StampCreationGestureReceiver() });
    }

    public class StampCreationGestureReceiver extends SimpleGestureReceiver {
        /**
         * Raw screen position of the latest down event, or null after a cancel or a handled tap;
         * onTap needs it to tell a tap from a drag.
         */
        private Point lastDownEvent;

        @Override
        public void onDown(MotionEvent motionEvent) {
            // getRawX and getRawY are screen coordinates, the same kind that onTap compares
            // against.
            this.lastDownEvent = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        }

        @Override
        public void onCancel(MotionEvent motionEvent) {
            this.lastDownEvent = null;
        }

        @Override
        public boolean onTap(MotionEvent motionEvent) {
            Point point = this.lastDownEvent;
            // The tap is refused when no down was recorded, when the finger moved past the touch
            // slop between down and tap, or when it landed on the currently selected annotation,
            // so such a tap creates nothing.
            if (point == null || ViewUtils.slopThresholdHit(BaseStampAnnotationModeHandler.this.context, point.x, point.y, (int) motionEvent.getRawX(), (int) motionEvent.getRawY()) || BaseStampAnnotationModeHandler.this.pageLayout.getPageEditor().isTouchOnSelectedAnnotation(motionEvent)) {
                return false;
            }
            // Before a new stamp starts, every active stamp handler closes its editor; only this
            // handler is passed true, marking it as the current one.
            for (AnnotationPageModeHandler annotationPageModeHandler : BaseStampAnnotationModeHandler.this.handler.getActivePageModeHandlers()) {
                if (annotationPageModeHandler instanceof BaseStampAnnotationModeHandler) {
                    BaseStampAnnotationModeHandler baseStampAnnotationModeHandler = (BaseStampAnnotationModeHandler) annotationPageModeHandler;
                    baseStampAnnotationModeHandler.finishStampEditor(annotationPageModeHandler == BaseStampAnnotationModeHandler.this);
                }
            }
            // Uses view-local getX and getY rather than the raw values, so startStampEditor
            // receives a position within the page view.
            BaseStampAnnotationModeHandler.this.startStampEditor(motionEvent.getX(), motionEvent.getY());
            // Clearing the down point means a further tap without a fresh down event is refused.
            this.lastDownEvent = null;
            return true;
        }

        @Override
        public boolean isInterestedInTap(MotionEvent motionEvent) {
            // Always claims interest, so the coordinator offers every tap to onTap, which does the
            // filtering.
            return true;
        }
    }

    @Override
    public void onEnterMode(SpecialModeView specialModeView) {
        // Must run before any tap, because onTap and subclasses dereference the pageLayout,
        // document and pageIndex cached here.
        PageLayout pageLayout = specialModeView.getParentView();
        this.pageLayout = pageLayout;
        this.document = pageLayout.getState().getDocument();
        this.pageIndex = this.pageLayout.getState().getPageIndex();
        this.handler.onEnterAnnotationCreationMode(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureCoordinator.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onChangeMode() {
        // Listeners are removed before the editor is finished with false, so this handler is not
        // marked as the current one.
        onRemoveListeners();
        finishStampEditor(false);
        return false;
    }

    @Override
    public boolean onExitMode() {
        // Reuses the mode-change teardown, then tells the creation handler that this handler has
        // exited.
        onChangeMode();
        this.handler.onExitAnnotationCreationMode(this);
        return false;
    }

    @Override
    public boolean onRecycleMode() {
        // Unlike onChangeMode, recycling does not finish the stamp editor.
        onRemoveListeners();
        this.handler.onRecycleAnnotationCreationMode(this);
        return false;
    }

    public void addStampAnnotationToDocument(StampAnnotation stampAnnotation) {
        this.handler.getFragment().addAnnotationToPage(stampAnnotation, true, null);
    }

    public void showProgressDialog() {
        // A dialog that is already present is left as it is, so repeated calls show only one.
        if (this.progressDialog == null) {
            ProgressDialog progressDialog = new ProgressDialog(this.context);
            this.progressDialog = progressDialog;
            progressDialog.setIndeterminate(true);
            // The dialog is neither cancelable nor closed by outside touches, so it stays until
            // hideProgressDialog runs.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.setMessage(LocalizationUtils.getString(this.context, R.string.pspdf__loading));
            this.progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Reset to null so the next showProgressDialog builds a fresh dialog.
            this.progressDialog = null;
        }
    }

    /**
     * No-op in this class, so calling it on a handler that doesn't override it has no effect. The
     * tap path passes true only to the handler that received the tap.
     */
    public void finishStampEditor(boolean isCurrentHandler) {
    }

    @Override
    public AnnotationToolVariant getAnnotationToolVariant() {
        return this.toolVariant;
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void onPageViewUpdated(Matrix matrix) {
    }

    public void onRemoveListeners() {
    }

    /**
     * Called after the other stamp editors have been finished, with the tap's coordinates inside
     * the page view.
     */
    public abstract void startStampEditor(float x, float y);
}
