/*
 * Adds the header arrow's rotation to the bounds that ItemHolderInfo records, for
 * ExpandableItemAnimator to compare across layouts.
 */
package com.allaNor.tickets.ui.adapter.bim

import androidx.recyclerview.widget.RecyclerView

class HeaderItemInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
    internal var arrowRotation = 0f

    override fun setFrom(holder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
        if (holder is RvAdapterBimNode.ViewHolder.HeaderViewHolder) {
            // For any other holder, arrowRotation stays 0.
            arrowRotation = holder.icExpand.rotation
        }
        return super.setFrom(holder)
    }
}
