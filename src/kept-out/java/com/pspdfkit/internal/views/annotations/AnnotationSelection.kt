package com.pspdfkit.internal.views.annotations

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.view.children
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.theming.AnnotationSelectionViewThemeConfiguration
import com.pspdfkit.internal.annotations.shapes.helpers.isBaseLineAnnotation
import com.pspdfkit.internal.configuration.theming.AnnotationThemeConfiguration
import com.pspdfkit.internal.model.PdfRect
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.internal.utilities.Preconditions
import com.pspdfkit.internal.utilities.PresentationUtils
import com.pspdfkit.internal.utilities.flipVertical
import com.pspdfkit.internal.utilities.toPdfRect
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.internal.views.annotations.AnnotationSelectionLayout.ScaleHandle
import com.pspdfkit.internal.views.annotations.selection.RotationHelper
import com.pspdfkit.internal.views.page.handler.utils.MeasurementSnappingHandler
import com.pspdfkit.ui.overlay.OverlayLayoutParams
import com.pspdfkit.ui.special_mode.controller.AnnotationSelectionController
import com.pspdfkit.utils.FreeTextAnnotationUtils
import com.pspdfkit.utils.Size
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Handles annotation selection state and updating the [AnnotationSelectionLayout]
 */
internal class AnnotationSelection(
    /** Provides the rendering for this class and functionality methods which are relevant for rendering. */
    private var selectionLayout: AnnotationSelectionLayout,
    /** [PdfConfiguration] used to configure this selection. */
    private val pdfConfiguration: PdfConfiguration,
    /** [AnnotationThemeConfiguration] used to configure the graphical overhaul of the selection layout. */
    themeConfiguration: AnnotationThemeConfiguration,
) : AnnotationSelectionController, AnnotationSelectionPresenter {
    /** Allows snapping to be performed, necessary for providing correct snapping feedback. */
    var measurementSnappingHandler: MeasurementSnappingHandler? = null

    /** Rectangle dragged on the page for multi selection. */
    private var draggedRectangleForMultiSelection: RectF? = null

    /** Target/ Consumer of the changes performed by this controller. */
    private var rectangleChangedListener: AnnotationSelectionPresenter.MultiSelectionRectangleChangedListener? = null

    /** Rotation of the page on which the selection is drawn. */
    private var pageRotation = 0

    /** Rectangle of the page the selection is shown on. */
    private val pageRect = RectF()

    /** Used to find the maximum possible size of the selection. */
    private val maxSelectionBoundingBox = PdfRect()

    /** Allocation reserved to avoid allocations during scaling. */
    private val contentSizeReuse = RectF()

    /** Whether this selection is editable. */
    private var isEditingEnabled = true

    /** Whether annotation selected by this controller is rotatable. */
    private var isRotationEnabled = true

    /** Whether the bounding box of the selection will be visible. */
    private var isShowBoundingBoxEnabled = true

    /** Prevents annotations from being resized. */
    private var isResizeEnabled = true

    /** Whether the selection can be dragged. */
    private var isDraggingEnabled = true

    /** Used to check that when resizing annotations, the size doesn't shrink lower than this size. */
    private var minimumSelectionSize = Size(0f, 0f)

    /** {@code true} if the selection's contents cannot be changed, {@code false} otherwise. */
    private var isSelectionLockedContents = false

    /** {@code true} if the selection cannot be changed, {@code false} otherwise. */
    private var isSelectionLocked = false

    /** Keeps track of resizability of the annotation in the selection. */
    private var isSelectionResizable = false

    /** Keeps track of draggability of the annotation in the selection. */
    private var isSelectionDraggable = false

    /**
     * States whether the selection is in writing mode and this selection presenter needs to make sure
     * that no editing mode is used and entering it disregarded until the writing mode is exited again.
     */
    private var isWritingModeActive = false

    /** Whether the selected annotation is styled as a callout. */
    private var isAnnotationCallout = false

    /** Whether to maintain the aspect ratio when scaling annotations. */
    private var maintainAspectRatio = false

    /** Resizing annotations can be restricted by configured resize guides. */
    private var supportsResizeGuides = false

    /** Whether to show resize guides when scaling annotations. */
    private var isResizeGuidesEnabled = false

    /** Matrix used to transform the bounding boxes of the annotations in a multi selection. */
    private val transformationMatrix = Matrix()

    /**
     * Flag which stores whether the ratio maintenance setting was set manually. If this is non-null, it is always used.
     * Otherwise, the behavior depends on the selected annotations.
     */
    private var isKeepAspectRatioEnabled: Boolean? = null

    /**
     * For the rotation mechanic, it is necessary to not display the touched handle, or else the user would draw on top of the touched handle,
     * potentially occluding it.
     */
    private var hideTouchedHandle = false

    private var touchedHandle = EditModeHandle(null)

    init {
        selectionLayout.setPresenter(this)
        isRotationEnabled = pdfConfiguration.isAnnotationRotationEnabled
        applyTheme(pdfConfiguration, themeConfiguration)
    }

    override fun getDraggedRectangleForMultiSelection(): RectF? = draggedRectangleForMultiSelection

    override fun isInRectangleSelectionMode(): Boolean = getDraggedRectangleForMultiSelection() != null

    override fun setMultiSelectionRectangleChangedListener(
        rectangleChangedListener: AnnotationSelectionPresenter.MultiSelectionRectangleChangedListener?,
    ) {
        this.rectangleChangedListener = rectangleChangedListener
    }

    fun startRectangleSelectionMode(startPoint: PointF, themeConfiguration: AnnotationThemeConfiguration) {
        // Starting again while a rectangle is active is ignored, so the original start point is
        // kept.
        if (isInRectangleSelectionMode()) return
        draggedRectangleForMultiSelection = RectF(startPoint.x, startPoint.y, startPoint.x, startPoint.y)
        rectangleChangedListener?.onMultiSelectionRectangleStarted(themeConfiguration)
    }

    fun stretchRectangleSelectionTo(pdfPoint: PointF) {
        // Stretching outside rectangle selection mode does nothing. Only right and bottom move;
        // the start corner stays fixed.
        val draggedRectangleForMultiSelection = getDraggedRectangleForMultiSelection() ?: return
        draggedRectangleForMultiSelection.right = pdfPoint.x
        draggedRectangleForMultiSelection.bottom = pdfPoint.y
        rectangleChangedListener?.onMultiSelectionRectangleChanged(draggedRectangleForMultiSelection)
    }

    fun finishRectangleSelectionMode() {
        rectangleChangedListener?.onMultiSelectionRectangleFinished()
        draggedRectangleForMultiSelection = null
    }

    fun setNewLayout(selectionLayout: AnnotationSelectionLayout) {
        this.selectionLayout = selectionLayout
        this.selectionLayout.setPresenter(this)
    }

    fun setSelectedViews(vararg selectedViews: AnnotationView<*>) {
        selectionLayout.removeAllViews()
        isWritingModeActive = false
        // The maximum box is reset here so that bounds from an earlier selection never widen the
        // limits of the new selection.
        maxSelectionBoundingBox.set(0f, 0f, 0f, 0f)
        for (selectedView in selectedViews) {
            val selectedViewAsView = selectedView.asView()
            val layoutParams = selectedViewAsView.layoutParams
            require(layoutParams is OverlayLayoutParams) { "Selected views have to use PageViewGroup.LayoutParams" }
            require(selectedView.annotation != null) { "Selected views have to be bound to an Annotation." }
            selectionLayout.addView(selectedViewAsView, layoutParams)
        }
        // STAMP annotations get handle drawables without rotation support, and only when they are
        // selected alone.
        if (selectedViews.size == 1) {
            val annotation = selectedViews[0].annotation
                ?: throw IllegalArgumentException("annotationView isn't bound to an annotation.")
            selectionLayout.setScaleHandleDrawablesSupportRotation(annotation.type != AnnotationType.STAMP)
        }
        val supportedViews: MutableList<AnnotationView<*>> = mutableListOf()
        // Every element already has the AnnotationView type, so this copies all views into the
        // list.
        for (view in selectedViews) {
            if (view is AnnotationView<*>) supportedViews.add(view)
        }
        selectionLayout.rotationHandler.setSelectedViews(*supportedViews.toTypedArray())
        this.refresh()
    }

    /**
     * Returns whether this annotation selection can be resized.
     *
     * @return True if resizing is allowed, false otherwise.
     */
    override fun isResizeEnabled(): Boolean = isResizeEnabled && isSelectionResizable

    override fun setResizeEnabled(isResizeEnabled: Boolean) {
        if (this.isResizeEnabled == isResizeEnabled) return
        this.isResizeEnabled = isResizeEnabled
        selectionLayout.invalidate()
    }

    override fun isResizeGuidesEnabled() = isResizeGuidesEnabled

    /**
     * Enable or disable showing the resize guides.
     *
     * @param isResizeGuidesEnabled `true` to show guiding lines, `false` to hide them.
     */
    override fun setResizeGuidesEnabled(isResizeGuidesEnabled: Boolean) {
        if (this.isResizeGuidesEnabled == isResizeGuidesEnabled) return
        this.isResizeGuidesEnabled = isResizeGuidesEnabled
        selectionLayout.invalidate()
    }

    /**
     * Overrides whether the aspect ratio is maintained while scaling.
     * Until this is called, it is derived from the selected annotations.
     *
     * @param keepAspectRatioEnabled `true` to maintain the aspect ratio, `false` otherwise.
     */
    override fun setKeepAspectRatioEnabled(keepAspectRatioEnabled: Boolean) {
        if (isKeepAspectRatioEnabled == keepAspectRatioEnabled) return
        isKeepAspectRatioEnabled = keepAspectRatioEnabled
        refreshResizeGuidesFlags()
        selectionLayout.requestLayout()
    }

    override fun isKeepAspectRatioEnabled() = isKeepAspectRatioEnabled

    override fun isDraggingEnabled(): Boolean = isDraggingEnabled && isSelectionDraggable

    override fun setDraggingEnabled(draggingEnabled: Boolean) {
        if (isDraggingEnabled == draggingEnabled) return

        isDraggingEnabled = draggingEnabled
        selectionLayout.invalidate()
    }

    override fun isRotationEnabled(): Boolean = isRotationEnabled

    /**
     * Updates the interactivity of rotating the selection.
     * @param rotationEnabled `true` to enable rotating the selection in interaction, `false` to lock it.
     */
    override fun setRotationEnabled(rotationEnabled: Boolean) {
        if (isRotationEnabled == rotationEnabled) return
        isRotationEnabled = rotationEnabled
        selectionLayout.invalidate()
    }

    /**
     * @return The [AnnotationSelectionViewThemeConfiguration] specifying the appearance of this annotation
     * selection view.
     */
    override fun getAnnotationSelectionViewThemeConfiguration(): AnnotationSelectionViewThemeConfiguration =
        selectionLayout.annotationSelectionViewThemeConfiguration

    /**
     * @param configuration [AnnotationSelectionViewThemeConfiguration] to set
     */
    override fun setAnnotationSelectionViewThemeConfiguration(configuration: AnnotationSelectionViewThemeConfiguration) {
        Preconditions.requireArgumentNotNull(configuration, "configuration")
        selectionLayout.annotationSelectionViewThemeConfiguration = configuration
    }

    /** Applies the given [themeConfiguration] to this presenter. */
    fun applyTheme(configuration: PdfConfiguration, themeConfiguration: AnnotationThemeConfiguration) {
        selectionLayout.applyTheme(themeConfiguration)
        isShowBoundingBoxEnabled = themeConfiguration.selectionBorderWidth >= 1
        isResizeEnabled = configuration.selectedAnnotationResizeEnabled
        isResizeGuidesEnabled = configuration.selectedAnnotationResizeGuidesEnabled
        isEditingEnabled = true
        isDraggingEnabled = true
        isSelectionLocked = false
        isSelectionLockedContents = false
        isKeepAspectRatioEnabled = null
    }

    override fun setShowBoundingBox(showBoundingBox: Boolean) {
        if (isShowBoundingBoxEnabled == showBoundingBox) return
        isShowBoundingBoxEnabled = showBoundingBox
        selectionLayout.invalidate()
    }

    override fun setIsWritingModeActive(isWritingModeActive: Boolean) {
        this.isWritingModeActive = isWritingModeActive
    }

    override fun updateSelectionBoundingBox() {
        selectionLayout.updateLayoutParams()
        val selectionLayoutParams = requireNotNull(selectionLayout.layoutParams)
        val selectionPdfRect = selectionLayoutParams.pageRect.pageRect
        val selectionWidth = selectionPdfRect.width()
        val selectionHeight: Float = abs(selectionPdfRect.height())
        val annotationViewCount = selectionLayout.childCount
        var minWidth = 0f
        var minHeight = 0f
        for (view in selectionLayout.children) {
            val annotation = (view as? AnnotationView<*>)?.annotation ?: continue
            val boundingBox = annotation.boundingBox
            val annotationMinSize = annotation.getMinimumSize()
            val annotationWidth = boundingBox.width()
            val annotationHeight: Float = abs(boundingBox.height())
            // In a multi-selection each annotation's minimum size is scaled up by its share of the
            // selection. For example, an annotation 20 wide in a 100-wide selection with a minimum
            // width of 10 has widthFactor 0.2, so the selection must stay at least 50 wide. The
            // value is capped at the annotation's current size so an annotation that is already
            // small does not block shrinking.
            val widthFactor = if (annotationViewCount > 1) annotationWidth / selectionWidth else 1f
            val heightFactor = if (annotationViewCount > 1) annotationHeight / selectionHeight else 1f
            minWidth = MathUtils.max(minWidth, MathUtils.min(annotationWidth, annotationMinSize.width / widthFactor))
            minHeight = MathUtils.max(minHeight, MathUtils.min(annotationHeight, annotationMinSize.height / heightFactor))
        }
        minimumSelectionSize = Size(minWidth, minHeight)
        // This only ever grows. It is reset to zero in setSelectedViews, so the accumulated box
        // always includes the origin as well as every selection rectangle seen since then.
        maxSelectionBoundingBox.left = MathUtils.min(maxSelectionBoundingBox.left, selectionPdfRect.left)
        maxSelectionBoundingBox.right = MathUtils.max(maxSelectionBoundingBox.right, selectionPdfRect.right)
        maxSelectionBoundingBox.bottom = MathUtils.min(maxSelectionBoundingBox.bottom, selectionPdfRect.bottom)
        maxSelectionBoundingBox.top = MathUtils.max(maxSelectionBoundingBox.top, selectionPdfRect.top)
    }

    /** Detects the movement mode the selection uses by checking whether the moved handle and annotation are matching with the scale mode. */
    internal fun getEditModeFromTouch(e: MotionEvent): EditMode? {
        if (!isEditingEnabled || isWritingModeActive) {
            return null
        }

        val editHandle = selectionLayout.getTouchedEditHandleIndex(e, canUseEditHandles())
        if (editHandle != NO_EDIT_HANDLE) {
            return EditMode.editWithHandle(editHandle)
        }
        val scaleHandle = selectionLayout.getTouchedScaleHandle(e, canResizeSelection())
        if (scaleHandle != null) {
            val selectionLayoutParams = requireNotNull(selectionLayout.layoutParams)
            val selectionBoundingBox = RectF(selectionLayoutParams.pageRect.pageRect)
            return EditMode.scaleWithHandle(scaleHandle, selectionBoundingBox, selectedAnnations)
        }
        // Touch isn't handled if it doesn't correspond with any of the handles and isn't a drag inside the view.
        return if (selectionLayout.isInView(e) && canDragSelection()) {
            EditMode.drag()
        } else null
    }

    /** Get annotations included in this multi-selection. */
    private val selectedAnnations: List<Annotation>
        get() = selectionLayout.children
            .mapNotNull { (it as? AnnotationView<*>)?.annotation } // keep annotations of annotation views only.
            .toList()

    /** Compute whether the selection can be resized and dragged. */
    override fun refreshSelectionResizable() {
        isSelectionResizable = true
        isSelectionDraggable = true
        for (view in selectionLayout.children) {
            val annotationView = view as? AnnotationView<*> ?: continue
            val annotations: List<Annotation> = if (annotationView is AnnotationViewGroup) {
                annotationView.annotations
            } else {
                listOfNotNull(annotationView.annotation)
            }
            // Both flags start true and are ANDed for each annotation, including every member of a
            // group view. The loop stops once both flags are false, since neither can
            // become true again.
            for (annotation in annotations) {
                isSelectionResizable = isSelectionResizable && isResizable(annotation)
                isSelectionDraggable = isSelectionDraggable && isDraggable(annotation)
                if (!isSelectionResizable && !isSelectionDraggable) return
            }
        }
    }

    private fun isResizable(annotation: Annotation) = annotation.isResizable && !annotation.hasFlag(AnnotationFlags.NOZOOM)

    private fun isDraggable(annotation: Annotation) = PresentationUtils.isAnnotationDraggable(annotation)

    /** Compute whether the selection should maintain aspect ratio and display resize guides. */
    override fun refreshResizeGuidesFlags() {
        // An explicit override always wins. Otherwise aspect ratio is kept when any selected
        // annotation requires it, and resize guides are supported when any annotation snaps to
        // them.
        maintainAspectRatio = (
            isKeepAspectRatioEnabled
                ?: selectionLayout.children
                    .any {
                        val annotation = (it as? AnnotationView<*>)?.annotation
                        annotation != null && PresentationUtils.shouldMaintainAnnotationAspectRatio(annotation)
                    }
            )
        supportsResizeGuides = selectionLayout.children
            .any {
                val annotation = (it as? AnnotationView<*>)?.annotation
                annotation != null && PresentationUtils.shouldSnapToResizeGuides(annotation)
            }
    }

    /** Updates the currently edited annotation or selection bounding box depending on the [mode] and movement. */
    internal fun editAnnotationWithMotionEventOrMoveDelta(mode: EditMode, event: MotionEvent?, deltaX: Float, deltaY: Float) {
        if (mode.editModeHandle.editHandle != NO_EDIT_HANDLE) {
            // Edit annotation points.
            setAnnotationPointFromTouch(event, mode)
        } else if (mode.editModeHandle.scaleHandle === ScaleHandle.ROTATION) {
            // Handle rotation.
            selectionLayout.rotationHandler.rotateAnnotationTo(event)
        } else {
            // Edit annotation bounding boxes.
            val offsetScaleFromEvent = getPdfScaleOffsetFromTouch(event, mode)
            if (offsetScaleFromEvent != null) {
                offsetSelectionByPdfDelta(offsetScaleFromEvent.x, offsetScaleFromEvent.y, mode, event)
            } else {
                offsetSelectionByPdfDelta(deltaX, deltaY, mode, event)
            }
        }
    }

    /** Updates the point of a non-scaling editing annotation to the mapped touched position. */
    private fun setAnnotationPointFromTouch(event: MotionEvent?, mode: EditMode) {
        // Point editing applies only to a single selected annotation and a handle index inside the
        // known handle centers. It is checked again against the annotation's point count below.
        if (event != null && mode.editModeHandle.editHandle < selectionLayout.editHandleCenters.size &&
            selectionLayout.childCount == 1
        ) {
            val editHandleIndex = mode.editModeHandle.editHandle
            val annotationView = selectionLayout.getSelectedAnnotationView(0) ?: return
            val annotation = annotationView.annotation ?: return
            val pdfPoints: List<PointF> = PresentationUtils.getPoints(annotation)
            val clonedPoints: MutableList<PointF> = ArrayList()
            for (point in pdfPoints) {
                clonedPoints.add(PointF(point.x, point.y))
            }
            if (editHandleIndex >= clonedPoints.size) return
            selectionLayout.setCurrentEditHandlerIndex(editHandleIndex)
            // Each step converts between spaces on purpose: page clamping and measurement snapping
            // work in pdf space, the angular guides need view space with the layout offset, and
            // the stored point is in pdf space again.
            var newPoint = PointF(event.x, event.y)
            TransformationUtils.convertViewPointToPdfPoint(
                newPoint,
                selectionLayout.pdfToViewTransformation,
            )
            val clippedWithInternalPadding = selectionLayout.pdfViewGroup.pdfRect

            // Make sure the handled point stays in bounds of the PdfView
            newPoint.x = MathUtils.clamp(
                newPoint.x,
                clippedWithInternalPadding.left,
                clippedWithInternalPadding.right,
            )
            // Bottom is the lower bound because pdf y grows upwards, so top is the larger value.
            newPoint.y = MathUtils.clamp(
                newPoint.y,
                clippedWithInternalPadding.bottom,
                clippedWithInternalPadding.top,
            )
            if (isBaseLineAnnotation(annotation.type)) {
                val snappedPoint = measurementSnappingHandler?.snapPdfPoint(newPoint)
                if (snappedPoint != null) {
                    newPoint = snappedPoint
                }
            }
            TransformationUtils.convertPdfPointToViewPoint(
                newPoint,
                selectionLayout.pdfToViewTransformation,
            )
            val snappedToOrientationPoint = selectionLayout.angularGuidesHelper
                .getSnappingPointForHelperLinesWithOffset(
                    newPoint,
                    selectionLayout.left.toFloat(),
                    selectionLayout.top.toFloat(),
                )
            TransformationUtils.convertViewPointToPdfPoint(
                snappedToOrientationPoint,
                selectionLayout.pdfToViewTransformation,
            )
            clonedPoints[editHandleIndex].set(snappedToOrientationPoint)
            // Points of non-callout free text annotations are left unchanged, but the view and
            // handles below are still refreshed.
            if (annotation is FreeTextAnnotation) {
                // Only callouts get their points updated, followed by placing the callout points again.
                if (annotation.intent == FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
                    annotation.callOutPoints = clonedPoints
                    FreeTextAnnotationUtils.placeCallOutPoints(annotation)
                }
            } else {
                PresentationUtils.setPoints(annotation, clonedPoints, true)
            }
            // The snapped point is converted back to view space so the handle is drawn where the
            // point was stored.
            TransformationUtils.convertPdfPointToViewPoint(
                snappedToOrientationPoint,
                selectionLayout.pdfToViewTransformation,
            )
            selectionLayout.editHandleCenters[editHandleIndex]
                .set(snappedToOrientationPoint)
            selectionLayout.invalidate()
            annotationView.pageRect.set(annotation.boundingBox)
            annotationView.refresh()
            refresh()
            updateSelectionBoundingBox()
        }
    }

    /**
     * Maps the touch position of a scale handle of a selection with a single annotation to pdf coordinates.
     *
     * @return [PointF] containing the offset in pdf space between the touch and the bounding box corner of the touched scale handle.
     * Null if no event or scale handle is given, the selection doesn't contain exactly one annotation, resize guides are supported
     * or the selected view has no annotation.
     */
    private fun getPdfScaleOffsetFromTouch(event: MotionEvent?, mode: EditMode): PointF? {
        val scaleHandle = mode.editModeHandle.scaleHandle
        if (event == null || scaleHandle == null ||
            selectionLayout.childCount != 1
        ) {
            return null
        }
        // With resize guides the snapping logic below takes over, so the caller falls back to the
        // plain drag delta.
        if (supportsResizeGuides) return null
        // Preserve original event.
        var touchPoint = PointF(event.x, event.y)
        // Snapping takes place at exact touch location.
        TransformationUtils.convertViewPointToPdfPoint(touchPoint, selectionLayout.pdfToViewTransformation)
        val annotationView = selectionLayout.getSelectedAnnotationView(0) ?: return null
        val annotation = annotationView.annotation ?: return null
        if (annotation.isMeasurement) {
            val snappedPoint = measurementSnappingHandler?.snapPdfPoint(touchPoint)
            if (snappedPoint != null) {
                touchPoint = snappedPoint
            }
        }
        // Offset relative to the bounding box corner of the touched scale handle.
        val scaleTouchCorner = AnnotationSelectionLayout.getPointOnRectFromScaleHandle(annotation.boundingBox, scaleHandle) ?: return null
        // The result is how far the touch is from the handle's corner. For example, a touch at
        // (120, 80) with the corner at (100, 100) gives (20, -20).
        return PointF(touchPoint.x - scaleTouchCorner.x, touchPoint.y - scaleTouchCorner.y)
    }

    /** Scales the content size of the selected annotation and stores the resulting bounding box offset in [finalRect]. */
    private fun scaleContentSize(handle: ScaleHandle, annotation: Annotation, deltaX: Float, deltaY: Float, minWidth: Float, minHeight: Float, originalRect: RectF, finalRect: RectF) {
        // The resolution factors define in which direction the deltas change the width and height of the content size.
        // The corner indices refer to the corners of the rotated content rectangle.
        val mappedHandle = mapScaleHandleToPageRotation(handle, pageRotation)
        // The defaults (corner 3, x factor +1, y factor -1) are the TOP_RIGHT factors with the
        // BOTTOM_LEFT and CENTER_LEFT corner. Branches override only the values that differ from
        // these defaults.
        var cornerAIndex = 3
        var resolutionFactorX = 1
        var resolutionFactorY = -1
        when (mappedHandle) {
            ScaleHandle.TOP_LEFT -> {
                cornerAIndex = 0
                resolutionFactorX = -1
            }
            ScaleHandle.TOP_CENTER -> {
                cornerAIndex = 0
                resolutionFactorX = 0
            }
            ScaleHandle.TOP_RIGHT -> cornerAIndex = 1
            ScaleHandle.CENTER_RIGHT -> {
                cornerAIndex = 1
                resolutionFactorY = 0
            }
            ScaleHandle.BOTTOM_RIGHT -> {
                cornerAIndex = 2
                resolutionFactorY = 1
            }
            ScaleHandle.BOTTOM_CENTER -> {
                cornerAIndex = 2
                resolutionFactorX = 0
                resolutionFactorY = 1
            }
            ScaleHandle.BOTTOM_LEFT -> {
                resolutionFactorX = -1
                resolutionFactorY = 1
            }
            ScaleHandle.CENTER_LEFT -> {
                resolutionFactorX = -1
                resolutionFactorY = 0
            }
            else -> throw IllegalStateException("Touched unhandled handle: $handle")
        }
        // The annotation's own page rotation is used here, while the handle mapping above uses
        // this presenter's pageRotation field.
        val annotationPageRotation = annotation.internal.pageRotation

        // When the content size is flipped, the x and y resolution factors are swapped.
        if ((handle === ScaleHandle.TOP_CENTER || handle === ScaleHandle.CENTER_RIGHT || handle === ScaleHandle.BOTTOM_CENTER || handle === ScaleHandle.CENTER_LEFT) &&
            annotation.internal.needsFlippedContentSize()
        ) {
            val temp = resolutionFactorX
            resolutionFactorX = resolutionFactorY
            resolutionFactorY = -temp
        }

        // B is always the corner opposite of A.
        val cornerBIndex = (cornerAIndex + 2) % 4
        // The content's effective rotation is the page rotation plus the annotation's own
        // rotation, so both affect how the deltas map onto width and height.
        val rotation = annotationPageRotation + annotation.internal.rotation
        val rotationRadians = Math.toRadians(rotation.toDouble())
        // Calculate the new length of the current width and height using basic vector algebra
        val deltaWidthX = (deltaX * cos(rotationRadians) - deltaY * sin(rotationRadians)) * resolutionFactorX.toDouble()
        val deltaHeightY = (deltaX * sin(rotationRadians) + deltaY * cos(rotationRadians)) * resolutionFactorY.toDouble()
        var newResolutionRect = annotation.internal.getContentSize(contentSizeReuse) ?: return
        newResolutionRect.sort()
        val originalRectWidth = newResolutionRect.width()
        val originalRectHeight = newResolutionRect.height()
        val originalRectRotationArray = Size(originalRectWidth, originalRectHeight)
        val contentRectRotatedSize = MathUtils.getRotatedSize(originalRectRotationArray, rotation.toFloat())
        val deltaLines = MathUtils.getCornersOfRotatedRect(originalRectRotationArray, rotation.toFloat())
        val lineA = deltaLines[cornerAIndex]
        val lineB = deltaLines[cornerBIndex]
        val lineC = deltaLines[(cornerBIndex + 1) % 4]
        // (cornerBIndex + 5) % 4 equals (cornerBIndex + 1) % 4, so lineD refers to the same corner
        // as lineC.
        val lineD = deltaLines[(cornerBIndex + 5) % 4]
        // The booleans (L, R, T, B) refer to whether corner B is at the relative left / right / top / bottom once rotated.
        val atRelativeLeft = MathUtils.equal(lineB.x, -contentRectRotatedSize.width / 2f)
        val atRelativeTop = MathUtils.equal(lineB.y, contentRectRotatedSize.height / 2f)
        val atRelativeRight = MathUtils.equal(lineB.x, contentRectRotatedSize.width / 2f)
        val atRelativeBottom = MathUtils.equal(lineB.y, -contentRectRotatedSize.height / 2f)
        // The width never drops below minWidth. When resolutionFactorX is 0 (the centre handles),
        // deltaWidthX is 0 and the width stays as it was.
        val newRectWidth = MathUtils.max(minWidth, (originalRectWidth + deltaWidthX).toFloat())
        // deltaHeightY is subtracted because resolutionFactorY is -1 for top handles, so dragging
        // a top handle upwards (positive pdf y) grows the height. The result is never below
        // minHeight.
        val newRectHeight = MathUtils.max(minHeight, (originalRectHeight - deltaHeightY).toFloat())
        // Assuming the absolute top left corner is (0,0), update our rect.
        newResolutionRect[0f, 0f, newRectWidth] = newRectHeight
        // The corners are computed again, since the content size has changed and the points are now in different locations.
        val newDeltaLines = MathUtils.getCornersOfRotatedRect(Size(newResolutionRect.width(), newResolutionRect.height()), rotation.toFloat())
        val newLineA = newDeltaLines[cornerAIndex]
        val newLineB = newDeltaLines[cornerBIndex]
        val newCornerC = newDeltaLines[(cornerBIndex + 1) % 4]
        val newCornerD = newDeltaLines[(cornerBIndex + 5) % 4]
        val newRectRotatedSize = MathUtils.getRotatedSize(Size(newResolutionRect.width(), newResolutionRect.height()), rotation.toFloat())
        val widthChange = newRectRotatedSize.width - originalRect.width()
        val heightChange = newRectRotatedSize.height - abs(originalRect.height())
        // Only the first matching side applies, in the order left, bottom, right, top. If none
        // match, finalRect keeps the deltas computed by the caller.
        if (atRelativeLeft) {
            // Compensate the movement of the relative B corner along the relative C corner.
            val currentDeltaY = lineB.y - lineC.y
            val newDeltaY = newLineB.y - newCornerC.y - currentDeltaY
            finalRect[0f, newDeltaY, widthChange] = -heightChange + newDeltaY
        } else if (atRelativeBottom) {
            // Compensate the movement of the relative A corner along the relative D corner.
            val currentDeltaX = lineA.x - lineD.x
            val newDeltaX = newLineA.x - newCornerD.x - currentDeltaX
            finalRect[newDeltaX, 0f, widthChange + newDeltaX] = -heightChange
        } else if (atRelativeRight) {
            // Compensate the movement of the relative A corner along the relative D corner.
            val currentDeltaY = lineA.y - lineD.y
            val newDeltaY = newLineA.y - newCornerD.y - currentDeltaY
            finalRect[-widthChange, -newDeltaY, 0f] = -heightChange - newDeltaY
        } else if (atRelativeTop) {
            // Compensate the movement of the relative B corner along the relative D corner.
            val currentDeltaX = lineB.x - lineD.x
            val newDeltaX = newLineB.x - newCornerD.x - currentDeltaX
            finalRect[-newDeltaX, heightChange, widthChange - newDeltaX] =
                0.0f
        }

        // Check if we went out of bounds.
        if (finalRect.left < pageRect.left - originalRect.left || finalRect.right > pageRect.right - originalRect.right || finalRect.top > pageRect.top - originalRect.top || finalRect.bottom < pageRect.bottom - originalRect.bottom) {
            // If we went out of bounds, just set it to 0 as in, don't move.
            finalRect[0f, 0f, 0f] = 0.0f
        } else {
            // The content size is stored only when the step stays inside the page. This keeps the
            // content and the bounding box consistent.
            annotation.setContentSize(newResolutionRect, true)
        }
    }

    /**
     * Maps the touched scale handle to the handle matching the page rotation.
     * @param handle The resize anchor side the interaction is using.
     * @param rotation The current rotation of the page.
     * @return The mapped [ScaleHandle], or `handle` in case this rotation does not require remapping.
     */
    private fun mapScaleHandleToPageRotation(handle: ScaleHandle, rotation: Int): ScaleHandle {
        var finalHandle = handle
        // Corner handles rotate through the corner list by an offset that depends on the rotation.
        // Side handles are only remapped, by two positions (the opposite side), at 180 and 270.
        if (RotationHelper.cornerScaleHandles.contains(handle)) {
            val handleOffset = RotationHelper.getPageRotationCornerOffset(rotation)
            val index = RotationHelper.cornerScaleHandles.indexOf(handle)
            if (index >= 0) {
                finalHandle =
                    RotationHelper.cornerScaleHandles[(index + handleOffset) % RotationHelper.cornerScaleHandles.size]
            }
        } else if (RotationHelper.sideScaleHandles
                .contains(handle) && (rotation == 180 || rotation == 270)
        ) {
            val targetIndex = 2
            val index = RotationHelper.sideScaleHandles.indexOf(handle)
            finalHandle =
                RotationHelper.sideScaleHandles[(index + targetIndex) % RotationHelper.sideScaleHandles.size]
        }
        return finalHandle
    }

    /**
     * Change the selection bounding box. This factors the annotation snapping provided by [AnnotationSelectionLayout.resizeGuides].
     *
     * @param deltaX Amount of pdf points to translate the selection bounding box by x.
     * @param deltaY Amount of pdf points to translate the selection bounding box by y.
     * @param mode Currently active editing mode, which influences the current snapping state.
     * @param event MotionEvent responsible for the selection bounding box change.
     */
    private fun offsetSelectionByPdfDelta(deltaX: Float, deltaY: Float, mode: EditMode, event: MotionEvent?) {
        // A layout without a parent has been detached, which means its annotation has been
        // deselected.
        if (selectionLayout.parent == null) {
            // This layout has been removed in the meantime, the current selected annotation has been deselected.
            return
        }
        if (!isEditingEnabled || isSelectionLocked) {
            return
        }
        val touchedHandle = mode.editModeHandle.scaleHandle
        if (touchedHandle === ScaleHandle.ROTATION) {
            return
        }
        // Save the computed difference between the wanted position and the actually allowed position.
        val deltaDifference = RectF()

        // We compare originalBounds with new bounds.
        val currentDeltaX = deltaX + mode.snappedDeltaX
        val currentDeltaY = deltaY + mode.snappedDeltaY

        // Original bounding box in document (pdf) space. This state exists when entering edit mode and must be referenced to offset, scale and rotate current selected annotations.
        val originalSelectionBoundingBox = mode.selectionBoundingBox
        // Current bounding box of the selection layout itself in document (pdf) space, gets modified with the difference and represents the new selection.
        val newSelectionBoundingBox = requireNotNull(selectionLayout.layoutParams).pageRect.pageRect

        // Get the page boundaries.
        pageRect.set(selectionLayout.pdfViewGroup.pdfRect)

        // If we have annotations outside of page bounds, it is allowed to select them to the maximum bbox of all annotations combined.
        val safeLeft = MathUtils.min(maxSelectionBoundingBox.left, pageRect.left)
        val safeRight = MathUtils.max(maxSelectionBoundingBox.right, pageRect.right)
        val safeBottom = MathUtils.min(maxSelectionBoundingBox.bottom, pageRect.bottom)
        val safeTop = MathUtils.max(maxSelectionBoundingBox.top, pageRect.top)

        // We want to prevent the deltas from moving objects beyond the allowed bounds.
        val snapLeft: Float
        val snapRight: Float
        val snapBottom: Float
        val snapTop: Float

        // The selection may not shrink below the minimum size, limited by the current selection size.
        val restrictedMinimumWidth = MathUtils.min(minimumSelectionSize.width, newSelectionBoundingBox.width())
        val restrictedMinimumHeight = MathUtils.min(minimumSelectionSize.height, newSelectionBoundingBox.top - newSelectionBoundingBox.bottom)
        // @formatter:off
        snapLeft = MathUtils.clamp(currentDeltaX, safeLeft - newSelectionBoundingBox.left, newSelectionBoundingBox.right - restrictedMinimumWidth - newSelectionBoundingBox.left)
        snapRight = MathUtils.clamp(currentDeltaX, newSelectionBoundingBox.left + restrictedMinimumWidth - newSelectionBoundingBox.right, safeRight - newSelectionBoundingBox.right)
        snapBottom = MathUtils.clamp(currentDeltaY, safeBottom - newSelectionBoundingBox.bottom, newSelectionBoundingBox.top - restrictedMinimumHeight - newSelectionBoundingBox.bottom)
        snapTop = MathUtils.clamp(currentDeltaY, newSelectionBoundingBox.bottom + restrictedMinimumHeight - newSelectionBoundingBox.top, safeTop - newSelectionBoundingBox.top)
        // @formatter:on

        // Now store the delta which we clamped off.
        when {
            // Locked sides keep zero movement and the other sides use their own clamped deltas,
            // which produces a resize from the unlocked sides.
            mode.lockLeft || mode.lockRight || mode.lockTop || mode.lockBottom -> {
                // We perform locking by setting the snapped deltas to 0.
                deltaDifference.left = if (mode.lockLeft) 0f else snapLeft
                deltaDifference.right = if (mode.lockRight) 0f else snapRight
                deltaDifference.bottom = if (mode.lockBottom) 0f else snapBottom
                deltaDifference.top = if (mode.lockTop) 0f else snapTop
            }
            // When the selection is limited to the page, every side gets the same delta, clamped
            // on the side it moves towards, so the box translates without changing size.
            pdfConfiguration.isAnnotationLimitedToPageBounds -> {
                // Use the clamped delta of the side the selection is moved towards.
                deltaDifference.right = if (currentDeltaX >= 0) snapRight else snapLeft
                deltaDifference.top = if (currentDeltaY >= 0) snapTop else snapBottom
                deltaDifference.left = deltaDifference.right
                deltaDifference.bottom = deltaDifference.top
            }
            else -> {
                deltaDifference.right = currentDeltaX
                deltaDifference.top = currentDeltaY
                deltaDifference.left = deltaDifference.right
                deltaDifference.bottom = deltaDifference.top
            }
        }

        // When a scale handle is touched, scale the content size or snap to the resize guides.
        if (touchedHandle != null) {
            if (shouldScaleContentSize()) {
                val annotationView = selectionLayout.getSelectedAnnotationView(0)
                val annotation = annotationView?.annotation
                if (annotation != null) {
                    scaleContentSize(touchedHandle, annotation, currentDeltaX, currentDeltaY, restrictedMinimumWidth, restrictedMinimumHeight, newSelectionBoundingBox, deltaDifference)
                }
            } else if (isResizeGuidesEnabled && supportsResizeGuides) {
                val didSnap = selectionLayout.resizeGuides.snapToGuides(deltaDifference, touchedHandle, newSelectionBoundingBox, originalSelectionBoundingBox, pageRect, maintainAspectRatio, restrictedMinimumWidth, restrictedMinimumHeight)
                if (!didSnap) {
                    hideGuides()
                }
                // The amount the guides held back is kept in the mode and added back on later
                // moves, as above.
                mode.snappedDeltaX += deltaX - deltaDifference.left - deltaDifference.right
                mode.snappedDeltaY += deltaY - deltaDifference.top - deltaDifference.bottom
            }
        }

        // Translate selection depending on the deltaDifference.
        DrawingUtils.offsetRectBy(newSelectionBoundingBox, deltaDifference)

        // Choose how the change is applied to the bounding box of each child annotation.
        val applyChangeToChild: (view: Annotation, boundingBox: RectF) -> Unit
        if (selectionLayout.childCount > 1) {
            if (touchedHandle != null) {
                // Multi-selection scaling maps each child's original box, not its current box, so
                // rounding errors do not build up between move events.
                val scaleX = newSelectionBoundingBox.width() / originalSelectionBoundingBox.width()
                val scaleY = newSelectionBoundingBox.height() / originalSelectionBoundingBox.height()
                val pivotPoint = getScalingPivotPoint(touchedHandle, originalSelectionBoundingBox)
                // Scale all annotations depending on scaling coefficient calculations.
                transformationMatrix.setScale(scaleX, scaleY, pivotPoint.x, pivotPoint.y)
                applyChangeToChild = apply@{ view: Annotation, boundingBox: RectF ->
                    val originalViewBoundingBox = mode.getOriginalBoundingBox(view) ?: return@apply
                    transformationMatrix.mapRect(boundingBox, originalViewBoundingBox)
                    // The mapped rect is flipped vertically to match the pdf coordinate system.
                    boundingBox.flipVertical()
                    // Enforce minimum size.
                    val minSize = mode.getMinSize(view) ?: return@apply
                    ensureAtLeastMinimumSize(boundingBox, minSize, touchedHandle)
                }
            } else {
                // Drag case: translate all annotations by the delta.
                val tX = if (deltaDifference.left != 0f) deltaDifference.left else deltaDifference.right
                val tY = if (deltaDifference.top != 0f) deltaDifference.top else deltaDifference.bottom
                transformationMatrix.setTranslate(tX, tY)
                applyChangeToChild = { _: Annotation, boundingBox: RectF ->
                    transformationMatrix.mapRect(boundingBox)
                    // The mapped rect is flipped vertically to match the pdf coordinate system.
                    boundingBox.flipVertical()
                }
            }
        } else {
            applyChangeToChild = { _: Annotation, boundingBox: RectF ->
                DrawingUtils.offsetRectBy(
                    boundingBox, deltaDifference,
                )
            }
        }
        // Flag to show whether some annotations couldn't change their bounding box size.
        var hasFailedToChangeSize = false
        for (view in selectionLayout.children) {
            val annotationView = view as? AnnotationView<*> ?: continue
            val base = annotationView.annotation ?: continue
            val annotationBoundingBox = annotationView.pageRect.pageRect
            // Apply the changed bounding box to the child annotation.
            applyChangeToChild(base, annotationBoundingBox)
            // A view that refuses the change does not get its annotation updated now. The update
            // is retried through the delayed message below.
            if (!annotationView.onSelectionChanged(deltaDifference)) {
                hasFailedToChangeSize = true
                continue
            }

            // Update the child annotation with its bounding box changes.
            var contentScaler = annotationView.getContentScaler()
            contentScaler = if (contentScaler != null && contentScaler.isContentScalingAvailable(base, mode, pdfConfiguration, event)) {
                contentScaler
            } else {
                null
            }
            applyBoundingBoxChanges(annotationView, contentScaler)
        }

        selectionLayout.requestLayout()

        // If we have failed to change the annotation size, delay the changes to the annotations.
        if (hasFailedToChangeSize) {
            // Delay the actual changes to the annotations in this selection until the user pauses the resize for a moment.
            selectionLayout.selectionLayoutHandler.removeMessages(1)
            selectionLayout.selectionLayoutHandler
                .sendEmptyMessageDelayed(1, 100)
        }
        selectionLayout.rotationHandler.onBoundingBoxChanged()
    }

    /**
     * Compute the pivot point for scaling the selection with the given handle.
     * The pivot is the point of the bounding box opposite of the touched handle.
     */
    private fun getScalingPivotPoint(handle: ScaleHandle, boundingBox: RectF): PointF {
        var result = PointF()
        when (handle) {
            ScaleHandle.TOP_LEFT -> result = PointF(boundingBox.right, boundingBox.bottom)
            ScaleHandle.TOP_CENTER -> result = PointF(boundingBox.centerX(), boundingBox.bottom)
            ScaleHandle.TOP_RIGHT -> result = PointF(boundingBox.left, boundingBox.bottom)
            ScaleHandle.CENTER_RIGHT -> result = PointF(boundingBox.left, boundingBox.centerY())
            ScaleHandle.BOTTOM_RIGHT -> result = PointF(boundingBox.left, boundingBox.top)
            ScaleHandle.BOTTOM_CENTER -> result = PointF(boundingBox.centerX(), boundingBox.top)
            ScaleHandle.BOTTOM_LEFT -> result = PointF(boundingBox.right, boundingBox.top)
            ScaleHandle.CENTER_LEFT -> result = PointF(boundingBox.right, boundingBox.centerY())
            ScaleHandle.ROTATION -> {}
        }
        return result
    }

    private fun ensureAtLeastMinimumSize(bbToChange: RectF, minimumSize: Size, touchedHandle: ScaleHandle) {
        if (touchedHandle === ScaleHandle.ROTATION) return
        val minWidth = abs(minimumSize.width)
        val minHeight = abs(minimumSize.height)
        val bboxToChangeWidth = abs(bbToChange.width())
        val bboxToChangeHeight = abs(bbToChange.height())
        // Select the maximum per dimension of the two rectangles.
        val newWidth = MathUtils.max(minWidth, bboxToChangeWidth)
        val newHeight = MathUtils.max(minHeight, bboxToChangeHeight)

        // Don't do anything if the size is already good.
        if (newHeight == bboxToChangeHeight && newWidth == bboxToChangeWidth) {
            return
        }
        when (touchedHandle) {
            ScaleHandle.TOP_LEFT -> {
                bbToChange.left = bbToChange.right - newWidth
                bbToChange.top = bbToChange.bottom + newHeight
            }
            ScaleHandle.TOP_CENTER -> bbToChange.top = bbToChange.bottom + newHeight
            ScaleHandle.TOP_RIGHT -> {
                bbToChange.right = bbToChange.left + newWidth
                bbToChange.top = bbToChange.bottom + newHeight
            }
            ScaleHandle.CENTER_RIGHT -> bbToChange.right = bbToChange.left + newWidth
            ScaleHandle.BOTTOM_RIGHT -> {
                bbToChange.right = bbToChange.left + newWidth
                bbToChange.bottom = bbToChange.top - newHeight
            }
            ScaleHandle.BOTTOM_CENTER -> bbToChange.bottom = bbToChange.top - newHeight
            ScaleHandle.BOTTOM_LEFT -> {
                bbToChange.left = bbToChange.right - newWidth
                bbToChange.bottom = bbToChange.top - newHeight
            }
            ScaleHandle.CENTER_LEFT -> bbToChange.left = bbToChange.right - newWidth
            else -> {}
        }
    }

    /** Applies pending changes of the [AnnotationSelectionLayout] to the annotations. */
    override fun applyUnsavedChanges() {
        // Did we change the annotation size and not applied the change to the annotation yet?
        if (selectionLayout.selectionLayoutHandler.hasMessages(1)) {
            selectionLayout.applyChangesToAnnotations()
            selectionLayout.selectionLayoutHandler.removeMessages(1)
        }
    }

    override fun applyBoundingBoxChanges(view: AnnotationView<*>, scaler: AnnotationContentScaler?): Boolean {
        val annotation = view.annotation ?: return false
        val oldBoundingBox = annotation.boundingBox
        val newBoundingBox = RectF(view.pageRect.pageRect)
        // The annotation is updated only when its bounding box actually changed. The
        // transformation properties are updated before the box is replaced, so both the old and
        // new boxes are still available.
        if (oldBoundingBox != newBoundingBox) {
            annotation.updateTransformationProperties(newBoundingBox, oldBoundingBox)
            annotation.setBoundingBox(newBoundingBox)
            scaler?.scale(annotation, oldBoundingBox.toPdfRect(), newBoundingBox.toPdfRect())

            // Update rotation handler.
            selectionLayout.rotationHandler.onBoundingBoxChanged()
            return true
        }
        return false
    }

    /**
     * Content-size scaling is used only for a single free text annotation while editing is enabled
     * and rotation is supported.
     */
    private fun shouldScaleContentSize(): Boolean {
        val annotationCount = selectionLayout.childCount
        if (annotationCount != 1) {
            return false
        }
        val annotationView = selectionLayout.getSelectedAnnotationView(0)
        val annotation = annotationView?.annotation

        // @formatter:off
        return (
            annotation is FreeTextAnnotation &&
                isEditingEnabled &&
                selectionLayout.rotationHandler
                    .isRotationSupported
            )
        // @formatter:on
    }

    /**
     * @return `true` if we have a single annotation selected that supports writing mode and we are not already in writing mode.
     */
    fun tryEnterWritingMode(): Boolean {
        if (selectionLayout.childCount != 1 || !isEditingEnabled || isWritingModeActive ||
            isSelectionLockedContents
        ) {
            // When entry is not possible, the current writing state is returned, so a selection
            // already in writing mode still reports true.
            return isWritingModeActive
        }
        val annotationView = selectionLayout.getSelectedAnnotationView(0)
        // We only enter this mode when the touched annotation supports it.
        if (annotationView != null && annotationView.onEnterWritingMode()) {
            isWritingModeActive = true
            selectionLayout.invalidate()
        }
        return isWritingModeActive
    }

    fun exitWritingMode() {
        if (!isWritingModeActive) {
            return
        }

        if (selectionLayout.childCount == 1) {
            val annotationView = selectionLayout.getSelectedAnnotationView(0)
            if (annotationView != null) {
                annotationView.onExitWritingMode()
            }
        }

        isWritingModeActive = false
        selectionLayout.invalidate()
    }

    /** Conceals all resize and angular guides. */
    fun hideGuides() {
        selectionLayout.resizeGuides.hideGuides()
        selectionLayout.angularGuidesHelper.setGuidedPathVisible(false)
        selectionLayout.angularGuidesHelper.hideGuides()
    }

    override fun getPageRotation(): Int = pageRotation

    override fun isAnnotationCallout(): Boolean = isAnnotationCallout

    override fun isEditingEnabled(): Boolean = isEditingEnabled

    override fun isRotationHandleVisible(): Boolean {
        return isEditingEnabled && isRotationEnabled && selectionLayout.rotationHandler.isRotationSupported &&
            selectionLayout.isHandleEnabled(
                selectionLayout.scaleHandleDrawables[ScaleHandle.ROTATION] as Drawable,
            )
    }

    override fun getShowBoundingBox(): Boolean = isShowBoundingBoxEnabled

    override fun getMaintainAspectRatio(): Boolean = maintainAspectRatio

    override fun isWritingModeActive(): Boolean = isWritingModeActive

    override fun refresh() {
        refreshSelectionResizable()
        refreshResizeGuidesFlags()
        val numberOfSelectedAnnotations = selectionLayout.childCount

        // The bounding box is shown whenever anything is selected, which overrides any earlier
        // setShowBoundingBox call.
        setShowBoundingBox(numberOfSelectedAnnotations > 0)
        selectionLayout.invalidate()
        if (numberOfSelectedAnnotations == 1) {
            val pdfAnnotationView = selectionLayout.getSelectedAnnotationView(0) ?: return
            val pdfAnnotation = pdfAnnotationView.annotation ?: return
            setAnnotationStyleCallout(PresentationUtils.isAnnotationStyleCallout(pdfAnnotation))
            // Only isSelectionResizable is cleared here, so the configured resize setting is kept
            // and canResizeSelection becomes false.
            if (!PresentationUtils.hasSelectionBoundingBox(pdfAnnotation)) {
                // Without a selection bounding box, also disable resizing.
                setShowBoundingBox(false)
                isSelectionResizable = false
            }
        }
    }

    override fun canResizeSelection(): Boolean = isEditingEnabled && !isSelectionLocked && !isWritingModeActive && isSelectionResizable && isResizeEnabled

    override fun setPageRotation(pageRotation: Int) {
        this.pageRotation = pageRotation
    }

    override fun canUseEditHandles(): Boolean = isEditingEnabled && !isSelectionLocked && !isSelectionLockedContents && !isWritingModeActive && this.selectionLayout.childCount == 1
    override fun canDragSelection(): Boolean = isEditingEnabled && !isSelectionLocked && isDraggingEnabled && isSelectionDraggable

    /**
     * For the rotation mechanic, it is necessary to not display the touched handle, as otherwise,
     * the user would draw on top of the touched handle, potentially occluding it.
     */
    override fun hideTouchedHandle(hideTouchedHandle: Boolean) {
        this.hideTouchedHandle = hideTouchedHandle
    }

    override fun setTouchedHandle(editModeHandle: EditModeHandle) {
        touchedHandle = editModeHandle
    }

    /**
     * A scale handle is hidden only while hiding is requested and it is the touched one.
     */
    override fun showScaleHandle(scaleHandle: ScaleHandle): Boolean = !hideTouchedHandle || scaleHandle !== touchedHandle.scaleHandle

    override fun showEditHandle(editHandle: Int): Boolean = !hideTouchedHandle || editHandle != touchedHandle.editHandle

    /**
     * Updates the editing abilities of the selected annotations.
     * @param enabled Use false to disable changing the layout of the annotation or annotations in this selection entirely, true to allow its modification as usual.
     * Must be used with care.
     */
    fun setEditingEnabled(enabled: Boolean) {
        if (isEditingEnabled == enabled) return
        isEditingEnabled = enabled
        selectionLayout.invalidate()
        selectionLayout.requestLayout()
    }

    private fun setAnnotationStyleCallout(isAnnotationStyleCallout: Boolean) {
        if (isAnnotationCallout == isAnnotationStyleCallout) {
            return
        }

        isAnnotationCallout = isAnnotationStyleCallout
        selectionLayout.invalidate()
    }

    /**
     * Locks the actual annotations inside the selection.
     *
     * @param isSelectionLockedContents `true` to disallow all modifications to the annotations,
     * `false` to enable them normally.
     */
    fun setSelectionLockedContents(isSelectionLockedContents: Boolean) {
        if (this.isSelectionLockedContents == isSelectionLockedContents) return
        this.isSelectionLockedContents = isSelectionLockedContents
        selectionLayout.invalidate()
    }

    fun setSelectionLocked(selectionLocked: Boolean) {
        if (isSelectionLocked == selectionLocked) return
        isSelectionLocked = selectionLocked
        selectionLayout.invalidate()
    }

    fun isSelectionLocked() = isSelectionLocked
    fun showAngularHelperLines() {
        selectionLayout.angularGuidesHelper.setGuidedPathVisible(true)
        selectionLayout.angularGuidesHelper.hideGuides()
    }

    companion object {
        const val NO_EDIT_HANDLE = -1
    }
}
