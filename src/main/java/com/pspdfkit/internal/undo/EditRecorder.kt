package com.pspdfkit.internal.undo

import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener

/**
 * Collects edits made between startRecording and stopRecording and reports them to the listener as
 * one undoable edit.
 */
internal open class EditRecorder<T : Edit>(
        private val onEditRecordedListener: OnEditRecordedListener
) {

    private var isRecording: Boolean = false
    var edits: MutableList<T> = mutableListOf()

    /**
     * Start recording edits. This needs to be balanced with a [stopRecording] call.
     */
    open fun startRecording() {
        isRecording = true
    }

    /**
     * Add an edit to the list of edits of the active recording. Must be paired with [startRecording] and [stopRecording].
     */
    fun addEditToCurrentRecordingSession(edit: T) {
        // Edits added outside a recording session are dropped, not queued.
        if (isRecording) {
            edits.add(edit)
        }
    }

    /**
     * Stopping recording edits and notify [onEditRecordedListener].
     */
    open fun stopRecording() {
        // Recording stops even when nothing was recorded, so a later add is ignored until the next
        // start.
        isRecording = false
        if (edits.isEmpty()) {
            // Nothing to do.
            return
        }

        processEditsBeforeNotifyingListener()

        // A single edit is passed on as is; two or more are wrapped together so they undo as one
        // step.
        val fittingEdit = if (edits.size == 1) edits.first() else CompoundEdit(edits)
        onEditRecordedListener.onEditRecorded(fittingEdit)

        // Reset state.
        edits = mutableListOf()
    }

    /**
     * This method is called before edits will be forwarded to the [onEditRecordedListener]. It allows subclasses
     * to do post processing if needed.
     */
    open fun processEditsBeforeNotifyingListener() {
        // no-op
    }
}
