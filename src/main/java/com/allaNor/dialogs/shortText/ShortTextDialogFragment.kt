/*
 * Shows a bottom-sliding dialog with one text field, a save menu item and a list of suggestions,
 * all driven by a ShortTextViewModel. The fragment observes the model's LiveData streams in
 * onCreate and pushes them into the binding. User input flows back through filter on each text
 * change and through save when the user confirms. Confirming by the Done key or the save item
 * reads the field, hands the text to save and dismisses. The model's navigation stream can also
 * close the dialog, or first deliver a fragment result under the key it names.
 */
package com.allaNor.dialogs.shortText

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortTextDialogFragment : Hilt_ShortTextDialogFragment<FragmentDialogShortTextBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {
        @JvmStatic
        fun show(bundle: Bundle, fragmentManager: FragmentManager) {
            // The arguments are set before show, so they are in place when the fragment is
            // created.
            val dialogShortTextDialogFragment = ShortTextDialogFragment().apply {
                this.arguments = bundle
            }

            dialogShortTextDialogFragment.show(fragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * Typed as the abstract model but built as ShortTextViewModelImpl.
     */
    val viewModel: ShortTextViewModel by viewModels<ShortTextViewModelImpl>()

    private val _adapter by lazy {
        // Lazy, so the adapter is built once; tapping a suggestion hides the keyboard and copies
        // that text into the field.
        RvAdapterRecentlyText { value ->
            hideKeyboard()
            dataBinding.dialogShortTextValueEditText.setText(value)
        }
    }

    override fun onStart() {
        super.onStart()

        setBottomSlideInAnimate()
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_short_text
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The view model is added as a lifecycle observer so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.uiState().observe(this) {
            // The save item is shown only while the state is editable.
            dataBinding.dialogShortTextToolbar.setMenuVisibility(
                R.id.menu_short_text_save_button,
                it.editable
            )
            dataBinding.state = it
        }
        viewModel.suggestions().observe(this) {
            _adapter.submitList(it)
        }
        viewModel.errorHandler().observe(this) {
            dataBinding.showMessage(it)
        }
        viewModel.value().observe(this) {
            dataBinding.dialogShortTextValueEditText.setText(it)
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationShortText.Close -> {
                    dismissAllowingStateLoss()
                }
                is NavigationShortText.CallBack -> {
                    // The result is published under the key carried by the event before the dialog
                    // closes.
                    setFragmentResult(it.callBack, it.toBundle())
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The callback passed as function closes the dialog without saving.
        dataBinding.dialogShortTextToolbar.inflateMenu(
            R.menu.menu_short_text_dialog,
            R.color.blue_text,
            this,
            function = {
                hideKeyboard()
                dismissAllowingStateLoss()
            })

        dataBinding.dialogShortTextSuggestionRecyclerView.adapter = _adapter

        dataBinding.dialogShortTextValueEditText.apply {

            requestKeyboardFocus()

            // Only IME_ACTION_DONE is consumed: it saves, hides the keyboard and closes, while any
            // other action returns false and is left to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                val decision = actionId == EditorInfo.IME_ACTION_DONE
                if (decision) {
                    setResult()
                    hideKeyboard()
                    dismissAllowingStateLoss()
                }
                decision
            }

            onTextChange {
                viewModel.filter(it)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false

        return if (item.itemId == R.id.menu_short_text_save_button) {
            setResult()
            hideKeyboard()
            dismissAllowingStateLoss()
            false
        } else {
            true
        }
    }

    private fun setResult() {
        // Reads the field's text at the moment of confirming, and that text may be empty.
        val result = dataBinding.dialogShortTextValueEditText.text.toString()
        viewModel.save(result)
    }
}
