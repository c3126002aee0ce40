package com.pspdfkit.internal.views.page

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.BaseRectsAnnotation
import com.pspdfkit.annotations.BlendMode
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.annotations.shapes.helpers.isBaseLineAnnotation
import com.pspdfkit.internal.configuration.theming.AnnotationThemeConfiguration
import com.pspdfkit.internal.jni.NativeLicenseFeatures
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.specialMode.AnnotationEventDispatcher
import com.pspdfkit.internal.undo.annotations.AnnotationPropertyEditRecorder
import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener
import com.pspdfkit.internal.utilities.ConfigurationUtils
import com.pspdfkit.internal.utilities.KeyboardUtils
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.internal.utilities.recycler.Recyclable
import com.pspdfkit.internal.views.annotations.AnnotationSelection
import com.pspdfkit.internal.views.annotations.AnnotationSelectionLayout
import com.pspdfkit.internal.views.annotations.AnnotationView
import com.pspdfkit.internal.views.annotations.AnnotationViewsReadyDetector
import com.pspdfkit.internal.views.annotations.BaseEditTextView
import com.pspdfkit.internal.views.annotations.EditMode
import com.pspdfkit.internal.views.annotations.EditModeHandle
import com.pspdfkit.internal.views.annotations.FreeTextAnnotationView
import com.pspdfkit.internal.views.annotations.IconAnnotationView
import com.pspdfkit.internal.views.annotations.ScalableFreeTextAnnotationView
import com.pspdfkit.internal.views.document.AnnotationEditorController
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.internal.views.magnifier.MagnifierManager
import com.pspdfkit.internal.views.page.handler.utils.MeasurementSnappingHandler
import com.pspdfkit.internal.views.page.helpers.AnnotationHitDetector
import com.pspdfkit.internal.views.page.helpers.EditableAnnotationHitDetector
import com.pspdfkit.internal.views.utils.gestures.GestureReceiver
import com.pspdfkit.internal.views.utils.gestures.SimpleGestureReceiver
import com.pspdfkit.ui.PopupToolbar
import com.pspdfkit.ui.overlay.OverlayLayoutParams
import com.pspdfkit.ui.special_mode.controller.AnnotationSelectionController
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.manager.AnnotationManager
import com.pspdfkit.ui.toolbar.popup.PopupToolbarMenuItem
import com.pspdfkit.undo.OnUndoHistoryChangeListener
import com.pspdfkit.undo.UndoManager
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/**
 * Controller responsible for adding and removing annotation views to the specified page during
 * view dispatch events.
 */
