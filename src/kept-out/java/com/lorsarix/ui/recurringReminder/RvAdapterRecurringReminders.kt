/*
 * Drives a four-page recurring-reminder editor in which pages 0 to 3 show daily, weekly, monthly
 * and yearly forms, each inflated from its own layout because the view type equals the position.
 * Each holder loads its first values from the schedule passed in, keeps its own copy of them in
 * fields, mirrors them into its binding, and rebuilds the shared recurringReminders result on
 * every change, but only while currentPage equals its page index. setCurrent stores the page and
 * asks that page's bound holder to publish, so the result follows whichever form is shown, and
 * getRecurringReminder returns the last one built. Time, number, weekday, month and type dialogs,
 * along with the shared note section, all report back through the holder's setRecurringReminder.
 */
package com.lorsarix.ui.recurringReminder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.DayOfWeek
import com.core.dto.enums.Month
import com.core.dto.enums.MonthlyType
import com.core.dto.enums.WeekOfMonth
import com.core.dto.tables.RecurringReminders
import com.core.utils.Utils
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRecurringReminderDailyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderMonthlyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderWeeklyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderYearlyBinding
import com.lorsarix.ui.recurringReminder.dialog.DialogInputNumber
import com.lorsarix.ui.recurringReminder.dialog.DialogMonthlyType
import com.lorsarix.ui.recurringReminder.dialog.DialogMonthsOfYear
import com.lorsarix.ui.recurringReminder.dialog.DialogWeekDay
import com.lorsarix.ui.recurringReminder.dialog.DialogWeekOfMonth
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 * schedule supplies each page's starting values and notes, onFocusChangeListener receives focus
 * changes of the note field, and the fragment manager hosts the picker dialogs.
 */
