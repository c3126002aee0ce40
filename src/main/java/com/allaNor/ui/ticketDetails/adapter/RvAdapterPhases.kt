/*
 * Lists schedule phases as a staircase, with each row shifted further right by its position in the
 * list. The adapter reads the list it was given and never changes it. bind sets the title and then
 * rewrites the row's start margin.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.Schedule
import com.core.utils.Utils
import com.lorsarix.databinding.LayoutItemRowPhasesBinding

class RvAdapterPhases(val phases: List<Schedule>) : RecyclerView.Adapter<RvAdapterPhases.Holder>() {

    inner class Holder(val binding: LayoutItemRowPhasesBinding)
        : RecyclerView.ViewHolder(binding.root) {


        fun bind(value: Schedule, position: Int) {
            binding.title = value.title ?: ""
            // each row is indented 7dp further than the previous one
            val marginStart = if (position == 0) 0 else
                Utils.dpToPx(itemView.context, 7f) * position
            // The row's current params must be RelativeLayout.LayoutParams or the cast throws.
            // Assigning them back makes the view lay out again with the new margin; for example,
            // position 3 gets the pixel value of 21dp.
            binding.constraintPhaseRow.layoutParams = (binding.constraintPhaseRow.layoutParams as RelativeLayout.LayoutParams).also {
                it.marginStart = marginStart
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemRowPhasesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    public override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(phases[position], position)
    }

    public override fun getItemCount(): Int {
        return phases.size
    }
}
