/*
 * Shows a bottom sheet with two run choices and reports the pick through an
 * OutdoorRunOptionsListener. The companion's show uses getDialogFragment to look up a sheet by its
 * fixed tag. It sets arguments, attaches the listener and shows the sheet only when that lookup
 * finds none. Tapping either option sends its code to the listener and dismisses the sheet.
 * onDismiss then notifies the listener as well, so a selection reaches the listener before the
 * dismissal callback.
 */
package com.allaNor.siteView.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.core.base.BaseBottomSheetDialogFragment
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogRunPositionBinding
import com.allaNor.siteView.interfaces.OutdoorRunOptionsListener

class RunPositionBottomSheet : BaseBottomSheetDialogFragment<FragmentDialogRunPositionBinding>() {


    companion object {
        /**
         * Both show and getDialogFragment use this tag, so the duplicate check depends on it
         * matching the tag passed to show.
         */
        private const val className: String = "run_position_class_name"

        @JvmStatic
        fun show(
            callBack: String,
            fragmentManager: FragmentManager,
            listener: OutdoorRunOptionsListener
        ): RunPositionBottomSheet {
            val runPositionBottomSheet = RunPositionBottomSheet()
            val dialogFragment = getDialogFragment(fragmentManager)
            // Only show the sheet when it is not already attached
            if (null == dialogFragment) {
                val arg = Bundle()
                // The callback string is stored under "bundle_callback_key" and is not read
                // anywhere in this class.
                arg.putString("bundle_callback_key", callBack)
                runPositionBottomSheet.arguments = arg
                runPositionBottomSheet.listener = listener
                runPositionBottomSheet.show(fragmentManager, className)
            }

            return runPositionBottomSheet;
        }

        @JvmStatic
        fun getDialogFragment(fragmentManager: FragmentManager): RunPositionBottomSheet? =
            fragmentManager.findFragmentByTag(className) as RunPositionBottomSheet?

    }

    override fun getResourceLayoutId(): Int = R.layout.fragment_dialog_run_position

    /**
     * Only show sets this field. The calls below are null-safe, so a tap still dismisses the sheet
     * when no listener is attached.
     */
    private var listener: OutdoorRunOptionsListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indoor option reports 0 and the outdoor option reports 1. Dismissing afterwards
        // leads to onDismiss, which sends the dismissal callback after the selection.
        dataBinding.indoorRun.setOnDelayClickListener {
            listener?.onOptionSelected(0)
            dismissAllowingStateLoss()
        }

        dataBinding.outdoorRun.setOnDelayClickListener {
            listener?.onOptionSelected(1)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed()
    }

}
