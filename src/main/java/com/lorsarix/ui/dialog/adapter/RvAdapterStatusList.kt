/*
 * Shows ticket statuses as a single-selection list. The base adapter supplies each status, its
 * position and whether it is the selected one, and the holder copies these into the item binding.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseSingleSelectionAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.TicketStatus
import com.lorsarix.databinding.LayoutTicketStatusItemBinding

class RvAdapterStatusList : BaseSingleSelectionAdapter<TicketStatus>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		val binding = LayoutTicketStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return Holder(binding)
	}

	inner class Holder(private val binding: LayoutTicketStatusItemBinding) : SelectableHolder<TicketStatus>(binding) {
		override fun bind(value: TicketStatus, position: Int, isSelected: Boolean) {
			binding.status = value
			// Every row is bound with its separator shown, regardless of position.
			binding.separator = true
			binding.isSelected = isSelected
		}
	}
}
