/*
 * Shows a date-choosing dialog that keeps a CalendarView and an optional DatePicker in step and
 * reports the chosen date, or null on clear, through onSaveTime. Fields must be set before show(),
 * because onCreate reads the bounds, title and current value once. onCreate turns minDate and
 * maxDate into millisecond limits, clamps currentValue into them and then wires the buttons.
 * Changes in either widget update currentValue, which Save passes on.
 */
package com.lorsarix.ui.dialog.date

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
import com.core.utils.extension.addDays
import com.lorsarix.databinding.FragmentDialogDateBinding
import java.text.SimpleDateFormat
import java.util.Date

class DateDialog(context: Context) : Dialog(context) {

    var minDate: Date? = null
    var maxDate: Date? = null
    var minDateCanBeInFuture = false
    var canSetMax = true
    var enableClear = true
    var currentValue = Date()
    lateinit var onSaveTime: (Date?) -> Unit
    var title: String = ""
    lateinit var dataBinding: FragmentDialogDateBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = FragmentDialogDateBinding.inflate(LayoutInflater.from(context))
        setContentView(dataBinding.root)

        setDefaultValues()

        // The earliest selectable instant is minDate after addDays(1). A value of 0 means no lower
        // bound, so a null minDate skips this block.
        var minDateLong = minDate
            ?.addDays(1)
            ?.time ?: 0L
        if (minDateLong > 0) {

            // Unless future minimums are allowed, a lower bound later than currentValue is pulled
            // back to it. For example, a bound two days ahead with the value set to today gives a
            // bound of today.
            if (
                (!minDateCanBeInFuture).and(minDateLong > currentValue.time)
            ) {
                minDateLong = currentValue.time
            }

            dataBinding.datePicker?.minDate = minDateLong
            dataBinding.calendar.minDate = minDateLong
        }

        // The upper bound is built the same way from maxDate after addDays(-1), with 0 meaning no
        // bound.
        var maxDateLong = maxDate
            ?.addDays(-1)
            ?.time ?: 0L
        if (maxDateLong > 0) {
            // canSetMax is recomputed only when both bounds exist. If max falls before min, the
            // widget maximum stays unset.
            if (minDateLong > 0)
                canSetMax = maxDateLong >= minDateLong

            if (canSetMax) {
                dataBinding.datePicker?.maxDate = maxDateLong
                dataBinding.calendar.maxDate = maxDateLong
            } else {
                enableClear = false
            }
        }

        // The starting date is clamped into the range. The max clamp is skipped when the range is
        // empty.
        if (minDateLong > 0 && currentValue.time < minDateLong) currentValue = Date(minDateLong)
        if (canSetMax && maxDateLong > 0 && currentValue.time > maxDateLong) currentValue = Date(maxDateLong)
        setDate(currentValue)

        dataBinding.title = title

        // With an empty range, Save is disabled and Clear is hidden.
        if (!canSetMax) {
            dataBinding.saveButton.isEnabled = canSetMax
            enableClear = false
        }

        dataBinding.saveButton.setOnDelayClickListener {
            onSaveTime(currentValue)
            dismiss()
        }
        // INVISIBLE hides Clear but keeps its layout space.
        dataBinding.clearButton.visibility = if (enableClear) VISIBLE else INVISIBLE
        dataBinding.clearButton.setOnDelayClickListener {
            onSaveTime(null)
            dismiss()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setDefaultValues() {
        // This call runs before the bounds are applied; onCreate calls setDate again after
        // clamping.
        setDate(currentValue)
        dataBinding.calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val date = "$year/${month + 1}/$dayOfMonth"
            val simpleDate = SimpleDateFormat("yyyy/MM/dd")
            currentValue = simpleDate.parse(date) ?: Date()
            setDate(currentValue)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setDate(date: Date) {
        // The date parts are read through format strings. DatePicker.init needs a zero-based
        // month.
        val year = DateFormat.format("yyyy", date).toString().toInt()
        val month = DateFormat.format("MM", date).toString().toInt()
        val day = DateFormat.format("dd", date).toString().toInt()

        dataBinding.calendar.date = date.time

        // The listener passed to init copies picker changes into currentValue and moves the
        // calendar to match.
        dataBinding.datePicker?.init(year, if (month > 0) month - 1 else month, day) { _, y, m, d ->
            val pickedDate = "$y/${m + 1}/$d"
            val simpleDate = SimpleDateFormat("yyyy/MM/dd")
            currentValue = simpleDate.parse(pickedDate) ?: Date()
            dataBinding.calendar.date = currentValue.time
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            title: String,
            value: Date? = null,
            minDate: Date? = null,
            maxDate: Date? = null,
            minDateCanBeInFuture: Boolean = false,
            enableClear: Boolean = true,
            onSaveTime: (Date?) -> Unit
        ) {
            // Builds, configures and shows the dialog in one call and returns nothing; canSetMax
            // keeps its default of true.
            val picker = DateDialog(context)
            picker.title = title
            if (value != null) picker.currentValue = value
            picker.minDate = minDate
            picker.maxDate = maxDate
            picker.onSaveTime = onSaveTime
            picker.enableClear = enableClear
            picker.minDateCanBeInFuture = minDateCanBeInFuture
            picker.show()
        }
    }
}
