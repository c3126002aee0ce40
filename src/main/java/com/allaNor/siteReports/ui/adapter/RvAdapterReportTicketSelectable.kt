/*
 * Shows paged tickets as checkbox rows and keeps the chosen tickets in a map keyed by uniqueId. A
 * cap set through setLimit bounds the map. A click that would pass the cap is undone and a toast
 * is shown. After every click the owner learns whether anything is selected, and getSelectedIds
 * reads the selected keys back.
 */
package com.allaNor.siteReports.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.relation.TicketListInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketSelectableBinding
import com.allaNor.tickets.dto.TicketListInfoDiff

class RvAdapterReportTicketSelectable(
    private val hasSelectionListener: (Boolean) -> Unit
) : PagingDataAdapter<TicketListInfo, RvAdapterReportTicketSelectable.Holder>(TicketListInfoDiff()) {

    /**
     * At -1 no ticket can be selected until setLimit is called with a positive value; with a limit
     * of 3 and 3 already chosen, a fourth check is reverted.
     */
    private var _limit = -1
    /**
     * bind reads selection from here, so a recycled view shows the checked state of its current
     * ticket, not its previous one.
     */
    private val mSelectedItems = HashMap<String, TicketListInfo>()

    inner class Holder(val binding: LayoutItemTicketSelectableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: TicketListInfo, position: Int) {

            binding.apply {
                ticket = value
                isSelected = mSelectedItems.containsKey(value.uniqueId())

                ticketMenuCheckBox.setOnClickListener { checkbox ->
                    (checkbox as CheckBox).also { checkBox ->
                        if (!checkBox.isChecked) {
                            mSelectedItems.remove(value.uniqueId())
                        } else {
                            // selection is only accepted while a positive limit is set and not yet reached
                            if (_limit > 0 && mSelectedItems.size < _limit) {
                                mSelectedItems[value.uniqueId()] = value
                            } else {
                                checkBox.isChecked = false
                                Toast.makeText(itemView.context, R.string.site_report_tickets_limit_reached, Toast.LENGTH_LONG).show()
                            }
                        }

                        // Runs after rejected clicks too, reporting the unchanged selection state.
                        hasSelectionListener(mSelectedItems.isNotEmpty())
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemTicketSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * Lowering the limit keeps tickets that are already selected; it only blocks further checks.
     */
    fun setLimit(limit: Int) {
        _limit = limit
    }

    /**
     * Order follows HashMap iteration, not the order of the list.
     */
    fun getSelectedIds(): List<String> {

        val ids = mutableListOf<String>()
        mSelectedItems.values.forEach {
            ids.add(it.uniqueId())
        }

        return ids
    }
}
