/*
 * Describes one interaction with an annotation selection: dragging, editing through a numbered
 * edit handle, or resizing through a scale handle, each built with a companion factory. Scale mode
 * also sets lock flags that name the edges which stay fixed. The constructor snapshots each
 * annotation's bounding box and clamped minimum size by object number, so a gesture can read sizes
 * as they stood when it began. Drag and edit modes carry no annotations, so their lookups return
 * null. snappedDeltaX and snappedDeltaY are mutable and start at zero.
 */
package com.pspdfkit.internal.views.annotations

import android.graphics.RectF
import android.util.SparseArray
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.utils.Size

/**
 * This class holds data Information for the SelectionLayout and the actual position of annotations which are touched and moved
 */
internal class EditMode {
    val editModeHandle: EditModeHandle
    val lockTop: Boolean
    val lockRight: Boolean
    val lockLeft: Boolean
    val lockBottom: Boolean

    /**
     * Keyed by annotation object number; a second annotation with the same number replaces the
     * first entry.
     */
    private val originalBoundingBoxes: SparseArray<OriginalAnnotationBoundingBox> = SparseArray()
    val selectionBoundingBox: RectF
    val annotations: List<Annotation>

    var snappedDeltaX = 0f
    var snappedDeltaY = 0f

    private constructor(
        editModeHandle: EditModeHandle,
        lockTop: Boolean,
        lockRight: Boolean,
        lockLeft: Boolean,
        lockBottom: Boolean,
        selectionBoundingBox: RectF,
        annotations: List<Annotation>
    ) {
        this.editModeHandle = editModeHandle
        this.lockTop = lockTop
        this.lockRight = lockRight
        this.lockLeft = lockLeft
        this.lockBottom = lockBottom
        this.annotations = annotations
        this.selectionBoundingBox = selectionBoundingBox

        annotations.forEach { annotation ->
            val originalAnnotationBoundingBox = annotation.boundingBox
            // The copy is made before calculateMinSizeForAnnotationResize sorts the rect it
            // receives, so the stored box keeps its coordinates in the order the annotation
            // returned them.
            val originalRectF = RectF(originalAnnotationBoundingBox)
            originalBoundingBoxes.put(
                annotation.objectNumber,
                OriginalAnnotationBoundingBox(originalRectF, calculateMinSizeForAnnotationResize(annotation, originalAnnotationBoundingBox))
            )
        }
    }

    private constructor(
        lockTop: Boolean,
        lockRight: Boolean,
        lockLeft: Boolean,
        lockBottom: Boolean,
        selectionBoundingBox: RectF,
        annotations: List<Annotation>
    ) : this(EditModeHandle(), lockTop, lockRight, lockLeft, lockBottom, selectionBoundingBox, annotations)

    private constructor(
        editHandle: AnnotationSelectionLayout.ScaleHandle,
        lockTop: Boolean,
        lockRight: Boolean,
        lockLeft: Boolean,
        lockBottom: Boolean,
        selectionBoundingBox: RectF,
        annotations: List<Annotation>
    ) : this(EditModeHandle(editHandle), lockTop, lockRight, lockLeft, lockBottom, selectionBoundingBox, annotations)

    constructor(
        editHandle: Int,
        lockTop: Boolean,
        lockRight: Boolean,
        lockLeft: Boolean,
        lockBottom: Boolean,
        selectionBoundingBox: RectF
    ) : this(EditModeHandle(null, editHandle), lockTop, lockRight, lockLeft, lockBottom, selectionBoundingBox, emptyList())

    /**
     * Equality looks only at the four lock flags and the handle. The selection bounding box,
     * annotations and snapped deltas are ignored, so two scale modes from the same handle are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val that = other as? EditMode ?: return false
        return (lockBottom == that.lockBottom
            && lockLeft == that.lockLeft
            && lockRight == that.lockRight
            && lockTop == that.lockTop && this.editModeHandle == that.editModeHandle)
    }

    /**
     * Returns false for drag mode, whose EditModeHandle defaults to a null scale handle and edit
     * handle -1. Also returns false for an edit mode created with handle -1.
     */
    fun isScaleOrEditHandleSet(): Boolean {
        return editModeHandle.scaleHandle != null || editModeHandle.editHandle != -1
    }

