/*
 * Shows a long text in a dialog that can also be edited and returns the edited text to the caller.
 * The companion puts the arguments into a Bundle and shows the fragment. The view model publishes
 * errors, the text, UI state and navigation as LiveData, and onCreate binds each of them to the
 * data binding. Save passes the edit text to the view model. A CallBack event posts the result and
 * closes the dialog, and Close only closes it.
 */
package com.allaNor.dialogs.longText

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogLongTextBinding
import com.allaNor.dialogs.longText.dto.NavigationLongText
import com.allaNor.dialogs.longText.viewModel.LongTextViewModel
import com.allaNor.dialogs.longText.viewModel.LongTextViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LongTextDialogFragment :
    Hilt_LongTextDialogFragment<FragmentDialogLongTextBinding>(),
    Toolbar.OnMenuItemClickListener {

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_long_text

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onStart() {
        super.onStart()
        // Called after super on every start, so the slide-in animation plays again each time the
        // dialog becomes visible.
        setBottomSlideInAnimate()
    }

    val viewModel: LongTextViewModel by viewModels<LongTextViewModelImpl>()

    /*==================================================================================================================
    * OVERRIDE
    *================================================================================================================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        // These observers use the fragment as owner, not the view lifecycle. They stay registered
        // for the fragment's whole life and fire only once it is started, after the binding
        // exists.
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
        viewModel.value().observe(this) { dataBinding.value = it }
        viewModel.uiState().observe(this) {
            dataBinding.state = it
            // The save item is shown only in editable state, so onMenuItemClick can receive save
            // only in that mode.
            dataBinding.longTextToolbar.setMenuVisibility(R.id.save, it.isEditable)
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationLongText.CallBack -> {
                    // The listener registered under the key carried by CallBack receives the
                    // bundle. The dialog is then closed.
                    setFragmentResult(it.callBack, it.toBundle())
                    dismissAllowingStateLoss()
                }
                is NavigationLongText.Close -> dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu clicks go to onMenuItemClick through this, and the trailing lambda closes the
        // dialog.
        dataBinding.longTextToolbar.inflateMenu(R.menu.menu_save_blue, R.color.blue_idle, this) {
            dismissAllowingStateLoss()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        item ?: return false
        return when (item.itemId) {
            R.id.save -> {
                // Null edit text becomes an empty string, so save always gets a non-null value.
                viewModel.save(dataBinding.longTextEditTextView.text?.toString() ?: "")
                true
            }
            else -> false
        }
    }


    /*==================================================================================================================
    * OBJECT
    *================================================================================================================*/
    companion object {
        /**
         * Creates a new instance of this fragment with the provided parameters and shows it.
         */
        @JvmStatic
        fun show(
            title: String,
            value: String,
            uuid: String = "",
            uniqueKey: String = "",
            isEditableMode: Boolean = false,
            fragmentManager: FragmentManager
        ) {
            // uuid and uniqueKey default to empty strings, and editable mode defaults to off.
            LongTextDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_title_value_key", title)
                    putString("bundle_data_value_key", value)
                    putString("bundle_ticket_uuid_key", uuid)
                    putString("bundle_unique_value_key", uniqueKey)
                    putBoolean("bundle_is_editable_mode_key", isEditableMode)
                }
            }.show(fragmentManager, javaClass.simpleName)
        }

        /**
         * The caller must build the bundle with the same keys the other overload writes.
         */
        @JvmStatic
        fun show(bundle: Bundle, fragmentManager: FragmentManager) {
            LongTextDialogFragment().apply {
                arguments = bundle
            }.show(fragmentManager, javaClass.simpleName)
        }
    }
}
