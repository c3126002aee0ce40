/*
 * Lists IfcEntry items in a searchable adapter as a staircase, where each row is indented further
 * than the row above. A tap on a row calls itemSelected with the entry and the position it was
 * bound at.
 */
package com.allaNor.tickets.ui.adapter.bim

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.core.base.adapter.BaseSearchableAdapter
import com.core.utils.Utils
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTreeSelectedBinding
import com.allaNor.tickets.dto.IfcEntry

class RvAdapterTree(
    private val itemSelected: (value: IfcEntry, position: Int) -> Unit
) : BaseSearchableAdapter<IfcEntry, RvAdapterTree.Holder>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseHolder<IfcEntry> {
        return Holder(
            LayoutItemTreeSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class Holder(private val dataBinding: LayoutItemTreeSelectedBinding) :
        BaseHolder<IfcEntry>(dataBinding.root) {

        override fun bind(value: IfcEntry, position: Int) {
            // An empty name falls back to the no-title string, so no row is left blank.
            dataBinding.title = (value.name.ifEmpty {
                itemView.context.getString(R.string.no_title_default_text)
            })

            // The position captured here is the one at bind time, not a position looked up at
            // click time.
            dataBinding.itemTreeConstraint.setOnClickListener {
                itemSelected(value, position)
            }

            // start margin grows with the position
            val paddingStartTree = if (position == 0) 0
            else (position * Utils.dpToPx(itemView.context, 20f)) //  *20dp

            // Indentation grows linearly with position: position 3 gets three times dpToPx(20f)
            // and position 0 gets none. The cast requires the row's layout params to be
            // RelativeLayout.LayoutParams. The params are assigned back so the view lays out again
            // with the new margin.
            val params = (dataBinding.itemTreeConstraint.layoutParams as RelativeLayout.LayoutParams)
            params.marginStart = paddingStartTree
            dataBinding.itemTreeConstraint.layoutParams = params
        }

    }
}
