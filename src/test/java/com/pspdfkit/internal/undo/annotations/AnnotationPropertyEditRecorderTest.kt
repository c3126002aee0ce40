package com.pspdfkit.internal.undo.annotations

import android.app.Application
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.internal.undo.CompoundEdit
import com.pspdfkit.internal.undo.Edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnotationPropertyEditRecorderTest {

    @Test
    fun changedPropertiesBecomeOneUndoStepAndNothingIsReportedWithoutChanges() {
        val recorded = mutableListOf<Edit>()
        val annotation = InkAnnotation(0)
        val recorder = AnnotationPropertyEditRecorder.forAnnotations(listOf(annotation)) { recorded.add(it) }

        recorder.startRecording()
        recorder.stopRecording()
        assertTrue(recorded.isEmpty())

        recorder.startRecording()
        annotation.color = 0xFFFF0000.toInt()
        annotation.alpha = 0.5f
        recorder.stopRecording()
        val edits = (recorded.single() as CompoundEdit).edits.map { it as AnnotationPropertyEdit }
        assertEquals(setOf("color", "alpha"), edits.map { it.property }.toSet())
        assertEquals(0.5f, edits.first { it.property == "alpha" }.newValue)
    }
}
