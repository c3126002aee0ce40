/*
 * Adds section headers to the single-selection adapter: a row whose section type differs from the
 * row before it becomes a header row holding both a section view and the normal item holder.
 * getItemViewType decides this from the shown list. onCreateViewHolder then builds the combined
 * BaseSectionalHolder for such rows, whose bind fills the section view and passes selection on to
 * the wrapped holder. Subclasses supply the section layout, its binding and the plain item
 * holders.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsarix.databinding.LayoutItemRowSectionalHeaderBinding
import com.allaNor.core.Selectable

abstract class BaseSingleSelectionSectionalAdapter<T : Selectable> :
    BaseSingleSelectionAdapter<T>() {

    /**
     * Reads the shown list, so headers follow the shown positions while a filter is applied.
     */
    private fun getSelectable(index: Int) = getItem(index)

    override fun getItemViewType(position: Int) =
        if (showHeader(getSelectable(position), position)) VIEW_TYPE_HEADER
        else super.getItemViewType(position)

    private fun showHeader(selectable: Selectable?, pos: Int): Boolean =
        if (selectable != null) {
            // The first row is compared with an empty string, so it gets a header unless its own
            // section type is empty. Example: section types A, A, B give headers at positions 0
            // and 2.
            val previousHeader = if (pos > 0) getSelectable(pos - 1).getSectionType() else ""
            selectable.getSectionType() != previousHeader
        } else {
            false
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<T> {
        return if (viewType == VIEW_TYPE_HEADER) {
            // The wrapped holder is created with VIEW_TYPE_HEADER as its view type, so
            // onCreateHolder receives 100 here.
            BaseSectionalHolder(
                binding = LayoutItemRowSectionalHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                view = LayoutInflater.from(parent.context)
                    .inflate(sectionViewLayout(), parent, false),
                holder = with(viewType) { onCreateHolder(parent, this) }
            )
        } else {
            onCreateHolder(parent, viewType)
        }
    }

    abstract fun sectionViewLayout(): Int

    abstract fun onSectionViewBind(view: View, value: String)

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): SelectableHolder<T>

    inner class BaseSectionalHolder(
        val binding: LayoutItemRowSectionalHeaderBinding,
        val view: View,
        val holder: SelectableHolder<T>
    ) : SelectableHolder<T>(binding) {

        override fun bind(value: T, position: Int, isSelected: Boolean) {
            // Both containers are emptied before adding, since a View can have only one parent and
            // this holder may be bound again.
            binding.sectionalHeaderLayout.removeAllViews()
            binding.sectionalHeaderLayout.addView(view)
            onSectionViewBind(view, value.getSectionHeader(itemView.context))
            binding.sectionalHeaderBody.removeAllViews()
            // The wrapped row's root is not the RecyclerView item, so its click is wired here to
            // select this position.
            addViewCheckListener(holder.itemView, position)
            binding.sectionalHeaderBody.addView(holder.itemView)
            holder.bind(value, position, isSelected)
            // Makes the binding refresh all of its bound expressions.
            binding.invalidateAll()
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 100
    }
}
