package com.allaNor.schedule.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.relation.ScheduleDetails
import com.core.utils.widget.TimeProgressBar.Companion.hideEnd
import com.core.utils.widget.TimeProgressBar.Companion.hideMainbar
import com.core.utils.widget.TimeProgressBar.Companion.setMaxDate
import com.core.utils.widget.TimeProgressBar.Companion.setMinDate
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemPhaseBinding
import com.lorsarix.databinding.LayoutItemPhaseTicketBinding

import java.util.Date

/**
 * Adapter class that provides a ViewHolder for each [ScheduleDetails] object provided
 *
 * @constructor creates an instance of the adapter.
 */
class RvAdapterSchedules(val onItemSelected: (ScheduleDetails) -> Unit) : PagingDataAdapter<ScheduleDetails, RvAdapterSchedules.BasePhaseHolder>(object : DiffUtil.ItemCallback<ScheduleDetails>() {
    override fun areItemsTheSame(oldItem: ScheduleDetails, newItem: ScheduleDetails): Boolean {
        // Items count as the same row when their schedule uuid matches, which lets DiffUtil
        // animate a changed schedule in place instead of removing and reinserting it.
        return oldItem.schedule.uuid == newItem.schedule.uuid
    }

    override fun areContentsTheSame(oldItem: ScheduleDetails, newItem: ScheduleDetails): Boolean {
        // Content equality relies on ScheduleDetails equals, so any field it leaves out will not
        // trigger a rebind.
        return oldItem == newItem
    }
}) {
    // Flag variable to show or hide the progress bars
    var showBars: Boolean = false
    var minDate: Date? = null
    var maxDate: Date? = null
    var hasNoEnd: Boolean = false
    var hideMainBar: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // A null item (a paging placeholder) or a missing taskable type maps to view type 0, which
        // onCreateViewHolder inflates as a phase row.
        return getItem(position)?.schedule?.taskableType?.value ?: 0
    }

    override fun onBindViewHolder(holder: BasePhaseHolder, position: Int) {
        // Placeholders are not bound, so a holder reused for a null item keeps its earlier content
        // until the real item arrives.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePhaseHolder {
        return when (viewType) {
            // Only type 0 gets the phase layout; every other taskable type value gets the ticket
            // layout.
            0 -> PhaseHolder(LayoutItemPhaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> PhaseTicketHolder(LayoutItemPhaseTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * This method sets the date range the time progressBar is drawn in.
     *
     * @param minDate the start of the range
     * @param maxDate the end of the range
     */
    fun setTimeProgressLimit(minDate: Date? = null, maxDate: Date? = null) {
        // These limits are read only during bind, so rows already on screen keep the old range
        // until they are rebound.
        this.minDate = minDate
        this.maxDate = maxDate
    }

    /**
     * This method sets the flag to show or hide the progress bars.
     *
     * @param showBars flag variable to show or hide the progress bar.
     */

    fun showTimeProgressBars(showBars: Boolean = false) {
        // Like the date limits, this takes effect only on rows bound after the change.
        this.showBars = showBars
    }

    abstract class BasePhaseHolder(val view: ViewDataBinding) : RecyclerView.ViewHolder(view.root) {
        abstract fun bind(details: ScheduleDetails, position: Int)
    }

    /**
     * class Holder for [ScheduleDetails] list
     *
     * @constructor creates an instance of the holder using the [binding] specified.
     */
    inner class PhaseTicketHolder(val binding: LayoutItemPhaseTicketBinding) : BasePhaseHolder(binding) {
        override fun bind(details: ScheduleDetails, position: Int) {
            // The listener captures this row's details, and it is replaced on each bind, so a
            // recycled view never reports a stale item.
            binding.cardView.setOnDelayClickListener {
                onItemSelected.invoke(details)
            }
            binding.phaseDetailsProgress.setMinDate(minDate)
            binding.phaseDetailsProgress.setMaxDate(maxDate)
            binding.phaseDetailsProgress.hideEnd(hasNoEnd)
            // Unlike PhaseHolder, ticket rows honour hideMainBar and do not apply showBars.
            binding.phaseDetailsProgress.hideMainbar(hideMainBar)
            binding.schedule = details.schedule
            binding.isOverDue = details.isOverDue()
            binding.ticket = details.schedule.toTicketView()
        }
    }

    /**
     * class Holder for [ScheduleDetails] list
     *
     * @constructor creates an instance of the holder using the [binding] specified.
     */
    inner class PhaseHolder(val binding: LayoutItemPhaseBinding) : BasePhaseHolder(binding) {
        override fun bind(details: ScheduleDetails, position: Int) {
            binding.cardView.setOnDelayClickListener {
                onItemSelected.invoke(details)
            }
            binding.phaseDetailsProgress.setMinDate(minDate)
            binding.phaseDetailsProgress.setMaxDate(maxDate)
            binding.phaseDetailsProgress.hideEnd(hasNoEnd)
            binding.phaseDetailsProgress.hideEnd(hasNoEnd)
            binding.phaseDetailsProgress.setBackgroundBars(showBars)
            binding.phaseDetailsProgress.setProgressSpikes(details.schedule.hasChild())
            binding.schedule = details.schedule
            binding.isOverDue = details.isOverDue()
            binding.completed = details.progress()
            // Automatic schedules get the blue tint; all others get grey.
            binding.phaseDetailsProgress.setProgressTint(if (details.schedule.isAuto) R.color.blue_plan_radar else R.color.grey)
        }
    }
}
