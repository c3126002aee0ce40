/*
 * Shows paged report templates as a single-choice list. selectedIndex holds the chosen adapter
 * position: it starts at 0 and becomes -1 after clearSelection. A tap moves the selection and
 * rebinds the old and new rows, unless the computing callback reports busy. Binding the selected
 * row also calls the selection listener, so row 0 is reported when it is first bound.
 */
package com.allaNor.tickets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.ReportTemplate
import com.lorsarix.databinding.LayoutItemSelectableTitleBinding

class RvAdapterReportTemplate :
    PagingDataAdapter<ReportTemplate, RvAdapterReportTemplate.Holder>(ReportTemplate.DiffUtils()) {

    private var computingListener: (() -> Boolean)? = null

    fun setRecyclerComputing(listener: () -> Boolean) {
        computingListener = listener
    }

    fun clearRecyclerComputing() {
        computingListener = null
    }

    /**
     * Returns false only when a callback is set and it returns true. With no callback set,
     * notifications always go ahead.
     */
    private fun isAllowedToNotify(): Boolean {
        computingListener?.let {
            if (it.invoke()) return false
        }
        return true
    }

    private var onItemSelectedListener: ((ReportTemplate) -> Unit)? = null

    var selectedIndex: Int = 0

    fun setOnItemSelectedListener(listener: (ReportTemplate) -> Unit) {
        onItemSelectedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemSelectableTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }

    /**
     * Returns a template with an empty name when the list is empty, the selection is cleared (-1),
     * or the item at selectedIndex is not loaded yet and getItem gives null.
     */
    fun getSelectedItem(): ReportTemplate {
        return if (itemCount > 0 && selectedIndex >= 0) getItem(selectedIndex) ?: ReportTemplate(
            name = ""
        )
        else ReportTemplate(name = "")
    }

    fun clearSelection() {
        val previousIndex = selectedIndex
        selectedIndex = -1
        if (itemCount > 0)
            notifyItemChanged(previousIndex)
    }

    inner class Holder(private val binding: LayoutItemSelectableTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: ReportTemplate, position: Int) {
            // The click handler captures the position from this bind, so it relies on rows being
            // rebound when their positions change.
            binding.constraint.setOnDelayClickListener {
                setItemSelected(position)
                onItemSelectedListener?.invoke(value)
            }
            binding.title = value.name
            binding.isSelected = position == selectedIndex
            // Every rebind of the selected row reports it again, including the rebind that
            // setItemSelected triggers.
            if (position == selectedIndex) onItemSelectedListener?.invoke(value)
        }

        fun setItemSelected(position: Int) {
            val previousIndex = selectedIndex
            selectedIndex = position
            // selectedIndex changes even when notifications are skipped, so the highlight only
            // catches up when rows are bound again.
            if (isAllowedToNotify()) {
                this@RvAdapterReportTemplate.notifyItemChanged(previousIndex)
                // For example, moving from 2 to 5 rebinds rows 2 and 5. The rebind of row 5 calls
                // the listener again, after the click handler has already called it once.
                this@RvAdapterReportTemplate.notifyItemChanged(selectedIndex)
            }
        }
    }
}
