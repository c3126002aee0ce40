package com.pspdfkit.internal.views.page;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.AnnotationProvider;
import com.pspdfkit.annotations.actions.ActionResolver;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.utilities.RxJavaUtils;
import com.pspdfkit.internal.utilities.RxQueue;
import com.pspdfkit.internal.utilities.TransformationUtils;
import com.pspdfkit.internal.utilities.ViewUtils;
import com.pspdfkit.internal.utilities.recycler.Recyclable;
import com.pspdfkit.internal.views.page.helpers.AnnotationHitDetector;
import com.pspdfkit.internal.views.page.subview.AnnotationsSubview;
import com.pspdfkit.internal.views.page.subview.DrawableSubview;
import com.pspdfkit.internal.views.page.subview.LowResSubview;
import com.pspdfkit.internal.views.page.subview.TextBlocksSubview;
import com.pspdfkit.internal.views.page.subview.TileSubview;
import com.pspdfkit.internal.views.utils.gestures.GestureReceiver;
import com.pspdfkit.internal.views.utils.gestures.SimpleGestureReceiver;
import com.pspdfkit.ui.drawable.PdfDrawableProvider;
import com.pspdfkit.utils.PdfLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This view handles a single PDF page. Its primary responsibilities are:
 * <ul>
 *     <li>Handling rendering of the PDF page.
 *         <ul>
 *             <li>Low-res rendering for fast zooming</li>
 *             <li>High-res rendering with tiles</li>
 *         </ul>
 *     </li>
 *     <li>Drawing annotations, text blocks and custom drawables using dedicated subviews.</li>
 *     <li>Dispatching rendering events to OnPageRenderedListeners.</li>
 *     <li>Handling taps and long presses on the page and on annotations drawn by this view.</li>
 * </ul>
 */
public class PageView extends View implements Recyclable, AnnotationProvider.OnAnnotationUpdatedListener {

    private static final Integer EVENT_REFRESH_RENDERING = 1;
    private static final int PAGE_RENDERING_DEBOUNCE_MS = 50;

    @NonNull private final PageLayout pageLayout;

    @NonNull private final PageViewListener pageViewListener;

    private final List<OnPageRenderedListener> onPageRenderedListeners = new ArrayList<>();

    /** Used to indicate that an annotation was clicked during the same event. */
    private boolean annotationClicked = false;

    /** Used to indicate that an annotation long press was not handled during the same event. */
    private boolean annotationLongPressed = false;

    /**
     * Queue used for debouncing rendering. The payload is ignored.
     */
    private final RxQueue<Integer> renderingQueue = new RxQueue<>();
    private Disposable renderingQueueDisposable = null;

    private final LowResSubview lowResSubview;
    private final TileSubview tileSubview;
    private TextBlocksSubview textBlocksSubview;
    AnnotationsSubview annotationsSubview;
    private final DrawableSubview drawableSubview;

    @NonNull
    private final SimpleGestureReceiver.OrderedGestureReceiverGroup pageViewGestureReceiver;

    @Nullable private PageLayout.State state;

    public PageView(@NonNull PageLayout parentPageLayout,
                    @NonNull PageViewListener pageViewListener,
                    @NonNull PdfConfiguration configuration,
                    @NonNull ActionResolver actionResolver,
                    @NonNull AnnotationHitDetector hitDetector) {
        super(parentPageLayout.getContext());
        // Setup members.
        this.pageLayout = parentPageLayout;
        this.pageViewListener = pageViewListener;

        // Add initial render listener.
        addRenderListener(pageViewListener);

        // Setup subviews.
        lowResSubview = new LowResSubview(this, configuration);
        tileSubview = new TileSubview(this, getContext().getResources().getDisplayMetrics());
        annotationsSubview = new AnnotationsSubview(this, actionResolver, new AnnotationClickListener(), new AnnotationLongPressListener(), configuration, hitDetector);
        drawableSubview = new DrawableSubview(this);

        // Setup gesture receivers.
        pageViewGestureReceiver = new SimpleGestureReceiver.OrderedGestureReceiverGroup(Arrays.asList(
                annotationsSubview.getGestureReceiver(),
                new PageViewClickManager(),
                new PageViewLongPressManager()
        ));

        // Setup accessibility.
        setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26. It is turned off so the view
        // can be focusable for accessibility without the system drawing a focus highlight over the
        // page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setDefaultFocusHighlightEnabled(false);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        considerLowResRendering(getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        considerLowResRendering(w, h);
    }

