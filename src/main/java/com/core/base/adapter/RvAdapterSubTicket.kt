/*
 * Shows ViewTicketMarker rows in a RecyclerView on top of BaseLimitListAdapter, which calls the
 * overrides here to create holders and bind them. Ticket rows send taps to onItemSelected. The
 * show-more row and the manage view in the bottom layout, which is used only when isEditable, both
 * call onShowMore.
 */
package com.core.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewTicketMarker
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRowMoreItemsBinding
import com.lorsarix.databinding.LayoutItemRowTicketBinding

import allanor.unity.android.getTitle

class RvAdapterSubTicket(
    tickets: List<ViewTicketMarker>,
    val isEditable: Boolean,
    val onItemSelected: (ViewTicketMarker) -> Unit,
    val onShowMore: () -> Unit
) :
    BaseLimitListAdapter<ViewTicketMarker>(tickets) {

    inner class Holder(val binding: LayoutItemRowTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ViewTicketMarker) {
            // Title and subtitle are read through itemView.context because getTitle and
            // getSubtitle need a Context.
            binding.title = value.getTitle(itemView.context)
            binding.subtitle = value.getSubtitle(itemView.context)
            binding.rowTicketConstraint.setOnDelayClickListener {
                onItemSelected(value)
            }
            binding.ticket = value
        }
    }

    inner class HolderShowMore(val binding: LayoutItemRowMoreItemsBinding) :
        LimitedHolder(binding) {
        override fun bind(i: Int) {
            // The format string gets getItemSize() as text, so the count is read each time the row
            // is bound.
            binding.text = itemView.context.getString(R.string.show_number_sub_tickets).format(
                getItemSize().toString()
            )
            binding.itemRowMoreItemConstraint.setOnDelayClickListener { onShowMore() }
        }
    }


    override fun getRowHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(LayoutItemRowTicketBinding.inflate(inflater, parent, false))

    override fun getShowMoreHolder(inflater: LayoutInflater, parent: ViewGroup): LimitedHolder {
        return HolderShowMore(
            LayoutItemRowMoreItemsBinding.inflate(inflater, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, value: ViewTicketMarker) {
        // Holders of any other type, such as HolderShowMore, are left untouched by this method.
        if (holder is Holder) holder.bind(value)
    }

    override fun maximumRows(): Int = 10

    override fun viewBottomRecycler(): Int? {
        // Only editable lists get the manage layout; read-only lists return null instead.
        return if (isEditable) {
            R.layout.layout_item_manage_sub_tickets
        } else {
            null
        }
    }

    override fun onCustomEndViewBind(view: View) {
        super.onCustomEndViewBind(view)
        // This shares the onShowMore callback with the show-more row, so both taps lead to the
        // same action.
        view.findViewById<View>(R.id.item_row_manage_constraint).setOnClickListener {
            onShowMore()
        }
    }

    companion object
}
