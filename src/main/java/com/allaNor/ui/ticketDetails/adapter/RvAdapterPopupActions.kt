/*
 * Shows a list of popup actions, each with its icon, and calls onActionSelected with the action
 * whose row was tapped. The list is supplied through ListAdapter's submitList and diffed by the
 * callback below. getViewHeight lets a caller size the popup from the current item count.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.PopupActions
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemPopupActionsBinding

class RvAdapterPopupActions(val onActionSelected : (PopupActions) -> Unit)
    : ListAdapter<PopupActions, RvAdapterPopupActions.Holder>(object : DiffUtil.ItemCallback<PopupActions>() {
    override fun areContentsTheSame(oldItem: PopupActions, newItem: PopupActions): Boolean {
        return oldItem.resource == newItem.resource
    }

    /**
     * Rows match only when they hold the same object, and a matched row is redrawn only when its
     * resource differs.
     */
    override fun areItemsTheSame(oldItem: PopupActions, newItem: PopupActions): Boolean {
        return oldItem === newItem
    }
}) {

    inner class Holder(val binding: LayoutItemPopupActionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(action: PopupActions) {
            binding.constraint.setOnDelayClickListener { onActionSelected(action) }
            binding.iconImageView.setImageResource(action.icon)
            binding.action = action
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemPopupActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    public override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    fun getViewHeight(context: Context): Float {
        // Assumes each row is dimen_56 high: three actions give three times that dimension in
        // pixels, and an empty list gives 0.
        return itemCount * context.resources.getDimension(R.dimen.dimen_56)
    }
}