    private void considerLowResRendering(int viewWidth, int viewHeight) {
        // We need to render as early as possible because as long as the background it transparent
        // you can see through to lower pages. And therefore we need to render as quickly as possible.
        // Once every pixel is covered we can stop rendering as this will create overdraw which is bad.

        // Currently the onLayout callback is called for every potential update in sizing. OnSizeChanged
        // however is only called when the size changed. We are call both here to get rendering as quick
        // as possible but also ignore the events for which nothing should happen.
        if (viewWidth > 0 && viewHeight > 0 && lowResSubview.needsRendering()) {
            lowResSubview.render();
        }
    }

    /**
     * Configure the view for the given state.
     */
    public void bind(PageLayout.State state) {
        this.state = state;

        // Bind all subviews.
        lowResSubview.bind(state);
        tileSubview.bind(state);
        annotationsSubview.bind(state);
        drawableSubview.bind(state);
        if (textBlocksSubview != null) {
            textBlocksSubview.bind(state);
        }

        // Setup accessibility.
        final AccessibilityDelegateCompat accessibilityDelegate;
        // The delegate reaches the page layout's own parent view, so bind assumes this view
        // already sits inside that hierarchy.
        accessibilityDelegate = new PageViewAccessibilityDelegate(
                getParentView().getParentView(),
                state.getDocument(),
                state.getPageIndex());
        ViewCompat.setAccessibilityDelegate(this, accessibilityDelegate);

        // Load the text blocks of the page.
        if (textBlocksSubview != null) {
            textBlocksSubview.loadTextBlocks();
        }

        // Setup the rendering queue.
        prepareRenderingQueue();

        // Ensure the view is laid out and measured before displaying it.
        requestLayout();
    }

    @Override public void recycle() {
        state = null;
        synchronized (onPageRenderedListeners) {
            // The list is cleared and the page view listener added back, so a recycled view keeps
            // exactly one render listener, the same state the constructor leaves it in.
            onPageRenderedListeners.clear();
            onPageRenderedListeners.add(pageViewListener);
        }

        // Recycle all sub views.
        lowResSubview.recycle();
        tileSubview.recycle();
        annotationsSubview.recycle();
        drawableSubview.recycle();
        if (textBlocksSubview != null) {
            textBlocksSubview.recycle();
        }

        // Disposing here stops debounced render requests queued before recycling from reaching the
        // next bound state; bind subscribes again through prepareRenderingQueue.
        renderingQueueDisposable = RxJavaUtils.safelyDispose(renderingQueueDisposable);
    }

