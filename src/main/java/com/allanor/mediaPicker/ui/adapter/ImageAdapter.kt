/*
 * Displays each Media as a full image. onCreateViewHolder inflates an ItemImageBinding row without
 * attaching it to the parent, and the holder's bind loads the item's editedUri into it with Glide,
 * using the adapter's Context.
 */
package com.allanor.mediaPicker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.allanor.mediaPicker.core.utils.BaseAdapter
import com.allanor.mediaPicker.core.utils.BaseHolder
import com.allanor.mediaPicker.databinding.ItemImageBinding
import com.allanor.mediaPicker.dto.Media

class ImageAdapter(private val context: Context) : BaseAdapter<Media>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ImageViewHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * This is an inner class so that bind can reach the adapter's context for Glide.
     */
    inner class ImageViewHolder(private val binding: ItemImageBinding) :
        BaseHolder<Media>(binding) {
        /**
         * If editedDate is null, the signature falls back to 0L, so every undated item shares that
         * key part.
         */
        override fun bind(value: Media, position: Int, isSelected: Boolean) {
            // The edit date is part of the cache key so edited images get reloaded
            Glide.with(context).load(value.editedUri)
                .signature(ObjectKey(value.editedDate ?: 0L)).into(binding.imageView)
        }
    }
}
