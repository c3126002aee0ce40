/*
 * Lists CriteriaType values in a multi-selection list split into titled sections. The base adapter
 * uses sectionViewLayout to inflate each header, onSectionViewBind to set the header text and
 * onCreateHolder to create item rows. Each row shows the value's localized title and its check
 * state, and passes its title view and checkbox to the base class listener helpers along with the
 * value and position.
 */
package com.allaNor.filters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.core.base.adapter.BaseMultiSelectionSectionalAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.CriteriaType
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R
import com.lorsarix.databinding.ItemCriteriaTypeBinding

class RvAdapterCriteriaType : BaseMultiSelectionSectionalAdapter<CriteriaType>() {

    override fun onSectionViewBind(view: View, header: String) {
        view.findViewById<TextViewCustom>(R.id.header_criteria_type_title).text = header
    }

    override fun sectionViewLayout() = R.layout.header_criteria_type

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SelectableHolder<CriteriaType> {
        return SectionViewHolder(
            binding = ItemCriteriaTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class SectionViewHolder(
        private val binding: ItemCriteriaTypeBinding
    ) : SelectableHolder<CriteriaType>(binding) {

        override fun bind(value: CriteriaType, position: Int, selected: Boolean) {
            binding.title = value.title(itemView.context)
            binding.selected = selected
            // Listeners are attached again on every bind, because a recycled holder may now show a
            // different value and position.
            addViewChangeListener(binding.itemCriteriaTypeTitle, value, position)
            addCheckBoxChangedListener(binding.itemCriteriaTypeChecker, value, position)
        }

    }

}
