package com.allaNor.schedule.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.lorsarix.databinding.LayoutSwitchItemListBinding
import com.allaNor.schedule.dto.settings.ScheduleOptionsPresenter
import com.allaNor.schedule.dto.settings.ScheduleSettings

/**
 * Adapter class that provides a ViewHolder for each [ScheduleSettings] object provided
 *
 * @constructor creates an instance of the adapter.
 */
class RvAdapterViewMode(private val presenter: ScheduleOptionsPresenter) :
        BaseSingleSelectionAdapter<ScheduleSettings>() {
    companion object {
        private const val SCHEDULE_OPTION_TYPE = 1
        private const val SCHEDULE_VIEW_MODE_TYPE = 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only ViewMode entries use the selection layout; every other ScheduleSettings subtype is
        // shown as a switch row.
        return if (arrayItems[position] is ScheduleSettings.ViewMode)
            SCHEDULE_VIEW_MODE_TYPE
        else
            SCHEDULE_OPTION_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<ScheduleSettings> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SCHEDULE_VIEW_MODE_TYPE -> ViewModeHolder(LayoutSelectionItemListBinding.inflate(layoutInflater, parent, false))
            else -> ChartSwitchHolder(LayoutSwitchItemListBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * class for view mode [ScheduleSettings.ViewMode]  holder to bind [ScheduleSettings.ViewMode]  object.
     *
     * @property binding  view binding .
     * @constructor creates an instance of the holder using the [binding] specified.
     */
    inner class ViewModeHolder(val binding: LayoutSelectionItemListBinding) :
            SelectableHolder<ScheduleSettings>(binding) {
        override fun bind(value: ScheduleSettings, position: Int, selected: Boolean) {
            // Holders ignore values of the other subtype, which relies on getItemViewType routing
            // each subtype to its matching holder.
            if (value is ScheduleSettings.ViewMode) {
                binding.title = itemView.context.getString(value.mode.resource)
                binding.selected = selected
                binding.multiSelection = false
            }
        }
    }

    /**
     * class for schedule Option [ScheduleSettings.OptionSchedule] system holder to bind [ScheduleSettings.OptionSchedule] object.
     *
     * @property binding  view binding .
     * @constructor creates an instance of the holder using the [binding] specified.
     */
    inner class ChartSwitchHolder(val binding: LayoutSwitchItemListBinding) :
            SelectableHolder<ScheduleSettings>(binding) {
        override fun bind(value: ScheduleSettings, position: Int, selected: Boolean) {
            if (value is ScheduleSettings.OptionSchedule) {
                binding.title = itemView.context.getString(value.option.resource)
                // The switch shows the option's own stored value rather than the adapter's
                // single-selection state, so several options can be on at once.
                binding.selected = value.option.value
                // Setting the listener after the checked state keeps the bind itself from
                // reporting a change. A toggle changes the option in place and then notifies the
                // presenter.
                binding.checkSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
                    value.option.value = isChecked
                    presenter.onOptionSelected(value.option)
                }
            }
        }
    }
}
