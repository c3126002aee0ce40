/*
 * Shows a paged, single-choice list of Tickets in which the row whose uuid matches a parent id
 * starts out checked. mCheckedIndex holds the checked adapter position, or -1 for none. mParentId
 * is the uuid to look for, and isParentChecked records whether that uuid has already been matched.
 * onBindViewHolder claims the first bound row that matches mParentId. A click moves the check with
 * check() and makes the clicked ticket the new parent. getSelectedItem reads the ticket at the
 * checked position, while clearSelection and resetCheckIndex drop the check.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.base.adapter.SelectableHolder
import com.core.dto.tables.Tickets
import com.lorsarix.databinding.LayoutItemSelectableParentTicketBinding

class RvAdapterParentTicket(
    private val parentId: String
) :
    PagingDataAdapter<Tickets, SelectableHolder<Tickets>>(
        parentTicketComparator
    ) {

    /**
     * Once this is true, later binds no longer match the parent. setNewParentId and
     * resetCheckIndex set it back to false.
     */
    private var isParentChecked = false
    private var onSelectedItemListener: ((Tickets) -> Unit)? = null
    private var mCheckedIndex = -1
    private var mParentId = parentId

    /**
     * Rows count as the same item when uuid matches. Content is compared with equals.
     */
    companion object parentTicketComparator : DiffUtil.ItemCallback<Tickets>() {
        override fun areItemsTheSame(oldItem: Tickets, newItem: Tickets): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: Tickets, newItem: Tickets): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<Tickets> {

        val binding =
            LayoutItemSelectableParentTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: SelectableHolder<Tickets>, position: Int) {
        val item = getItem(position)

        // For example, with parent "a" at position 3, the first bind of position 3 sets
        // mCheckedIndex to 3 and isParentChecked to true, so that row binds as selected.
        if (item?.uuid == mParentId && !isParentChecked) {
            mCheckedIndex = position
            isParentChecked = true
        }

        // A row shows as checked only when its position equals mCheckedIndex, so at most one row
        // is checked.
        holder.bind(item!!, position, position == mCheckedIndex)

        // The click reads the holder's current position, so it follows inserts and removals.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            val clicked = if (pos == RecyclerView.NO_POSITION) null else getItem(pos)
            if (clicked != null) {
                check(pos)
                // The clicked ticket becomes the parent, and matching is re-armed, so the next
                // bind of that row claims it again.
                setNewParentId(clicked)
            }
        }
    }

    fun getSelectedItem(): Tickets? {
        // The ticket is read at the stored position, so it is whatever the paged list holds there
        // now.
        return if (mCheckedIndex == -1) null else getItem(mCheckedIndex)
    }

    fun clearSelection() {
        val prevIndex = mCheckedIndex
        mCheckedIndex = -1
        if (prevIndex > -1)
            notifyItemChanged(prevIndex)

    }

    private fun setNewParentId(tickets: Tickets) {
        mParentId = tickets.uuid
        isParentChecked = false
    }

    /**
     * Unlike clearSelection, this does not notify any row, so rows on screen keep their checked
     * look until they are rebound. Parent matching is re-armed with the current mParentId.
     */
    fun resetCheckIndex() {
        isParentChecked = false
        mCheckedIndex = -1
    }

    /**
     * Clicking the row that is already checked returns early and does nothing. Otherwise the
     * listener receives the ticket now selected, or an empty Tickets() if none is loaded at that
     * position, and both the new row and the old row are rebound.
     */
    private fun check(position: Int) {
        val prevIndex = mCheckedIndex
        if (position == prevIndex)
            return

        mCheckedIndex = position

        if (onSelectedItemListener != null)
            onSelectedItemListener!!.invoke(getSelectedItem() ?: Tickets())

        notifyItemChanged(position)
        // When prevIndex is -1, no row was checked before.
        if (prevIndex > -1)
            notifyItemChanged(prevIndex)
    }

    inner class Holder(private val binding: LayoutItemSelectableParentTicketBinding) : SelectableHolder<Tickets>(binding) {
        override fun bind(value: Tickets, position: Int, selected: Boolean) {
            binding.ticket = value
            binding.isSelected = selected
        }
    }
}
