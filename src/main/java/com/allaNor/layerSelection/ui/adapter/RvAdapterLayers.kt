/*
 * Shows a LayerSelectionUIState's layers as an indented tree of rows and passes row clicks to a
 * LayerSelection listener. submitList diffs the held state against the new one with
 * LayerInfoDiffUtils, swaps it in, then dispatches the changes. Each holder reads that shared
 * state while binding, to inspect neighbouring rows, viewType and page.
 */
package com.allaNor.layerSelection.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.info.LayerInfo
import com.core.utils.extension.addPadding
import com.lorsarix.databinding.LayoutItemLayerSelectionBinding
import com.allaNor.layerSelection.dto.LayerSelection
import com.allaNor.layerSelection.ui.dto.LayerSelectionUIState

class RvAdapterLayers(val listener: LayerSelection) :
    RecyclerView.Adapter<RvAdapterLayers.LayerHolder>() {

    init {
        this.setHasStableIds(true)
    }

    private var _uiState = LayerSelectionUIState()

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return _uiState.getItem(position).localId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerHolder {
        val binding =
            LayoutItemLayerSelectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

        return LayerHolder(binding)
    }

    override fun onBindViewHolder(holder: LayerHolder, position: Int) {
        val item = _uiState.getItem(position)
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = _uiState.layers.size

    fun submitList(value: LayerSelectionUIState) {
        val result = DiffUtil.calculateDiff(
            LayerInfoDiffUtils(
                oldItems = _uiState, newItems = value
            )
        )
        // The swap sits between diff and dispatch: the diff sees the old list, while the binds
        // triggered by dispatch read the new one.
        this._uiState = value
        result.dispatchUpdatesTo(this)
    }

    inner class LayerHolder(
        val binding: LayoutItemLayerSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            info: LayerInfo,
            position: Int
        ) {

            binding.info = info
            binding.isTicketsView = _uiState.isTicketView()
            binding.viewType = _uiState.viewType
            // A row opening a group gets the top shadow; only rows that are not first children may
            // get the bottom shadow, so no row gets both.
            val isFirstChild = isFirstChild(info, position)
            binding.showTopShadow = isFirstChild
            binding.showBottomShadow = (!isFirstChild && isLastChild(info, position))
            // Only the final row of the list shows the bottom divider.
            binding.showBottomDivider = (position + 1 == itemCount)

            binding.scale = info.calibration?.scale

            binding.selectShowAllTickets.setOnDelayClickListener {
                listener.onLayerSelected(info)
            }

            binding.selectShowAllTickets.addPadding(info.level)

            // Both arrows call expandLayer, with true to expand and false to collapse.
            binding.layerSelectionArrowExpanding.setOnDelayClickListener {
                listener.expandLayer(info,true)
            }
            binding.layerSelectionArrowCollapsing.setOnDelayClickListener {
                listener.expandLayer(info,false)
            }
        }

        private fun isFirstChild(
            info: LayerInfo,
            position: Int,
        ): Boolean {

            // A first child sits directly under its parent, one level shallower and with children;
            // e.g. a level-2 row below a level-1 row with 3 children gives true. The top row and
            // level-0 rows always give false.
            if (info.level > 0 && position - 1 >= 0) {
                val item = _uiState.getItem(position - 1)
                return info.level == item.level + 1 && item.children > 0
            }

            return false
        }

        private fun isLastChild(
            info: LayerInfo,
            position: Int,
        ): Boolean {
            // A row counts as a last child when the next row is shallower, e.g. level 2 followed
            // by level 1; the final row and rows at positions 0 and 1 give false.
            if (position + 1 < itemCount && position > 1) {
                val item = _uiState.getItem(position + 1)
                return info.level > item.level
            }

            return false
        }
    }
}
