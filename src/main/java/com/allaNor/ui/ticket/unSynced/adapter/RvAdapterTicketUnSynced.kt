/*
 * Shows paged ticket entries in a RecyclerView and reports taps through the callback given at
 * construction. Every position has the same view type, so each row is a Holder that binds its
 * ticket into one item layout with images hidden. A tap passes the ticket's marker view to the
 * callback. A computing listener can be registered and cleared at any time.
 */
package com.allaNor.ui.ticket.unSynced.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.TicketType
import com.core.dto.relation.TicketListInfo
import com.core.dto.relation.TicketRelations
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.allaNor.tickets.dto.TicketListInfoDiff

class RvAdapterTicketUnSynced(
    private val onSelectedTicket: (ViewTicketMarker) -> Unit
) : PagingDataAdapter<TicketListInfo, RvAdapterTicketUnSynced.BaseHolder>(TicketListInfoDiff()) {

    abstract class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(ticket: TicketRelations, position: Int)
    }

    /**
     * Null means no listener is registered, which isAllowedToNotify treats as not computing, so
     * notifying is allowed.
     */
    private var computingListener: (() -> Boolean)? = null

    fun setRecyclerComputing(listener: () -> Boolean) {
        this.computingListener = listener
    }

    fun clearRecyclerComputing() {
        this.computingListener = null
    }

    // False while the registered listener reports that the list is computing.
    private fun isAllowedToNotify(): Boolean {
        return !(this.computingListener?.invoke() ?: false)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns this one type, so onCreateViewHolder ignores viewType.
        return TicketType.Default.value
    }

    inner class Holder(val dataBinding: LayoutItemTicketBinding) : BaseHolder(dataBinding) {
        override fun bind(ticket: TicketRelations, position: Int) {
            dataBinding.ticket = ticket
            dataBinding.showImages = false
            // The listener captures this ticket, so rebinding a recycled holder replaces it with a
            // listener for the new ticket.
            dataBinding.ticketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                onSelectedTicket(ticket.ticketView())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return Holder(LayoutItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // getItem returns null for pages not yet loaded; such holders are left unchanged.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }
}
