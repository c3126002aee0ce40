/*
 * Shows a dialog for editing a single line of text, prefilled from the "bundle_data_value_key"
 * argument that newInstance writes. The save menu item and the keyboard's Done action both go
 * through setResult. setResult posts the edited text under "record_run_request_key" only when it
 * differs from the starting value, then dismisses. The keyboard is requested on start and hidden
 * on dismiss and on stop.
 */
package com.allaNor.dialogs.shortText

import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.core.base.BaseDialogFragment
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogRunTitleBinding

class RunTitleDialogFragment : BaseDialogFragment<FragmentDialogRunTitleBinding>() {

    /**
     * Holds the starting text, which setResult compares against to decide whether to post a
     * result.
     */
    private var data: String = ""

    override fun dialogStyle() = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or missing key falls back to an empty string, so the field then opens
        // blank.
        data = arguments?.getString("bundle_data_value_key") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.dialogShortTextToolbar.inflateMenu(
            R.menu.menu_short_text_dialog,
            R.color.blue_text,
            {
                when (it.itemId) {
                    R.id.menu_short_text_save_button -> {
                        setResult()
                        false
                    }
                    else -> true
                }
            },
            {
                dismissAllowingStateLoss()
            })
        with(dataBinding.dialogShortTextValueEditText) {
            setText(data)
            requestKeyboardFocus()
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setResult()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun setResult() {
        var result = dataBinding.dialogShortTextValueEditText.text.toString()
        // Example: a dialog opened with "Morning run" and saved unchanged only dismisses, so the
        // listener receives nothing.
        if (data != result)
            setFragmentResult(
                "record_run_request_key",
                bundleOf("bundle_data_value_key" to result)
            )
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on both the save and cancel paths, so the keyboard does not stay up after the
        // dialog closes.
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override val resourceLayoutId get() = R.layout.fragment_dialog_run_title

    companion object {
        @JvmStatic
        fun newInstance(data: String, hasSuggestionData: Boolean = false, fragmentManager: FragmentManager) {
            val fragment = RunTitleDialogFragment().apply {
                // Uses the same key that onCreate reads back.
                arguments = bundleOf(
                    "bundle_data_value_key" to data,
                    "bundle_has_suggestion_data_key" to hasSuggestionData
                )
            }
            fragment.show(fragmentManager, RunTitleDialogFragment.javaClass.simpleName)
        }
    }
}
