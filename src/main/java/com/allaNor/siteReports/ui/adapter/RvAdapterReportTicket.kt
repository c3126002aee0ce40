/*
 * Shows paged tickets as rows and sends every row action out through the navigation callback, so
 * the adapter itself holds no state. Each bind hides images and the checkbox and shows the
 * creator. The overflow button appears only when isEditable() returns true. Tapping the row
 * content sends ShowTicket with the ticket's customer, project and uuid. The overflow popup offers
 * unlink, which sends UnLink with the uuid.
 */
package com.allaNor.siteReports.ui.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.relation.TicketListInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.allaNor.siteReports.dto.navigation.NavigationReportTickets
import com.allaNor.tickets.dto.TicketListInfoDiff

/**
 * isEditable is a function rather than a value, so each bind asks for the current editability.
 */
class RvAdapterReportTicket(
        private val isEditable: () -> Boolean,
        private val navigation: (NavigationReportTickets) -> Unit
) : PagingDataAdapter<TicketListInfo, RvAdapterReportTicket.Holder>(TicketListInfoDiff()) {

    inner class Holder(val binding: LayoutItemTicketBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(t: TicketListInfo) {
            binding.apply {
                ticket = t
                showImages = false
                showCheckBox = false
                // Read at bind time only, so rows already on screen keep their overflow visibility
                // until they are rebound.
                showOverflow = isEditable()
                showCreator = true

                ticketInfoLayout.apply {

                    ticketMenu.setOnDelayClickListener {
                        showMenu(t)
                    }

                    layoutTicketContentConstraint.setOnDelayClickListener {
                        navigation(NavigationReportTickets.ShowTicket(t.ticket.customerId, t.ticket.projectId, t.ticket.uuid))
                    }
                }
            }
        }

        private fun showMenu(info: TicketListInfo) {

            // Wrapping the row's context applies the PopupMenuBlack style to this popup only.
            val context = ContextThemeWrapper(binding.root.context, R.style.PopupMenuBlack)

            PopupMenu(context, binding.ticketInfoLayout.ticketMenu).also { menu ->

                menu.menuInflater.inflate(R.menu.menu_report_ticket_overflow_item, menu.menu)

                menu.setOnMenuItemClickListener {

                    // Returning true marks unlink as handled; any other item id returns false and
                    // is left to default handling.
                    when (it.itemId) {
                        R.id.action_unlink -> {
                            navigation(NavigationReportTickets.UnLink(info.ticket.uuid))
                            true
                        }
                        else -> false
                    }
                }

                menu.show()
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and that position is then
        // not bound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
}
