/*
 * Holds observable state for a transfer screen: the current transfer state, download progress
 * values and the run button label, which data-bound views follow when set.
 */
package com.allaNor.siteView.ui.create.transfer.entity

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.core.utils.widget.model.TextProvider
import com.lorsarix.R

data class RunTransferModel(
    val state: ObservableField<RunTransferState> = ObservableField(RunTransferState.Ready()),

    // Download progress
    var downloadProgressPercentage: ObservableInt = ObservableInt(0),
    var downloadingProgressTime: ObservableField<String> = ObservableField(""),
    var downloadProgressFileSize: ObservableField<String> = ObservableField(""),

    // Run transfer data
    val runTransferButton: ObservableField<TextProvider> =
        ObservableField(TextProvider.ResText(R.string.site_view_transfer_to_device_button)),
) {
    /**
     * A count above one sets the multiple-item label with the count, e.g. 3 formats "3"; one, zero
     * or negatives use the single-item label.
     */
    fun setTransferRunButton(listSize: Int = 1) {
        runTransferButton.set(
            if (listSize > 1)
                TextProvider.FormatResText(
                    R.string.site_view_transfer_multiple_to_device_button,
                    listSize.toString()
                )
            else TextProvider.ResText(R.string.site_view_transfer_to_device_button)
        )
    }
}
