/*
 * Renders BottomMenuModel rows for the list dialog and reports taps through the onItemSelected
 * callback passed to the constructor. ListAdapter diffs each submitted list using the callback
 * below. onCreateViewHolder inflates one row binding per holder, and bind refills text, colors and
 * the click handler every time a row is reused.
 */
package com.allaNor.ui.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.FragmentDialogListItemBinding

class RvAdapterListDialog(
    val onItemSelected: (View, BottomMenuModel) -> Unit
) : ListAdapter<BottomMenuModel, RvAdapterListDialog.ViewHolder>(object :
        DiffUtil.ItemCallback<BottomMenuModel>() {
    /**
     * Identity is full equality, so an edited model counts as a new item rather than a changed
     * one.
     */
    override fun areItemsTheSame(
        oldItem: BottomMenuModel,
        newItem: BottomMenuModel
    ): Boolean = oldItem == newItem

    /**
     * Called only for pairs judged the same above, and it compares titles alone.
     */
    override fun areContentsTheSame(
        oldItem: BottomMenuModel,
        newItem: BottomMenuModel
    ): Boolean = oldItem.title == newItem.title
}) {

    inner class ViewHolder(val dataBinding: FragmentDialogListItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(model: BottomMenuModel) {
            dataBinding.model = model
            // A title of 0 means no string resource, so only titleExtension shows; otherwise the
            // resolved string comes first, e.g. resource text "Sort" with extension " (2)" gives
            // "Sort (2)".
            dataBinding.title = (if (model.title != 0) itemView.context.getString(model.title) else "") +
                    model.titleExtension
            dataBinding.dialogListItemIcon.setTintColor(model.imageResourceColor)

            dataBinding.dialogListItemTitleTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    model.titleColor
                )
            )
            dataBinding.dialogListItemSubtitleTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    model.subtitleColor
                )
            )
            // The listener is replaced on every bind, so a recycled row always reports the model
            // it currently shows.
            dataBinding.constraint.setOnDelayClickListener {
                onItemSelected(dataBinding.constraint, model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentDialogListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
