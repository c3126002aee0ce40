/*
 * Turns raw camera readings into display state for data binding: a battery icon, the recording
 * size and duration, and the transfer countdown. Each method converts its input (battery percent,
 * free-space bytes, milliseconds) into an icon id or text and writes it into the observable fields
 * or into the nested RunCreateModel and RunTransferModel. updateRecordingSize stores
 * formattedSpaceUsedMb and updateCaptureTimer stores recordingTime, and lastVideoRecordedStatus
 * reads both. Both updates should therefore run before the status text is built.
 */
package com.allaNor.siteView.camera.entity

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.core.utils.widget.ext.getString
import com.core.utils.widget.model.TextProvider
import com.lorsarix.R
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.ui.create.record.entity.RunCreateModel
import com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel
import com.allaNor.siteView.ui.create.transfer.entity.RunTransferState
import java.util.Locale

data class CameraStatusModel(
    val cameraName: ObservableField<String> = ObservableField(),
    val cameraStatus: ObservableField<CameraStatus> = ObservableField(CameraStatus.DISCONNECTED),
    val batteryIcon: ObservableInt = ObservableInt(R.drawable.battery_75),

    val runTransferModel: ObservableField<RunTransferModel> = ObservableField(RunTransferModel()),

    var gpsStatus: ObservableField<Boolean> = ObservableField(false),
    val runCreateModel: ObservableField<RunCreateModel> = ObservableField(RunCreateModel()),
    val formattedSpaceUsedMb: ObservableField<String> = ObservableField()
) {
    fun setBatteryIcon(batteryLevel: Int, isCharging: Boolean = false) {
        batteryIcon.set(
            when {
                // Charging overrides the level. Any level not matched below, such as exactly 90, a
                // negative value or anything above 100, reaches else and shows the full icon.
                isCharging -> R.drawable.battery_charging
                batteryLevel > 90 -> R.drawable.battery_full
                batteryLevel in 75..89 -> R.drawable.battery_75
                batteryLevel in 36..74 -> R.drawable.battery_50
                batteryLevel in 11..35 -> R.drawable.battery_25
                batteryLevel in 0..10 -> R.drawable.battery_empty
                else -> R.drawable.battery_full
            }
        )
    }

    // The size of the current recording is the free space consumed since the run was created.
    fun updateRecordingSize(currentFreeSpaceInBytes: Long) {
        // Returns without touching any field until a run has recorded its starting free space.
        val freeSpaceBeforeRun = runCreateModel.get()?.freeSpaceBeforeCreateRun ?: return

        val freeSpaceString = freeSpaceBeforeRun.formatSizeString()
        // For example, 5,000,000,000 bytes before and 4,750,000,000 now gives 250,000,000 bytes,
        // shown as "250 MB OF 5.00 GB".
        val newVideoSizeInBytes = freeSpaceBeforeRun - currentFreeSpaceInBytes

        // Algebraically this equals currentFreeSpaceInBytes, formatted with the same GB/MB rule.
        val freeAfterCurrentRecording = (freeSpaceBeforeRun - newVideoSizeInBytes).formatSizeString()

        val formattedSpaceUsed = String.format(
            Locale.getDefault(),
            SPACE_USED_FORMAT,
            newVideoSizeInBytes / 1_000_000.0
        )
        val text = "$formattedSpaceUsed OF $freeSpaceString"

        // Kept separately so lastVideoRecordedStatus can show the size in parentheses later.
        formattedSpaceUsedMb.set(formattedSpaceUsed)

        val runCreateModel = runCreateModel.get()
        runCreateModel?.usedCameraStorage?.set(TextProvider.Text(text))
        runCreateModel?.setAvailableDiskSpace(freeAfterCurrentRecording)
        runCreateModel?.setLastRecordingSizeInBytes(newVideoSizeInBytes)
    }

    fun updateCaptureTimer(recordingTimeInMillis: Long) {
        runCreateModel.get()?.recordingTime?.set(
            TextProvider.Text(
                videoRecordingTimer(
                    recordingTimeInMillis
                )
            )
        )
    }

    fun updateProgressBar(
        context: Context,
        progress: Int,
        remainingTime: Long
    ) {
        // For example, 3,725,000 ms splits into 1 hour, 2 minutes and 5 seconds.
        val hours = remainingTime / HOUR_IN_MILLIS
        val minutes = (remainingTime % HOUR_IN_MILLIS) / MINUTE_IN_MILLIS
        val seconds = (remainingTime % MINUTE_IN_MILLIS) / SECOND_IN_MILLIS

        runTransferModel.get()?.apply {
            // The state is set to InProgress on every call, not only on the first one.
            state.set(RunTransferState.InProgress())
            downloadProgressPercentage.set(progress)
            downloadingProgressTime.set(fileTransferringTimeRemains(context, hours, minutes, seconds))
        }
    }

    private fun fileTransferringTimeRemains(
        context: Context,
        hours: Long,
        minutes: Long,
        seconds: Long
    ): String {

        val builder = StringBuilder()
        builder.append("${context.getString(R.string.remaining_time)} ")
        if (hours > 0)
            builder.append("${context.getString(R.string.remaining_time_hours, hours.toString())} ")

        // Minutes are also printed when hours are shown, so a zero-minute hour reads as hours, 0
        // minutes, seconds. Seconds always appear.
        if (minutes > 0 || hours > 0)
            builder.append("${context.getString(R.string.remaining_time_minutes, minutes.toString())} ")

        builder.append(context.getString(R.string.remaining_time_seconds, seconds.toString()))
        return builder.toString()
    }

    private fun videoRecordingTimer(recordingTimeInMillis: Long): String {
        // The hours are discarded by the modulo, so 3,725,000 ms shows as "02:05".
        val minutes = (recordingTimeInMillis % HOUR_IN_MILLIS) / MINUTE_IN_MILLIS
        val seconds = (recordingTimeInMillis % MINUTE_IN_MILLIS) / SECOND_IN_MILLIS

        return String.format(Locale.getDefault(), RECORDING_TIMER_FORMAT, minutes, seconds)
    }

    fun lastVideoRecordedStatus(context: Context): String {
        val runCreateModel = runCreateModel.get() ?: return ""
        val lastVideoRecordingTime = runCreateModel.recordingTime.get()

        val statusText =
            "${lastVideoRecordingTime?.getString(context)} (${formattedSpaceUsedMb.get()})"

        // Marks the transfer as Ready, using the same text that is returned.
        runTransferModel.get()?.state?.set(RunTransferState.Ready(message = TextProvider.Text(statusText)))

        return statusText
    }

    fun Long.formatSizeString(): String {
        // Uses decimal units (10^9 and 10^6). Values below one billion bytes are printed as whole
        // megabytes, and anything above as GB with two decimals.
        val gb = this.toDouble() / 1_000_000_000.0
        val mb = this.toDouble() / 1_000_000.0
        return if (gb >= 1) {
            String.format(Locale.getDefault(), "%.2f GB", gb)
        } else {
            String.format(Locale.getDefault(), "%.0f MB", mb)
        }
    }

    companion object {
        private const val SECOND_IN_MILLIS = 1000

        private const val MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60

        private const val HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60

        private const val RECORDING_TIMER_FORMAT = "%02d:%02d"

        private const val SPACE_USED_FORMAT = "%.0f MB"
    }
}
