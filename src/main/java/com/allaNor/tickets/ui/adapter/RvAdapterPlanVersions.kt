/*
 * Shows plan entries in a RecyclerView, with list diffing matching rows by serverId and comparing
 * their contents by equality. Each row is inflated from the compare-plan binding and given its
 * plan and icon. A tap on the row's container sends that plan to the constructor callback.
 */
package com.allaNor.tickets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.info.PlanInfo
import com.lorsarix.databinding.RecyclerItemComparePlanBinding

class RvAdapterPlanVersions(private val onItemSelected: (PlanInfo) -> Unit) :
    ListAdapter<PlanInfo, RvAdapterPlanVersions.Holder>(object : DiffUtil.ItemCallback<PlanInfo>() {
        override fun areItemsTheSame(oldItem: PlanInfo, newItem: PlanInfo): Boolean {
            // When an entry with the same serverId appears in a new list, its row is treated as
            // the same item, so a changed plan is shown as an update, not a removal followed by an
            // insertion.
            return oldItem.serverId == newItem.serverId
        }

        override fun areContentsTheSame(oldItem: PlanInfo, newItem: PlanInfo): Boolean {
            // Uses PlanInfo's equals, so any field difference it detects causes the row to be
            // rebound.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RecyclerItemComparePlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(private val dataBinding: RecyclerItemComparePlanBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(plan: PlanInfo) {
            dataBinding.plan = plan
            dataBinding.itemComparePlanIcon.setImageResource(plan.icon())

            // The listener is set again on every bind because holders are recycled, so a tap
            // reports the plan bound last, not one bound earlier.
            dataBinding.itemComparePlanConstraint.setOnDelayClickListener { onItemSelected(plan) }
        }
    }
}
