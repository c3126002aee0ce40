/*
 * Builds the overlay views for a page's annotations. Each view class is picked by the annotation's
 * type, the current overlay render strategy and whether the annotation has its own appearance
 * stream generator. Views are drawn from one recycler per view class and returned to it later.
 * createAnnotationView binds the annotation to the view and works out focusability on a document
 * metadata scheduler, then applies it on the main thread. It also tracks rendered and shape views,
 * whose summed memory canCreateViewForAnnotation checks. recycleAnnotationView undoes the
 * tracking, onDestroyViews cancels pending focusability work, and listeners are told whenever a
 * free-text edit view is handed out.
 */
package com.pspdfkit.internal.views.annotations

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.forms.FormType
import com.pspdfkit.forms.PushButtonFormElement
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.utilities.ListenerCollection
import com.pspdfkit.internal.utilities.PresentationUtils
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.internal.utilities.asInternalDocument
import com.pspdfkit.internal.utilities.recycler.Recycler
import com.pspdfkit.internal.views.page.helpers.OverlayModeUtils
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.annotations.AnnotationViewsListener
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Views can only be created while pdfFragment has a loaded document; otherwise
 * createAnnotationView throws IllegalStateException.
 */
internal open class AnnotationViewsFactoryImpl(
    val context: Context,
    val pdfFragment: PdfFragment,
    val configuration: PdfConfiguration
) : AnnotationViewsFactory {

    /**
     * This composite disposable is used for all RxJava Disposables used on the context of the calling UI. We call [CompositeDisposable.clear]
     * on each [onDestroyViews] call.
     */
    private val uiContextDisposable = CompositeDisposable()

    /**
     * Asked once per annotation for a Strategy; setting null restores the default, which picks
     * PLATFORM_RENDERING for every annotation.
     */
    private var annotationOverlayRenderStrategy: AnnotationOverlayRenderStrategy =
        DEFAULT_ANNOTATION_OVERLAY_RENDER_STRATEGY

    /**
     * One recycler per concrete view class, each built with the per-type capacity; get is passed a
     * lambda that constructs a fresh view when no idle one can be reused.
     */
    private val iconAnnotationViewRecycler = Recycler<IconAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val soundAnnotationViewRecycler = Recycler<SoundAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val markupAnnotationViewRecycler = Recycler<RenderedMarkupAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val renderedAnnotationViewRecycler = Recycler<RenderedAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val freeTextAnnotationViewRecycler = Recycler<ScalableFreeTextAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val freeTextCalloutViewRecycler = Recycler<FreeTextCalloutAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE)
    private val shapeAnnotationViewRecycler = Recycler<ShapeAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )
    private val renderedRedactionAnnotationViewRecycler = Recycler<RenderedRedactionAnnotationView>(
        MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE
    )

    /** Returns a list with every rendered annotation view used at the moment.  */
    val renderedAnnotationViews: MutableList<AnnotationView<*>> = ArrayList<AnnotationView<*>>()
    /**
     * Recomputed on every read by summing approximateMemoryUsage over the tracked rendered views;
     * with none tracked it is 0, and e.g. three views of 2 MB each give 6 MB.
     */
    private val overlayViewsMemoryUsage: Int
        get() {
            var memoryUsage = 0
            for (overlayView in renderedAnnotationViews) {
                memoryUsage += overlayView.approximateMemoryUsage
            }
            return memoryUsage
        }

    /**
     * Registered [AnnotationViewsListener]s.
     */
    private val listeners = ListenerCollection<AnnotationViewsListener>()

    /**
     * Final, so the one-argument form always resolves the strategy from
     * annotationOverlayRenderStrategy before delegating to the overridable two-argument form.
     */
    final override fun createAnnotationView(annotation: Annotation): AnnotationView<*> {
        return createAnnotationView(annotation, getOverlayRenderStrategy(annotation))
    }

    /**
     * Picks a pool by type and strategy, falls back to RenderedAnnotationView, binds the
     * annotation, starts the async focusability update and registers rendered views for memory
     * tracking.
     */
    override fun createAnnotationView(
        annotation: Annotation,
        annotationRenderStrategy: AnnotationOverlayRenderStrategy.Strategy
    ): AnnotationView<*> {
        // Create the correct annotation view based on the annotations type.
        val document = pdfFragment.document ?: throw IllegalStateException(
            "Annotation view can be created only while document is loaded!"
        )
        // Stays null when the annotation has an appearance stream generator, so such annotations
        // always end up in the rendered fallback below.
        var annotationView: AnnotationView<*>? = null
        // Annotations with a custom appearance stream generator always use the rendered annotation view.
        if (annotation.appearanceStreamGenerator == null) {
            // Under AP stream rendering only sound, text markup and redaction annotations get
            // dedicated views; note, file, free text and shape types fall through to the rendered
            // fallback.
            if (annotationRenderStrategy == AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING) {
                annotationView = when (annotation.type) {
                    AnnotationType.SOUND -> soundAnnotationViewRecycler.get {
                        SoundAnnotationView(context, configuration)
                    }
                    AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> {
                        markupAnnotationViewRecycler.get { RenderedMarkupAnnotationView(context, configuration, document) }
                    }
                    AnnotationType.REDACT -> {
                        renderedRedactionAnnotationViewRecycler.get { RenderedRedactionAnnotationView(context, configuration, pdfFragment) }
                    }
                    else -> null
                }
            } else {
                annotationView = when (annotation.type) {
                    AnnotationType.SOUND -> soundAnnotationViewRecycler.get { SoundAnnotationView(context, configuration) }
                    AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> markupAnnotationViewRecycler.get {
                            RenderedMarkupAnnotationView(context, configuration, document)
                        }
                    AnnotationType.REDACT -> renderedRedactionAnnotationViewRecycler.get { RenderedRedactionAnnotationView(context, configuration, pdfFragment) }
                    AnnotationType.NOTE, AnnotationType.FILE -> iconAnnotationViewRecycler.get { IconAnnotationView(context, configuration) }
                    AnnotationType.FREETEXT -> {
                        // An annotation of type FREETEXT is assumed to be a FreeTextAnnotation;
                        // the cast throws otherwise.
                        val freeTextAnnotation: FreeTextAnnotation = annotation as FreeTextAnnotation
                        // The callout intent selects the callout pool; any other intent, including
                        // none, uses the plain scalable free-text pool.
                        val scalableFreeTextAnnotationView = if (freeTextAnnotation.intent == FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
                            freeTextCalloutViewRecycler.get { FreeTextCalloutAnnotationView(context, document, configuration, pdfFragment.getAnnotationConfiguration()) }
                        } else {
                            freeTextAnnotationViewRecycler.get { ScalableFreeTextAnnotationView(context, document, configuration, pdfFragment.getAnnotationConfiguration()) }
                        }
                        // Listeners are notified on every creation, including views reused from a
                        // pool, and before setAnnotation has bound the new annotation.
                        notifyEditTextViewCreated(annotation, scalableFreeTextAnnotationView.asFreeTextAnnotationView())
                        scalableFreeTextAnnotationView
                    }
                    AnnotationType.LINE, AnnotationType.POLYGON, AnnotationType.POLYLINE, AnnotationType.CIRCLE, AnnotationType.SQUARE, AnnotationType.INK -> {
                        shapeAnnotationViewRecycler.get {
                            // Shape views receive the fragment's document view at construction, so
                            // a reused shape view keeps the one it was built with.
                            ShapeAnnotationView(context, configuration, pdfFragment.getInternal().getViewCoordinator().getDocumentView())
                        }
                    }
                    else -> null
                }
            }
        }

        // Check if we have generated an AnnotationView for the given annotation. If we haven't, we just fallback to
        // using the RenderedAnnotationViews view in order to display the *normal* annotation.
        if (annotationView == null) {
            // Covers annotations with a custom generator, types not mapped above under either
            // strategy, and the AP-stream cases for note, file, free text and shapes.
            annotationView = renderedAnnotationViewRecycler.get { RenderedAnnotationView(context, configuration, document) }
        }
        // Update the recycled view with the annotation view.
        (annotationView as AnnotationView<Annotation>).setAnnotation(annotation)

        // Finally - wire up the focusable attribute if necessary.
        lateinit var disposable: Disposable
        // lateinit is needed because the doAfterTerminate callback refers to the disposable being
        // assigned; it removes itself from uiContextDisposable once done, so finished updates do
        // not accumulate there.
        disposable = shouldBeFocusable(document, annotation)
            .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate {
                uiContextDisposable.remove(disposable)
            }
            .subscribe { isFocusable: Boolean ->
                annotationView.asView().isFocusable = isFocusable
            }
        // Registered so onDestroyViews can cancel a focusability update that has not yet reached
        // the view.
        RxJavaUtils.addTo(disposable, uiContextDisposable)

        // Rendered views are tracked so the memory used by overlay views can be limited.
        if (isRenderedAnnotationView(annotationView)) {
            renderedAnnotationViews.add(annotationView)
        }
        return annotationView
    }

    /**
     * Passes the same EditText to each registered listener in turn.
     */
    private fun notifyEditTextViewCreated(annotation: Annotation, editText: EditText) {
        for (listener in listeners) {
            listener.onAnnotationEditTextViewCreated(annotation, editText)
        }
    }

    /**
     * Runs on the document's metadata scheduler rather than the calling thread; the result is true
     * only when the annotation is editable and the features allow editing it, and for widgets
     * additionally needs an enabled forms license and a focusable form element.
     */
    private fun shouldBeFocusable(document: PdfDocument, annotation: Annotation): Single<Boolean> {
        return Single.fromCallable {
            var shouldBeFocusable = PresentationUtils.isAnnotationEditable(annotation) && Modules.getFeatures().canEditAnnotation(configuration, annotation)
            val hasFormsLicense = Modules.getFeatures().hasFormsLicenseAndIsEnabled(configuration)
            if (annotation is WidgetAnnotation) {
                shouldBeFocusable = shouldBeFocusable && hasFormsLicense && isFocusableWidgetAnnotation(annotation)
            }
            shouldBeFocusable
        }.subscribeOn(
            asInternalDocument(document).getMetadataScheduler(
                3
            )
        )
    }

    /**
     * A null form element gives false; a push button is focusable only when it has an action, a
     * signature field never is, and every other form type is.
     */
    private fun isFocusableWidgetAnnotation(widgetAnnotation: WidgetAnnotation): Boolean {
        val formElement = widgetAnnotation.formElement
        return formElement != null && (if (formElement.type == FormType.PUSHBUTTON) (formElement as PushButtonFormElement).action != null else formElement.type != FormType.SIGNATURE)
    }

    /**
     * Detaches the view from its parent first so a reused view can be added to a new parent.
     */
    override fun recycleAnnotationView(annotationView: AnnotationView<*>) {
        val parentView = annotationView.asView().parent as ViewGroup?
        parentView?.removeView(annotationView.asView())

        // Recycle the annotation view using the correct recycler.
        when (annotationView) {
            is IconAnnotationView -> {
                iconAnnotationViewRecycler.recycle(annotationView)
            }
            is SoundAnnotationView -> {
                soundAnnotationViewRecycler.recycle(annotationView)
            }
            is FreeTextCalloutAnnotationView -> {
                freeTextCalloutViewRecycler.recycle(annotationView)
            }
            is ScalableFreeTextAnnotationView -> {
                freeTextAnnotationViewRecycler.recycle(annotationView)
            }
            is ShapeAnnotationView -> {
                shapeAnnotationViewRecycler.recycle(annotationView)
            }
            is RenderedMarkupAnnotationView -> {
                markupAnnotationViewRecycler.recycle(annotationView)
            }
            is RenderedRedactionAnnotationView -> {
                renderedRedactionAnnotationViewRecycler.recycle(annotationView)
            }
            is RenderedAnnotationView -> {
                renderedAnnotationViewRecycler.recycle(annotationView)
            }
        }
        // Mirrors the tracking in createAnnotationView so recycled views stop counting toward
        // overlay memory.
        if (isRenderedAnnotationView(annotationView)) {
            renderedAnnotationViews.remove(annotationView)
        }
    }

    /**
     * Annotations that would not use a rendered view are always allowed; otherwise current tracked
     * usage must be below the policy limit, e.g. 9 MB against a 10 MB limit passes even if the new
     * view then exceeds it.
     */
    override fun canCreateViewForAnnotation(annotation: Annotation): Boolean {
        val hasRenderedAnnotation = hasRenderedAnnotationView(annotation)
        return if (!hasRenderedAnnotation) true else overlayViewsMemoryUsage < Modules.getRenderingPolicy().overlayViewsMemoryLimit
    }

    /**
     * Only affects views created afterwards; existing views can be checked with
     * isAnnotationViewCompatibleWithAnnotationRenderStrategy.
     */
    override fun setAnnotationOverlayRenderStrategy(annotationOverlayRenderStrategy: AnnotationOverlayRenderStrategy?) {
        this.annotationOverlayRenderStrategy =
            annotationOverlayRenderStrategy ?: DEFAULT_ANNOTATION_OVERLAY_RENDER_STRATEGY
    }

    /**
     * A view with no annotation is never compatible; otherwise the view class must match what the
     * current strategy maps the annotation's type to, while types not listed are always accepted.
     */
    override fun isAnnotationViewCompatibleWithAnnotationRenderStrategy(annotationView: AnnotationView<*>): Boolean {
        val annotation = annotationView.annotation ?: return false
        val renderStrategy = getOverlayRenderStrategy(annotation)
        return when (annotation.type) {
            AnnotationType.NOTE, AnnotationType.FILE -> {
                if (renderStrategy == AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING) {
                    annotationView is RenderedAnnotationView
                } else {
                    annotationView is IconAnnotationView
                }
            }
            AnnotationType.FREETEXT -> {
                if (renderStrategy == AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING) {
                    annotationView is RenderedAnnotationView
                } else {
                    // Non-rendered annotations will use a callout or free text view.
                    annotationView is ScalableFreeTextAnnotationView
                }
            }
            AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> {
                annotationView is RenderedMarkupAnnotationView
            }
            AnnotationType.LINE, AnnotationType.POLYGON, AnnotationType.POLYLINE, AnnotationType.CIRCLE, AnnotationType.SQUARE, AnnotationType.INK -> {
                if (renderStrategy == AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING) {
                    annotationView is RenderedAnnotationView
                } else {
                    // Non-rendered annotations will use a shape view.
                    annotationView is ShapeAnnotationView
                }
            }
            AnnotationType.REDACT -> {
                annotationView is RenderedRedactionAnnotationView
            }
            AnnotationType.SOUND -> {
                if (renderStrategy == AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING) {
                    annotationView is SoundAnnotationView
                } else {
                    // Non-rendered annotations will use a sound view.
                    annotationView is SoundAnnotationView
                }
            }
            else -> {
                // We don't have any enforced render strategy for the rest of the annotations.
                true
            }
        }
    }

    /**
     * clear disposes pending focusability subscriptions but leaves the composite usable for views
     * created later.
     */
    override fun onDestroyViews() {
        uiContextDisposable.clear()
    }

    /**
     * Delegates to the strategy set by setAnnotationOverlayRenderStrategy, or to the default when
     * none has been set.
     */
    private fun getOverlayRenderStrategy(annotation: Annotation): AnnotationOverlayRenderStrategy.Strategy {
        return annotationOverlayRenderStrategy.getOverlayRenderStrategy(annotation)
    }

    /**
     * Shape views count as rendered here, so they take part in the overlay memory limit.
     */
    fun isRenderedAnnotationView(annotationView: AnnotationView<*>): Boolean {
        return annotationView is RenderedAnnotationView || annotationView is ShapeAnnotationView
    }

    /**
     * Listeners receive onAnnotationEditTextViewCreated for each free-text view handed out.
     */
    override fun addAnnotationViewsListener(listener: AnnotationViewsListener) {
        listeners.add(listener)
    }

    override fun removeAnnotationViewsListener(listener: AnnotationViewsListener) {
        listeners.remove(listener)
    }

    companion object {
        /**
         * Maps every annotation to PLATFORM_RENDERING, so dedicated views are used wherever the
         * type has one.
         */
        val DEFAULT_ANNOTATION_OVERLAY_RENDER_STRATEGY = AnnotationOverlayRenderStrategy { AnnotationOverlayRenderStrategy.Strategy.PLATFORM_RENDERING }

        /**
         * Maximum number of recycled annotation views kept per annotation view type. Annotation views
         * will be recycled, so views which are no longer used get re-used for new views.
         */
        const val MAX_NUMBER_OF_RECYCLED_ANNOTATION_VIEWS_PER_TYPE = 3
        /**
         * Depends only on the annotation, not on existing views: true if it has its own generator
         * or if OverlayModeUtils reports a rendered view for its type.
         */
        private fun hasRenderedAnnotationView(annotation: Annotation): Boolean {
            // If the given annotation has a custom AppearanceStreamGenerator view, or if we have a rendered view
            // option available for the concrete annotation type.
            // These must be drawn using RenderedAnnotationView class.
            return annotation.appearanceStreamGenerator != null || OverlayModeUtils.hasRenderedAnnotationView(
                annotation.type
            )
        }
    }
}
