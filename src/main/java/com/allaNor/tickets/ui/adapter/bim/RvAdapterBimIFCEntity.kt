/*
 * Shows a searchable mixed list of IFC models, floor nodes and IFC entries in one RecyclerView.
 * getItemViewType maps each item's class to 1, 2 or 3, and viewHolder inflates the matching
 * binding and holder. Each holder's bind casts the item back and wires its clicks to the optional
 * lambdas set through the setter methods. The lambdas are read when a click happens, so one set
 * after binding still takes effect.
 */
package com.allaNor.tickets.ui.adapter.bim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.base.adapter.BaseSearchableAdapter
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.tables.BimIFCNode
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemBimIfcTreeBinding
import com.lorsarix.databinding.LayoutItemFloorPlanBinding
import com.allaNor.core.SearchableModel
import com.allaNor.tickets.dto.IfcEntry

class RvAdapterBimIFCEntity : BaseSearchableAdapter<SearchableModel, RecyclerView.ViewHolder>() {

    /**
     * These stay null until set, and a click with no listener does nothing.
     */
    var bimIFCListener: ((ViewBimIFCModel) -> Unit)? = null
    var ifcEntryListener: ((IfcEntry) -> Unit)? = null
    var floorPlanSwitchListener: ((BimIFCNode) -> Unit)? = null
    var floorPlanClickListener: ((BimIFCNode) -> Unit)? = null
    var bimNodeInfoListener: ((IfcEntry) -> Unit)? = null

    fun setOnBIMIfcListener(listener: (ViewBimIFCModel) -> Unit) {
        this.bimIFCListener = listener;
    }

    fun setOnIFCEntryListener(listener: (IfcEntry) -> Unit) {
        this.ifcEntryListener = listener;
    }

    fun setOnShowHideFloorPlan(listener: (BimIFCNode) -> Unit) {
        this.floorPlanSwitchListener = listener;
    }

    fun setOnMoveToFloorPlan(listener: (BimIFCNode) -> Unit) {
        this.floorPlanClickListener = listener;
    }

    fun setOnShowBIMNodeInfo(listener: (IfcEntry) -> Unit) {
        this.bimNodeInfoListener = listener;
    }


    /**
     * Any type other than 2 or 3, including 1, falls to the model holder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseHolder<SearchableModel> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> { // Floor
                val binding = LayoutItemFloorPlanBinding.inflate(inflater, parent, false)
                IFCNodeHolder(binding)
            }
            3 -> { // IFCEntity
                val binding = LayoutItemBimIfcTreeBinding.inflate(inflater, parent, false)
                IFCEntryHolder(binding)
            }
            else -> { // ifc model
                val binding = LayoutItemBimIfcTreeBinding.inflate(inflater, parent, false)
                IFCModelHolder(binding)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ViewBimIFCModel -> 1
            is BimIFCNode -> 2
            is IfcEntry -> 3
            else -> super.getItemViewType(position)
        }
    }

    inner class IFCModelHolder(val binding: LayoutItemBimIfcTreeBinding)
        : BaseHolder<SearchableModel>(binding.root) {
        override fun bind(value: SearchableModel, position: Int) {
            // The cast depends on getItemViewType having routed only ViewBimIFCModel items here.
            val ifcModel = value as ViewBimIFCModel
            binding.title = ifcModel.title(itemView.context)
            binding.hasChild = false
            // This flag is the inverse of isShowing().
            binding.storiesNotShown = !ifcModel.isShowing()
            binding.hasError = ifcModel.hasError()

            binding.bimIfcTreeConstraint.setOnDelayClickListener {
                // hasError() is checked again at click time, so clicks on an errored model are
                // dropped.
                if (!ifcModel.hasError())
                    bimIFCListener?.invoke(ifcModel)
            }
        }
    }

    inner class IFCEntryHolder(private val dataBinding: LayoutItemBimIfcTreeBinding)
        : BaseHolder<SearchableModel>(dataBinding.root) {
        override fun bind(value: SearchableModel, position: Int) {
            val ifcEntry = value as IfcEntry
            dataBinding.apply {
                // An empty name falls back to the default no-title text.
                title = ifcEntry.name
                    .ifEmpty { itemView.context.getString(R.string.no_title_default_text) }
                // Both null and empty children mean no child indicator.
                hasChild = !ifcEntry.children.isNullOrEmpty()
                // The arrow and the row body go to different listeners: the arrow goes to
                // ifcEntryListener, and the row goes to bimNodeInfoListener.
                bimIfcTreeArrowImageView.setOnDelayClickListener {
                    ifcEntryListener?.invoke(ifcEntry)
                }
                bimIfcTreeConstraint.setOnDelayClickListener {
                    bimNodeInfoListener?.invoke(ifcEntry)
                }
            }
        }
    }

    inner class IFCNodeHolder(val binding: LayoutItemFloorPlanBinding) :
        BaseHolder<SearchableModel>(binding.root) {
        override fun bind(value: SearchableModel, position: Int) {
            val ifcNode = value as BimIFCNode
            // The whole node is given to the layout binding, which reads its display fields
            // itself.
            binding.data = ifcNode

            // Both click handlers are replaced on every bind, so they always act on the node
            // currently shown in this recycled holder.
            binding.floorPlanShowSwitch.setOnClickListener { floorPlanSwitchListener?.invoke(ifcNode) }
            binding.floorPlanImageView.setOnClickListener { floorPlanClickListener?.invoke(ifcNode) }
        }
    }
}