    private void prepareRenderingQueue() {
        // Listen for updates that indicate this view needs to re-render.
        renderingQueueDisposable = renderingQueue.queue()
                .debounce(
                        PAGE_RENDERING_DEBOUNCE_MS,
                        TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            // The debounce runs on a timer, so by the time this fires the view may
                            // have been recycled (state null) or detached; rendering then would
                            // use no page state.
                            if (state != null && isAttachedToWindow()) {
                                lowResSubview.render();
                                tileSubview.render();
                            }
                        },
                        e -> PdfLog.e("PSPDFKit.PdfView", e, "Exception in rendering queue!")
                );
    }

    public void onSubviewRendered(RenderType renderType) {
        // Inform listeners about our update.
        notifyRenderListenersOfRendering(renderType);
    }

    public void addRenderListener(final OnPageRenderedListener onPageRenderedListener) {
        synchronized (onPageRenderedListeners) {
            onPageRenderedListeners.add(onPageRenderedListener);
        }
    }

    public void removeRenderListener(final OnPageRenderedListener onPageRenderedListener) {
        synchronized (onPageRenderedListeners) {
            onPageRenderedListeners.remove(onPageRenderedListener);
        }
    }

    private void notifyRenderListenersOfRendering(RenderType renderType) {
        synchronized (onPageRenderedListeners) {
            // Listeners are copied before iterating so a listener that adds or removes listeners
            // from onPageRendered does not break the loop. The lock is still held while they run,
            // so a listener on another thread that calls addRenderListener waits until every
            // callback returns.
            List<OnPageRenderedListener> currentOnPageRenderedListener = new ArrayList<>(onPageRenderedListeners);
            for (OnPageRenderedListener listener : currentOnPageRenderedListener) {
                listener.onPageRendered(this, renderType);
            }
        }
    }

    /**
     * Forces a re-render of the page. This method can be called on high frequency but keep in mind that the actually
     * rendering and it's costs still happen and is only debounced.
     *
     * @param force - Indicates if the rendering should happen even if the current page view isn't visible.
     */
    public void refreshRenderedImage(final boolean force) {
        // Page is actually visible and therefore you see the update.
        if (force || getLocalVisibleRect(new Rect())) {
            // Queue rendering but debounce already done rendering requests.
            renderingQueue.post(EVENT_REFRESH_RENDERING);
        }
    }

    @NonNull
    public GestureReceiver getGestureReceiver() {
        return pageViewGestureReceiver;
    }

    /**
     * Fills the given matrix with a transformation that converts PDF coordinates into coordinates
     * that live in the {@link PageView} coordinate space.
     *
     * @param transformationMatrix The matrix that receives the transformation provided by the {@link PageLayout}.
     */
    public void getPdfToPageViewTransformation(@NonNull Matrix transformationMatrix) {
        pageLayout.getPdfToViewTransformation(transformationMatrix);
    }

    @NonNull public Matrix getPdfToPageViewTransformation() {
        return pageLayout.getPdfToViewTransformation(null);
    }

    /**
     * @return The {@link PageLayout} that hosts this page view.
     */
    @NonNull
    public PageLayout getParentView() {
        return pageLayout;
    }

    @Override
    public boolean performClick() {
        super.performClick();

        // Inform the listener about the click.
        return pageViewListener.onPageViewClicked(this, null, null, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // If the low-res subview didn't draw anything yet, return early.
        if (!lowResSubview.draw(canvas)) return;

        // Draw all subviews in the correct z-order from back to front.
        tileSubview.draw(canvas);
        if (textBlocksSubview != null) textBlocksSubview.draw(canvas);
        annotationsSubview.draw(canvas);
        drawableSubview.draw(canvas);
    }

    @Override
    public boolean verifyDrawable(final Drawable who) {
        // Drawables owned by the drawable subview must be verified here, or invalidations they
        // request would not redraw this view.
        return drawableSubview.managesDrawable(who) || super.verifyDrawable(who);
    }

    /**
     * Notifies this page view and its subviews that it may be necessary to update themselves.
     *
     * @param forceInvalidateView - Forces an invalidation even if none of the dependent components has changed.
     */
    public void updateView(final boolean forceInvalidateView) {
        tileSubview.updateView(forceInvalidateView);
        annotationsSubview.updateView();
        drawableSubview.updateView();
        if (textBlocksSubview != null) textBlocksSubview.updateView();
    }

    @Override
    public void onAnnotationCreated(Annotation annotation) {
    }

    @Override
    public void onAnnotationUpdated(final Annotation annotation) {
        // Inform all visible annotation objects. Annotations that do want to do update will decide
        // for themself if this update really needs to be handled.
        annotationsSubview.onAnnotationUpdated(annotation);
    }

    @Override
    public void onAnnotationRemoved(Annotation annotation) { }

    @Override
    public void onAnnotationZOrderChanged(final int index, final List<Annotation> oldOrder, final List<Annotation> newOrder) { }

    /**
     * Returns the bounding box of the text block on pageView coordinates.
     *
     * @param x The touch position x coordinate
     * @param y The touch position y coordinate
     * @return This returns null if not text block is at the position specified.
     */
    @Nullable
    public RectF getPageTextBlock(final int x, final int y) {
        // Without a bound state an empty rect is returned rather than null, so callers cannot use
        // a null check alone to tell "unbound" from "no block found".
        if (state == null) return new RectF();

        final Matrix transformation = getPdfToPageViewTransformation();
        final PointF point = new PointF((float) x, (float) y);
        TransformationUtils.convertViewPointToPdfPoint(point, transformation);
        // Touch tolerance of 4 dp, converted to pixels. The same value widens the PDF search and
        // is then added back onto the resulting view rect on every side.
        int touchExtendPx = ViewUtils.dpToPx(getContext(), 4);
        RectF result = state.getDocument().getPageTextRect(state.getPageIndex(),
                point, touchExtendPx);
        // Check if we found a block at that position.
        if (result != null) {
            TransformationUtils.convertPdfRectToViewRect(result, transformation);
            // A negative inset grows the rect, e.g. a 100×20 px block with a 10 px extend becomes
            // 120×40 px.
            result.inset(-touchExtendPx, -touchExtendPx);
        }
        return result;
    }

    public void setDrawableProviders(final List<PdfDrawableProvider> drawableProviders) {
        drawableSubview.setDrawableProviders(drawableProviders);
    }

    public boolean isPageVisibleToUser() {
        return pageLayout.isPageVisibleToUser();
    }

    @Nullable
    public Rect getLocalVisibleRect() {
        return pageLayout.getLocalVisibleRect();
    }

    public void onAnnotationOverlayReady() {
        lowResSubview.onPageReadyForDisplay();
    }

    /**
     * Returns true if the low-res page rendering has completed.
     * @return True if there is a cached low-res page rendering.
     */
    public boolean hasRenderedLowRes() {
        return lowResSubview.hasRendered();
    }

    /**
     * Returns true if all tiles for the current zoom level have been rendered.
     * @return true if the page is fully rasterized.
     */
    public boolean hasRenderedHighRes() {
        return tileSubview.allTilesRendered();
    }

    public interface OnPageRenderedListener {
        void onPageRendered(@NonNull PageView pageView, RenderType renderType);
    }

    public enum RenderType {
        LowRes,
        Detail
    }

    /**
     * Subview for the separation logic within the {@link PageView}. We are trying here to keep the
     * state and drawing code in controllable units.
     */
    public abstract static class Subview implements Recyclable {

        /**
         * Marker for "no page index"; valid page indices start at 0.
         */
        protected static final int PAGE_NOT_SET = -1;

        protected final PageView pageView;

        @Nullable
        protected PageLayout.State state;

        public Subview(@NonNull PageView pageView) {
            this.pageView = pageView;
        }

        public void bind(final PageLayout.State state) {
            this.state = state;
        }

        @Override
        public void recycle() {
            this.state = null;
        }

        /**
         * @return True if the view was drawn.
         */
        public abstract boolean draw(@NonNull final Canvas canvas);

        public abstract void updateView();

    }

    public interface PageViewListener extends OnPageRenderedListener {

        /**
         * Callback for all clicks that happened on a PageView. If the annotation reference
         * isn't empty a click on a annotation happened. Else it was a general PageView click or a
         * click on a link, which are both represented by a
         * null annotation.
         *
         * @return A boolean indicating if the click was handled and therefore can be used to
         * abort all further event handling.
         */
        boolean onPageViewClicked(@NonNull PageView pageView,
                                  @Nullable MotionEvent event,
                                  @Nullable PointF pdfPoint,
                                  @Nullable Annotation annotation);

        /**
         * Callback for all long presses that happened on a PageView. If the annotation reference
         * isn't empty a long press on an annotation happened. Else it was a general PageView click,
         * represented by a null annotation.
         *
         * @return A boolean indicating if the click was handled and therefore can be used to
         * abort all further event handling.
         */
        boolean onPageViewLongPress(@NonNull PageView pageView,
                                    @NonNull MotionEvent event,
                                    @Nullable PointF pdfPoint,
                                    @Nullable Annotation annotation);
    }

    /**
     * Listens to found out if a click has happened.
     */
    public class PageViewClickManager extends SimpleGestureReceiver {

        private PageViewClickManager() { }

        @Override public boolean onTap(MotionEvent e) {
            // early return if an annotation was clicked as this event is a little bit slower than the
            // annotation click
            if (annotationClicked) {
                // The flag is reset on first use, so only the one tap that follows an annotation
                // click is skipped.
                annotationClicked = false;
                return false;
            }
            if (!ViewUtils.isInView(PageView.this, e)) {
                return false;
            }
            final PointF clickPointPdf = new PointF(e.getX(), e.getY());
            TransformationUtils.convertViewPointToPdfPoint(clickPointPdf, getPdfToPageViewTransformation());

            // Inform the listener about the click.
            return pageViewListener.onPageViewClicked(PageView.this, e, clickPointPdf, null);
        }

        @Override public boolean isInterestedInTap(MotionEvent event) {
            return true;
        }
    }

    public class PageViewLongPressManager extends SimpleGestureReceiver {

        private PageViewLongPressManager() { }

        @Override public boolean onLongPress(MotionEvent e) {
            // early return if an annotation long press was not handled, so this long press
            // is not reported a second time
            if (annotationLongPressed) {
                // Reset so that only the long press that follows an unhandled annotation long
                // press is skipped.
                annotationLongPressed = false;
                return false;
            }
            if (!ViewUtils.isInView(PageView.this, e)) {
                return false;
            }
            final PointF point = new PointF(e.getX(), e.getY());
            TransformationUtils.convertViewPointToPdfPoint(point, getPdfToPageViewTransformation());
            // Inform the listener about the long press.
            return pageViewListener.onPageViewLongPress(PageView.this, e, point, null);
        }

        @Override
        public boolean isInterestedInLongPress(MotionEvent e) {
            return true;
        }
    }

    public class AnnotationClickListener implements AnnotationsSubview.OnAnnotationClickListener {

        private AnnotationClickListener() { }

        @Override public boolean onAnnotationClicked(final AnnotationsSubview annotationsSubview, final Annotation annotation, final MotionEvent event, PointF pdfPoint, final PointF viewPoint) {
            // Set before the listener call so the page-level tap that follows for the same event
            // is swallowed by PageViewClickManager.onTap when this listener reports the click
            // as unhandled. A handled click consumes the event, so the flag is cleared again.
            annotationClicked = true;
            final boolean handled = pageViewListener.onPageViewClicked(PageView.this, event, pdfPoint, annotation);
            if (handled) {
                annotationClicked = false;
            }
            return handled;
        }
    }

    public class AnnotationLongPressListener implements AnnotationsSubview.OnAnnotationLongPressListener {

        private AnnotationLongPressListener() { }

        @Override
        public boolean onAnnotationLongPress(final AnnotationsSubview annotationsSubview, final Annotation annotation, MotionEvent motionEvent, final PointF pdfPoint, final PointF viewPoint) {
            final boolean result = pageViewListener.onPageViewLongPress(PageView.this, motionEvent, pdfPoint, annotation);
            // We store the annotationLongPressed variable to ignore next onLongPress event
            // that is not called for annotation long press
            annotationLongPressed = !result;
            return result;
        }
    }
}
