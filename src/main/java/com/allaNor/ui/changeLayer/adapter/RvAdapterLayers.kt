/*
 * Shows view components in a ListAdapter that diffs rows with ViewComponents.DiffUtils. Binding a
 * row sets the component and a resolved color on the data binding and indents the row by list
 * position. It also wires the row click to onItemSelected and draws an arrow icon whose direction
 * follows isRtl.
 */
package com.allaNor.ui.changeLayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewComponents
import com.core.utils.Utils
import com.lorsarix.databinding.LayoutItemDrawerLayerStepsBinding

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView

class RvAdapterLayers(val isRtl: Boolean = false, @ColorRes val color: Int, val onItemSelected: (components: ViewComponents, position: Int) -> Unit) : ListAdapter<ViewComponents, RvAdapterLayers.Holder>(ViewComponents.DiffUtils()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutItemDrawerLayerStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class Holder(val dataBinding: LayoutItemDrawerLayerStepsBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(component: ViewComponents, position: Int) {
            dataBinding.value = component
            // color is a resource id, not a color value, so it is resolved through a context on
            // every bind.
            dataBinding.color = ContextCompat.getColor(dataBinding.tvComponentName.context, color)
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // The indent grows with list position, not tree depth: position 0 has no margin, and
            // position 3 gets three times the pixel value of 8dp on the left.
            layoutParams.setMargins(Utils.dpToPx(itemView.context, 8f) * position, 0, 0, 0)
            dataBinding.constraint.setOnDelayClickListener {
                // The callback receives the position captured when the row was bound.
                onItemSelected(component, position)
            }
            dataBinding.constraint.layoutParams = layoutParams
            // A throwaway MaterialIconView is built on each bind only to obtain its tinted 18dp
            // drawable.
            val icon = MaterialIconView(itemView.context).apply {
                // The arrow points left in right-to-left layouts and right otherwise.
                setIcon(if (isRtl) MaterialDrawableBuilder.IconValue.SUBDIRECTORY_ARROW_LEFT else MaterialDrawableBuilder.IconValue.SUBDIRECTORY_ARROW_RIGHT)
                setColor(ContextCompat.getColor(context, color))
                setSizeDp(18)
            }.drawable
            dataBinding.ivComponent.setImageDrawable(icon)
        }
    }
}
