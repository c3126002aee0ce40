/*
 * Lists tickets as rows showing a title and subtitle, and reports a tapped ticket with its
 * position through onTicketSelected. The diff callback treats items as the same by equals, and as
 * unchanged while serverId and customerId match.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.Tickets
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterTicketWithoutComponent(
	private val onTicketSelected: (Tickets, Int) -> Unit
) : ListAdapter<Tickets, RvAdapterTicketWithoutComponent.Holder>(
	object : DiffUtil.ItemCallback<Tickets>() {
		override fun areItemsTheSame(oldItem: Tickets, newItem: Tickets): Boolean = oldItem == newItem
		/**
		 * Only serverId and customerId are compared, so differences in other fields of the same
		 * item do not trigger a rebind.
		 */
		override fun areContentsTheSame(oldItem: Tickets, newItem: Tickets): Boolean = oldItem.serverId == newItem.serverId && oldItem.customerId == newItem.customerId

	}
) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		val binding = LayoutSelectionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return Holder(binding)
	}

	override fun onBindViewHolder(holder: Holder, position: Int) {
		val item = getItem(position)
		holder.bind(item, position)
	}

	inner class Holder(private val binding: LayoutSelectionItemListBinding): RecyclerView.ViewHolder(binding.root){

		fun bind(ticket: Tickets, position: Int){
			// The row shows the ticket's title and subtitle; the click handler reports the ticket
			// and its current adapter position.
			binding.title = ticket.title()
			binding.subtitle = ticket.subtitle()
			binding.constraint.setOnDelayClickListener {
				val currentPosition = adapterPosition
				if (currentPosition != RecyclerView.NO_POSITION) {
					// The ticket is fetched again by the click-time position, so the report
					// matches the current list rather than the item captured at bind.
					onTicketSelected.invoke(getItem(currentPosition), currentPosition)
				}
			}
		}


	}
}
