/*
 * Animates the expand arrow on header rows when RecyclerView reports a change to them. For header
 * holders, both layout passes record a HeaderItemInfo holding the arrow's rotation, and
 * animateChange rotates the arrow from the pre-layout value to the post-layout value. It then
 * still hands off to DefaultItemAnimator for the normal change animation. All other holders get
 * the default info. Because canReuseUpdatedViewHolder returns true, the same holder is rebound in
 * place rather than replaced, so the arrow's rotation carries over between the two passes.
 */
package com.allaNor.tickets.ui.adapter.bim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ExpandableItemAnimator : DefaultItemAnimator() {
    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: MutableList<Any>): RecyclerView.ItemAnimator.ItemHolderInfo {
        val animationInfo: RecyclerView.ItemAnimator.ItemHolderInfo
        if (viewHolder is RvAdapterBimNode.ViewHolder.HeaderViewHolder) {
            // Pre-layout runs before the rebind, so this captures the rotation the arrow had
            // before the item changed.
            animationInfo = HeaderItemInfo().let { it.setFrom(viewHolder); it }
        } else {
            animationInfo = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
        return animationInfo
    }

    override fun recordPostLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
        val animationInfo: RecyclerView.ItemAnimator.ItemHolderInfo
        if (viewHolder is RvAdapterBimNode.ViewHolder.HeaderViewHolder) {
            animationInfo = HeaderItemInfo().let { it.setFrom(viewHolder); it }
        } else {
            animationInfo = super.recordPostLayoutInformation(state, viewHolder);
        }
        return animationInfo;
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, holder: RecyclerView.ViewHolder, preInfo: RecyclerView.ItemAnimator.ItemHolderInfo, postInfo: RecyclerView.ItemAnimator.ItemHolderInfo): Boolean {
        if (preInfo is HeaderItemInfo
            && postInfo is HeaderItemInfo
            && holder is RvAdapterBimNode.ViewHolder.HeaderViewHolder
        ) {
            // Runs only when both infos were recorded for a header. For example, pre 0 and post
            // 180 spin the arrow half a turn. This animator runs on its own and is not tracked by
            // the item animator.
            val animator = ObjectAnimator.ofFloat(
                holder.icExpand,
                View.ROTATION,
                preInfo.arrowRotation,
                postInfo.arrowRotation
            )
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Pins the arrow to the post-layout rotation once the animation ends, so it
                    // does not stay at an in-between angle.
                    holder.icExpand.rotation = postInfo.arrowRotation
                }
            })
            animator.start()
        }
        return super.animateChange(oldHolder, holder, preInfo, postInfo)
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Returning true means RecyclerView passes the same holder as oldHolder and holder. That
        // is what makes the in-place arrow rotation visible.
        return true
    }

}
