/*
 * Lets the user pick a monthly repeat type with two radio buttons, and preselects the button that
 * matches the type passed in. Save reports the checked type through the callback and then
 * dismisses the dialog. Cancel only dismisses. Both paths go through the overridden dismiss, which
 * hides the keyboard.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.core.dto.enums.MonthlyType
import com.core.utils.extension.hideKeyboard
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutMonthlyTypeBinding

class DialogMonthlyType(
    context: Context,
    private val currentType: MonthlyType,
    private val type: (MonthlyType) -> Unit
) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutMonthlyTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogLayoutMonthlyTypeBinding.inflate(LayoutInflater.from(context)).also {
            setContentView(it.root)
        }
        // Preselection needs the inflated binding, so it has to follow setContentView.
        selectCurrentRadio(currentType)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            onSaveInput()
            // The callback runs before dismiss, so the receiver gets the value while the dialog is
            // still open.
            dismiss()
        }
    }

    override fun dismiss() {
        binding.root?.hideKeyboard(true)
        super.dismiss()
    }

    private fun selectCurrentRadio(type: MonthlyType) {
        // Only Weekday checks the weekday radio. Any other value checks the day-of-month radio.
        when (type) {
            MonthlyType.Weekday -> {
                binding.radioWeekDay.setChecked(true)
            }

            else -> {
                binding.radioDayOfMonth.setChecked(true)
            }
        }
    }

    private fun onSaveInput() {
        type.invoke(
            if (binding.radioGroup.checkedRadioButtonId == R.id.radio_weekDay) {
                MonthlyType.Weekday
            } else {
                MonthlyType.DayOfTheWeek
            }
        )
    }
}
