/*
 * Shows four fixed recurring-reminder pages in a RecyclerView, one per RecurringTab, and turns
 * taps on their rows into navigation requests for the listener. Position, view type and tab index
 * are the same number, so one RecurringTab lookup picks both the layout in onCreateViewHolder and
 * the ScheduleParams in onBindViewHolder. The adapter holds a single RecurringUIState that
 * submitRecurring replaces. Binding reads from that state, and each holder's navigate checks its
 * enabled flag at tap time. Every holder re-attaches its click and check listeners on each bind,
 * so the closures capture the ScheduleParams of the latest bind.
 */
package com.lorsarix.ui.recurringReminder.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.ScheduleParams
import com.core.dto.tables.ScheduleParamsKeys
import com.core.utils.extension.setOnDelayClickListener
import com.core.utils.extension.stringValue
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRecurringReminderDailyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderMonthlyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderWeeklyBinding
import com.lorsarix.databinding.LayoutItemRecurringReminderYearlyBinding
import com.lorsarix.ui.recurringReminder.dto.NavigationRecurringReminder
import com.lorsarix.ui.recurringReminder.dto.RecurringReminderListener
import com.lorsarix.ui.recurringReminder.dto.RecurringUIState
import com.lorsarix.ui.recurringReminder.dto.enums.Month
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab
import com.lorsarix.ui.recurringReminder.ui.noteHandler

/**
 * The listener gets navigation requests through navigate, and each holder also passes it to
 * noteHandler.
 */
