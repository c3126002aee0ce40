/*
 * Lists RunPoint rows in a single-selection adapter and marks each row as top or bottom by
 * comparing its serverId with the two ids given at construction. The row highlight comes only from
 * those ids and not from the isSelected flag passed to bind.
 */
package com.allaNor.siteView.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.tables.RunPoint
import com.lorsarix.databinding.LayoutItemRunPointBinding

/**
 * topPoint and bottomPoint are read-only, so changing the marked points needs a new adapter.
 */
class RvAdapterRunPointHistory(
    val topPoint: String,
    val bottomPoint: String,
) : BaseSingleSelectionAdapter<RunPoint>() {

    inner class Holder(val dataBinding: LayoutItemRunPointBinding) : SelectableHolder<RunPoint>(dataBinding) {
        override fun bind(value: RunPoint, position: Int, isSelected: Boolean) {
            dataBinding.runPointTitle.setSimpleDateTime(value.timestamp)
            // A point whose serverId equals both ids is marked as both top and bottom.
            dataBinding.isSelectedView = value.serverId == topPoint || value.serverId == bottomPoint
            dataBinding.isTopView = value.serverId == topPoint
            dataBinding.isBottomView = value.serverId == bottomPoint
        }

    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableHolder<RunPoint> {
        val binding = LayoutItemRunPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return Holder(binding)
    }
}
