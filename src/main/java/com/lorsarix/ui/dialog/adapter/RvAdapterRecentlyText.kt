/*
 * Lists recent text strings, and a tap on a row passes that row's string to onItemSelected. The
 * diff callback counts two entries as the same item, with the same content, only when their
 * strings are equal.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.LayoutRecentTextItemBinding

class RvAdapterRecentlyText(
    private val onItemSelected: (String) -> Unit,
) :
    ListAdapter<String, RvAdapterRecentlyText.Holder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding =
            LayoutRecentTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(private val binding: LayoutRecentTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: String) {


            binding.text = value
            // The click listener is set again on every bind and captures this bind's value, so a
            // recycled row reports the text it shows now.
            binding.root.setOnClickListener {
                onItemSelected(value)
            }
        }
    }

}
