/*
 * Lists media assets in a RecyclerView and reports which one the user tapped, together with its
 * adapter position. ListAdapter compares submitted lists with the item callback below. Each
 * holder's bind first sizes the image view, then hands the asset and the square flag to the layout
 * binding, and finally wires the tap to onImageSelected. The view fills its parent when
 * squareImage is set and otherwise uses fixed dimension resources.
 */
package com.allaNor.ui.imageViewer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.dbViews.ViewMediaAssets
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketGalleryMediaViewBinding

 class RvAdapterGalleryMedia(
    private val squareImage: Boolean = false,
    val onImageSelected: (media: ViewMediaAssets, position: Int) -> Unit
) :
    ListAdapter<ViewMediaAssets, RvAdapterGalleryMedia.Holder>(
        object : DiffUtil.ItemCallback<ViewMediaAssets>() {
            /**
             * Items are matched by uuid, so an item that keeps its uuid in a new list is updated
             * in place rather than removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: ViewMediaAssets, newItem: ViewMediaAssets): Boolean =
                oldItem.uuid == newItem.uuid

            // contents are always treated as changed
            override fun areContentsTheSame(oldItem: ViewMediaAssets, newItem: ViewMediaAssets): Boolean =
                false
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutItemTicketGalleryMediaViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class Holder(val dataBinding: LayoutItemTicketGalleryMediaViewBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(media: ViewMediaAssets, position: Int) {
            // New layout params are set on every bind, so a recycled view always gets the size for
            // this adapter's squareImage setting. That is MATCH_PARENT both ways, or the dimen_250
            // width and dimen_136 height converted to whole pixels.
            dataBinding.assetImageView.layoutParams =
                RelativeLayout.LayoutParams(
                    if (squareImage) RelativeLayout.LayoutParams.MATCH_PARENT else
                        itemView.resources.getDimension(R.dimen.dimen_250)
                            .toInt(),
                    if (squareImage) RelativeLayout.LayoutParams.MATCH_PARENT else
                        itemView.resources.getDimension(R.dimen.dimen_136)
                            .toInt()
                )
            dataBinding.isSquare = squareImage
            dataBinding.media = media
            // The position given to the callback is the one captured when this holder was bound.
            dataBinding.assetImageView.setOnDelayClickListener {
                onImageSelected(media, position)
            }
        }
    }
}