class RvAdapterRecurringReminders(
    private val schedule: RecurringReminders,
    private val onFocusChangeListener: (Boolean) -> Unit,
    private val supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<RvAdapterRecurringReminders.RepeatHolder>() {

    /**
     * Replaced only inside a holder's setRecurringReminder when that holder's page is current;
     * until then it holds whatever clearRecurringReminder returns.
     */
    var recurringReminders: RecurringReminders = RecurringReminders.clearRecurringReminder()
    /**
     * Handed to every holder's bind, which passes it to the binding's enable flag.
     */
    private var enableClicking: Boolean = true
    /**
     * Compared against 0 (daily), 1 (weekly), 2 (monthly) and 3 (yearly); assigning it directly,
     * unlike setCurrent, does not publish anything.
     */
    var currentPage = 0
    /**
     * Position to most recently bound holder; a page that has never been bound has no entry, so
     * setCurrent cannot publish it.
     */
    private val holders = mutableMapOf<Int, RepeatHolder>()

    /**
     * notifyDataSetChanged rebinds every page, and bind reloads the schedule's values, so fields
     * present in the schedule overwrite edits made on the page.
     */
    fun updateEnableChild(enable: Boolean) {
        enableClicking = enable
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same page, for
     * example position 2 gives type 2 and a MonthlyRepeatHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatHolder {
        val holder: RepeatHolder
        // Position 0 has no branch of its own and falls to else, which builds the daily page.
        when (viewType) {
            1 -> {
                val binding = LayoutItemRecurringReminderWeeklyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = WeeklyRepeatHolder(binding)
            }

            2 -> {
                val binding = LayoutItemRecurringReminderMonthlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = MonthlyRepeatHolder(binding)
            }

            3 -> {
                val binding = LayoutItemRecurringReminderYearlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = YearlyRepeatHolder(binding)
            }

            else -> {
                val binding = LayoutItemRecurringReminderDailyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = DailyRepeatHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RepeatHolder, position: Int) {
        // Stored before binding so setCurrent can later reach the holder for this page.
        holders[position] = holder
        holder.bind(enableClicking)
    }

    override fun getItemCount(): Int {
        // Fixed at four to match the four holder kinds and the page indices 0 to 3 checked in each
        // setRecurringReminder.
        return 4
    }

    /**
     * Records the page and has that page's holder, if bound, rebuild recurringReminders from its
     * current values.
     */
    fun setCurrent(currentPage: Int) {
        this.currentPage = currentPage
        // publish re-runs setRecurringReminder with the stored fields, which now passes the page
        // check and writes recurringReminders.
        holders[currentPage]?.publish()
    }

    fun getRecurringReminder(): RecurringReminders {
        // Nothing is rebuilt here; the value is the one produced by the last change or publish on
        // the current page.
        return recurringReminders
    }

    /**
     * Each subclass keeps its own fields as the source for its binding and for the result it
     * builds.
     */
    abstract inner class RepeatHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(enable: Boolean)
        abstract fun showingTimePicker()
        /**
         * The value picks which number to edit on pages with more than one (monthly, yearly); the
         * daily and weekly holders ignore it.
         */
        abstract fun showingDialogInputNumber(value: Int? = 0)
        abstract fun publish()

        // Parses "HH:mm" into (hour, minute); a missing minute part counts as 0
        fun timeStringToValues(data: String? = null): Pair<Int, Int> {
            var time = Pair(0, 0)
            // "07:30" gives (7, 30) and "7" gives (7, 0); parts after the second are ignored, and
            // non-numeric text makes toInt throw NumberFormatException.
            if (data.isNullOrEmpty()) return time
            data.split(':').also { if (it.size > 1) time = Pair(it[0].toInt(), it[1].toInt()) else time = Pair(it[0].toInt(), 0) }
            return time
        }

        /**
         * Sets up the note section shared by all pages; noteUpdated is the holder's way to store
         * the note and rebuild the result.
         */
        fun noteHandler(binding: LayoutItemRecurringReminderNoteBinding, notes: String? = null, nested: NestedScrollView, noteUpdated: (String) -> Unit) {
            binding.setEnable(!notes.isNullOrEmpty())
            binding.setNote(!notes.isNullOrEmpty())
            // An existing note is pushed into the holder straight away, so the first result built
            // already carries it.
            if (!notes.isNullOrEmpty()) noteUpdated(notes)
            val isAddNote = !notes.isNullOrEmpty()
            binding.addNoteCheckTitleCheckbox.setChecked(isAddNote)
            binding.noteEditText.setText(notes)
            binding.addNoteCheckTitleCheckbox.setOnCheckedChangeListener { _, enabled ->
                binding.setNote(enabled)
                // Unchecking clears the stored note, but the text field keeps its text; checking
                // again does not restore the note until the text changes.
                if (!enabled) noteUpdated("")
            }
            binding.noteEditText.onTextChange { noteUpdated(it) }
            // Forwards focus to the adapter's listener, then after a one-second delay scrolls the
            // page to the bottom on focus gain and to the top on loss.
            binding.noteEditText.setOnFocusChangeListener { _, enable ->
                onFocusChangeListener(enable)
                Handler(Looper.getMainLooper()).postDelayed({
                    nested.fullScroll(if (enable) View.FOCUS_DOWN else View.FOCUS_UP)
                }, 1000)
            }
        }
    }

    /**
     * Shared by every holder: the picker's hour and minute are zero-padded into "HH:mm", for
     * example 9 and 5 become "09:05", and the seconds argument is dropped.
     */
    fun showingTimePicker(time: (String) -> Unit) {
        // The true argument puts the picker in 24-hour mode, so hours run from 0 to 23.
        TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            val hr = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            val min = if (minute < 10) "0$minute" else "$minute"
            time("$hr:$min")
        }, true).apply {
            setHideOkButton(true)
            autoDismiss(true)
            show(supportFragmentManager, TimePickerDialog::class.java.simpleName)
        }
    }

    /**
     * A null value pre-fills "1"; empty input reports 0 and any other text goes through toInt, so
     * "12" reports 12.
     */
    fun showingDialogInputNumber(context: Context, value: String?, title: String, result: (Int) -> Unit) {
        DialogInputNumber(
            context,
            title,
            value ?: "1",
            { if (it.isNotEmpty()) result(it.toInt()) else result(0) },
            {})
            .show()
    }

    /**
     * The daily page (position 0), which builds its result from time, a day interval, the
     * first-match flag and the note.
     */
    inner class DailyRepeatHolder(val dataBinding: LayoutItemRecurringReminderDailyBinding) : RepeatHolder(dataBinding) {
        /**
         * Starts from a resource string, which must parse as "HH:mm" or a bare hour for
         * timeStringToValues to succeed.
         */
        var time: String = itemView.resources.getString(R.string._00_00)
        var days: Int = 1
        var runOnFirstMatch = false
        var note: String = ""
        override fun bind(enable: Boolean) {
            // Without a daily section in the schedule, the call with no arguments keeps the
            // defaults and still fills the binding.
            schedule.rawSchedule.daily?.let { setRecurringReminder(Utils.generateTime(it.min, it.hour), it.daily, it.run_on_first_match) }
                ?: setRecurringReminder()
            // The current fields are passed back along with the note, so only the note actually
            // changes.
            noteHandler(dataBinding.noteConstraint, schedule.notes, dataBinding.nested, { setRecurringReminder(time, days, runOnFirstMatch, note = it) })
            dataBinding.firstMatchCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setRecurringReminder(runOnFirstMatch = isChecked)
            }
            dataBinding.setEnable(enable)
            // Exposes this holder to the layout's binding expressions.
            dataBinding.setHolder(this)
        }

        override fun showingTimePicker() = showingTimePicker { setRecurringReminder(time = it) }

        override fun publish() = setRecurringReminder()

        override fun showingDialogInputNumber(value: Int?) {
            showingDialogInputNumber(
                dataBinding.root.context,
                dataBinding.days,
                dataBinding.root.context.getString(R.string.recurring_daily),
                { setRecurringReminder(days = it) })
        }

        /**
         * Null arguments keep the stored value; non-null ones replace it, then the binding is
         * refreshed and, on page 0, the result is rebuilt.
         */
        internal fun setRecurringReminder(
            time: String? = null,
            days: Int? = null,
            runOnFirstMatch: Boolean? = null,
            note: String? = null
        ) {
            time?.let { this.time = it }
            days?.let { this.days = it }
            runOnFirstMatch?.let { this.runOnFirstMatch = it }
            note?.let { this.note = it }
            // Inside apply the receiver is the (hour, minute) pair while time and days still name
            // the parameters, so the binding gets the new value or the stored one.
            timeStringToValues(this.time).apply {
                dataBinding.setTime(time ?: this@DailyRepeatHolder.time)
                dataBinding.setDays("${days ?: this@DailyRepeatHolder.days}")
                dataBinding.setRunOnFirstMatch(runOnFirstMatch ?: this@DailyRepeatHolder.runOnFirstMatch)
                if (currentPage == 0) {
                    // Minute (second) comes before hour (first); "08:45" with days 2 gives
                    // createDaily(45, 8, 2, ...).
                    recurringReminders = RecurringReminders.createDaily(second, first, this@DailyRepeatHolder.days, this@DailyRepeatHolder.runOnFirstMatch, this@DailyRepeatHolder.note)
                }
            }
        }
    }

    /**
     * The weekly page (position 1), built from time, weekday, a week interval, the first-match
     * flag and the note.
     */
    inner class WeeklyRepeatHolder(private val dataBinding: LayoutItemRecurringReminderWeeklyBinding) : RepeatHolder(dataBinding) {
        var time: String = itemView.resources.getString(R.string._00_00)
        var weeks: Int = 1
        var runOnFirstMatch = false
        var dayOfWeek: DayOfWeek = DayOfWeek.MONDAY
        var note: String = ""
        override fun bind(enable: Boolean) {
            // The schedule's weekday number is turned into a DayOfWeek before being stored.
            schedule.rawSchedule.weekly?.let {
                setRecurringReminder(
                    Utils.generateTime(it.min, it.hour),
                    DayOfWeek.get(it.weekday),
                    it.weekly,
                    it.run_on_first_match
                )
            } ?: setRecurringReminder()
            noteHandler(dataBinding.noteConstraint, schedule.notes, dataBinding.nested, { setRecurringReminder(note = it) })
            dataBinding.firstMatchCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setRecurringReminder(runOnFirstMatch = isChecked)
            }
            dataBinding.setEnable(enable)
            dataBinding.setHolder(this)
        }

        /**
         * The picked time is passed positionally as the first parameter, time.
         */
        override fun showingTimePicker() = showingTimePicker { setRecurringReminder(it) }

        override fun publish() = setRecurringReminder()

        override fun showingDialogInputNumber(value: Int?) {
            showingDialogInputNumber(
                dataBinding.root.context,
                dataBinding.weeks,
                dataBinding.root.context.getString(R.string.recurring_weekly),
                { setRecurringReminder(weeks = it) })
        }

        /**
         * The dialog opens on the stored weekday and reports the choice back through
         * setRecurringReminder.
         */
        fun showingWeekDayDialog() =
            DialogWeekDay(dayOfWeek, { setRecurringReminder(dayOfWeek = it) })
                .show(supportFragmentManager, DialogWeekDay::class.java.simpleName)

        /**
         * Same keep-or-replace rule as the daily page, but the binding is filled from the fields
         * before the result is built.
         */
        private fun setRecurringReminder(
            time: String? = null,
            dayOfWeek: DayOfWeek? = null,
            weeks: Int? = null,
            runOnFirstMatch: Boolean? = null,
            note: String? = null,
        ) {
            time?.let { this.time = it }
            weeks?.let { this.weeks = it }
            dayOfWeek?.let { this.dayOfWeek = it }
            runOnFirstMatch?.let { this.runOnFirstMatch = it }
            note?.let { this.note = it }
            dataBinding.setTime(this.time)
            dataBinding.setWeeks("${this.weeks}")
            dataBinding.setDayOfWeek(itemView.context.getString(this.dayOfWeek.resource))
            dataBinding.setRunOnFirstMatch(this.runOnFirstMatch)

            // The weekday, interval and flag are read back from the binding, not from the fields,
            // so they depend on the values just written to it.
            timeStringToValues(time ?: this@WeeklyRepeatHolder.time).apply {
                if (currentPage == 1) {
                    recurringReminders = RecurringReminders.createWeekly(
                        second,
                        first,
                        getIndexDay(dataBinding.dayOfWeek),
                        dataBinding.weeks?.toInt() ?: 1,
                        dataBinding.runOnFirstMatch,
                        note = this@WeeklyRepeatHolder.note
                    )
                }
            }
        }

        // Sunday maps to 0; Monday and any unknown text map to 1
        private fun getIndexDay(day: String? = ""): Int {
            // The binding holds the text of dayOfWeek.resource, so a match needs that text to
            // equal one of these day strings.
            return when (day) {
                itemView.context.getString(R.string.tuesday) -> 2
                itemView.context.getString(R.string.wednesday) -> 3
                itemView.context.getString(R.string.thursday) -> 4
                itemView.context.getString(R.string.friday) -> 5
                itemView.context.getString(R.string.saturday) -> 6
                itemView.context.getString(R.string.sunday) -> 0
                else -> 1
            }
        }
    }

    /**
     * The monthly page (position 2), which builds either a by-weekday or a by-date monthly result
     * depending on defaultType.
     */
    inner class MonthlyRepeatHolder(private val dataBinding: LayoutItemRecurringReminderMonthlyBinding) : RepeatHolder(dataBinding) {
        var time: String = itemView.resources.getString(R.string._00_00)
        var months: Int = 1
        var runOnFirstMatch = false
        var dayOfMonth: Int = 1
        var dayOfWeek: DayOfWeek = DayOfWeek.MONDAY
        var note: String = ""
        /**
         * Used when the schedule has no monthly section or gives no occurrence.
         */
        var defaultWeek: WeekOfMonth = WeekOfMonth.First
        var defaultType: MonthlyType = MonthlyType.DayOfTheWeek
        override fun bind(enable: Boolean) {
            // The holder is attached before values are loaded, unlike the other pages.
            dataBinding.setHolder(this)
            // Arguments are positional: it.monthly becomes the month interval and it.month the day
            // of month; a weekday in the schedule selects the Weekday type.
            schedule.rawSchedule.monthly?.let {
                setRecurringReminder(
                    Utils.generateTime(it.min, it.hour),
                    DayOfWeek.get(it.weekday),
                    WeekOfMonth.parse(it.weekday_occurrence),
                    it.monthly,
                    it.month,
                    if (it.weekday != null) MonthlyType.Weekday else MonthlyType.DayOfTheWeek,
                    it.run_on_first_match
                )
            } ?: setRecurringReminder()
            noteHandler(dataBinding.noteConstraint, schedule.notes, dataBinding.nested, { setRecurringReminder(note = it) })
            dataBinding.firstMatchCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setRecurringReminder(runOnFirstMatch = isChecked)
            }
            dataBinding.setEnable(enable)
            // Refreshes the binding's first-match flag after the listener has been attached.
            dataBinding.setRunOnFirstMatch(runOnFirstMatch)
        }

        override fun showingTimePicker() = showingTimePicker { setRecurringReminder(it) }

        override fun publish() = setRecurringReminder()

        override fun showingDialogInputNumber(value: Int?) {
            val context = dataBinding.root.context
            // 1 edits the month interval, 2 the day of month, and anything else, including null
            // (taken as 0), opens the weekday dialog.
            when (value ?: 0) {
                1 -> showingDialogInputNumber(context, dataBinding.months, context.getString(R.string.recurring_monthly), { setRecurringReminder(months = it) })
                2 -> showingDialogInputNumber(
                    context,
                    dataBinding.dayOfMonth,
                    context.getString(R.string.recurring_day_of_month),
                    { setRecurringReminder(dayOfMonth = it) })

                else -> showingWeekDayDialog()
            }
        }

        private fun showingWeekDayDialog() =
            DialogWeekDay(dayOfWeek, { setRecurringReminder(dayOfWeek = it) })
                .show(supportFragmentManager, DialogWeekDay::class.java.simpleName)

        /**
         * Opens on the binding's current type, falling back to defaultType when the binding has
         * none.
         */
        fun showingMonthlyType() {
            val context = dataBinding.root.context
            DialogMonthlyType(
                context,
                (dataBinding.monthlyType ?: defaultType),
                { setRecurringReminder(defaultType = it) }).show()
        }

        /**
         * Opens on the binding's current week of month, falling back to defaultWeek.
         */
        fun showingMonthWeekDialog() {
            val context = dataBinding.root.context
            DialogWeekOfMonth(
                context,
                (dataBinding.weekOfMonth ?: defaultWeek),
                { setRecurringReminder(defaultWeek = it) }).show()
        }

        /**
         * Updates only the non-null arguments, copies all fields into the binding, and on page 2
         * rebuilds the result.
         */
        private fun setRecurringReminder(
            time: String? = null,
            dayOfWeek: DayOfWeek? = null,
            defaultWeek: WeekOfMonth? = null,
            monthly: Int? = null,
            dayOfMonth: Int? = null,
            defaultType: MonthlyType? = null,
            runOnFirstMatch: Boolean? = null,
            note: String? = null
        ) {
            time?.let { this.time = it }
            dayOfWeek?.let { this.dayOfWeek = it }
            defaultWeek?.let { this.defaultWeek = it }
            monthly?.let { this.months = it }
            dayOfMonth?.let { this.dayOfMonth = it }
            defaultType?.let { this.defaultType = it }
            runOnFirstMatch?.let { this.runOnFirstMatch = it }
            note?.let { this.note = it }
            dataBinding.setTime(this.time)
            dataBinding.setDayOfWeek(this.dayOfWeek)
            dataBinding.setWeekOfMonth(this.defaultWeek)
            dataBinding.setMonths("${this.months}")
            dataBinding.setDayOfMonth("${this.dayOfMonth}")
            dataBinding.setMonthlyType(this.defaultType)
            dataBinding.setRunOnFirstMatch(this.runOnFirstMatch)
            timeStringToValues(this.time).also {
                if (currentPage == 2) {
                    // The branch follows the type just written to the binding, which is
                    // defaultType.
                    recurringReminders = if (dataBinding.monthlyType == MonthlyType.Weekday) {
                        // By weekday: the weekday's value and week of month, then minute, hour and
                        // the month interval.
                        RecurringReminders.createMonthly(
                            this.dayOfWeek.value,
                            this.defaultWeek,
                            it.second,
                            it.first,
                            this.months,
                            this.runOnFirstMatch,
                            note = this.note
                        )
                    } else {
                        // By date: the day of month, then minute, hour and the month interval; the
                        // weekday fields are not used.
                        RecurringReminders.createMonthly(
                            this.dayOfMonth,
                            it.second,
                            it.first,
                            this.months,
                            this.runOnFirstMatch,
                            note = this.note
                        )
                    }
                }
            }
        }
    }

    /**
     * The yearly page (position 3), built from time, day, month, a year interval, the first-match
     * flag and the note.
     */
    inner class YearlyRepeatHolder(private val dataBinding: LayoutItemRecurringReminderYearlyBinding) : RepeatHolder(dataBinding) {
        var time: String = itemView.resources.getString(R.string._00_00)
        var days: Int = 1
        var month: Month = Month.JANUARY
        var years: Int = 1
        var note: String = ""
        var runOnFirstMatch = false
        override fun bind(enable: Boolean) {
            schedule.rawSchedule.yearly?.let {
                // it.day fills the day, and the month number is turned into a Month before being
                // stored.
                setRecurringReminder(
                    itemView.context,
                    Utils.generateTime(it.min, it.hour),
                    it.day,
                    month = Month.get(it.month),
                    years = it.yearly,
                    runOnFirstMatch = it.run_on_first_match
                )
            } ?: setRecurringReminder(itemView.context)
            noteHandler(dataBinding.noteConstraint, schedule.notes, dataBinding.nested, { setRecurringReminder(itemView.context, note = it) })
            dataBinding.firstMatchCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setRecurringReminder(itemView.context, runOnFirstMatch = isChecked)
            }
            dataBinding.setEnable(enable)
            dataBinding.setHolder(this)
        }

        override fun showingTimePicker() = showingTimePicker { setRecurringReminder(itemView.context, it) }

        override fun publish() = setRecurringReminder(itemView.context)

        /**
         * 1 edits the day (shown under the daily title) and any other value, null included, edits
         * the year interval.
         */
        override fun showingDialogInputNumber(value: Int?) {
            val context = dataBinding.root.context
            if ((value ?: 0) == 1)
                showingDialogInputNumber(
                    context,
                    dataBinding.days,
                    context.getString(R.string.recurring_daily),
                    { setRecurringReminder(context, days = it) })
            else showingDialogInputNumber(
                context,
                dataBinding.years,
                context.getString(R.string.recurring_yearly),
                { setRecurringReminder(context, years = it) })
        }

        /**
         * The dialog opens on the stored month and reports the choice back through
         * setRecurringReminder.
         */
        fun showingMonthOfYear() =
            DialogMonthsOfYear(month, { setRecurringReminder(itemView.context, month = it) })
                .show(supportFragmentManager, DialogMonthsOfYear::class.java.simpleName)

        /**
         * The context is passed in to turn the month's resource into display text.
         */
        private fun setRecurringReminder(
            context: Context,
            time: String? = null,
            days: Int? = null,
            month: Month? = null,
            years: Int? = null,
            runOnFirstMatch: Boolean? = null,
            note: String? = null
        ) {
            time?.let { this.time = it }
            days?.let { this.days = it }
            month?.let { this.month = it }
            years?.let { this.years = it }
            runOnFirstMatch?.let { this.runOnFirstMatch = it }
            note?.let { this.note = it }
            dataBinding.setTime(this.time)
            dataBinding.setDays("${this.days}")
            dataBinding.setMonth(context.getString(this.month.resource))
            dataBinding.setYears("${this.years}")
            dataBinding.setRunOnFirstMatch(this.runOnFirstMatch)
            timeStringToValues(this.time).also {
                if (currentPage == 3) {
                    // Day, month value, minute and hour come from the fields, while the year
                    // interval and flag are read back from the binding, where the interval falls
                    // back to 1 if its text is null.
                    recurringReminders = RecurringReminders.createYearly(
                        this.days,
                        this.month.value,
                        it.second,
                        it.first,
                        dataBinding.years?.toInt() ?: 1,
                        dataBinding.runOnFirstMatch,
                        this.note
                    )
                }
            }
        }
    }
}
