/*
 * Models the transfer screen's stages as a sealed class whose five subclasses each carry a default
 * title, icon and optional message for display. Each subclass also reports a matching
 * RunTransferViewType, so callers can branch on a plain enum instead of the class.
 */
package com.allaNor.siteView.ui.create.transfer.entity

import com.core.utils.widget.model.TextProvider
import com.lorsarix.R

/**
 * Every subclass shown passes all three values up, so the icon 0 and null message defaults here
 * are not used by them.
 */
sealed class RunTransferState(open val title: TextProvider, open val icon: Int = 0, open val message: TextProvider? = null) {
    /**
     * Each subclass implements this with a getter returning a fixed enum value, so it is not part
     * of the data-class equality or copy.
     */
    abstract val stateType : RunTransferViewType

    /**
     * Initial state; its message defaults to an empty text rather than null, unlike Completed.
     */
    data class Ready(
        override val title: TextProvider = TextProvider.ResText(R.string.site_view_recording_completed_title),
        override val icon: Int = R.drawable.site_view_recording_completed,
        override val message: TextProvider? = TextProvider.Text(""),
    ) : RunTransferState(title, icon, message) {
        override val stateType: RunTransferViewType
            get() = RunTransferViewType.READY
    }

    /**
     * Processing and InProgress share the same default title, icon and message and differ only in
     * stateType.
     */
    data class Processing(
        override val title: TextProvider = TextProvider.ResText(R.string.site_view_transferring_title),
        override val icon: Int = R.drawable.site_view_transferring,
        override val message: TextProvider? = TextProvider.ResText(R.string.site_view_transferring_message),
    ) : RunTransferState(title, icon, message) {
        override val stateType: RunTransferViewType
            get() = RunTransferViewType.PROCESSING
    }

    data class InProgress(
        override val title: TextProvider = TextProvider.ResText(R.string.site_view_transferring_title),
        override val icon: Int = R.drawable.site_view_transferring,
        override val message: TextProvider? = TextProvider.ResText(R.string.site_view_transferring_message),
    ) : RunTransferState(title, icon, message) {
        override val stateType: RunTransferViewType
            get() = RunTransferViewType.IN_PROGRESS
    }

    data class Error(
        override val title: TextProvider = TextProvider.ResText(R.string.dialog_error),
        override val icon: Int = R.drawable.site_view_something_went_wrong,
        override val message: TextProvider? = TextProvider.ResText(R.string.site_view_transferring_error_message),
    ) : RunTransferState(title, icon, message)  {
        override val stateType: RunTransferViewType
            get() = RunTransferViewType.ERROR
    }

    /**
     * The only state whose default message is null.
     */
    data class Completed(
        override val title: TextProvider = TextProvider.ResText(R.string.site_view_transferring_completed_title),
        override val icon: Int = R.drawable.site_view_transfer_completed,
        override val message: TextProvider? = null,
    ) : RunTransferState(title, icon, message) {
        override val stateType: RunTransferViewType
            get() = RunTransferViewType.COMPLETED
    }
}
