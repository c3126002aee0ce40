/*
 * Shows linked tickets as rows with a popup menu and calls two callbacks that the caller sets.
 * Tapping a row passes the ticket's customer id and ticket id to ticketDetailsListener. Choosing
 * the unlink item in the row's menu passes the ticket to unlinkListener. viewHolder inflates the
 * menu row layout for the searchable base adapter, and Holder.bind wires both actions for each
 * value it binds.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.core.base.adapter.BaseSearchableAdapter
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketWithMenuBinding

class RvAdapterTicketSimple :
    BaseSearchableAdapter<TicketListInfoWithSubTickets, RvAdapterTicketSimple.Holder>() {

    /**
     * Both callbacks are nullable and are called with ?.invoke, so an action whose callback was
     * never set does nothing.
     */
    var ticketDetailsListener: OnTicketDetailsListener? = null
    var unlinkListener: ((TicketListInfoWithSubTickets) -> Unit)? = null

    fun setOnTicketDetailsShowListener(listener: OnTicketDetailsListener) {
        ticketDetailsListener = listener
    }

    fun setOnUnlinkListener(listener: (t: TicketListInfoWithSubTickets) -> Unit) {
        unlinkListener = listener
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseHolder<TicketListInfoWithSubTickets> {
        val binding = LayoutItemTicketWithMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    inner class Holder(val binding: LayoutItemTicketWithMenuBinding) :
        BaseHolder<TicketListInfoWithSubTickets>(binding.root) {

        override fun bind(value: TicketListInfoWithSubTickets, position: Int) {
            binding.ticket = value
            // Every row gets permission = true; this adapter never binds any other value.
            binding.permission=true
            binding.ticketMenuMenuImageView.setOnClickListener { view ->
                showingMenu(binding.ticketMenuMenuImageView) {
                    unlinkListener?.invoke(value)
                }
            }

            binding.ticketItemWithMenuConstraint.setOnDelayClickListener {
                val customerId: String = value.ticketView().customerId
                val ticketId: String = value.ticketView().uuid

                // Details open only when the ticket's uuid is non-empty. The customer id is passed
                // as it is, even when it is empty.
                if (ticketId.isNotEmpty()) {
                    ticketDetailsListener?.selected(customerId, ticketId)
                }
            }
        }

        /**
         * The popup is themed with PopupMenuBlack and anchored to view. Picking menu_unlink runs
         * function, while any other item only dismisses the popup.
         */
        private fun showingMenu(view: View, function: () -> Unit) {
            val contextThemeWrapper: Context =
                ContextThemeWrapper(view.context, R.style.PopupMenuBlack)
            val popup = PopupMenu(contextThemeWrapper, view)
            popup.menuInflater.inflate(R.menu.menu_sub_ticket_unlink, popup.menu)
            popup.setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_unlink) {
                    function.invoke()
                } else {
                    popup.dismiss()
                }
                // Returning true marks every menu click as handled.
                true
            }
            popup.show()
        }
    }


    interface OnTicketDetailsListener {
        fun selected(customerId: String, ticketId: String)
    }
}
