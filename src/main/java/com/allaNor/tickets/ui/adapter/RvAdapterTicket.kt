/*
 * Shows a paged list of tickets in a RecyclerView, drawing a ticket as an indented sub ticket when
 * it follows an item it is a sub ticket of, and reporting taps through ticketSelected.
 * getItemViewType picks the row type from the item and the item before it. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the loaded item to that holder's bind.
 * Both holders fill their data binding, choose a gallery or a single image by media count, and
 * read the adapter's showImages flag, which changeShowImages updates before rebinding every row.
 */
package com.allaNor.tickets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.TicketType
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.relation.TicketRelations
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemSubticketBinding
import com.lorsarix.databinding.LayoutItemTicketBinding
import com.allaNor.siteReports.ui.adapter.RvAdapterGallery

/**
 * ticketSelected receives the tapped ticket and a media index: -1 for the ticket content, 0 for a
 * lone image, or the position inside the gallery.
 */
class RvAdapterTicket(var showImages: Boolean = true, private val ticketSelected: (TicketRelations, Int) -> Unit) :
    PagingDataAdapter<TicketListInfoWithMedia, RvAdapterTicket.BaseHolder>(object :
        DiffUtil.ItemCallback<TicketListInfoWithMedia>() {

            /**
             * Rows count as the same ticket when the uuid matches, so a ticket whose other fields
             * change is updated in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: TicketListInfoWithMedia, newItem: TicketListInfoWithMedia): Boolean {
                return oldItem.ticketView().uuid == newItem.ticketView().uuid
            }

            /**
             * A change to any listed ticket field, the media count, the three has-flags or any
             * media item's downloaded state causes a rebind; fields not listed here are ignored.
             */
            override fun areContentsTheSame(oldItem: TicketListInfoWithMedia, newItem: TicketListInfoWithMedia): Boolean {
                return oldItem.ticketView().subject == newItem.ticketView().subject &&
                        oldItem.ticketView().createdDate == newItem.ticketView().createdDate &&
                        oldItem.ticketView().dueDate == newItem.ticketView().dueDate &&
                        oldItem.ticketView().assignedUserId == newItem.ticketView().assignedUserId &&
                        oldItem.ticketView().authorUserId == newItem.ticketView().authorUserId &&
                        oldItem.ticketView().sequentialId == newItem.ticketView().sequentialId &&
                        oldItem.ticketView().ticketHasChanged == newItem.ticketView().ticketHasChanged &&
                        oldItem.ticketView().statusId == newItem.ticketView().statusId &&
                        oldItem.ticketView().isLocked == newItem.ticketView().isLocked &&
                        oldItem.mediaList().size == newItem.mediaList().size &&
                        oldItem.hasPlanPosition() == newItem.hasPlanPosition() &&
                        oldItem.hasQrCodeLinked() == newItem.hasQrCodeLinked() &&
                        oldItem.hasAttachment() == newItem.hasAttachment() &&
                        (oldItem.mediaList().size == newItem.mediaList().size).apply {
                            // This block runs only when every earlier check passed, so both media
                            // lists have the same size and each index exists in both. apply keeps
                            // the comparison's value, and the early return reports a changed
                            // downloaded flag, such as a media item that has just finished
                            // downloading.
                            oldItem.mediaList().forEachIndexed { index, ticketMedia ->
                                if (ticketMedia.downloaded != newItem.mediaList()[index].downloaded) {
                                    return false
                                }
                            }
                        }
            }

        }) {

    private var computingListener: (() -> Boolean)? = null

    fun setRecyclerComputing(listener: () -> Boolean) {
        computingListener = listener
    }

    // Comparing first means an unchanged flag costs nothing. A change rebinds all rows, because
    // each holder reads showImages only during bind.
    fun changeShowImages(show: Boolean) {
        if (showImages != show) {
            showImages = show
            notifyDataSetChanged()
        }
    }

    // The TicketType value doubles as the view type, which onCreateViewHolder parses back.
    override fun getItemViewType(position: Int): Int {
        return showingTicketType(position).value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        when (TicketType.parse(viewType)) {
            TicketType.SubTicket -> {
                val binding = LayoutItemSubticketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SubHolder(binding)
            }

            else -> {
                val binding = LayoutItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Holder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and then nothing is
        // bound.
        val model = getItem(position)
        if (model != null) {
            holder.bind(model, position)
        }
    }

    inner class Holder(val dataBinding: LayoutItemTicketBinding) :
        BaseHolder(dataBinding) {
        override fun bind(ticket: TicketRelations, position: Int) {
            dataBinding.ticket = ticket
            dataBinding.showImages = showImages
            dataBinding.showCheckBox = false
            dataBinding.showCreator = true

            // More than one media item fills the nested gallery, whose taps pass the gallery
            // index. Exactly one sets the single image, which reports index 0 when tapped. With no
            // media, neither is set.
            if (ticket.mediaList().size > 1) {
                val adapter = RvAdapterGallery { _, index ->
                    ticketSelected(ticket, index)
                }

                dataBinding.ticketRecyclerGallery.adapter = adapter
                adapter.submitList(ticket.mediaList().toMutableList())
            } else if (ticket.mediaList().isNotEmpty()) {
                val media = ticket.mediaList().first()
                dataBinding.media = media
                dataBinding.ticketImageView.setOnDelayClickListener {
                    ticketSelected(ticket, 0)
                }
            }

            // Tapping the content area reports index -1, meaning no particular media item.
            dataBinding.ticketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                ticketSelected(ticket, -1)
            }

        }
    }

    inner class SubHolder(private val dataBinding: LayoutItemSubticketBinding,
    ) : BaseHolder(dataBinding) {

        override fun bind(ticket: TicketRelations, position: Int) {
            // The last sub ticket of a group gets bg_last_sub_ticket and the others get
            // bg_sub_ticket, so the end of the group is drawn differently.
            if (isLastSubItem(position)) {
                dataBinding.container.background =
                    ContextCompat.getDrawable(dataBinding.container.context, R.drawable.bg_last_sub_ticket)
            } else {
                dataBinding.container.background =
                    ContextCompat.getDrawable(dataBinding.container.context, R.drawable.bg_sub_ticket)
            }

            dataBinding.subTicketInfoLayout.layoutTicketContentConstraint.setOnDelayClickListener {
                ticketSelected(ticket, -1)
            }

            dataBinding.ticket = ticket
            dataBinding.showImages = showImages
            dataBinding.showCheckBox = false
            dataBinding.showCreator = true

            if (ticket.mediaList().size > 1) {
                val adapter = RvAdapterGallery { _, index ->
                    ticketSelected(ticket, index)
                }

                dataBinding.subticketRecyclerGallery.adapter = adapter
                adapter.submitList(ticket.mediaList().toMutableList())
            } else if (ticket.mediaList().isNotEmpty()) {
                val media = ticket.mediaList().first()
                dataBinding.media = media
                dataBinding.subTicketImageView.setOnDelayClickListener {
                    ticketSelected(ticket, 0)
                }
            }

        }
    }

    // Holds the root view of whichever binding the subclass uses. bind also gets the position so
    // that SubHolder can look at neighbouring items.
    abstract class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(ticket: TicketRelations, position: Int)
    }

    // A row is a sub ticket only if it is loaded, has a non-empty parentId, is not at position 0,
    // and isSubTicketOf holds against the loaded item just before it. Every other case, including
    // an unloaded predecessor, falls back to Default. For example, a ticket with a parentId at
    // position 0 is still drawn as Default.
    private fun showingTicketType(position: Int): TicketType {
        return getItem(position)?.takeIf {
            it.ticketView().parentId?.isNotEmpty() == true && position > 0
        }?.let {
            val previousItem = getItem(position - 1)
            previousItem?.let { item ->
                if (it.isSubTicketOf(item)) TicketType.SubTicket else TicketType.Default
            } ?: TicketType.Default
        } ?: TicketType.Default
    }

    // A sub ticket ends its group unless the next loaded item shares its parent.
    private fun isLastSubItem(position: Int): Boolean {
        // Example: with parent-sharing tickets at 3 and 4 and an unrelated one at 5, position 3 is
        // not last and position 4 is. The final position of the list is always last, and a next
        // item that is not loaded (null) also ends the group.
        val nextSharesParent = if (position + 1 < itemCount) {
            val nextTicket = getItem(position + 1)
            val currentTicket = getItem(position)
            nextTicket != null && nextTicket.ticketView().parentId == currentTicket?.ticketView()?.parentId
        } else false
        return !nextSharesParent
    }
}
