/*
 * Shows a dialog for entering a short text value, with a suggestion list that is refreshed as the
 * user types. Typed text goes to the view model's filter, and its suggestions come back to the
 * adapter; picking a suggestion only fills the field. Saving, by the Done key or the save menu
 * item, passes the text to the view model, whose navigation events post a fragment result and
 * close the dialog.
 */
package com.allaNor.dialogs.text

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.lorsarix.databinding.FragmentDialogShortTextBinding
import com.lorsarix.ui.dialog.adapter.RvAdapterRecentlyText
import com.allaNor.dialogs.text.dto.NavigationShortText
import com.allaNor.dialogs.text.viewModel.ShortTextViewModel
import com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortTextDialogFragment : Hilt_ShortTextDialogFragment<FragmentDialogShortTextBinding>(),
Toolbar.OnMenuItemClickListener {

    companion object {
        @JvmStatic
        fun show(bundle: Bundle, fragmentManager: FragmentManager){
            val shortTextDialogFragment = ShortTextDialogFragment()
            // Arguments must be set before show so the fragment has them when the view model is
            // created.
            shortTextDialogFragment.arguments = bundle
            shortTextDialogFragment.show(fragmentManager, this::class.java.simpleName)
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_short_text
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    private val adapter: RvAdapterRecentlyText by lazy {
        // A tapped suggestion replaces the field's text but saves nothing; the user still has to
        // confirm.
        RvAdapterRecentlyText { value: String ->
            hideKeyboard()
            dataBinding.dialogShortTextValueEditText.setText(value)
        }
    }

    val viewModel: ShortTextViewModel by viewModels<ShortTextViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.uiState().observe(this) {
            // The save button is shown only while the state reports the value as editable.
            dataBinding.dialogShortTextToolbar.setMenuVisibility(
                R.id.menu_short_text_save_button,
                it.editable
            )
            // The layout's state variable is the shortText dialog's UI state, so the fields it
            // shows are handed over to that type.
            dataBinding.state = com.allaNor.dialogs.shortText.ShortTextUIState(it.title, it.editable, it.suggestion)
        }

        viewModel.suggestions().observe(this){
            adapter.submitList(it)
        }

        viewModel.errorHandler().observe(this){
            dataBinding.showMessage(it)
        }

        // CallBack posts its bundle under the key it carries before closing; Close dismisses
        // without a result, and any other event is ignored.
        viewModel.navigation().observe(this){ navigation ->
            when(navigation){
                is NavigationShortText.CallBack -> {
                    setFragmentResult(navigation.callBack, navigation.toBundle())
                    dismissAllowingStateLoss()
                }
                is NavigationShortText.Close -> {
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The trailing lambda hides the keyboard and dismisses the dialog without passing anything
        // to the view model.
        dataBinding.dialogShortTextToolbar.inflateMenu(
            R.menu.menu_short_text_dialog,
            R.color.blue_text,
            this
        ) {
            hideKeyboard()
            dismissAllowingStateLoss()
        }

        dataBinding.dialogShortTextSuggestionRecyclerView.adapter = adapter
        dataBinding.dialogShortTextValueEditText.apply {
            requestKeyboardFocus()
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setResult()
                    hideKeyboard()
                    true
                }
                else false
            }

            onTextChange {
                // Each edit is forwarded, and the filtered list returns through suggestions() to
                // the adapter.
                viewModel.filter(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or an unknown id returns false, leaving the click unconsumed.
        item ?: return false
        when (item.itemId) {
            R.id.menu_short_text_save_button -> {
                setResult()
                hideKeyboard()
            }
            else -> return false
        }
        return true
    }

    private fun setResult() {
        // The dialog is not dismissed here; it closes only when the view model emits a navigation
        // event.
        val value = dataBinding.dialogShortTextValueEditText.text.toString()
        viewModel.save(value)
    }
}
