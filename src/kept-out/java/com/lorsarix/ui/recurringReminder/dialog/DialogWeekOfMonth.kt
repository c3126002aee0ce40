/*
 * Shows a plain Android Dialog asking which week of the month to use, offering radio buttons for
 * first through fourth and last. onCreate inflates the layout and checks the radio matching
 * currentType. Cancel only dismisses, while save reports the checked option through the callback
 * before dismissing. Every dismissal hides the keyboard first.
 */
package com.lorsarix.ui.recurringReminder.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import com.core.dto.enums.WeekOfMonth
import com.core.utils.extension.hideKeyboard
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutWeekOfMonthBinding

class DialogWeekOfMonth(
    context: Context,
    private val currentType: WeekOfMonth,
    private val type: (WeekOfMonth) -> Unit
) : Dialog(context) {

    /**
     * Back press or a tap outside cancels the dialog, which ends in dismiss without invoking the
     * callback.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Assigned in onCreate, and the dismiss override reads it, so dismiss relies on onCreate
     * having run first.
     */
    lateinit var binding: DialogLayoutWeekOfMonthBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DialogLayoutWeekOfMonthBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        selectCurrentRadio(currentType)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            onSaveInput()
            dismiss()
        }
    }

    override fun dismiss() {
        binding.root?.hideKeyboard(true)
        super.dismiss()
    }

    /**
     * Any value other than First through Fourth falls through to checking the last-week radio.
     */
    private fun selectCurrentRadio(month: WeekOfMonth) = with(binding) {
        when (month) {
            WeekOfMonth.First -> radioFirst.isChecked = true
            WeekOfMonth.Second -> radioSecond.isChecked = true
            WeekOfMonth.Third -> radioThird.isChecked = true
            WeekOfMonth.Fourth -> radioFourth.isChecked = true
            else -> radioLast.isChecked = true
        }
    }

    /**
     * Maps the checked radio id back to the enum. Any unmatched id, including -1 when nothing is
     * checked, yields Last.
     */
    private fun onSaveInput() = with(binding) {
        type.invoke(
            when (radioGroup.checkedRadioButtonId) {
                R.id.radio_first -> WeekOfMonth.First
                R.id.radio_second -> WeekOfMonth.Second
                R.id.radio_third -> WeekOfMonth.Third
                R.id.radio_fourth -> WeekOfMonth.Fourth
                else -> WeekOfMonth.Last
            }
        )
    }
}
