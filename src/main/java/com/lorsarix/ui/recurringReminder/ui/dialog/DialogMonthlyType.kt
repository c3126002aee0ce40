/*
 * Lets the user choose between the MonthlyType options Weekday and DayOfTheMonth with two radio
 * buttons, and reports the choice through the type callback. onCreate checks the radio for
 * currentType and wires the buttons. Save reads the checked radio, invokes the callback and then
 * dismisses, and dismissal hides the keyboard.
 */
package com.lorsarix.ui.recurringReminder.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.core.utils.extension.hideKeyboard
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutMonthlyTypeBinding
import com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType

class DialogMonthlyType(
    context: Context,
    private val currentType: MonthlyType,
    private val type: (MonthlyType) -> Unit,
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutMonthlyTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DialogLayoutMonthlyTypeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        selectCurrentRadio(currentType)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // The callback runs before the dialog closes; cancel closes without calling it.
        binding.saveButton.setOnClickListener {
            onSaveInput()
            dismiss()
        }
    }

    override fun dismiss() {
        hideKeyboard(binding.root, true)
        super.dismiss()
    }

    private fun selectCurrentRadio(monthlyType: MonthlyType) {
        // Every type other than Weekday preselects the day-of-month radio.
        when (monthlyType) {
            MonthlyType.Weekday -> {
                binding.radioWeekDay.isChecked = true
            }
            else -> {
                binding.radioDayOfMonth.isChecked = true
            }
        }
    }

    private fun onSaveInput() {
        // Any checked id other than radio_weekDay maps to DayOfTheMonth, including -1 when nothing
        // is checked.
        val newValue = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.radio_weekDay -> {
                MonthlyType.Weekday
            }
            else -> {
                MonthlyType.DayOfTheMonth
            }
        }
        type.invoke(newValue)
    }
}