class RvAdapterRecurringReminders(
    val listener: RecurringReminderListener
) : RecyclerView.Adapter<RvAdapterRecurringReminders.RepeatHolder>() {


    /**
     * Holds a default RecurringUIState until the first submitRecurring call. Holders read it
     * through the inner-class reference and keep no copy of their own.
     */
    private var uiState = RecurringUIState()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatHolder {
        // viewType equals the position (see getItemViewType), so this exhaustive when picks the
        // layout by tab. Each binding is inflated with attachToParent false because RecyclerView
        // attaches the row itself.
        return when (RecurringTab[viewType]) {
            RecurringTab.Daily ->
                DailyRepeatHolder(
                    LayoutItemRecurringReminderDailyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            RecurringTab.Weekly ->
                WeeklyRepeatHolder(
                    LayoutItemRecurringReminderWeeklyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            RecurringTab.Monthly ->
                MonthlyRepeatHolder(
                    LayoutItemRecurringReminderMonthlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            RecurringTab.Yearly ->
                YearlyRepeatHolder(
                    LayoutItemRecurringReminderYearlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

    }

    override fun onBindViewHolder(holder: RepeatHolder, position: Int) {
        // Uses the same index-to-tab lookup as onCreateViewHolder. For position 2, both calls
        // resolve RecurringTab[2], so the holder type matches the data it is given.
        val tab = RecurringTab[position]
        holder.bind(uiState[tab], uiState.enabled, uiState.note(tab))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitRecurring(recurring: RecurringUIState) {
        // When enabled flips, every page shows a changed enabled state, so the whole set is
        // redrawn. Otherwise, the diff updates only the pages whose values differ.
        if (uiState.enabled != recurring.enabled) {
            uiState = recurring
            notifyDataSetChanged()
        } else {
            // The diff callback is built while uiState still holds the old state. Assigning first
            // would pass the new state as both arguments, so the diff would compare it with
            // itself.
            val utils = RecurringReminderDiffUtils(uiState, recurring)
            // uiState is replaced before dispatch, so any rebind triggered by the dispatched
            // updates reads the new values through onBindViewHolder.
            uiState = recurring
            DiffUtil.calculateDiff(utils).dispatchUpdatesTo(this)
        }
    }


    // One page per tab: daily, weekly, monthly, yearly
    override fun getItemCount(): Int = 4

    /**
     * Each position is its own view type, so RecyclerView never hands one page's holder to another
     * page.
     */
    override fun getItemViewType(position: Int): Int = position


    /**
     * Base for the four page holders. It is an inner class so that navigate and the subclasses can
     * reach the adapter's uiState and listener.
     */
    abstract inner class RepeatHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(data: ScheduleParams, enabled: Boolean, note: String)

        /**
         * Reads uiState.enabled at click time, not the enabled value passed to bind. So taps on a
         * page bound earlier are dropped as soon as the adapter's current state is disabled.
         */
        open fun navigate(tab: RecurringTab, nav: NavigationRecurringReminder) {
            if (uiState.enabled)
                listener.navigation(tab, nav)
        }

    }

    inner class WeeklyRepeatHolder(private val binding: LayoutItemRecurringReminderWeeklyBinding) :
        RepeatHolder(binding) {

        override fun bind(data: ScheduleParams, enabled: Boolean, note: String) {
            // Sets data-binding variables that the layout displays. Nullable counts such as weekly
            // go through stringValue only when non-null, so a null count leaves the variable null.
            binding.time = data.time()
            binding.weeks = data.weekly?.stringValue()
            binding.enable = enabled
            binding.firstRun = data.runFirst()
            // dayOfWeek() yields a value with a string resource id, which is resolved here against
            // the item's context.
            binding.dayOfWeek = itemView.context.getString(data.dayOfWeek().resource)
            // Listeners are replaced on every bind. Each lambda captures this bind's data, so a
            // tap sends the values from the most recent bind.
            binding.recurringReminderWeeklyRepeatOnWeekDay.setOnDelayClickListener {
                navigate(RecurringTab.Weekly, NavigationRecurringReminder.WeekDay(data.dayOfWeek()))
            }
            binding.recurringReminderWeeklyAtTime.setOnDelayClickListener {
                navigate(RecurringTab.Weekly, NavigationRecurringReminder.Time(data.time()))
            }
            binding.recurringReminderWeeklyEvery.setOnDelayClickListener {
                // The IntValue request carries a title resource, the ScheduleParams key to edit
                // and the current value as text, or null when weekly is unset.
                navigate(
                    RecurringTab.Weekly,
                    NavigationRecurringReminder.IntValue(
                        R.string.recurring_every,
                        ScheduleParamsKeys.Weekly,
                        data.weekly?.stringValue()
                    )
                )
            }
            // noteHandler receives the enabled flag, the current note text, this page's scroll
            // view and the listener.
            binding.recurringReminderWeeklyNote.noteHandler(
                enabled,
                note,
                binding.reminderWeeklyScrollView,
                listener
            )

            // Tapping the row only toggles the checkbox. The navigation request comes from the
            // checkbox's change listener below, so row taps and direct checkbox taps follow the
            // same path.
            binding.recurringReminderWeeklyStartMatchingDate.setOnClickListener {
                binding.firstMatchCheckBox.isChecked = !binding.firstMatchCheckBox.isChecked
            }

            binding.firstMatchCheckBox.setOnCheckedChangeListener { _, isChecked ->
                navigate(RecurringTab.Weekly, NavigationRecurringReminder.FirstRun(isChecked))
            }
        }

    }

    inner class MonthlyRepeatHolder(val binding: LayoutItemRecurringReminderMonthlyBinding) :
        RepeatHolder(binding) {

        override fun bind(data: ScheduleParams, enabled: Boolean, note: String) {
            binding.enable = enabled
            // The whole ScheduleParams goes to the layout, which reads its fields itself, whereas
            // the other holders set single values.
            binding.value = data

            binding.recurringReminderMonthlyType.setOnDelayClickListener {
                navigate(RecurringTab.Monthly, NavigationRecurringReminder.RepeatOnMonthly(data.monthly()))
            }

            binding.recurringReminderMonthlyRepeatOnDay.setOnDelayClickListener {
                // The day of month is edited through ScheduleParamsKeys.Day, the same key the
                // yearly page uses for its day.
                navigate(
                    RecurringTab.Monthly,
                    NavigationRecurringReminder.IntValue(
                        R.string.recurring_repeat_day_of_month,
                        ScheduleParamsKeys.Day,
                        data.day?.stringValue()
                    )
                )
            }

            binding.recurringReminderMonthlyWeekDays.setOnDelayClickListener {
                navigate(RecurringTab.Monthly, NavigationRecurringReminder.WeekDay(data.dayOfWeek()))
            }

            binding.recurringReminderMonthlyEvery.setOnDelayClickListener {
                navigate(
                    RecurringTab.Monthly,
                    NavigationRecurringReminder.IntValue(
                        R.string.recurring_every,
                        ScheduleParamsKeys.Monthly,
                        data.monthly?.stringValue()
                    )
                )
            }

            binding.recurringReminderMonthlyEveryWeekOf.setOnDelayClickListener {
                navigate(RecurringTab.Monthly, NavigationRecurringReminder.EveryWeekOfMonth(data.weekOfMonth()))
            }

            binding.recurringReminderMonthlyAtTime.setOnDelayClickListener {
                navigate(RecurringTab.Monthly, NavigationRecurringReminder.Time(data.time()))
            }

            binding.recurringReminderMonthlyNote
                .noteHandler(enabled, note, binding.reminderMonthlyScrollView, listener)

            // Same toggle-then-navigate path as on the weekly page, reporting FirstRun under the
            // Monthly tab.
            binding.recurringReminderMonthlyRunFirstMatch.setOnClickListener {
                binding.firstMatchCheckBox.isChecked = !binding.firstMatchCheckBox.isChecked
            }

            binding.firstMatchCheckBox.setOnCheckedChangeListener { _, isChecked ->
                navigate(RecurringTab.Monthly, NavigationRecurringReminder.FirstRun(isChecked))
            }
        }

    }

    inner class YearlyRepeatHolder(val binding: LayoutItemRecurringReminderYearlyBinding) :
        RepeatHolder(binding) {
        override fun bind(data: ScheduleParams, enabled: Boolean, note: String) {

            binding.enable = enabled
            binding.time = data.time()
            // data.month is looked up through Month[...] here and again in the MonthOfYear
            // request, so the label and the request refer to the same Month entry.
            binding.month = (itemView.context.getString(Month[data.month].resource))
            binding.days = data.day?.stringValue()
            binding.years = data.yearly?.stringValue()

            binding.recurringReminderYearlyMonth.setOnDelayClickListener {
                navigate(RecurringTab.Yearly, NavigationRecurringReminder.MonthOfYear(Month[data.month]))
            }

            binding.recurringReminderYearlyDay.setOnDelayClickListener {
                // The yearly day uses the recurring_repeat_day title, while the monthly page uses
                // recurring_repeat_day_of_month for the same Day key.
                navigate(
                    RecurringTab.Yearly,
                    NavigationRecurringReminder.IntValue(
                        R.string.recurring_repeat_day,
                        ScheduleParamsKeys.Day,
                        data.day?.stringValue()
                    )
                )
            }

            binding.recurringReminderYearlyEvery.setOnDelayClickListener {
                navigate(
                    RecurringTab.Yearly,
                    NavigationRecurringReminder.IntValue(
                        R.string.recurring_every,
                        ScheduleParamsKeys.Yearly,
                        data.yearly?.stringValue()
                    )
                )
            }

            binding.recurringReminderYearlyAtTime.setOnDelayClickListener {
                navigate(RecurringTab.Yearly, NavigationRecurringReminder.Time(data.time()))
            }

            binding.recurringReminderYearlyNote
                .noteHandler(enabled, note, binding.reminderYearlyScrollView, listener)


            // The row toggles the checkbox, and the checkbox's change listener then sends FirstRun
            // for the Yearly tab.
            binding.recurringReminderYearlyRunFirst.setOnClickListener {
                binding.firstMatchCheckBox.isChecked = !binding.firstMatchCheckBox.isChecked
            }

            binding.firstMatchCheckBox.setOnCheckedChangeListener { _, isChecked ->
                navigate(RecurringTab.Yearly, NavigationRecurringReminder.FirstRun(isChecked))
            }
        }

    }

    inner class DailyRepeatHolder(val binding: LayoutItemRecurringReminderDailyBinding) :
        RepeatHolder(binding) {
        override fun bind(data: ScheduleParams, enabled: Boolean, note: String) {
            // Unlike the monthly and yearly pages, daily binds firstRun directly from runFirst(),
            // as the weekly page does.
            binding.time = data.time()
            binding.days = data.daily?.stringValue()
            binding.enable = enabled
            binding.firstRun = data.runFirst()
            binding.recurringReminderDailyNoteConstraint.noteHandler(
                enabled,
                note,
                binding.recurringReminderDailyNested,
                listener
            )

            binding.recurringReminderDailyRepeatTime.setOnDelayClickListener {
                navigate(RecurringTab.Daily, NavigationRecurringReminder.Time(data.time()))
            }

            binding.recurringReminderDailyEvery.setOnDelayClickListener {
                // The title resource here is RecurringTab.Daily.res, rather than the
                // recurring_every string the other pages use for their every field.
                navigate(
                    RecurringTab.Daily,
                    NavigationRecurringReminder.IntValue(
                        RecurringTab.Daily.res,
                        ScheduleParamsKeys.Daily,
                        data.daily?.stringValue()
                    )
                )
            }

            // The daily layout names its checkbox differently, but the path is the same as on the
            // other pages: the row toggles the box, and the box's listener sends FirstRun for the
            // Daily tab.
            binding.recurringReminderDailyFirstRun.setOnClickListener {
                binding.recurringReminderDailyFirstMatchCheckBox.isChecked =
                    !binding.recurringReminderDailyFirstMatchCheckBox.isChecked
            }

            binding.recurringReminderDailyFirstMatchCheckBox.setOnCheckedChangeListener { _, isChecked ->
                navigate(RecurringTab.Daily, NavigationRecurringReminder.FirstRun(isChecked))
            }
        }

    }


}
