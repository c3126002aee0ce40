/*
 * Undoes and redoes measurement value configuration edits through the fragment's configuration
 * editor. Undoing an Add removes the configuration, undoing a Delete adds it back, and a Modify
 * swaps which of its two configurations is passed as old and which as new, depending on direction.
 * When the fragment has no editor, canUndo and canRedo return false and the private helpers do
 * nothing.
 */
package com.pspdfkit.internal.undo.measurementvalueconfiguration

import com.pspdfkit.annotations.measurements.MeasurementValueConfiguration
import com.pspdfkit.internal.undo.BaseUndoExecutor
import com.pspdfkit.ui.PdfFragment

internal class MeasurementValueConfigurationUndoExecutor(private val fragment: PdfFragment) :
    BaseUndoExecutor<MeasurementValueConfigurationEdit>(MeasurementValueConfigurationEdit::class.java, null) {

    override fun performUndo(edit: MeasurementValueConfigurationEdit) {
        when (edit) {
            is MeasurementValueConfigurationEdit.Add -> deleteConfiguration(edit.configuration)
            is MeasurementValueConfigurationEdit.Delete -> addConfiguration(edit.configuration)
            is MeasurementValueConfigurationEdit.Modify -> modifyConfiguration(edit.modifiedConfiguration, edit.configuration)
        }
    }

    override fun performRedo(edit: MeasurementValueConfigurationEdit) {
        when (edit) {
            is MeasurementValueConfigurationEdit.Add -> addConfiguration(edit.configuration)
            is MeasurementValueConfigurationEdit.Delete -> deleteConfiguration(edit.configuration)
            is MeasurementValueConfigurationEdit.Modify -> modifyConfiguration(edit.configuration, edit.modifiedConfiguration)
        }
    }

    private fun deleteConfiguration(configuration: MeasurementValueConfiguration) {
        // Every editor call here passes false for its boolean flags. What those flags control is
        // decided by the editor.
        fragment.measurementValueConfigurationEditor?.remove(configuration, false, false)
    }

    private fun addConfiguration(configuration: MeasurementValueConfiguration) {
        fragment.measurementValueConfigurationEditor?.add(configuration, false)
    }

    private fun modifyConfiguration(oldConfiguration: MeasurementValueConfiguration, newConfiguration: MeasurementValueConfiguration) {
        fragment.measurementValueConfigurationEditor?.modify(oldConfiguration, newConfiguration, false, false)
    }

    private val hasEditor: Boolean
        get() = fragment.measurementValueConfigurationEditor != null

    override fun canUndo(edit: MeasurementValueConfigurationEdit): Boolean {
        return hasEditor
    }

    override fun canRedo(edit: MeasurementValueConfigurationEdit): Boolean {
        return hasEditor
    }

    /**
     * Returns true for every subclass, so Add, Delete and Modify edits are all handled by this
     * executor.
     */
    override fun <T : MeasurementValueConfigurationEdit> canHandleDerivedEditClass(derived: Class<T>): Boolean {
        return true
    }
}
