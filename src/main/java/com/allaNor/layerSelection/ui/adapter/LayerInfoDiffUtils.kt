/*
 * Tells DiffUtil how two LayerSelectionUIState snapshots differ, comparing their layers lists by
 * position.
 */
package com.allaNor.layerSelection.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.core.dto.info.LayerInfo
import com.allaNor.layerSelection.ui.dto.LayerSelectionUIState

class LayerInfoDiffUtils(
    private val oldItems: LayerSelectionUIState,
    private val newItems: LayerSelectionUIState
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.layers.size
    }

    override fun getNewListSize(): Int {
        return newItems.layers.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on key() alone, so a row whose content changed is updated in place, not
        // removed and re-added.
        return oldItems.layers[oldItemPosition].key() == newItems.layers[newItemPosition].key()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // viewType belongs to the whole state, so changing it marks every matched row as changed.
        return oldItems.viewType == newItems.viewType && oldItems.layers[oldItemPosition].content() == newItems.layers[newItemPosition].content()
    }
}
