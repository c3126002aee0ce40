/*
 * Shows annotation list items in a RecyclerView, grouped by page. addItems sorts incoming items by
 * page index and inserts a page header whenever the page changes. It then appends one footer that
 * shows how many annotations were added. Each row is bound by one of three holder types, chosen by
 * item class. Annotation rows use colors and icons from applyTheme, and show a drag handle and
 * delete button only while isEditing is true and currentConfiguration is set. During drag and
 * drop, canBeDragged gates each row, and onItemMoved reorders displayedItems and reports the moved
 * item, target and offset to the listener.
 */
package com.pspdfkit.internal.views.outline.annotations

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.pspdfkit.R
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.utilities.ColorUtils
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.utilities.ViewUtils
import com.pspdfkit.internal.views.utils.annotations.AnnotationsItemTouchHelper
import java.util.Collections

/**
 * Also serves as the drag-drop listener for the touch helper, which calls canBeDragged and
 * onItemMoved with adapter positions.
 */
internal class AnnotationRecyclerAdapter(
    val context: Context,
    val listener: AnnotationRecyclerAdapterListener
) : RecyclerView.Adapter<AnnotationRecyclerAdapter.ViewHolder>(), AnnotationsItemTouchHelper.DragDropListener {
    companion object {
        /**
         * getItemViewType maps page headers, footers and every other item to one of these three
         * values.
         */
        private const val HEADER_VIEW_TYPE = 0
        const val ITEM_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2
    }

    interface AnnotationRecyclerAdapterListener {
        /** Handles clicks on the whole Row item */
        fun onItemClicked(listItem: ListItem)

        /** Handles long presses on the Row item */
        fun onItemLongPressed(listItem: ListItem)

        /** Handles clicks on the Row item delete button */
        fun onItemDeleteClicked(listItem: ListItem)

        /** Handles change in item position */
        fun onItemPositionSet(movedItem: ListItem, targetItem: ListItem, idxDiff: Int)
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * Counts only items that are neither headers nor footers, from the last clearItems on. For
     * example, adding three items spread over two pages gives 3, while displayedItems holds 6
     * entries: 3 items, 2 headers and 1 footer.
     */
    var annotationCount = 0
        private set

    /**
     * While this is null, no row shows a drag handle or delete button and canBeDragged returns
     * false.
     */
    var currentConfiguration: PdfConfiguration? = null

    private var deleteIcon: Drawable? = null

    @ColorInt private var backgroundColor = Color.WHITE

    @ColorInt private var defaultTextColor = Color.BLACK

    @ColorInt private var defaultInfoTextColor = Color.BLACK

    /**
     * A drawable resource id passed to ViewUtils.getDrawable; it stays 0 until applyTheme runs.
     */
    private var dragHandleIcon = 0

    @ColorInt private var dragHandleIconColor = Color.BLACK

    var isFetchingAnnotationsInProgress = false
        set(value) {
            // Notifies even when the value is unchanged, so the footer's progress bar is always
            // rebound.
            field = value
            notifyDataSetChanged()
        }

    /** If we should display edit options (e.g. delete) */
    var isEditing = false
        set(isEditing) {
            // Rebinds only on a real change, because toggling shows or hides the handles and
            // delete buttons on every row.
            if (isEditing != field) {
                field = isEditing
                notifyDataSetChanged()
            }
        }

    /**
     * Headers, annotation items and the footer, in display order; adapter positions index straight
     * into this list.
     */
    @get:VisibleForTesting
    val displayedItems = mutableListOf<ListItem>()

    init {
        // Stable ids come from each item's itemId in getItemId.
        setHasStableIds(true)
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class AnnotationViewHolder(itemView: View) : ViewHolder(itemView) {
            val annotationIcon: ImageView = itemView.findViewById(R.id.pspdf__annotation_list_item_icon)
            val annotationTitle: TextView = itemView.findViewById(R.id.pspdf__annotation_list_item_title)
            val annotationInfo: TextView = itemView.findViewById(R.id.pspdf__annotation_list_item_info)
            val annotationDelete: ImageButton = itemView.findViewById(R.id.pspdf__annotation_list_delete)
            val dragHandle: ImageView = itemView.findViewById(R.id.pspdf__annotation_list_drag_handle)
        }

        class FooterViewHolder(itemView: View) : ViewHolder(itemView) {
            val annotationListFooterView: TextView = itemView.findViewById(R.id.pspdf__pager_list_view_footer)
            val annotationListFooterViewProgressBar: ProgressBar = itemView.findViewById(R.id.pspdf__pager_list_view_footer_progress_bar)

            init {
                // Starts hidden; onBindViewHolder shows it only while annotations are being
                // fetched.
                annotationListFooterViewProgressBar.visibility = View.INVISIBLE
            }
        }

        class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * The header layout's root view must itself be a TextView, or this cast throws.
             */
            val textView: TextView = itemView as TextView
        }
    }

    fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration) {
        backgroundColor = themeConfiguration.backgroundColor
        defaultTextColor = themeConfiguration.defaultTextColor
        // Info text uses a brightened form of the text color, worked out once per theme.
        defaultInfoTextColor = ColorUtils.brightenColor(defaultTextColor)
        deleteIcon = ViewUtils.getDrawable(
            context,
            themeConfiguration.annotationsDeleteIcon,
            themeConfiguration.annotationsDeleteIconColor
        )
        dragHandleIconColor = themeConfiguration.annotationsDragHandleIconColor
        dragHandleIcon = themeConfiguration.annotationsDragHandleIcon
        // Rebinds all rows so that holders already on screen pick up the new colors and icons.
        notifyDataSetChanged()
    }

    /** Sets the [ListItem] items to be displayed */
    fun setListItems(listItems: List<ListItem>) {
        // Clearing first resets annotationCount, so the list and count are rebuilt from nothing.
        clearItems()
        addItems(listItems)
    }

    /** Adds the new [ListItem] items to the end of the list */
    fun addItems(listItems: List<ListItem>) {
        // Sorting keeps each page's items next to each other, so a header is added once per run of
        // pages in this batch.
        val newItems = listItems.sortedBy { it.pageIndex }

        // cleanup footer if there is one
        displayedItems.removeAll { it is ListItem.FooterListItem }

        // Keep track of which page we are adding to
        var pageIdx = if (displayedItems.isNotEmpty()) displayedItems[displayedItems.size - 1].pageIndex else -1

        // Incoming headers and footers are dropped. Page tracking starts from the last displayed
        // entry once the old footer is gone. For example, if the list ends with a page 2 item and
        // items for pages 2 and 3 arrive, the page 2 item is appended directly, then a page 3
        // header, then the page 3 item.
        newItems.forEach { item ->
            // never take headers or footer from the incoming ListItem objects
            if (item is ListItem.PageHeaderListItem || item is ListItem.FooterListItem) {
                // skip without counting
                return@forEach
            }

            // Items with a negative page index get no header and fall under whichever header
            // precedes them.
            if (item.pageIndex != pageIdx && item.pageIndex > -1) {
                pageIdx = item.pageIndex
                displayedItems.add(ListItem.PageHeaderListItem(pageIdx))
            }

            // Add the item and update count
            annotationCount++
            displayedItems.add(item)
        }
        // An empty list gets no footer, so nothing at all is shown.
        if (displayedItems.size > 0) {
            // always add footer to end, we'll cleanup on addItems
            displayedItems.add(ListItem.FooterListItem())
        }
        // A full refresh is used because the footer is removed and re-added at a new position.
        notifyDataSetChanged()
    }

    /** Removes all the [ListItem] items from the list and resets the counter */
    fun clearItems() {
        displayedItems.clear()
        annotationCount = 0
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside displayedItems.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayedItems[position]
        return when {
            item is ListItem.PageHeaderListItem -> HEADER_VIEW_TYPE
            item is ListItem.FooterListItem -> FOOTER_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Any view type other than header or footer is inflated as an annotation row.
            HEADER_VIEW_TYPE -> ViewHolder.HeaderViewHolder(
                inflater.inflate(
                    R.layout.pspdf__outline_pager_annotation_page_item,
                    parent,
                    false
                )
            )
            FOOTER_VIEW_TYPE -> ViewHolder.FooterViewHolder(
                inflater.inflate(
                    R.layout.pspdf__outline_pager_list_footer,
                    parent,
                    false
                )
            )
            else -> ViewHolder.AnnotationViewHolder(
                inflater.inflate(
                    R.layout.pspdf__outline_pager_annotation_list_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row type, headers and footer included, gets the theme background.
        holder.itemView.setBackgroundColor(backgroundColor)

        val item = displayedItems[position]

        when (holder) {
            is ViewHolder.FooterViewHolder -> {
                // annotationCount serves both as the plural quantity and as the format argument.
                val footerText = LocalizationUtils.getQuantityString(
                    context,
                    R.plurals.pspdf__annotations_number,
                    holder.annotationListFooterView,
                    annotationCount,
                    annotationCount
                )
                holder.annotationListFooterView.setTextColor(defaultTextColor)
                holder.annotationListFooterView.text = footerText
                if (isFetchingAnnotationsInProgress) {
                    holder.annotationListFooterViewProgressBar.visibility = View.VISIBLE
                } else {
                    holder.annotationListFooterViewProgressBar.visibility = View.INVISIBLE
                }
            }

            is ViewHolder.HeaderViewHolder -> {
                // The header's text comes from the item itself.
                holder.textView.text = item.getTitle(context)
            }

            is ViewHolder.AnnotationViewHolder -> {
                bindViewHolderToItem(holder, item)
            }
        }
    }

    private fun bindViewHolderToItem(holder: ViewHolder.AnnotationViewHolder, item: ListItem) {
        val title = item.getTitle(context)
        holder.annotationTitle.text = title
        holder.annotationTitle.setTextColor(defaultTextColor)
        // Titles are truncated at the start in right-to-left layouts and at the end otherwise.
        holder.annotationTitle.ellipsize =
            if (ViewUtils.isLayoutDirectionRtl(context))
                TextUtils.TruncateAt.START
            else TextUtils.TruncateAt.END
        // Only a null title hides the view; an empty string keeps it visible.
        holder.annotationTitle.visibility = if (title != null) View.VISIBLE else View.GONE

        val info = item.getInfo(context)
        holder.annotationInfo.text = info
        holder.annotationInfo.setTextColor(defaultInfoTextColor)
        holder.annotationInfo.visibility = if (info != null) View.VISIBLE else View.GONE

        // The item receives the default text color when creating its icon; a null icon hides the
        // view.
        val icon = item.getIconDrawable(context, defaultTextColor)
        holder.annotationIcon.setImageDrawable(icon)
        holder.annotationIcon.visibility = if (icon != null) View.VISIBLE else View.GONE

        val configuration = currentConfiguration

        // The drag handle drawable is looked up again on every bind.
        val dragHandle = ViewUtils.getDrawable(context, dragHandleIcon, dragHandleIconColor)
        holder.dragHandle.setImageDrawable(dragHandle)
        // Uses the same rule as canBeDragged, passing the number of annotation items on this
        // item's page.
        holder.dragHandle.visibility = if (isEditing &&
            configuration != null &&
            item.canBeDragged(configuration, getAnnotationsListItemsForPageIndex(item.pageIndex).size)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Listeners are set on every bind because holders are recycled between items.
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongPressed(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // When hidden, the delete button keeps its old listener but cannot be tapped.
        if (isEditing &&
            configuration != null &&
            item.canBeEdited(configuration)
        ) {
            holder.annotationDelete.setOnClickListener { listener.onItemDeleteClicked(item) }
            holder.annotationDelete.visibility = View.VISIBLE
            holder.annotationDelete.setImageDrawable(deleteIcon)
        } else {
            holder.annotationDelete.visibility = View.GONE
        }
    }

    /**
     * Headers and footers answer through their own canBeDragged, using the count for their page
     * index.
     */
    override fun canBeDragged(position: Int): Boolean {
        val item = displayedItems[position]
        val configuration = currentConfiguration

        return (
            isEditing &&
                configuration != null && item.canBeDragged(
                configuration,
                getAnnotationsListItemsForPageIndex(item.pageIndex).size
            )
            )
    }

    /** Returns a list of [ListItem.AnnotationListItem] items for the given pageIndex */
    private fun getAnnotationsListItemsForPageIndex(pageIndex: Int): List<ListItem.AnnotationListItem> {
        // Scans all of displayedItems on each call, so binding costs grow with list length.
        return displayedItems.filterIsInstance(ListItem.AnnotationListItem::class.java).filter { it.pageIndex == pageIndex }
    }

    /**
     * Adjacent swaps carry the moved item to toPosition and shift the items between by one.
     * targetItem is read before the swaps, so it is the item that was at toPosition.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // For example, in [H, A, B, C, F], moving A from 1 to 3 gives [H, B, C, A, F]. The
            // slot after A is the footer, so the offset is 0. Moving A from 1 to 2 gives [H, B, A,
            // C, F]; C follows A, so the offset is 1.
            val targetItem = displayedItems[toPosition]
            val movedItem = displayedItems[fromPosition]
            for (position in fromPosition until toPosition) {
                Collections.swap(displayedItems, position, position + 1)
            }

            // Update moved item and target item
            listener.onItemPositionSet(movedItem, targetItem, if (toPosition + 1 >= displayedItems.size - 1 ||
                displayedItems[toPosition + 1] is ListItem.PageHeaderListItem
            ) {
                // if we are replacing last element or are ending on top of header
                0
            } else {
                // if we are replacing element somewhere else on the list
                1
            })
        } else {
            // For example, in [H, A, B, C, F], moving C from 3 to 1 gives [H, C, A, B, F].
            // Position 1 is not above 1, so the offset is 0. Moving C from 3 to 2 gives [H, A, C,
            // B, F]; A sits above C, so the offset is -1.
            val targetItem = displayedItems[toPosition]
            val movedItem = displayedItems[fromPosition]
            for (position in fromPosition downTo toPosition + 1) {
                Collections.swap(displayedItems, position, position - 1)
            }

            // Update moved item and target item
            listener.onItemPositionSet(movedItem, targetItem, if (!(toPosition > 1 && displayedItems.get(toPosition - 1) !is ListItem.PageHeaderListItem))
                // if we are ending right below a page header
                0
            else
                // we are ending below something that is not a header
                -1)
        }

        // One move notification matches the net effect of the swaps above.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemId(position: Int): Long {
        return displayedItems[position].itemId
    }
}
