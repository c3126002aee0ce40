/*
 * Lists Predicate values in a sectioned list built on BaseSingleSelectionSectionalAdapter. Headers
 * reuse the criteria-type header layout and its title view id. Each row shows the string resource
 * of its Predicate together with its selected state.
 */
package com.allaNor.filters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.core.base.adapter.BaseSingleSelectionSectionalAdapter
import com.core.base.adapter.SelectableHolder
import com.core.dto.enums.Predicate
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R
import com.lorsarix.databinding.LayoutSelectionItemListBinding

class RvAdapterPredicate : BaseSingleSelectionSectionalAdapter<Predicate>() {

    inner class Holder(
        val binding: LayoutSelectionItemListBinding
    ) : SelectableHolder<Predicate>(binding) {
        override fun bind(value: Predicate, position: Int, selected: Boolean) {
            // value.resource is a string resource id, and it is resolved with the row's context so
            // the text follows the current locale.
            binding.title = itemView.context.getString(value.resource)
            binding.selected = selected
            // This is fixed to false for every row of this adapter.
            binding.multiSelection = false
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SelectableHolder<Predicate> {
        return Holder(
            binding = LayoutSelectionItemListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onSectionViewBind(view: View, header: String) {
        view.findViewById<TextViewCustom>(R.id.header_criteria_type_title).text = header
    }

    override fun sectionViewLayout() = R.layout.header_criteria_type
}
