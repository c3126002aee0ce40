/*
 * Shows a single-choice list of strings where tapping a row selects it, and getSelected returns
 * the chosen string. The selection lives in selectedIndex, which all holders share through the
 * inner class; a tap updates it and rebinds every row, so only one row shows as selected.
 */
package com.allaNor.siteReports.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.LayoutDialogItemFormFieldsBinding

class RvAdapterFormField(private val current: String, private val items: List<String>) :
  RecyclerView.Adapter<RvAdapterFormField.Holder>() {

  /**
   * -1 means nothing selected; starts at the first row equal to current, if any.
   */
  private var selectedIndex: Int = items.indexOf(current)

  inner class Holder(private val binding: LayoutDialogItemFormFieldsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(it: String, index: Int) {
      // Fallback: if nothing is selected yet when a row equal to current is bound, that row
      // becomes the selection.
      if (selectedIndex == -1 && it == current) {
        selectedIndex = index
      }

      binding.setSelectedIndex(index == selectedIndex)
      binding.constraint.setOnClickListener {
        selectedIndex = index
        // Rebinds the whole list, so the previously selected row is redrawn without its highlight.
        notifyDataSetChanged()
      }
      binding.setValue(it)
    }
  }

  /**
   * Example: items ["A", "B"] with current "B" gives "B"; with current "Z" the index stays -1 and
   * the result is "".
   */
  fun getSelected(): String = if (selectedIndex == -1 || selectedIndex >= items.size) "" else items[selectedIndex]

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(
      LayoutDialogItemFormFieldsBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: Holder, position: Int) {
    holder.bind(items[position], position)
  }

  override fun getItemCount(): Int {
    return items.size
  }

}
