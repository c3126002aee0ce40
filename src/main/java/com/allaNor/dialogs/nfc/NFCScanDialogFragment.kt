/*
 * Shows an NFC scanning bottom sheet with an animated image; cancel dismisses it even after state
 * is saved, and showMessage writes text into the sheet.
 */
package com.allaNor.dialogs.nfc

import android.os.Bundle
import android.view.View
import com.core.base.BaseBottomSheetDialogFragment
import com.core.utils.extension.showMessage
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogNfcScanBinding

class NFCScanDialogFragment : BaseBottomSheetDialogFragment<FragmentDialogNfcScanBinding>() {
    override fun getResourceLayoutId(): Int = R.layout.fragment_dialog_nfc_scan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.statusImageView.setGif(R.drawable.nfc_animation)

        dataBinding.cancelButton.setOnDelayClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun showMessage(msg: String, withDelay: Boolean = true) {
        // When withDelay is false the message is routed through the activity's UI thread, so
        // callers off the main thread can use it.
        if (!withDelay)
            requireActivity().runOnUiThread {
                dataBinding.showMessage(msg)
            }
        else
            dataBinding.showMessage(msg)
    }
}
