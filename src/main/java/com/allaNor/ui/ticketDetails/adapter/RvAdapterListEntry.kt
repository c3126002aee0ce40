/*
 * Binds up to five list entries into simple rows, using each entry's name as the title and its
 * path as the subtitle.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.dto.tables.ListEntry
import com.lorsarix.databinding.LayoutItemRowListBinding

class RvAdapterListEntry(
    private val entries: List<ListEntry>
) : RecyclerView.Adapter<RvAdapterListEntry.Holder>() {

    inner class Holder(val binding: LayoutItemRowListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: ListEntry) {
            binding.title = value.name
            binding.subtitle = value.path
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutItemRowListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(entries[position])
    }

    override fun getItemCount(): Int {
        // With 8 entries the count is 5, so positions 0 to 4 are bound and entries 5 to 7 are
        // never shown.
        return if (entries.size <= 5) entries.size
        else 5
    }
}
