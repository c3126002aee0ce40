/*
 * Builds the rows of a multi-select list of BimIFCType items. Each row inflates
 * LayoutSelectionItemListBinding, and the inner Holder fills it from the item. The title comes
 * from the item's name, and the checkbox state comes from its shown flag. Every row is put in
 * multi-selection mode.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseMultiSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.tables.BimIFCType
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterMultiSelectionIFCType : BaseMultiSelectionAdapter<BimIFCType>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<BimIFCType> {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return Holder(
            binding = LayoutSelectionItemListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class Holder(
        val binding: LayoutSelectionItemListBinding
    ) : SelectableHolder<BimIFCType>(binding) {
        override fun bind(value: BimIFCType, position: Int, selected: Boolean) {
            binding.also { binding ->
                binding.title = value.name
                binding.selected = value.shown
                binding.multiSelection = true

                // This runs on each bind with the current value and position, because a recycled
                // holder can show a different item each time.
                addCheckBoxChangedListener(binding.checker, value, position)
            }
        }
    }
}