class PageEditor(
    private val pageLayout: PageLayout,
    pdfDocument: InternalPdfDocument,
    private val configuration: PdfConfiguration,
    private val annotationEventDispatcher: AnnotationEventDispatcher,
    private val annotationEditorController: AnnotationEditorController,
    private val onEditRecordedListener: OnEditRecordedListener,
    annotationHitDetector: AnnotationHitDetector,
    private val themeConfiguration: AnnotationThemeConfiguration
) : BaseEditTextView.EditTextViewListener, AnnotationManager.OnAnnotationSelectedListener, Recyclable, OnUndoHistoryChangeListener {

    companion object {
        /*
         * Fraction of the annotation selection view's alpha when it is the most visible.
         * Used with the alpha animation that indicates we are differentiating the selected
         * annotation's view from the shown overlay.
         */
        private const val SELECTION_VIEW_VISIBLE_ALPHA = 1.0f

        /*
         * Fraction of the annotation selection view's alpha when it is invisible.
         * Used with the alpha animation that indicates we are differentiating the selected
         * annotation's view from the shown overlay.
         */
        private const val SELECTION_VIEW_INVISIBLE_ALPHA = 0.0f

        /*
         * Total duration of temporarily showing the original annotation instead of the selection view.
         */
        private const val Z_INDEX_REVEAL_DURATION_MS = 1_000L

        /*
         * Duration of each alpha animation phase while temporarily showing the original annotation.
         */
        private const val Z_INDEX_REVEAL_ANIMATION_DURATION_MS = 300L

        /**
         * Annotation types that can be edited by default. In case no specific annotation types
         * are provided in the [PdfConfiguration], these types will be used.
         */
        private val DEFAULT_EDITABLE_ANNOTATION_TYPES: EnumSet<AnnotationType> = EnumSet.of(
            AnnotationType.INK,
            AnnotationType.FREETEXT,
            AnnotationType.NOTE,
            AnnotationType.HIGHLIGHT,
            AnnotationType.SQUIGGLY,
            AnnotationType.STRIKEOUT,
            AnnotationType.UNDERLINE,
            AnnotationType.STAMP,
            AnnotationType.LINE,
            AnnotationType.SQUARE,
            AnnotationType.CIRCLE,
            AnnotationType.POLYGON,
            AnnotationType.POLYLINE,
            AnnotationType.FILE,
            AnnotationType.SOUND,
            AnnotationType.REDACT
        )

        /**
         * Annotation types which are extracted from AnnotationRenderingCoordinator to be added to
         * our annotation layer to be edited.
         */
        private val ANNOTATION_TYPES_WITH_EXTRACTED_VIEWS = EnumSet.of(
            AnnotationType.INK,
            AnnotationType.FREETEXT,
            AnnotationType.NOTE,
            AnnotationType.FILE,
            AnnotationType.SOUND,
            AnnotationType.STAMP,
            AnnotationType.LINE,
            AnnotationType.SQUARE,
            AnnotationType.CIRCLE,
            AnnotationType.POLYGON,
            AnnotationType.POLYLINE,
            AnnotationType.HIGHLIGHT,
            AnnotationType.SQUIGGLY,
            AnnotationType.STRIKEOUT,
            AnnotationType.UNDERLINE,
            AnnotationType.REDACT
        )

        @JvmStatic
        fun isAnnotationExtractableToSelectionLayout(annotation: Annotation): Boolean {
            return ANNOTATION_TYPES_WITH_EXTRACTED_VIEWS.contains(annotation.type)
        }
    }

    private val documentView: DocumentView = pageLayout.parentView

    /**
     * Gets the layout that is currently holding annotations for the selected
     * [Annotation], along with the views used to manipulate the selected annotations.
     */
    var selectionView: AnnotationSelectionLayout
        private set

    /**
     * [AnnotationSelection] used to draw and edit the
     * currently selected annotation.
     */
    val selectionPresenter: AnnotationSelection

    private var clickDownTime: Long = 0

    /**
     * Hit detection for all annotations on a page.
     */
    private val annotationHitDetector: EditableAnnotationHitDetector

    val gestureReceiver: GestureReceiver

    /** Transformation matrix to perform view->pdf and pdf->view coordinate system conversions. */
    private val pdfToViewMatrix: Matrix = Matrix()

    /** Whether we have a selected annotation or not. Use [selectedAnnotations] to find out which annotation is currently selected.  */
    private var hasSelection = false

    /** Internal list of currently selected annotations. Use `selectedAnnotations` to access the currently selected annotations.  */
    private val mutableSelectedAnnotations: MutableList<Annotation> = ArrayList()

    /** Unmodifiable view of the currently selected annotations.  */
    val selectedAnnotations: List<Annotation>
        get() = Collections.unmodifiableList(mutableSelectedAnnotations)

    /** Annotation views currently held by the selection view. */
    val selectedAnnotationViews: List<AnnotationView<*>>
        get() = selectionView.children.mapNotNull { it as? AnnotationView<*> }.toList()

    /** For measurement annotations, holds the snapping points and draws thresholds around them. */
    private var measurementsSnapper: MeasurementSnappingHandler? = null

    /** Has the initial page view starting to render yet? */
    private var initialPageRendered = false

    /** Disposable for controlling the logic to temporarily returning a selected annotation to a view. */
    private var temporaryAnnotationHideDisposable: Disposable? = null

    /** Scheduler that runs delayed work of the reveal animation on the main thread. */
    private val mainThreadScheduler = Schedulers.from { runnable -> Handler(Looper.getMainLooper()).post(runnable) }

    private val pageEditorSubscriptions = CompositeDisposable()

    private var isTouching = false
    private var isAnnotationMovingOnScroll = false

    /**
     * Whether the annotation selection is being removed because a new [Annotation] is being
     * selected, or whether the annotation selection is being removed for some other reason (a page
     * is clicked on where no annotation is present, an annotation which was selected is scrolled
     * offscreen, another annotation is set as the selection, etc...).
     */
    private var isReselecting = false

    /** The edit mode of the ongoing selection drag, if any. */
    private var selectionEditMode: EditMode? = null

    /** The previous x coordinate for handling touch events. */
    private var previousX = 0f

    /** The previous y coordinate for handling touch events. */
    private var previousY = 0f

    init {
        selectionView = AnnotationSelectionLayout(pageLayout, configuration, themeConfiguration)
        selectionPresenter = AnnotationSelection(selectionView, configuration, themeConfiguration)
        this.annotationHitDetector = EditableAnnotationHitDetector(annotationHitDetector)
        this.gestureReceiver = PageEditorGestureReceiver()
        setDocument(pdfDocument)
        // register in the undo manager to track external changes
        registerUndoHistoryListener()
    }

    inner class PageEditorGestureReceiver : SimpleGestureReceiver() {

        private var downEventOnAnnotation = false
        private val delayHandler = Handler(Looper.getMainLooper())
        private val showMagnifierDelay = 100L
        private var showMagnifierRunnable: Runnable? = null

        override fun isDisallowInterceptGesture(downEvent: MotionEvent): Boolean {
            // Touches that land on a handle or the body of the selection keep parents from
            // intercepting. This lets drags edit the annotation instead of scrolling.
            return hasSelection && selectionPresenter.getEditModeFromTouch(downEvent) != null
        }

        override fun onDown(downEvent: MotionEvent) {
            isTouching = true
            pageLayout.getPdfToViewTransformation(pdfToViewMatrix)
            val touchedAnnotation = annotationHitDetector.getTouchedAnnotation(downEvent, pdfToViewMatrix, true)
            downEventOnAnnotation = touchedAnnotation != null

            if (touchedAnnotation != null) {
                val annotationType = touchedAnnotation.type
                if (isBaseLineAnnotation(annotationType)) {
                    // Shows helper lines on down events
                    selectionPresenter.showAngularHelperLines()
                }

                handleMeasurementMagnifierVisibility(downEvent)
            }
        }

        private fun handleMeasurementMagnifierVisibility(event: MotionEvent) {
            val manager = pageLayout.parentView.magnifierManager ?: return

            val initialMode = selectionPresenter.getEditModeFromTouch(event) ?: return
            selectionPresenter.setTouchedHandle(initialMode.editModeHandle)
            // The magnifier is only shown for handle drags, not for moving the whole selection.
            if (!initialMode.isScaleOrEditHandleSet) return

            // In case of multiple selections the magnifier manager is not used
            if (selectedAnnotations.size != 1) return

            val annotation = selectedAnnotations.first()
            // Show the magnifier and popup for measurement annotations other than circles.
            if (annotation.isMeasurement && annotation.type != AnnotationType.CIRCLE) {
                val viewPoint = getMagnifierShowPosition(event.x, event.y, manager)
                manager.setZoom(2.0f)
                // Delay the showing of magnifier
                val runnable = Runnable { manager.show(viewPoint.first, viewPoint.second) }
                // The magnifier appears after 100 ms. endTouch removes the pending runnable, so a
                // quick tap never shows it.
                delayHandler.postDelayed(runnable, showMagnifierDelay)
                showMagnifierRunnable = runnable
                selectionPresenter.hideTouchedHandle(true)

                annotation.measurementInfo?.label?.let { measurement ->
                    pageLayout.parentView.showMeasurementPopupText(measurement)
                }
            }
        }

        override fun onUp(upEvent: MotionEvent) {
            endTouch()
            stopRecording()
        }

        private fun stopRecording() {
            recorder?.stopRecording()
            recorder = null
        }

        private fun updateEditedAnnotations() {
            // A non-short-circuit or is used so that both methods always run. The rendering
            // refresh happens if either one changed something.
            if (selectionView.applyChangesToAnnotations() or selectionView.prepareSelectedAnnotationsForSave()) {
                pageLayout.annotationRenderingCoordinator.refreshRenderingForAnnotations(mutableSelectedAnnotations, false, null)
            }
        }

        private var recorder: AnnotationPropertyEditRecorder? = null

        private fun createRecorder() {
            // Only one recorder exists per gesture. onUp stops it and clears it to null.
            if (recorder != null) return
            recorder = AnnotationPropertyEditRecorder.forAnnotations(selectedAnnotations, onEditRecordedListener)
            recorder?.startRecording()
        }

        override fun onCancel(cancelEvent: MotionEvent) {
            endTouch()
            stopRecording()
        }

        private fun endTouch() {
            isAnnotationMovingOnScroll = false
            finishRectangleSelectionMode()
            isTouching = false
            selectionPresenter.hideGuides()
            showMagnifierRunnable?.let {
                delayHandler.removeCallbacks(it)
            }
            val manager = pageLayout.parentView.magnifierManager
            manager?.dismiss()
            pageLayout.parentView.hideMeasurementTextPopup()
            selectionPresenter.setTouchedHandle(EditModeHandle())
            selectionPresenter.hideTouchedHandle(false)

            updateEditedAnnotations()
        }

        override fun onTap(ev: MotionEvent): Boolean {
            val touchedAnnotation = getTouchedAnnotationWithPriority(ev)

            // If selection view is reacting for the tap event - don't reselect based on tapped
            // annotation, as its not truly tapped when selection view handles it as an event.
            if (touchedAnnotation != null && !isMultiSelectionModeActive && hasSelection && selectionView.isInView(ev)) {
                selectionEditMode = null
                if (!selectionPresenter.tryEnterWritingMode()) {
                    selectionView.onSelectionTapped()
                }
                return true
            }

            if (isMultiSelectionModeActive) {
                // Apply selection when in multi selection mode.
                if (touchedAnnotation != null) {
                    if (mutableSelectedAnnotations.contains(touchedAnnotation)) {
                        removeAnnotationFromSelection(touchedAnnotation)
                    } else {
                        // Adding goes through setSelectedAnnotations, which expands the tapped
                        // annotation to its whole group.
                        setSelectedAnnotations(mutableSelectedAnnotations + touchedAnnotation)
                    }
                } else {
                    clearSelection(true, true)
                }
                return true
            }

            // Now we know the tap wasn't received inside the selection view, but rather the page
            // itself. So if the touched annotation is editable, we assume it was selected so we
            // should be reselecting.
            val wasSelected = clearSelection(true, touchedAnnotation != null && isEditable(touchedAnnotation))

            if (touchedAnnotation == null) {
                // Selected new annotation or deselected old one.
                return wasSelected
            }

            if (touchedAnnotation.type == AnnotationType.NOTE &&
                (!isEditable(touchedAnnotation) || !Modules.getFeatures().hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING))
            ) {
                // The converted point is discarded, because the result is not assigned.
                TransformationUtils.convertViewPointToPdfPoint(PointF(ev.x, ev.y), pageLayout.getPdfToViewTransformation(null))
                annotationEditorController.showAnnotationEditor(touchedAnnotation, true)
                return true
            }

            if (!isEditable(touchedAnnotation)) {
                // Annotations that are not editable cannot be selected.
                return false
            }

            if (canBeSelected(touchedAnnotation)) {
                setSelectedAnnotations(touchedAnnotation)
            }

            return true
        }

        private fun removeAnnotationFromSelection(annotation: Annotation) {
            // Removing one group member removes the whole group. Otherwise setSelectedAnnotations
            // would add the group back.
            val allGroupMembers = annotationHitDetector.getAllMembersOfGroup(annotation) ?: listOf(annotation)
            setSelectedAnnotations(mutableSelectedAnnotations - allGroupMembers)
        }

        override fun onDoubleTap(ev: MotionEvent): Boolean {
            if (hasSelection && selectionView.isInView(ev) && selectionView.childCount == 1) {
                val annotationView = selectionView.getSelectedAnnotationView(0)
                if (!selectionPresenter.tryEnterWritingMode() && annotationView is IconAnnotationView) {
                    annotationView.annotation?.let { annotation ->
                        annotationEditorController.showAnnotationEditor(annotation, false)
                    }
                    return true
                }
            }
            return false
        }

        override fun onLongPress(ev: MotionEvent): Boolean {
            val touchedAnnotation = annotationHitDetector.getTouchedAnnotation(ev, pdfToViewMatrix, false)

            if (touchedAnnotation != null) {
                if (isAnnotationSelected(touchedAnnotation)) {
                    showPopupToolbarForSelection(ev)
                } else if (canBeSelected(touchedAnnotation) && !selectionPresenter.isWritingModeActive && isAnnotationExtractableToSelectionLayout(touchedAnnotation)) {
                    // Deselect current annotations, select newly long pressed one.
                    clearSelection(true, true)
                    setSelectedAnnotations(touchedAnnotation)
                    // Disallow parent views from dealing with touch, so that we may drag the selected annotation around.
                    pageLayout.requestDisallowInterceptTouchEvent(true)

                    // The drag mode stays set so finishSelecting can continue the long-press drag
                    // once the views are ready.
                    if (selectionPresenter.isDraggingEnabled && !selectionPresenter.isSelectionLocked) {
                        // Start dragging the selected annotation.
                        selectionEditMode = EditMode.drag()
                    }
                }
            } else if (isMultiSelectionModeActive && selectionView.isSelectionRectangleHit(ev)) {
                showPopupToolbarForSelection(ev)
            }
            return touchedAnnotation != null && isAnnotationExtractableToSelectionLayout(touchedAnnotation)
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            var mode = selectionEditMode
            // If multiselect is enabled, but not in a selection rectangle, create a new one.
            if (mode == null && isMultiSelectionModeActive && !isInRectangleSelectionMode()) {
                startRectangleSelectionMode(e1)
            }

            // User wants to stretch selection rectangle.
            if (isInRectangleSelectionMode()) {
                stretchRectangleSelectionTo(e2)
                return true
            }

            if (mode == null) {
                return false
            }

            isAnnotationMovingOnScroll = true
            // This normalises coordinates to take into account different zoom levels.
            val deltaX = -TransformationUtils.convertViewSizeToPdfSize(distanceX, pdfToViewMatrix)
            val deltaY = TransformationUtils.convertViewSizeToPdfSize(distanceY, pdfToViewMatrix)
            selectionPresenter.editAnnotationWithMotionEventOrMoveDelta(mode, e2, deltaX, deltaY)

            // Move the magnifier along while it is visible.
            if (downEventOnAnnotation) {
                val manager = pageLayout.parentView.magnifierManager
                if (manager != null && manager.isMagnifierVisible) {
                    val viewPoint = getMagnifierShowPosition(e2.x, e2.y, manager)
                    manager.show(viewPoint.first, viewPoint.second)
                    // Update the measurement popup text based on current transformation
                    if (selectedAnnotations.size == 1) {
                        selectedAnnotations.first().measurementInfo?.label?.let { measurement ->
                            pageLayout.parentView.showMeasurementPopupText(measurement)
                        }
                    }
                }
            }

            return true
        }

        override fun isInterestedInTap(ev: MotionEvent): Boolean {
            return hasSelection || downEventOnAnnotation
        }

        override fun isInterestedInDoubleTap(ev: MotionEvent): Boolean {
            return hasSelection && selectionView.isInView(ev) && selectionView.childCount == 1
        }

        override fun isInterestedInLongPress(ev: MotionEvent): Boolean {
            return downEventOnAnnotation || isMultiSelectionModeActive && selectionView.isSelectionRectangleHit(ev)
        }

        override fun isInterestedInScroll(downEvent: MotionEvent): Boolean {
            if (isInRectangleSelectionMode()) {
                // We are still interested if rectangle selection mode was already created so we can
                // extend it.
                return true
            }
            selectionEditMode = null
            var handledMode: EditMode? = null
            if (hasSelection) {
                handledMode = selectionPresenter.getEditModeFromTouch(downEvent)
            }

            if (handledMode != null) {
                selectionEditMode = handledMode
                createRecorder()
                // A zero-delta edit at the down position sets up the edit before any movement
                // arrives.
                selectionPresenter.editAnnotationWithMotionEventOrMoveDelta(handledMode, downEvent, 0f, 0f)
                pageLayout.requestDisallowInterceptTouchEvent(true)
                return true
            }

            if (isMultiSelectionModeActive) {
                // We need to return true here so we can deal with the scroll event if it
                // initiated rectangle multiselection mode (for this, selection view
                // needs to return true for this touch event to grab the event).
                return true
            }

            // Scrolls are claimed only if an annotation is still under the down point when the hit
            // is rechecked without the earlier flag.
            if (downEventOnAnnotation) {
                return annotationHitDetector.getTouchedAnnotation(downEvent, pdfToViewMatrix, false) != null
            }

            return false
        }

        private fun startRectangleSelectionMode(event: MotionEvent) {
            if (isInRectangleSelectionMode()) {
                // We are already drawing a selection rectangle.
                return
            }

            val startingPoint = PointF(event.x, event.y)
            TransformationUtils.convertViewPointToPdfPoint(startingPoint, pdfToViewMatrix)
            selectionPresenter.startRectangleSelectionMode(startingPoint, themeConfiguration)
            clearSelection(true, true)
        }

        private fun stretchRectangleSelectionTo(event: MotionEvent) {
            val destinationPoint = PointF(event.x, event.y)
            TransformationUtils.convertViewPointToPdfPoint(destinationPoint, pdfToViewMatrix)
            selectionPresenter.stretchRectangleSelectionTo(destinationPoint)
        }

        private fun finishRectangleSelectionMode() {
            if (!isInRectangleSelectionMode()) {
                return
            }
            selectionPresenter.finishRectangleSelectionMode()
        }

        /**
         * Converts a point in page layout coordinates to coordinates of the magnifier view.
         */
        private fun getMagnifierShowPosition(x: Float, y: Float, magnifierManager: MagnifierManager): Pair<Float, Float> {

            val pageLayoutLocation = IntArray(2)
            pageLayout.getLocationInWindow(pageLayoutLocation)

            val magnifierLocation = IntArray(2)
            magnifierManager.view.getLocationInWindow(magnifierLocation)

            // The page point is offset by the window positions of both views. For example, page at
            // 10,200, magnifier at 0,50 and touch at 5,5 gives the point 15,155.
            val viewPointX = x + pageLayoutLocation[0] - magnifierLocation[0]
            val viewPointY = y + pageLayoutLocation[1] - magnifierLocation[1]

            return Pair(viewPointX, viewPointY)
        }

        private fun showPopupToolbarForSelection(event: MotionEvent) {
            showPopupToolbar(getSelectionPopToolbarForAnnotations(mutableSelectedAnnotations), event)
        }

        private fun showPopupToolbar(popupToolbar: PopupToolbar?, event: MotionEvent) {
            // Dismiss any currently shown popup toolbars.
            documentView.dismissActivePopupToolbar()

            if (popupToolbar != null) {
                var sourcePosition = PointF(event.x, event.y)
                TransformationUtils.convertViewPointToPdfPoint(sourcePosition, pdfToViewMatrix)
                documentView.showPopupToolbar(popupToolbar, pageLayout.state.pageIndex, sourcePosition.x, sourcePosition.y)
            }
        }

        private fun getSelectionPopToolbarForAnnotations(annotations: List<Annotation>): PopupToolbar? {
            val popupToolbar = documentView.createNewPopupToolbar() ?: return null
            val menuItems: MutableList<PopupToolbarMenuItem> = ArrayList()
            if (documentView.annotationEditingHandler.isCopyEnabled(mutableSelectedAnnotations)) {
                menuItems.add(PopupToolbarMenuItem(R.id.pspdf__annotation_editing_toolbar_item_copy, R.string.pspdf__copy))
            }
            if (documentView.annotationEditingHandler.isDeleteEnabled(mutableSelectedAnnotations)) {
                menuItems.add(PopupToolbarMenuItem(R.id.pspdf__annotation_editing_toolbar_item_delete, R.string.pspdf__delete))
            }
            if (canUngroup(annotations)) {
                menuItems.add(PopupToolbarMenuItem(R.id.pspdf__annotation_editing_toolbar_item_ungroup, R.string.pspdf__ungroup))
            }
            if (canGroup(annotations)) {
                menuItems.add(PopupToolbarMenuItem(R.id.pspdf__annotation_editing_toolbar_item_group, R.string.pspdf__group))
            }
            if (documentView.interactionMode != DocumentView.InteractionMode.ANNOTATION_EDITING &&
                mutableSelectedAnnotations.isNotEmpty() &&
                Modules.getFeatures().canEditAnnotationsAndIsEnabled(configuration)
            ) {
                menuItems.add(PopupToolbarMenuItem(R.id.pspdf__annotation_editing_toolbar_item_edit, R.string.pspdf__edit))
            }
            if (!documentView.isAnnotationMultiSelectionActive() &&
                Modules.getFeatures().canUseAnnotationTool(configuration, AnnotationTool.ANNOTATION_MULTI_SELECTION)
            ) {
                // Offer switching to multi selection.
                menuItems.add(
                    PopupToolbarMenuItem(
                        R.id.pspdf__annotation_editing_toolbar_item_select_objects,
                        R.string.pspdf__select_more
                    )
                )
            }
            popupToolbar.setMenuItems(menuItems)
            popupToolbar.setOnPopupToolbarItemClickedListener { item: PopupToolbarMenuItem ->
                // Dismiss the popup toolbar immediately after an item is pressed.
                documentView.dismissActivePopupToolbar()
                val itemId = item.id
                if (itemId == R.id.pspdf__annotation_editing_toolbar_item_copy) {
                    copySelectedAnnotations()
                } else if (itemId == R.id.pspdf__annotation_editing_toolbar_item_delete) {
                    deleteSelectedAnnotations()
                } else if (itemId == R.id.pspdf__annotation_editing_toolbar_item_edit) {
                    mutableSelectedAnnotations.firstOrNull()?.let { documentView.enterAnnotationEditingMode(mutableSelectedAnnotations) }
                } else if (itemId == R.id.pspdf__annotation_editing_toolbar_item_group) {
                    groupSelectedAnnotations()
                } else if (itemId == R.id.pspdf__annotation_editing_toolbar_item_ungroup) {
                    ungroupSelectedAnnotations()
                } else if (itemId == R.id.pspdf__annotation_editing_toolbar_item_select_objects) {
                    documentView.enterAnnotationCreationMode(AnnotationTool.ANNOTATION_MULTI_SELECTION)
                }
                true
            }
            return popupToolbar
        }
    }

    /** Initialise the [MeasurementSnappingHandler] for this PageEditor. */
    fun initialiseMeasurementSnapper(document: InternalPdfDocument, pageIndex: Int) {
        // Without the measurement license, the snapper stays null and getSnappedPoint returns the
        // input point.
        if (!Modules.getFeatures().hasMeasurementsLicenseAndIsEnabled(configuration)) {
            return
        }

        try {
            measurementsSnapper = MeasurementSnappingHandler(pageLayout.context, pageIndex, document, pdfToViewMatrix)
        } catch (ex: IllegalStateException) {
            // A construction failure is logged, and the handler stays as it was before.
            PdfLog.e("PageEditor", ex, "Failed to initialise MeasurementSnappingHandler.")
        }
    }

    /**
     * Snaps a [PointF] in View coordinates if needed.
     * If the page editor has a [MeasurementSnappingHandler] currently watching that point then the point is snapped.
     *
     * @param viewPoint The original unsnapped view point.
     * @return The snapped point if snapping was used, otherwise the original point is returned.
     */
    fun getSnappedPoint(viewPoint: PointF): PointF {
        return measurementsSnapper?.snapViewPoint(viewPoint) ?: viewPoint
    }

    /** Selects the specified annotations, replacing the current selection. */
    fun setSelectedAnnotations(vararg annotations: Annotation): Boolean {
        return setSelectedAnnotations(false, annotations.asList())
    }

    /** Selects the specified annotations, replacing the current selection. */
    fun setSelectedAnnotations(annotations: Collection<Annotation>): Boolean {
        return setSelectedAnnotations(false, annotations)
    }

    /**
     * Method extracts [AnnotationView] for specified annotations and adds them to internal list for
     * [AnnotationSelectionController] to use.
     */
    fun setSelectedAnnotations(annotationCreated: Boolean, annotation: Annotation): Boolean {
        return setSelectedAnnotations(annotationCreated, listOf(annotation))
    }

    /**
     * Method extracts [AnnotationView] for specified annotations and adds them to internal list for
     * [AnnotationSelectionController] to use.
     */
    fun setSelectedAnnotations(annotationCreated: Boolean, annotationsToSelect: Collection<Annotation>): Boolean {
        // Now group the annotation by groupId and add the entire group if necessary.
        val groups: HashMap<String?, MutableList<Annotation>> = HashMap()
        for (annotation in annotationsToSelect) {
            val groupId = annotation.group
            groups.getOrPut(groupId) { ArrayList() }.add(annotation)
        }

        // If only some members of a group were passed in, the bucket is replaced with every member
        // of the group. Selecting one grouped annotation therefore selects the whole group.
        for ((groupId, annotations) in groups) {
            val groupMembers = annotationHitDetector.getAllMembersOfGroup(groupId)
            if (groupMembers != null) {
                // The check compares only sizes. A bucket that happens to have the same count as
                // the group keeps its given members unchanged.
                if (groupMembers.size != annotations.size) {
                    annotations.clear()
                    annotations.addAll(groupMembers)
                }
            }
        }

        // Ensure that only editable annotations are selected.
        val annotations = ensureSelectable(groups.values.flatten())

        // Remove the current selection if we need to reselect the same annotations
        // or annotation views.
        if (hasSelection) {
            // Selecting exactly the current set again is a no-op and returns false. Any other set
            // first clears the old selection as a reselect.
            if (hasAnnotationSelection(annotations)) {
                return false
            }
            clearSelection(true, true)
        }
        hasSelection = true

        val allViewsReadyDetector = AnnotationViewsReadyDetector()
        val annotationsViews = ArrayList<AnnotationView<*>>(annotations.size)
        // A selection layout that is still attached, for example while its removal waits on the
        // rendering callback in clearSelection, cannot be reused. A fresh layout is created in
        // that case.
        if (selectionView.parent != null) {
            selectionView = AnnotationSelectionLayout(pageLayout, configuration, ConfigurationUtils.getAnnotationThemeConfiguration())
            selectionPresenter.setNewLayout(selectionView)
        } else {
            selectionPresenter.applyTheme(configuration, themeConfiguration)
        }
        selectionPresenter.setMeasurementSnappingHandler(measurementsSnapper)

        val extractedAnnotations = ArrayList<Annotation>(annotations.size)

        var isWritingModePreferred = false
        var isLocked = false
        var hasLockedContents = false

        // Extract the selected annotations' views.
        for (annotation in annotations) {
            Modules.getAnalytics().event("select_annotation").addAnnotationData(annotation).send()

            // Annotations that are not rendered or not editable are skipped without touching the
            // selection. A dispatcher veto on the next line skips them the same way.
            if (!isRendered(annotation) || !isEditable(annotation)) {
                continue
            }

            if (!annotationEventDispatcher.notifyPrepareAnnotationSelection(selectionPresenter, annotation, annotationCreated)) {
                continue
            }
            mutableSelectedAnnotations.add(annotation)

            isLocked = isLocked or annotation.isLocked
            hasLockedContents = hasLockedContents or annotation.hasLockedContents()

            if (isAnnotationExtractableToSelectionLayout(annotation)) {
                val annotationView = extractAnnotationIntoView(annotation)
                annotationsViews.add(annotationView)
                allViewsReadyDetector.add(annotationView)
                extractedAnnotations.add(annotation)

                isWritingModePreferred = isWritingModePreferred or annotationView.hasSoftKeyboard(annotationCreated)
            }
        }

        // If every candidate was skipped, the flag set above is rolled back. Nothing is added to
        // the page in that case.
        if (mutableSelectedAnnotations.isEmpty()) {
            hasSelection = false
            return false
        }

        pageLayout.bringToFront()
        // Before the first page render the layout stays invisible. onPageRendered makes it visible
        // later.
        selectionView.visibility = if (initialPageRendered) View.VISIBLE else View.INVISIBLE
        selectionPresenter.isEditingEnabled = false
        selectionPresenter.isSelectionLocked = isLocked
        selectionPresenter.isSelectionLockedContents = hasLockedContents
        selectionPresenter.setSelectedViews(*annotationsViews.toTypedArray())
        pageLayout.addView(selectionView)
        if (!isWritingModePreferred) {
            KeyboardUtils.hideKeyboard(pageLayout)
        }
        allViewsReadyDetector.onceAllViewsReady(object : AnnotationViewsReadyDetector.OnAllViewsReadyListener {
            override fun onAllViewsReady() {
                if (initialPageRendered) {
                    for (annotationView in annotationsViews) {
                        // Hide extracted annotation views for which we do not want to show the
                        // selection layout immediately, as they will only be visible after finishing
                        // selection process, for a smooth transition.
                        if (!shouldShowSelectionImmediately(annotationView.annotation)) {
                            annotationView.asView().visibility = View.INVISIBLE
                        }
                    }
                }
                /*
                 * The original annotation rendering is only disabled once all extracted views are
                 * ready, so the annotation does not disappear before its view is laid out.
                 *
                 * Rendering is enabled again in clearSelection().
                 */
                pageLayout.annotationRenderingCoordinator.disableRenderingForAnnotations(extractedAnnotations) {
                    pageLayout.annotationRenderingCoordinator.executeAndPreserveRenderingDisabledAnnotations(extractedAnnotations) {
                        finishSelecting()
                    }
                }
            }

            private fun finishSelecting() {
                isReselecting = false

                for (annotationView in annotationsViews) {
                    annotationView.asView().visibility = View.VISIBLE
                    annotationView.onEnterSelectionMode()
                }

                if (initialPageRendered) {
                    selectionView.visibility = View.VISIBLE
                }
                selectionPresenter.isEditingEnabled = true

                // Support long press dragging of freshly selected annotations.
                if (selectionEditMode != null) {
                    // The mode was read as non-null just above and only on this thread.
                    selectionPresenter.editAnnotationWithMotionEventOrMoveDelta(selectionEditMode!!, null, 0f, 0f)
                }

                for (annotation in mutableSelectedAnnotations) {
                    annotationEventDispatcher.notifyAnnotationSelected(annotation, annotationCreated)
                }
                annotationEventDispatcher.notifyAnnotationSelectionFinished(mutableSelectedAnnotations, annotationCreated)
                selectionPresenter.hideGuides()

                if (annotationCreated) {
                    selectionPresenter.tryEnterWritingMode()
                }
            }
        })

        return true
    }

    private val isMultiSelectionModeActive: Boolean
        get() = documentView.isAnnotationMultiSelectionActive()

    private fun hasAnnotationSelection(annotations: List<Annotation>): Boolean {
        return annotations.size == mutableSelectedAnnotations.size && annotations.all { isAnnotationSelected(it) }
    }

    private fun isAnnotationSelected(annotation: Annotation): Boolean {
        return mutableSelectedAnnotations.contains(annotation)
    }

    private fun shouldShowSelectionImmediately(annotation: Annotation?): Boolean {
        if (annotation == null) {
            return false
        }

        if (pageLayout.annotationRenderingCoordinator.isAnnotationOverlayEnabled(annotation)) {
            // Annotations rendered in an overlay show their selection immediately.
            return true
        }

        // Free text annotations are only shown once the selection has finished.
        if (annotation.type == AnnotationType.FREETEXT) {
            return false
        }
        if (annotation.blendMode !== BlendMode.NORMAL) {
            return false
        }
        // Translucent shapes are only shown once the selection has finished.
        if (annotation.alpha != 1f) {
            val annotationType = annotation.type
            when (annotationType) {
                AnnotationType.INK,
                AnnotationType.LINE,
                AnnotationType.POLYGON,
                AnnotationType.POLYLINE,
                AnnotationType.STAMP,
                AnnotationType.CIRCLE,
                AnnotationType.SQUARE -> return false
                else -> {
                }
            }
        }
        return true
    }

    /** Takes list of annotations and filter out all annotations that cannot be selected. */
    private fun ensureSelectable(annotations: List<Annotation>): List<Annotation> {
        if (annotations.isEmpty()) {
            return annotations
        }
        return if (annotations.size != 1) {
            // When selecting multiple annotations, rect based annotations are left out.
            annotations.filter { canBeSelected(it) && isEditable(it) && it !is BaseRectsAnnotation }
        } else annotations.filter { canBeSelected(it) && isEditable(it) }
    }

    /** When annotation properties are updated from anywhere else we need to make sure our view of it gets updated.  */
    fun onAnnotationUpdated(annotation: Annotation) {
        try {
            // If edited annotation is the current selected one, update the selection layout
            if (selectedAnnotations.contains(annotation)) {
                if (!isEditable(annotation)) {
                    // We might now have elements of the selection layout that are not editable
                    // anymore. In order to avoid that they can still be edited, update the
                    // selected annotations and trigger the selection again.
                    setSelectedAnnotations(selectedAnnotations - annotation)
                } else {
                    // Update the potential annotation selection layout for the new annotation properties
                    refreshSelectedAnnotationView(annotation)
                    var isLocked = false
                    var hasLockedContents = false
                    // The lock flags are recomputed across the whole selection. The loop stops
                    // early once both flags are set.
                    for (a in selectedAnnotations) {
                        isLocked = isLocked or a.isLocked
                        hasLockedContents = hasLockedContents or a.hasLockedContents()
                        if (isLocked && hasLockedContents) break
                    }
                    selectionPresenter.isSelectionLocked = isLocked
                    selectionPresenter.isSelectionLockedContents = hasLockedContents
                    if (hasLockedContents) {
                        selectionPresenter.exitWritingMode()
                    }
                    selectionPresenter.refresh()
                }
            }
        } catch (e: IllegalStateException) {
            clearSelection()
        }
    }

    /** Listener that is called once an annotation gets selected.  */
    override fun onAnnotationSelected(annotation: Annotation, isReselecting: Boolean) {
        try {
            // If the annotation isn't part of this selection or it belongs to a different page,
            // then we need to reset the current selection.
            if (annotation.pageIndex != pageLayout.state.pageIndex || !selectedAnnotations.contains(annotation)) {
                clearSelection(true, true)
            }
        } catch (e: IllegalStateException) {
            clearSelection()
        }
    }

    /**
     * Clears annotation selection for the current page and optionally notifies potential document
     * listeners with the specified parameters.
     *
     * @param notifyDeselected Whether listeners should be notified or not.
     * @param isReselecting If true, selection of the annotation changes to another annotation.
     * @return true if this annotation selection for the current page was cleared as a result
     * of this call; false otherwise
     */
    @JvmOverloads
    fun clearSelection(notifyDeselected: Boolean = true, isReselecting: Boolean = false): Boolean {
        return clearSelection(notifyDeselected, isReselecting, false)
    }

    private fun disposeTemporaryAnnotationHideDisposable() {
        temporaryAnnotationHideDisposable?.dispose()
        temporaryAnnotationHideDisposable = null
    }

    /**
     * Passing returnViewsNow removes the layout and returns views synchronously. Otherwise removal
     * waits until rendering of the deselected annotations is enabled again.
     */
    private fun clearSelection(notifyDeselected: Boolean, isReselecting: Boolean, returnViewsNow: Boolean): Boolean {
        if (!hasSelection) {
            // In case no selection was active, but there was a view that may have still been in
            // selection view, we remove it.
            if (returnViewsNow && selectionView.parent == pageLayout) {
                val selectedViews = selectionView.unwrapSelectedViews()
                returnAnnotationViewsToPage(selectedViews, true)
                pageLayout.removeView(selectionView)
            }
            return false
        }
        hasSelection = false
        this.isReselecting = isReselecting
        selectionEditMode = null

        disposeTemporaryAnnotationHideDisposable()

        // Take the currently selected annotations out and cleanup the collection synchronously so future calls won't mess up.
        val deselectedAnnotations: List<Annotation> = ArrayList(mutableSelectedAnnotations)
        mutableSelectedAnnotations.clear()

        // Keep a reference, as the selection view may be replaced before the callback below runs.
        val selectionView = selectionView
        selectionPresenter.isEditingEnabled = false

        // Finish writing output if writing mode is enabled.
        selectionPresenter.exitWritingMode()
        selectionView.alpha = 1f
        // selectedAnnotationViews is read from the local layout's children. The annotations are
        // synced to native before listeners hear of the deselection.
        for (annotationView in selectedAnnotationViews) {
            annotationView.onExitSelectionMode()
            val annotation = annotationView.annotation
            if (annotation != null && annotation.isAttached) {
                annotation.internal.synchronizeToNativeObjectIfAttached(true)
            }
        }

        if (notifyDeselected) {
            // Notify the view that a no annotation is selected anymore.
            for (annotation in deselectedAnnotations) {
                annotationEventDispatcher.notifyAnnotationDeselected(annotation, isReselecting)
            }
        }

        if (returnViewsNow) {
            // Remove the selection view immediately here and return the extracted annotation view
            // back to the page layout, if necessary.
            pageLayout.removeView(selectionView)
            returnAnnotationViewsToPage(selectionView.unwrapSelectedViews(), true)
            return true
        }

        /*
         * Enable the original annotation rendering again and only remove the selection layout
         * once that has happened.
         */
        pageLayout.annotationRenderingCoordinator.enableRenderingForAnnotations(deselectedAnnotations) {
            // Remove the selection view.
            pageLayout.removeView(selectionView)

            // Return extracted annotation views to page layout canvas, if any.
            returnAnnotationViewsToPage(selectionView.unwrapSelectedViews(), false)
        }
        return true
    }

    private fun extractAnnotationIntoView(annotation: Annotation): AnnotationView<*> {
        val annotationView = pageLayout.annotationRenderingCoordinator.extractAnnotationIntoView(annotation)

        asFreeTextAnnotationView(annotationView)?.apply {
            setEditTextViewListener(this@PageEditor)
            setOnEditRecordedListener(this@PageEditor.onEditRecordedListener)
        }

        annotationView.refresh()
        annotationView.refreshBoundingBox()
        return annotationView
    }

    private fun returnAnnotationViewsToPage(annotationViews: List<AnnotationView<*>>, forceInstant: Boolean) {
        if (annotationViews.isEmpty()) {
            return
        }

        // Disconnect views from our receiver.
        for (view in annotationViews) {
            asFreeTextAnnotationView(view)?.apply {
                setEditTextViewListener(null)
                setOnEditRecordedListener(null)
            }
        }
        pageLayout.annotationRenderingCoordinator.returnAnnotationViewsToPage(annotationViews, forceInstant)
    }

    /** Temporary removes the selected annotations from the overlay layout and displays it in the original views.  */
    fun returnSelectedAnnotationViewsTemporarily() {
        // A reveal already in progress is cancelled first, so two fade cycles never overlap on the
        // same selection view.
        disposeTemporaryAnnotationHideDisposable()

        if (!hasSelection) {
            return
        }

        val annotationEnablingUnit = pageLayout.annotationRenderingCoordinator
        // The action reads the first selected annotation when the chain runs, not when it is
        // built. It relies on hasSelection having been checked just above.
        val completable = Completable.fromAction {
            // Only the first selected annotation is returned to the page.
            val selectedAnnotationToEnable = selectedAnnotations.first()
            val annotationView = annotationEnablingUnit.createAnnotationView(selectedAnnotationToEnable)

            // Render the annotation on the page again.
            annotationEnablingUnit.enableRenderingForAnnotations(listOf(selectedAnnotationToEnable)) {
                annotationEnablingUnit.returnAnnotationViewsToPage(listOf(annotationView), false)
            }
        }.doOnSubscribe {
            // Fade out the selection view while the original annotation is shown.
            selectionView.alpha = SELECTION_VIEW_VISIBLE_ALPHA
            ViewCompat.animate(selectionView).alpha(SELECTION_VIEW_INVISIBLE_ALPHA).setDuration(Z_INDEX_REVEAL_ANIMATION_DURATION_MS)
        }

        // The full reveal lasts Z_INDEX_REVEAL_DURATION_MS: the fade-out runs on subscribe, then
        // the delay of 1000 - 300 = 700 ms, then the fade-in of 300 ms. The whole cycle therefore
        // ends after 1000 ms.
        val disposable = completable
            .delay(Z_INDEX_REVEAL_DURATION_MS - Z_INDEX_REVEAL_ANIMATION_DURATION_MS, TimeUnit.MILLISECONDS, mainThreadScheduler)
            .andThen(Completable.fromAction {
                // Fade the selection view back in.
                selectionView.alpha = SELECTION_VIEW_INVISIBLE_ALPHA
                ViewCompat.animate(selectionView).alpha(SELECTION_VIEW_VISIBLE_ALPHA).setDuration(Z_INDEX_REVEAL_ANIMATION_DURATION_MS)
            })
            .delay(Z_INDEX_REVEAL_ANIMATION_DURATION_MS, TimeUnit.MILLISECONDS, mainThreadScheduler)
            .doFinally {
                // This reads index 0 when the chain finishes or is disposed. If the selection was
                // cleared in the meantime, selectedAnnotations is empty and this lookup throws.
                val annotation = selectedAnnotations[0]
                annotationEnablingUnit.disableRenderingForAnnotations(Collections.singletonList(annotation)) {
                    if (hasSelection) {
                        // Re-extract the views to continue annotation editing, if the selection has not been
                        // instantly removed.
                        extractAnnotationIntoView(annotation)
                    }
                }
            }.subscribe()

        this.temporaryAnnotationHideDisposable = disposable
        pageEditorSubscriptions.add(disposable)
    }

    private fun asFreeTextAnnotationView(annotationView: AnnotationView<*>): FreeTextAnnotationView? {
        if (annotationView is ScalableFreeTextAnnotationView) {
            // A scalable free text view is unwrapped to its inner free text view, so listeners
            // attach to the edit text.
            return annotationView.asFreeTextAnnotationView()
        }
        return if (annotationView is FreeTextAnnotationView) {
            annotationView
        } else {
            null
        }
    }

    /** Refreshes the views of all currently selected annotations.  */
    fun refreshSelectedAnnotationViews() {
        for (annotationView in selectedAnnotationViews) {
            refreshSelectedAnnotationView(annotationView)
        }
    }

    /** Refresh selected annotation view for given annotation.  */
    fun refreshSelectedAnnotationView(annotation: Annotation) {
        for (annotationView in selectedAnnotationViews) {
            val objectNumber = annotationView.annotation?.objectNumber

            // Matching uses the object number when the view has one, and falls back to identity
            // for annotations without one.
            if ((objectNumber != null && objectNumber == annotation.objectNumber)
                || annotationView.annotation === annotation
            ) {
                refreshSelectedAnnotationView(annotationView)
            }
        }
    }

    private fun refreshSelectedAnnotationView(annotationView: AnnotationView<*>) {
        // Extracted annotation views use OverlayLayoutParams.
        val updatedLayoutParams = annotationView.asView().layoutParams as OverlayLayoutParams

        val annotation = annotationView.annotation ?: return
        val pageRect = annotation.boundingBox

        // The selection handles are refreshed only when the bounding box has changed. While a
        // touch is active, the box is left to the gesture.
        if (updatedLayoutParams.pageRect.pageRect != pageRect) {
            if (!isTouching) {
                annotationView.refreshBoundingBox()
            }
            selectionPresenter.refresh()
            annotationView.refresh()
        } else {
            if (!isTouching) {
                annotationView.refreshBoundingBox()
            }
            annotationView.refresh()
        }
    }

    fun updateView() {
        val selectionView = selectionView
        val transformation = pageLayout.getPdfToViewTransformation(pdfToViewMatrix)
        selectionView.onPageViewUpdated(transformation, pageLayout.getZoomScale())

        // Update snapping threshold zones if necessary.
        measurementsSnapper?.updateSnappingThreshold(pdfToViewMatrix)
    }

    override fun onUndoHistoryChanged(undoManager: UndoManager) {
        // any undo in group means that we need to do one more hitdetection to check if we need to include some annotations
        if (selectedAnnotations.any { isPartOfGroup(it) }) {

            // add 'missing' annotations to the selection
            val newGroupMembers = HashSet<Annotation>()
            val selectedGroupIds = groups(selectedAnnotations)
            for (groupId in selectedGroupIds) {
                val allMembersOfGroup = annotationHitDetector.getAllMembersOfGroup(groupId)
                if (allMembersOfGroup != null) {
                    val missingGroupMembers = allMembersOfGroup.filter { !selectedAnnotations.contains(it) }
                    newGroupMembers.addAll(missingGroupMembers)
                }
            }
            if (newGroupMembers.isNotEmpty()) {
                setSelectedAnnotations(selectedAnnotations + newGroupMembers)
            }
        }
    }

    fun hasSelection(): Boolean = hasSelection

    private fun isInRectangleSelectionMode(): Boolean {
        return selectionPresenter.isInRectangleSelectionMode
    }

    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val event = ev
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                documentView.dismissActivePopupToolbar()
                previousX = event.x
                previousY = event.y
                // The down time is used by ACTION_MOVE to wait out the long-press timeout.
                clickDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Bail early if a long press is waiting.
                val timeElapsed = System.currentTimeMillis() - clickDownTime
                // Moves are ignored until the long-press timeout has passed, and also while
                // onScroll already moves the annotation. This keeps an annotation from being moved
                // twice for one gesture.
                if (timeElapsed < ViewConfiguration.getLongPressTimeout() || isAnnotationMovingOnScroll) {
                    return false
                }

                // If we are editing an annotation, we need to update it.
                if (selectionEditMode != null) {
                    // Hide popup toolbar when the annotation is moved.
                    documentView.dismissActivePopupToolbar()

                    // This normalises coordinates to take into account different zoom levels.
                    val offsetX = event.x - previousX
                    val offsetY = event.y - previousY

                    previousX = event.x
                    previousY = event.y
                    // Y is negated because PDF space grows upward while view space grows downward.
                    // onScroll flips X instead, since its distances are previous minus current.
                    val deltaX = TransformationUtils.convertViewSizeToPdfSize(offsetX, pdfToViewMatrix)
                    val deltaY = -TransformationUtils.convertViewSizeToPdfSize(offsetY, pdfToViewMatrix)

                    selectionPresenter.editAnnotationWithMotionEventOrMoveDelta(selectionEditMode!!, event, deltaX, deltaY)
                }
            }
            else -> {}
        }

        // While multiselect is active we only want to handle touches for selection rectangle.
        // This prevents e.g scrolling the document while doing multi selection.
        if (isMultiSelectionModeActive) {
            return false
        }

        // Only forward the event if there is a selection and the touch is inside the selection view.
        return hasSelection && selectionView.isInView(event) && selectionView.dispatchTouchEvent(ev)
    }

    override fun onTextChange(text: String) {
        for (annotation in selectedAnnotations) {
            if (annotation is FreeTextAnnotation) {
                annotation.internal.synchronizeToNativeObjectIfAttached(true)
            }
        }
    }

    override fun onScrollTo(pdfRect: RectF) {
        ViewCompat.postOnAnimation(pageLayout) {
            // Make sure the rect is still visible after animations, if there is still a selection.
            if (hasSelection) {
                // The check runs after the animation frame, because the selection may be gone by
                // then.
                pageLayout.ensurePDFRectVisible(pdfRect, true)
            }
        }
    }

    override fun isReselecting(): Boolean = isReselecting

    private fun setDocument(document: InternalPdfDocument) {
        var editableTypes: EnumSet<AnnotationType> = EnumSet.noneOf(AnnotationType::class.java)
        if (Modules.getFeatures().canEditAnnotationsAndIsEnabled(configuration) &&
            document.hasPermission(DocumentPermissions.ANNOTATIONS_AND_FORMS)
        ) {
            val editableAnnotationTypes = configuration.editableAnnotationTypes
            // An empty configured set means "use the defaults". Without the license feature or the
            // document permission, no type is editable at all.
            if (editableAnnotationTypes.size > 0) {
                editableTypes.addAll(editableAnnotationTypes)
            } else {
                editableTypes = DEFAULT_EDITABLE_ANNOTATION_TYPES
            }
        }
        annotationHitDetector.setEditableAnnotationTypes(editableTypes)
    }

    private fun isRendered(annotation: Annotation): Boolean {
        return annotationHitDetector.isRendered(annotation)
    }

    private fun isEditable(annotation: Annotation): Boolean {
        return annotationHitDetector.isEditable(annotation)
    }

    fun getTouchedAnnotationsForRectangle(pdfRect: RectF, onlyFullyContained: Boolean = false): List<Annotation> {
        return annotationHitDetector.getTouchedAnnotationsForRectangle(pdfRect, onlyFullyContained)
    }

    /**
     * Returns the annotation touched by the given event, preferring annotations that are not widgets.
     */
    fun getTouchedAnnotationWithPriority(ev: MotionEvent): Annotation? {
        val annotations = annotationHitDetector.getTouchedAnnotations(ev, pdfToViewMatrix, true)
        if (annotations.isEmpty()) {
            return null
        }
        // The comparator moves non-widgets ahead of widgets and keeps the order otherwise. The
        // sort is stable, so hit order is preserved among equals.
        Collections.sort(annotations, object : Comparator<Annotation> {
            fun isWidget(annotation: Annotation): Boolean = AnnotationType.WIDGET == annotation.type

            override fun compare(o1: Annotation, o2: Annotation): Int {
                if (isWidget(o1) && !isWidget(o2)) {
                    return 1
                }
                return if (!isWidget(o1) && isWidget(o2)) {
                    -1
                } else 0
            }
        })
        return annotations[0]
    }

    /**
     * Finds out if the given point is being touched for any already selected annotation.
     */
    fun isTouchOnSelectedAnnotation(event: MotionEvent): Boolean {
        if (selectedAnnotations.isEmpty()) {
            return false
        }

        val touchedAnnotations = annotationHitDetector.getTouchedAnnotations(event, pdfToViewMatrix, true)
        if (touchedAnnotations.isEmpty()) {
            return false
        }

        return selectedAnnotations.any { item -> touchedAnnotations.contains(item) }
    }

    override fun recycle() {
        unregisterUndoHistoryListener()
        // Remove the current selection including the views immediately.
        clearSelection(true, false, true)
        // Reset the rendered state until the page is rendered again.
        initialPageRendered = false

        // Dispose pending subscriptions of this page.
        pageEditorSubscriptions.clear()
    }

    private fun registerUndoHistoryListener() {
        // The undo manager is reached through the edit recorded listener, if it is one.
        (onEditRecordedListener as? UndoManager)?.addOnUndoHistoryChangeListener(this)
    }

    private fun unregisterUndoHistoryListener() {
        (onEditRecordedListener as? UndoManager)?.removeOnUndoHistoryChangeListener(this)
    }

    fun onPageRendered() {
        initialPageRendered = true
        selectionView.visibility = View.VISIBLE
    }

    /** Returns whether the given annotation may be selected.  */
    private fun canBeSelected(annotation: Annotation): Boolean {
        return Modules.getFeatures().canEditAnnotation(configuration, annotation)
    }

    private fun copySelectedAnnotations() {
        documentView.copyPasteManager?.copyAnnotations(mutableSelectedAnnotations)
    }

    private fun deleteSelectedAnnotations() {
        val annotationsToDelete = mutableSelectedAnnotations.toList()
        // The selection is emptied before deletion, so the deleted annotations are deselected and
        // their rendering is restored first.
        setSelectedAnnotations()
        documentView.annotationEditingHandler.deleteAnnotations(annotationsToDelete)
    }

    private fun groupSelectedAnnotations() {
        // A single recorder wraps the whole loop, so grouping becomes one undoable edit.
        val recorder = AnnotationPropertyEditRecorder.forAnnotations(mutableSelectedAnnotations, onEditRecordedListener)
        val groupId = Annotation.makeNewGroupId()

        recorder.startRecording()
        for (annotation in mutableSelectedAnnotations) {
            annotation.group = groupId
        }
        recorder.stopRecording()
    }

    private fun ungroupSelectedAnnotations() {
        val recorder = AnnotationPropertyEditRecorder.forAnnotations(mutableSelectedAnnotations, onEditRecordedListener)

        recorder.startRecording()
        for (annotation in mutableSelectedAnnotations) {
            annotation.group = null
        }
        recorder.stopRecording()
    }

    private fun canUngroup(selectedAnnotations: List<Annotation>): Boolean {
        return selectedAnnotations.any { isPartOfGroup(it) }
    }

    private fun canGroup(selectedAnnotations: List<Annotation>): Boolean {
        // Grouping requires at least two annotations. It is offered if any of them is ungrouped,
        // or if they span more than one group.
        if (selectedAnnotations.size < 2) {
            return false
        }
        if (selectedAnnotations.any { !isPartOfGroup(it) }) {
            return true
        }
        // Now we know all selected annotations are grouped. If there are more than 1 group they can be grouped together
        val groups = groups(selectedAnnotations)
        return groups.size > 1
    }

    private fun groups(selectedAnnotations: List<Annotation>): Set<String> {
        return selectedAnnotations.mapNotNull { it.group }.toSet()
    }

    private fun isPartOfGroup(annotation: Annotation) = annotation.group != null

    override fun onPrepareAnnotationSelection(
        controller: AnnotationSelectionController,
        annotation: Annotation,
        isCreated: Boolean
    ): Boolean {
        return true
    }
}
