/*
 * Shows a number-entry dialog with a title and a field prefilled with currentValue, where null
 * shows an empty field. For the Integer type the keyboard is limited to signed whole numbers. Save
 * normalizes the text with toInteger or toNumber, reports an empty field as "", and always
 * dismisses. Cancel calls onCancel and then dismisses. The overridden dismiss hides the keyboard.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Window
import com.core.dto.CellType
import com.core.utils.extension.hideKeyboard
import com.core.utils.extension.toInteger
import com.core.utils.extension.toNumber
import com.lorsarix.databinding.DialogLayoutInputNumberBinding

class DialogInputNumber(
    context: Context,
    private val title: String,
    private val currentValue: String?,
    private val inputNumber: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val type: CellType = CellType.FloatType
) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutInputNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogLayoutInputNumberBinding.inflate(LayoutInflater.from(context)).also {
            setContentView(it.root)
        }

        binding.inputNumberTitleTextView.text = title

        binding.inputNumberEditText.requestKeyboardFocus()

        binding.inputNumberEditText.setText(currentValue.orEmpty())
        // Only Integer changes the input type. Every other CellType keeps the input type set by
        // the layout.
        if (type == CellType.Integer) {
            // The number class plus the signed flag allows digits and a leading minus sign, but no
            // decimal point.
            binding.inputNumberEditText.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        binding.inputNumberCancelButton.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        binding.inputNumberSaveButton.setOnClickListener {
            onSaveInput()
        }
    }

    override fun dismiss() {
        hideKeyboard(binding.root, true)
        super.dismiss()
    }

    private fun onSaveInput() {
        val strInput = binding.inputNumberEditText.text?.toString().orEmpty()
        // If the typed text equals the title, no callback fires, but the dialog still closes
        // below.
        if (title != strInput) {
            if (strInput.isNotEmpty()) {
                if (type == CellType.Integer) {
                    inputNumber(strInput.toInteger())
                } else {
                    inputNumber(strInput.toNumber())
                }
            } else {
                // Empty input is still reported, as "". This differs from DialogInputText, which
                // rejects empty input.
                inputNumber("")
            }
        }
        // Dismiss runs on every save path, whether or not a value was reported.
        dismiss()
    }
}
