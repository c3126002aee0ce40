/*
 * Brings a ticket-details row into view by collapsing the app bar and finding the top-level row
 * for the target group, or for the child key itself when no group is given. If that group is
 * collapsed it is expanded first, and then the list smooth-scrolls to it. When a group is given,
 * the code then polls every 50 ms, up to 10 times through one shared counter, until the group's
 * nested list is laid out. It then scrolls that nested list so the child sits at its top.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.core.dto.CellTypeActions
import com.lorsarix.databinding.FragmentTicketDetailsBinding

import kotlin.jvm.internal.Ref

internal fun scrollToItem(
    binding: FragmentTicketDetailsBinding,
    cell: RvAdapterCell,
    targetGroupId: String?,
    childKey: String
) {
    binding.ticketDetailsAppBar.setExpanded(false, true)
    // A null or empty group id means childKey names a top-level row, so that key is looked up
    // instead.
    val groupId = targetGroupId.orEmpty().ifEmpty { childKey }
    val parentPos = cell.getItemPositionByKey(groupId)
    // When no row has that key, only the app bar collapse takes effect.
    if (parentPos == -1) return
    val parentItem = cell.currentList[parentPos]
    // Groups with their own isExpanded flag use it; groups whose flag is null are tracked by id in
    // the adapter's collapsedGroups set.
    val isCollapsed = parentItem.isExpanded?.not() ?: (targetGroupId in cell.collapsedGroups)
    if (isCollapsed) {
        // Flagged groups are toggled through the listener, and the others are expanded by dropping
        // their id from the set; either way the row is redrawn so its children show.
        if (parentItem.isExpanded != null)
            cell.listener.onItemClickListener(parentItem, CellTypeActions.ToggleGroup)
        else cell.collapsedGroups.remove(targetGroupId)
        cell.notifyItemChanged(parentPos)
    }
    binding.rvTicketDetails.smoothScrollToPosition(parentPos)
    // Without a group, the scrolled-to row is the target itself and no child search is needed.
    if (targetGroupId.isNullOrEmpty()) return
    // A mutable box, so every retry posted from tryScroll counts against the same limit of 10
    // after the first try at 50 ms.
    val attempts = Ref.IntRef()
    binding.rvTicketDetails.postDelayed({
        tryScroll(binding, parentPos, attempts, 10, childKey)
    }, 50)
}

// Retries until the group's child list is laid out, then scrolls to the child with the given key.
private fun tryScroll(
    binding: FragmentTicketDetailsBinding,
    parentPos: Int,
    attempts: Ref.IntRef,
    maxAttempts: Int,
    childKey: String
) {
    // Null while the group row is not laid out or attached, or if another holder type sits there;
    // both cases retry.
    val parentHolder = binding.rvTicketDetails.findViewHolderForAdapterPosition(parentPos)
            as? RvAdapterCell.HolderGroupHeader
    if (parentHolder != null) {
        val childRv = parentHolder.binding.rvGroupFields

        val childAdapter = parentHolder.childAdapter
        val childPos = childAdapter.currentList.indexOfFirst { it.key == childKey }
        // A child key missing from the nested list ends the search without retrying.
        if (childPos == -1) return

        // A zero height means the expanded nested list has not been measured yet, so it is treated
        // as not ready and retried.
        if (childRv.visibility == View.VISIBLE && childRv.height != 0) {
            // Posted so the scroll runs after the nested list's pending layout pass.
            childRv.post {
                val lm = childRv.layoutManager as? LinearLayoutManager
                lm?.scrollToPositionWithOffset(childPos, 0)
                // Focus is requested only if the child view is already attached at this point;
                // otherwise only the scroll happens.
                val childView = lm?.findViewByPosition(childPos)
                if (childView != null) {
                    childRv.requestChildFocus(childView, childView)
                }
            }
        } else {
            // Both retry branches share the counter, so the waits for the header and for the child
            // are together bounded by maxAttempts.
            if (attempts.element < maxAttempts) {
                attempts.element++
                childRv.postDelayed({
                    tryScroll(binding, parentPos, attempts, maxAttempts, childKey)
                }, 50)
            }
        }
    } else {
        if (attempts.element < maxAttempts) {
            attempts.element++
            binding.rvTicketDetails.postDelayed({
                tryScroll(binding, parentPos, attempts, maxAttempts, childKey)
            }, 50)
        }
    }
}
