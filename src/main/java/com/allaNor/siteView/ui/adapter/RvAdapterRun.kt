/*
 * Pages ViewRun rows into a RecyclerView and binds each one into a LayoutItemRunBinding row that
 * shows a title, the upload progress and a state icon. DiffUtil treats rows with the same uuid as
 * the same item and uses isSame to decide whether that row must be rebound. Tapping a row passes
 * its run to the constructor callback. Runs in PROCESSING start staggered pulse animations on
 * three capsule views, and those animations are cleared when the row leaves the window.
 */
package com.allaNor.siteView.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewRun
import com.core.dto.tables.RunState
import com.core.utils.Utils
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRunBinding

/**
 * action receives the bound run whenever the row's constraint view is tapped.
 */
class RvAdapterRun(
    private val action: (run: ViewRun) -> Unit
) : PagingDataAdapter<ViewRun, RvAdapterRun.BaseHolder>(
    object : DiffUtil.ItemCallback<ViewRun>() {
        override fun areItemsTheSame(oldItem: ViewRun, newItem: ViewRun): Boolean =
            oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(oldItem: ViewRun, newItem: ViewRun): Boolean =
            oldItem.isSame(newItem)
    }
) {
    abstract class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(run: ViewRun, position: Int)
    }

    inner class Holder(val dataBinding: LayoutItemRunBinding) : BaseHolder(dataBinding) {
        override fun bind(run: ViewRun, position: Int) {
            val placeHolderTitle =
                Utils.simpleDateTimeToString(run.startTs)
            dataBinding.runTitle.text =
                if (run.title.isEmpty()) placeHolderTitle else run.title


            // Integer truncation rounds down, for example 3 of 7 chunks gives 42.857 and then 42;
            // a chunksCount of zero yields 0 and avoids dividing by zero.
            val percent = if (run.chunksCount > 0) {
                ((run.chunksUploaded.toDouble() / run.chunksCount.toDouble()) * 100.0).toInt()
            } else {
                0
            }
            dataBinding.processingIconLayout.root.visibility =
                if (run.state == RunState.PROCESSING) View.VISIBLE else View.GONE
            // Both UPLOADING and REQUIRE_PUSH count as uploading for the layout.
            dataBinding.uploadingState = (run.state == RunState.UPLOADING || run.state == RunState.REQUIRE_PUSH)
            // The bar is indeterminate at exactly 0 or 100 and shows a real value only strictly
            // between them.
            dataBinding.uploadingStateIndeterminate = (percent == 100 || percent == 0)
            dataBinding.progress = percent

            // The state icon comes from one of three cases: processing hides it, a valid run shows
            // the icon its state maps to, and an invalid run shows the warning drawable.
            if (run.state == RunState.PROCESSING) {

                // Apply the animation for each icon with a slight delay
                startIconAnimation(dataBinding.processingIconLayout.capsule1, 0)
                // The delays of 0, 200 and 500 ms make the three capsules pulse one after another.
                startIconAnimation(dataBinding.processingIconLayout.capsule2, 200)
                startIconAnimation(dataBinding.processingIconLayout.capsule3, 500)

                dataBinding.showState = false

            } else if (run.isValid) {
                // A state whose resource() is null shows no icon.
                if (with(RunState) { run.state.resource() } != null) {
                    dataBinding.showState = true
                    dataBinding.runStateImage.setResource(with(RunState) { run.state.resource() }!!)
                } else {
                    dataBinding.showState = false
                }
            } else {
                dataBinding.showState = true
                dataBinding.runStateImage.setResource(R.drawable.run_warning)

                dataBinding.processingIconLayout.root.visibility =  View.GONE
            }
            dataBinding.runDate.setSimpleDateTime(run.startTs)
            // The listener is set again on each bind, so a recycled holder reports its current
            // run.
            dataBinding.constraint.setOnClickListener {
                action(run)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // as they were.
        item?.run {
            holder.bind(this, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = LayoutItemRunBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return Holder(binding)
    }
    // The animation is loaded at once, but its start is posted to the main looper and runs only
    // after delayMillis.
    private fun startIconAnimation(imageView: View, delayMillis: Long) {
        val animation = AnimationUtils.loadAnimation(imageView.context, R.anim.scale_up_down)
        Handler(Looper.getMainLooper()).postDelayed({
            imageView.startAnimation(animation)
        }, delayMillis)
    }

    // The capsules are found by id in itemView, and their animations stop when the row is
    // detached.
    override fun onViewDetachedFromWindow(holder: BaseHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.findViewById<View>(R.id.capsule1).clearAnimation()
        holder.itemView.findViewById<View>(R.id.capsule2).clearAnimation()
        holder.itemView.findViewById<View>(R.id.capsule3).clearAnimation()
    }
}
