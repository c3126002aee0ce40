/*
 * Shows paged tickets as rows of one layout, and reports a tapped row to whoever registered a
 * callback. The paging base class loads the items and uses TicketListInfoDiff to decide which rows
 * changed. onCreateViewHolder always builds a Holder, and onBindViewHolder hands it the item at
 * that position. The callback lives on the adapter and is read only when a row is clicked, so it
 * can be set before or after rows are bound.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.relation.TicketListInfo
import com.core.dto.relation.TicketRelations
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.allaNor.tickets.dto.TicketListInfoDiff

class RvAdapterParentTickets : PagingDataAdapter<TicketListInfo, RvAdapterParentTickets.BaseHolder>(TicketListInfoDiff()) {

    var itemClickListener: ((TicketListInfo) -> Unit)? = null

    fun setOnItemClickListener(listener: (TicketListInfo) -> Unit) {
        itemClickListener = listener
    }

    abstract class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(ticket: TicketRelations, position: Int)
    }

    inner class Holder(val dataBinding: LayoutItemTicketBinding) : BaseHolder(dataBinding) {
        override fun bind(ticket: TicketRelations, position: Int) {
            dataBinding.ticket = ticket
            dataBinding.showImages = false
            dataBinding.showCheckBox = false
            dataBinding.ticketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                itemClickListener?.invoke(ticket as TicketListInfo)
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvAdapterParentTickets.BaseHolder {
        val binding = LayoutItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    public override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { holder.bind(it, position) }
    }
}
