/*
 * Builds a strip of Media thumbnails plus a camera tile. onCreateViewHolder returns a
 * CameraViewHolder for the view type equal to viewBottomType() and a ThumbnailViewHolder for every
 * other type. Taps go back through the constructor callbacks: a camera tap calls openCamera, a
 * thumbnail tap reports its position, and a selected thumbnail shows a delete icon that reports
 * its position once it is armed.
 */
package com.allanor.mediaPicker.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.allanor.mediaPicker.core.utils.BaseAdapter
import com.allanor.mediaPicker.core.utils.BaseHolder
import com.allanor.mediaPicker.databinding.ItemCameraBinding
import com.allanor.mediaPicker.databinding.ItemThumbnailBinding
import com.allanor.mediaPicker.dto.Media

class ThumbnailAdapter(
    private val context: Context,
    private val onImageSelected: (pos: Int) -> Unit,
    private val onDeleteImage: (pos: Int) -> Unit,
    private val openCamera: () -> Unit
) : BaseAdapter<Media>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<Media> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewBottomType()) {
            CameraViewHolder(ItemCameraBinding.inflate(inflater, parent, false))
        } else {
            ThumbnailViewHolder(ItemThumbnailBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The bottom slot holds Media.EMPTY, and the camera holder never reads its value.
     */
    override fun viewBottomRecycler(): Media {
        return Media.EMPTY
    }

    inner class CameraViewHolder(private val binding: ItemCameraBinding) :
        BaseHolder<Media>(binding) {
        override fun bind(value: Media, position: Int, isSelected: Boolean) {
            binding.isCamera = true
            binding.thumbnailImageView.setOnClickListener {
                openCamera()
            }
        }
    }

    inner class ThumbnailViewHolder(private val binding: ItemThumbnailBinding) :
        BaseHolder<Media>(binding) {
        /**
         * Each holder has its own main-looper Handler, so a rebind can cancel its own pending post
         * that arms the delete listener.
         */
        private val deleteHandler = Handler(Looper.getMainLooper())

        override fun bind(value: Media, position: Int, isSelected: Boolean) {
            // Here isCamera is set from the selection flag, not from whether the row is a camera
            // tile.
            binding.isCamera = isSelected
            // Reused holders may still show the icon from an earlier bind, so it starts hidden and
            // transparent.
            binding.deleteImageView.visibility = View.GONE
            binding.deleteImageView.animate().alpha(0f)

            Glide.with(context).load(value.editedUri)
                .signature(ObjectKey(value.editedDate ?: 0L)).into(binding.thumbnailImageView)

            binding.thumbnailImageView.setOnClickListener {
                // The position is captured at bind time, so the callback gets the index from the
                // most recent bind.
                onImageSelected(position)
            }

            binding.deleteImageView.setOnClickListener(null)
            deleteHandler.removeCallbacksAndMessages(null)

            // Any delayed post from an earlier bind is cancelled above, so a rebound row only
            // gets a delete listener for its current position.
            if (isSelected) {
                // The delete action only becomes clickable after a short delay
                deleteHandler.postDelayed({
                    binding.deleteImageView.setOnClickListener {
                        onDeleteImage(position)
                    }
                }, 1000)
                // The icon appears and fades in over 500 ms at once, but taps do nothing until the
                // 1000 ms post runs.
                binding.deleteImageView.visibility = View.VISIBLE
                binding.deleteImageView.animate().alpha(1f).duration = 500
                binding.overlayImageView.visibility = View.GONE
            } else {
                binding.deleteImageView.visibility = View.GONE
                binding.overlayImageView.visibility = View.VISIBLE
            }
        }
    }

}
