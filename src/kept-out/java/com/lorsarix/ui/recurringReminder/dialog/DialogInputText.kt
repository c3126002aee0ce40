/*
 * Shows a cancellable dialog with no title bar and one text field, prefilled with the current
 * value. The accept button sends non-empty text to the callback and closes the dialog. Empty text
 * keeps the dialog open and shows an error. Every close goes through the overridden dismiss, which
 * hides the keyboard first.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.core.utils.extension.hideKeyboard
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutInputTextBinding

class DialogInputText(
    context: Context,
    private val title: String,
    private val action: String,
    private val currentValue: String,
    private val inputText: (String) -> Unit
) : Dialog(context) {
    /**
     * This runs at construction, before onCreate, because the window feature has to be requested
     * before any content is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding : DialogLayoutInputTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLayoutInputTextBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.setTitle(title)
        // An empty action label falls back to the save string, so an action of "" shows the save
        // text.
        binding.setAcceptAction(action.ifEmpty { context.getString(R.string.save) })
        binding.inputEditText.editText?.setText(currentValue)

        binding.inputTextCancelButton.setOnClickListener {
            dismiss()
        }

        binding.inputTextActionButton.setOnClickListener {
            onSaveInput()
        }
    }

    /**
     * This reads binding, which is assigned only in onCreate.
     */
    override fun dismiss() {
        binding.root?.hideKeyboard(true)
        super.dismiss()
    }

    private fun onSaveInput(){
        // A missing editText or null text becomes "", which counts as no input.
        val input = binding.inputEditText.editText?.text?.toString().orEmpty()

        if (input.isNotEmpty()){
            inputText.invoke(input)
            dismiss()
        }else
            binding.inputEditText.error = context.getString(R.string.error)
    }
}
