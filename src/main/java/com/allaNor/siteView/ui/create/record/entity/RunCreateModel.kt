/*
 * Holds a recording run's state: observable fields that data binding can watch, plus plain timing
 * and storage numbers that change without notifying observers.
 */
package com.allaNor.siteView.ui.create.record.entity

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import com.core.utils.widget.model.TextProvider
import com.core.utils.widget.model.TextProvider.Text

@Keep
data class RunCreateModel(
    val runTitle: ObservableField<TextProvider> = ObservableField(Text("Title")),
    val cameraStorage: ObservableField<TextProvider> = ObservableField(Text("")),
    val recordingTime: ObservableField<TextProvider> = ObservableField(Text("00:00")),
    val usedCameraStorage: ObservableField<TextProvider> = ObservableField(Text("")),
    val isOutdoor: ObservableField<Boolean> = ObservableField(false),
    var timeStart: Long = 0L,
    var timeEnd: Long = 0L,
    var freeSpaceBeforeCreateRun: Long? = null,
    var videoSizeInBytes: Long? = 0L
) {
    /**
     * Clears only the start and end times; the free space and last video size keep their values.
     */
    fun prepare() {
        timeStart = 0L
        timeEnd = 0L
    }

    fun setAvailableDiskSpace(space: String) {
        // Setting the value through the observable field notifies bound views of the new disk
        // space text.
        cameraStorage.set(Text(space))
    }

    fun setLastRecordingSizeInBytes(sizeInBytes: Long) {
        videoSizeInBytes = sizeInBytes
    }
}
