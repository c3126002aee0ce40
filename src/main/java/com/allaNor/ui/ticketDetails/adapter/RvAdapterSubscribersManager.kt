/*
 * Shows at most three rows for a ticket's subscribers: the first two subscribers, then, when there
 * are more, a row counting the rest that calls onItemSelected when tapped. The adapter works
 * directly on the mutable list passed in, so clear empties the caller's list too. Because
 * getItemViewType returns the position, onCreateViewHolder picks the layout by position alone.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRowMoreItemsBinding
import com.lorsarix.databinding.LayoutItemRowSubscriberBinding

class RvAdapterSubscribersManager(private val subscribers: MutableList<ViewTicketSubscribers>, private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<RvAdapterSubscribersManager.BaseHolder>() {

    abstract class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    inner class Holder(private val binding: LayoutItemRowSubscriberBinding)
        : BaseHolder(binding) {

        override fun bind(position: Int) {
            val subscriber = subscribers[position]
            binding.apply {
               // Groups show the group name with an empty subtitle and the group icon, while users
               // show name and company with the person icon. The if-expression sets title and
               // subtitle, then yields the icon passed to setResource.
               iconImageView.setResource(if (subscriber.type == InvolveType.GROUP) {
                    title = subscriber.groupName
                    subtitle = ""
                    R.mipmap.icon_group
                } else {
                    title = subscriber.userName
                    subtitle = subscriber.company
                    R.mipmap.icon_person
                })
            }
        }
    }

    inner class ShowMoreHolder(private val binding: LayoutItemRowMoreItemsBinding)
        : BaseHolder(binding) {

        override fun bind(position: Int) {
            // The counted rest is the size minus 2: with 5 subscribers the row reports 3, and that
            // number also picks the plural form.
            binding.text = String.format(
                itemView.resources.getQuantityText(R.plurals.more_item_plural, subscribers.size - 2).toString()
                , (subscribers.size - 2).toString()
            )
            binding.itemRowMoreItemConstraint.setOnDelayClickListener {
                onItemSelected()
            }
        }
    }

    // the view type is the position; the third row is the "show more" entry
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            2 -> {
               ShowMoreHolder(LayoutItemRowMoreItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                Holder(LayoutItemRowSubscriberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    public override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Two or fewer subscribers give one row each, and any larger list gives exactly three rows, so
     * position 2 exists only then.
     */
    override fun getItemCount(): Int = if (subscribers.size > 2) 3 else subscribers.size


    fun clear() {
        subscribers.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
