/*
 * Shows a modal dialog for editing one line of text and passes non-empty input to inputText.
 * onCreate fills the data-bound title and accept label, prefills currentValue and wires the
 * buttons. Cancel just dismisses, and every dismissal hides the keyboard.
 */
package com.lorsarix.ui.recurringReminder.ui.dialog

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
    //the current value or blank
    private val currentValue: String,
    //the new value
    private val inputText: (String) -> Unit
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutInputTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DialogLayoutInputTextBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.title = title
        // An empty action falls back to the save string for the accept button.
        binding.acceptAction = if (action.isEmpty()) {
            context.getString(R.string.save)
        } else {
            action
        }

        // If editText is null, no prefill happens.
        binding.inputEditText.editText?.setText(currentValue)

        binding.inputTextCancelButton.setOnClickListener {
            dismiss()
        }

        binding.inputTextActionButton.setOnClickListener {
            onSaveInput()
        }
    }

    override fun dismiss() {
        hideKeyboard(binding.root, true)
        super.dismiss()
    }

    private fun onSaveInput() {
        val newValue = binding.inputEditText.editText?.text?.toString().orEmpty()
        // Empty input keeps the dialog open and shows the error string on the input field instead
        // of calling inputText.
        if (newValue.isNotEmpty()) {
            inputText.invoke(newValue)
            dismiss()
        } else {
            binding.inputEditText.error = context.getString(R.string.error)
        }
    }
}
