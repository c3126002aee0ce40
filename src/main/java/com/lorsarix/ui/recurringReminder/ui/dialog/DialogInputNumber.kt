/*
 * Shows a modal dialog for entering one number and hands the result back through inputNumber.
 * onCreate builds the view, limits the field's keys, prefills currentValue in the default locale's
 * format and wires both buttons. Saving converts the text according to DataType and then
 * dismisses, while cancel calls onCancel before dismissing. Every dismissal hides the keyboard
 * through binding, which onCreate assigns.
 */
package com.lorsarix.ui.recurringReminder.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Window
import com.core.dto.enums.DataType
import com.core.utils.DigitsKeyListenerEx
import com.core.utils.extension.hideKeyboard
import com.core.utils.extension.toDecimalNumberLocalized
import com.core.utils.extension.toInteger
import com.core.utils.extension.toLocalDecimalNumber
import com.lorsarix.databinding.DialogLayoutInputNumberBinding
import java.util.Locale

class DialogInputNumber(
    context: Context,
    private val title: String,
    // the current value or blank
    private val currentValue: String?,
    // the new value
    private val inputNumber: (String) -> Unit,
    private val onCancel: (() -> Unit)? = null,
    private val type: DataType = DataType.FloatType
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutInputNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DialogLayoutInputNumberBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.inputNumberTitleTextView.text = title
        // API 26 and up get the locale-aware listener overload and older versions the deprecated
        // one; the last flag is true only for FloatType.
        binding.inputNumberEditText.keyListener =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DigitsKeyListenerEx.getInstance(
                    Locale.getDefault(),
                    true,
                    type == DataType.FloatType
                )
            } else {
                @Suppress("DEPRECATION")
                DigitsKeyListenerEx.getInstance(
                    true,
                    type == DataType.FloatType
                )
            }
        binding.inputNumberEditText.requestKeyboardFocus()
        // A null currentValue leaves the field empty.
        binding.inputNumberEditText.setText(currentValue?.toLocalDecimalNumber(Locale.getDefault())
            ?: "")
        // Integer dialogs also give the field the signed number input class.
        if (type == DataType.IntegerType) {
            binding.inputNumberEditText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        binding.inputNumberCancelButton.setOnClickListener {
            onCancel?.invoke()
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
        val newValue = binding.inputNumberEditText.text?.toString().orEmpty()
        // Text equal to the title is not delivered, but the dialog still closes.
        if (title != newValue) {
            if (newValue.isNotEmpty()) {
                type?.let {
                    if (it == DataType.IntegerType) {
                        // Integer input goes through toInteger; every other type is converted with
                        // toDecimalNumberLocalized for the default locale.
                        inputNumber.invoke(newValue.toInteger())
                    } else {
                        inputNumber.invoke(newValue.toDecimalNumberLocalized(Locale.getDefault()))
                    }
                }
            } else {
                // A cleared field is reported as an empty string rather than skipped.
                inputNumber.invoke("")
            }
        }
        dismiss()
    }
}
