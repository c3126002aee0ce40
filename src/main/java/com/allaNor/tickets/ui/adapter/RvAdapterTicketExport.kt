/*
 * Shows tickets in a paged list with a checkbox on each row for choosing which to export; a row
 * becomes a sub-ticket when the row above is its parent or shares its parent. The selection state
 * is held by the caller: isSelectedItem is asked on every bind and click, and each change is
 * reported through onSelectedItemChanged. Holders that are on screen are tracked by position, so
 * notifySelectionChanged can flip their checkboxes directly. Otherwise it falls back to
 * notifyItemChanged, or to a posted full refresh when the computing callback reports a layout in
 * progress.
 */
package com.allaNor.tickets.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.TicketType
import com.core.dto.relation.TicketListInfo
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemSubticketBinding
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.allaNor.tickets.dto.TicketListInfoDiff

/**
 * isSelectedItem is the caller's record of which ticket uuids are selected; this adapter only
 * reads it.
 */
class RvAdapterTicketExport(private val isSelectedItem: (uuid: String) -> Boolean) :
    PagingDataAdapter<TicketListInfo, RvAdapterTicketExport.BaseHolder>(TicketListInfoDiff()) {

    /**
     * When this callback returns true, isAllowedToNotify blocks direct item notifications; while
     * it is null, notifications are always allowed.
     */
    private var computingListener: (() -> Boolean)? = null
    private var onSelectedItemChanged: ((uuid: String, isSelected: Boolean) -> Unit)? = null

    /**
     * Keyed by layoutPosition at attach time, so an entry can point at a holder that has since
     * moved; readers recheck layoutPosition.
     */
    private val attachedItems = HashMap<Int, BaseHolder>()

    override fun getItemViewType(position: Int): Int {
        return checkTicketType(position)
    }

    /**
     * Example: an item at position 5 with parentId "A" is SubTicket if item 4 has uuid "A" or
     * parentId "A", and Default otherwise. Position 0, an item without a parent, or an unloaded
     * item (null) is always Default.
     */
    private fun checkTicketType(position: Int): Int {
        getItem(position)?.let {
            return if (it.ticket.parentId.isNullOrEmpty() || position <= 0) {
                TicketType.Default.value
            } else {
                (getItem(position - 1)?.let { previousItem ->
                    if (!(previousItem.ticket.uuid == it.ticket.parentId || previousItem.ticket.parentId == it.ticket.parentId)) {
                        TicketType.Default
                    } else {
                        TicketType.SubTicket
                    }
                } ?: TicketType.Default).value
            }
        }
        return TicketType.Default.value
    }

    /**
     * Returns false only when a callback is set and returns true.
     */
    private fun isAllowedToNotify(): Boolean {
        return !(computingListener?.invoke() ?: false)
    }

    fun setRecyclerComputing(listener: () -> Boolean) {
        this.computingListener = listener
    }

    fun clearRecyclerComputing() {
        this.computingListener = null
    }

    fun setOnSelectedItemChanged(onSelectedItemChanged: ((uuid: String, isSelected: Boolean) -> Unit)) {
        this.onSelectedItemChanged = onSelectedItemChanged
    }

    /**
     * First notifies up to five rows from visibleFirst upward, stopping before row 0; for example,
     * visibleFirst = 2 notifies rows 2 and 1. It then walks from visibleFirst to visibleLast + 3
     * and updates attached holders in place, notifying the rest.
     */
    fun notifySelectionChanged(visibleFirst: Int, visibleLast: Int, isSelected: Boolean) {
        if (isAllowedToNotify()) {
            if (visibleFirst > 0) {
                for (i in visibleFirst downTo visibleFirst - 4) {
                    if (i <= 0) break
                    // The computing state is checked again each step, because notifying while the
                    // RecyclerView is computing a layout throws; a full refresh is posted instead.
                    if (isAllowedToNotify()) notifyItemChanged(i) else Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                }
            }

            for (i in visibleFirst until visibleLast + 4) {
                // The holder is used only if it still sits at position i; otherwise the row is
                // rebound through notifyItemChanged, or skipped while computing.
                this.attachedItems[i]?.takeIf { it.layoutPosition == i }?.changeTicketSelection(isSelected) ?: if (isAllowedToNotify()) notifyItemChanged(
                    i
                ) else Unit
            }
        } else {
            // Posting to the main looper defers the full refresh until after the current layout
            // pass.
            Handler(Looper.getMainLooper()).post { this.notifyDataSetChanged() }
        }
    }


    // holders are tracked by layout position so visible rows can be updated in place
    override fun onViewAttachedToWindow(holder: BaseHolder) {
        super.onViewAttachedToWindow(holder)
        attachedItems[holder.layoutPosition] = holder
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder) {
        super.onViewDetachedFromWindow(holder)
        // The key is the position at detach, which may differ from the one used at attach.
        attachedItems.remove(holder.layoutPosition)
    }


    /**
     * Only reports the change; the caller must update what isSelectedItem returns, or the next
     * bind shows the old state.
     */
    internal fun changeSelectStatus(ticketListInfo: TicketListInfo, isSelected: Boolean) {
        onSelectedItemChanged?.invoke(ticketListInfo.ticket.uuid, isSelected)
    }


    /**
     * viewType is the TicketType value from getItemViewType; any type other than SubTicket gets
     * the regular ticket layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (TicketType.parse(viewType)) {
            TicketType.SubTicket -> {
                val inflater = LayoutInflater.from(parent.context)
                SubHolder(
                    LayoutItemSubticketBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                Holder(LayoutItemTicketBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Placeholder positions (null) leave the holder as it is.
        val ticket = getItem(position) ?: return
        holder.bind(ticket, position)
    }

    abstract inner class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(ticketListInfo: TicketListInfo, position: Int)
        abstract fun setSelectionStatus(ticketListInfo: TicketListInfo)
        abstract fun changeTicketSelection(isSelected: Boolean)
    }

    /**
     * True when there is no next item, the next one is not loaded, or its parentId differs.
     * Example: rows 3 and 4 both have parentId "A", so row 3 is not last; if row 5 has no parent,
     * row 4 is last.
     */
    private fun isLastSubItem(position: Int): Boolean {
        return if (position + 1 < this.itemCount) {
            val next = getItem(position + 1) ?: return true
            val currentParentId = getItem(position)?.ticketView()?.parentId
            val nextParentId = next.ticketView().parentId
            return nextParentId != currentParentId
        } else true
    }

    inner class SubHolder(val dataBinding: LayoutItemSubticketBinding) :
        BaseHolder(dataBinding) {
        // ticket binding
        override fun bind(ticketListInfo: TicketListInfo, position: Int) {
            // Read from the binding before rebinding, so this is the uuid the holder showed last;
            // it is empty on the first bind.
            val viewId = dataBinding.ticket?.ticketView()?.uuid ?: ""
            itemView.tag = viewId

            dataBinding.showCheckBox = true
            dataBinding.showImages = false
            dataBinding.showCreator = false

            // The last row of a sub-ticket group gets a closing background, and the others get the
            // plain sub-ticket one.
            if (isLastSubItem(position)) dataBinding.container.background =
                ContextCompat.getDrawable(
                    dataBinding.container.context, R.drawable.bg_last_sub_ticket
                )
            else dataBinding.container.background = ContextCompat.getDrawable(
                dataBinding.container.context,
                R.drawable.bg_sub_ticket
            )
            // The ticket is only rebound when the holder shows a different uuid or changed content,
            // avoiding a full data binding refresh for the same ticket.
            if (viewId.isEmpty() || ticketListInfo.ticket.uuid != viewId || ticketListInfo != dataBinding.ticket) {
                dataBinding.ticket = ticketListInfo
            }
            setSelectionStatus(ticketListInfo)

            // A tap flips the stored state, updates the checkbox at once, then reports the new
            // state.
            dataBinding.subTicketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                val isSelected = !isSelectedItem(ticketListInfo.ticket.uuid)
                changeTicketSelection(isSelected)
                changeSelectStatus(ticketListInfo, isSelected)
            }
        }

        override fun setSelectionStatus(ticketListInfo: TicketListInfo) {
            // Setting isChecked here may fire the previous listener, but isPressed is false then,
            // so nothing is reported.
            dataBinding.exportCheckBox.isChecked = isSelectedItem(ticketListInfo.ticket.uuid)
            // Re-set on every bind so the listener refers to the ticket now shown. isPressed
            // ignores changes made in code, and the comparison skips reports that would change
            // nothing.
            dataBinding.exportCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed && isChecked != isSelectedItem(ticketListInfo.ticket.uuid))
                    changeSelectStatus(ticketListInfo, isChecked)
            }
        }

        override fun changeTicketSelection(isSelected: Boolean) {
            // Only a real change touches the checkbox, which avoids firing the checked listener
            // needlessly.
            if (dataBinding.exportCheckBox.isChecked != isSelected)
                dataBinding.exportCheckBox.isChecked = isSelected
        }
    }

    /**
     * Works like SubHolder for top-level rows, without the group background.
     */
    inner class Holder(val dataBinding: LayoutItemTicketBinding) :
        BaseHolder(dataBinding) {
        // ticket binding
        override fun bind(ticketListInfo: TicketListInfo, position: Int) {
            val viewId = dataBinding.ticket?.ticketView()?.uuid ?: ""
            itemView.tag = viewId

            dataBinding.showCheckBox = true
            dataBinding.showImages = false
            dataBinding.showCreator = false

            if (viewId.isEmpty() || ticketListInfo.ticket.uuid != viewId || ticketListInfo != dataBinding.ticket) {
                dataBinding.ticket = ticketListInfo
            }
            setSelectionStatus(ticketListInfo)

            dataBinding.ticketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                val isSelected = !isSelectedItem(ticketListInfo.ticket.uuid)
                changeTicketSelection(isSelected)
                changeSelectStatus(ticketListInfo, isSelected)
            }
        }

        override fun setSelectionStatus(ticketListInfo: TicketListInfo) {
            dataBinding.exportCheckBox.isChecked = isSelectedItem(ticketListInfo.ticket.uuid)
            // Same rules as in SubHolder: only user presses that differ from the stored state are
            // reported.
            dataBinding.exportCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed && isChecked != isSelectedItem(ticketListInfo.ticket.uuid))
                    changeSelectStatus(ticketListInfo, isChecked)
            }
        }

        override fun changeTicketSelection(isSelected: Boolean) {
            // Called by notifySelectionChanged for attached rows as well as on a tap.
            if (dataBinding.exportCheckBox.isChecked != isSelected)
                dataBinding.exportCheckBox.isChecked = isSelected
        }
    }
}
