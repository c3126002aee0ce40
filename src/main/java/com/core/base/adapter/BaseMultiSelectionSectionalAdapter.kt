/*
 * Extends the multi-selection adapter so that a row whose section type differs from the row above
 * gets a section header. getItemViewType marks such rows with SECTIONAL_HEADER_TYPE.
 * onCreateViewHolder then wraps the subclass's row holder in BaseSectionalHolder, which puts a
 * subclass-supplied section view above the row's own view. Subclasses provide the section layout,
 * its binding and the normal row holders.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsarix.databinding.LayoutItemRowSectionalHeaderBinding
import com.allaNor.core.Selectable

@Suppress("UNCHECKED_CAST")
abstract class BaseMultiSelectionSectionalAdapter<T> : BaseMultiSelectionAdapter<T>() where T : Selectable {
    override fun getItemViewType(position: Int): Int {
        val selectable = getSelectable(position)
        if (selectable != null) {
            // The header check runs before the base check, so any Selectable row that starts a
            // section gets the header type.
            if (showHeader(selectable, position)) {
                return SECTIONAL_HEADER_TYPE
            }
        }
        return super.getItemViewType(position)

    }

    /**
     * @param selectable current selectable
     * @param position current position
     */
    private fun showHeader(selectable: Selectable?, position: Int): Boolean {
        if (selectable == null) {
            return false
        }
        // At position 0, or when the previous row is not Selectable, the row's type is compared
        // with this initial value.
        var previousScetionHeader: String? = ""
        if (position > 0) {
            val previousSelectable = getSelectable(position - 1)
            if (previousSelectable != null) {
                previousScetionHeader = previousSelectable.getSectionType()
            }
        }
        // For section types A, A, B, position 2 gets a header and position 1 does not.
        return selectable.getSectionType() != previousScetionHeader
    }

    private fun getSelectable(position: Int): Selectable? {
        val item = getItem(position)
        // Rows that are not Selectable return null and never get a header.
        if (item is Selectable) return item
        return null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableHolder<T> {

        return if (viewType == SECTIONAL_HEADER_TYPE) {
            val binding = LayoutItemRowSectionalHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val sectionView = LayoutInflater.from(parent.context)
                .inflate(sectionViewLayout(), parent, false)
            // The inner row holder is created with SECTIONAL_HEADER_TYPE as its type, not the
            // row's position-based type.
            BaseSectionalHolder(binding, sectionView, onCreateHolder(parent, viewType))
        } else {
            onCreateHolder(parent, viewType)
        }

    }

    abstract fun sectionViewLayout(): Int
    abstract fun onSectionViewBind(view: View, sectionHeader: String)
    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): SelectableHolder<T>

    inner class BaseSectionalHolder(
        private val binding: LayoutItemRowSectionalHeaderBinding,
        private val view: View,
        private val holder: SelectableHolder<T>
    ) :
        SelectableHolder<T>(binding) {


        override fun bind(value: T, position: Int, isSelected: Boolean) {
            val sectionHeader = value.getSectionHeader(itemView.context)
            // Both containers are emptied before adding, so a recycled holder detaches its views
            // from their old parent before adding them again.
            binding.sectionalHeaderLayout.removeAllViews()
            binding.sectionalHeaderLayout.addView(view)
            onSectionViewBind(view, sectionHeader)
            binding.sectionalHeaderBody.removeAllViews()
            binding.sectionalHeaderBody.addView(holder.itemView)
            // The inner holder gets the same value, position and selection; the base click
            // listener sits on the wrapper's itemView.
            holder.bind(value, position, isSelected)

            // Forces the binding to re-evaluate its expressions.
            binding.invalidateAll()
        }

    }

}