    class OriginalAnnotationBoundingBox(val originalBoundingBox: RectF, val minSizeForResizing: Size) {
    }

    /**
     * Returns null for an annotation that was not in the list this mode was built with.
     */
    fun getOriginalBoundingBox(annotation: Annotation): RectF? {
        return originalBoundingBoxes[annotation.objectNumber]?.originalBoundingBox
    }

    /**
     * Returns null under the same condition as getOriginalBoundingBox.
     */
    fun getMinSize(annotation: Annotation): Size? {
        return originalBoundingBoxes[annotation.objectNumber]?.minSizeForResizing
    }

    companion object {
        /**
         * Create an EditMode to drag the selection.
         */
        @JvmStatic
        fun drag() = EditMode(
            false, false, false, false,
            RectF(), listOf()
        )

        /**
         * Create an EditMode to edit an annotation with a given edit handle.
         *
         * @param editHandle The edit handle which started the editing mode.
         */
        fun editWithHandle(editHandle: Int) = EditMode(
            editHandle, false, false, false,
            false, RectF()
        )

        /**
         * Create an edit mode for resizing with a given [com.pspdfkit.internal.views.annotations.AnnotationSelectionLayout.ScaleHandle].
         *
         * @param touchedScaleHandle The handle which started the resizing mode.
         */
        fun scaleWithHandle(
            touchedScaleHandle: AnnotationSelectionLayout.ScaleHandle,
            selectionBoundingBox: RectF,
            annotations: List<Annotation>
        ): EditMode {

            // Determine if dragging the edges should lock anything.
            var lockTop = false
            var lockRight = false
            var lockLeft = false
            var lockBottom = false
            // Locked edges are the ones that should not follow the handle. A corner handle locks
            // the two edges meeting at the opposite corner. An edge-center handle also locks both
            // side edges, so TOP_CENTER frees only the top. ROTATION leaves all four edges
            // unlocked.
            when (touchedScaleHandle) {
                AnnotationSelectionLayout.ScaleHandle.TOP_LEFT -> {
                    lockBottom = true
                    lockRight = true
                }
                AnnotationSelectionLayout.ScaleHandle.TOP_CENTER -> {
                    lockBottom = true
                    lockLeft = true
                    lockRight = true
                }
                AnnotationSelectionLayout.ScaleHandle.TOP_RIGHT -> {
                    lockBottom = true
                    lockLeft = true
                }
                AnnotationSelectionLayout.ScaleHandle.CENTER_LEFT -> {
                    lockBottom = true
                    lockRight = true
                    lockTop = true
                }
                AnnotationSelectionLayout.ScaleHandle.CENTER_RIGHT -> {
                    lockBottom = true
                    lockLeft = true
                    lockTop = true
                }
                AnnotationSelectionLayout.ScaleHandle.BOTTOM_LEFT -> {
                    lockRight = true
                    lockTop = true
                }
                AnnotationSelectionLayout.ScaleHandle.BOTTOM_CENTER -> {
                    lockLeft = true
                    lockRight = true
                    lockTop = true
                }
                AnnotationSelectionLayout.ScaleHandle.BOTTOM_RIGHT -> {
                    lockLeft = true
                    lockTop = true
                }
                AnnotationSelectionLayout.ScaleHandle.ROTATION -> {}
            }

            return EditMode(touchedScaleHandle, lockTop, lockRight, lockLeft, lockBottom, selectionBoundingBox, annotations)
        }

        /**
         * Clamps the annotation's minimum size to the box, so the resize minimum never exceeds the
         * size the annotation starts with; a 32 by 32 minimum with a 20 by 50 box gives 20 by 32.
         * sort() runs first so width and height are not negative, and it reorders the given rect
         * in place.
         */
        fun calculateMinSizeForAnnotationResize(annotation: Annotation, bbox: RectF): Size {
            bbox.sort()
            val fittedMinimumWidth = if (annotation.minimumSize.width > bbox.width()) bbox.width() else annotation.minimumSize.width
            val fittedMinimumHeight = if (annotation.minimumSize.height > bbox.height()) bbox.height() else annotation.minimumSize.height
            return Size(fittedMinimumWidth, fittedMinimumHeight)
        }
    }
}
