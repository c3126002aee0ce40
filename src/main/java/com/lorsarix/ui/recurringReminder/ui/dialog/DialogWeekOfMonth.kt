/*
 * Modal dialog that lets the user pick one WeekOfMonth from a radio group and passes the pick to a
 * callback. The constructor takes the current value, and onCreate inflates the binding and checks
 * the matching radio button. Save sends the checked value to the callback and then dismisses,
 * while cancel, back or an outside touch closes it without calling the callback. dismiss hides the
 * keyboard using binding, which is set only in onCreate.
 */
package com.lorsarix.ui.recurringReminder.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.core.utils.extension.hideKeyboard
import com.lorsarix.R
import com.lorsarix.databinding.DialogLayoutWeekOfMonthBinding
import com.lorsarix.ui.recurringReminder.dto.enums.WeekOfMonth

class DialogWeekOfMonth(
    context: Context,
    private val currentType: WeekOfMonth,
    private val type: (WeekOfMonth) -> Unit
) : Dialog(context) {

    /**
     * The dialog has no title bar, and both back and a touch outside close it through the cancel
     * path.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    lateinit var binding: DialogLayoutWeekOfMonthBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // This reads binding, so dismissing before onCreate has run would fail on the
        // uninitialized lateinit property.
        hideKeyboard(binding.root, true)
        super.dismiss()
    }

    /**
     * Any value other than First to Fourth checks radioLast.
     */
    private fun selectCurrentRadio(type: WeekOfMonth) {
        when (type) {
            WeekOfMonth.First -> binding.radioFirst.isChecked = true
            WeekOfMonth.Second -> binding.radioSecond.isChecked = true
            WeekOfMonth.Third -> binding.radioThird.isChecked = true
            WeekOfMonth.Fourth -> binding.radioFourth.isChecked = true
            else -> binding.radioLast.isChecked = true
        }
    }

    private fun onSaveInput() {
        // Any id other than the four listed, including -1 when no button is checked, maps to Last.
        val type = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.radio_first -> WeekOfMonth.First
            R.id.radio_fourth -> WeekOfMonth.Fourth
            R.id.radio_second -> WeekOfMonth.Second
            R.id.radio_third -> WeekOfMonth.Third
            else -> WeekOfMonth.Last
        }
        this.type.invoke(type)
    }


}
