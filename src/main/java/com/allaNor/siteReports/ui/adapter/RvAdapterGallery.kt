/*
 * Shows media assets as image tiles, optionally led by a camera tile, and reports taps through
 * callbacks. submitList prepends a camera placeholder when withCameraImage is set; getItemViewType
 * gives that first slot type 0 and every other slot type 1, and view creation and binding choose
 * CameraHolder or Holder by the same rule. Diffing matches assets by uuid and treats them as
 * unchanged while fileKey() is equal.
 */
package com.allaNor.siteReports.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.baseClasses.MediaAsset
import com.core.utils.extension.setSingleClickListener
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemCameraBinding
import com.lorsarix.databinding.LayoutItemTicketGalleryBinding

class RvAdapterGallery(private val withCameraImage: Boolean = false, private val squareImage: Boolean = false,
  val onCameraClick: (() -> Unit)? = null,
  val onImageSelected: (MediaAsset, Int) -> Unit
) :
  androidx.recyclerview.widget.ListAdapter<MediaAsset, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MediaAsset>() {
    override fun areItemsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean = oldItem.uuid == newItem.uuid

    /**
     * A change to fields that leave fileKey() the same does not rebind the tile.
     */
    override fun areContentsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean = oldItem.fileKey() == newItem.fileKey()

  }) {

  override fun submitList(list: MutableList<MediaAsset>?) {
    // Copies into a new list, so the placeholder is never added to the caller's list. A null list
    // yields only the camera tile, or an empty list without it.
    val array: MutableList<MediaAsset> = arrayListOf()
    if (withCameraImage) {
      array.add(MediaAsset.createCamerHolder())
    }

    list?.run {
      array.addAll(list)
    }

    super.submitList(array)
  }

  override fun getItemViewType(position: Int): Int {
    return if (withCameraImage && position == 0) {
      0
    } else {
      1
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    if (viewType == 0) {
      return CameraHolder(LayoutItemCameraBinding.inflate(inflater, parent, false))
    } else {
      return Holder(LayoutItemTicketGalleryBinding.inflate(inflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Uses the same condition as getItemViewType, so each cast matches the holder type that was
    // created for that position.
    if (position == 0 && withCameraImage) {
      (holder as CameraHolder).bind()
    } else {
      (holder as Holder).bind(getItem(position), position)
    }
  }

  inner class CameraHolder(val dataBinding: LayoutItemCameraBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind() {
      dataBinding.setHasImage(true)
      // CameraHolder is only created when withCameraImage is true, so this is always true here.
      dataBinding.setEditable(withCameraImage)
      dataBinding.cameraLayout.setSingleClickListener {
        onCameraClick?.invoke()
      }
    }

  }

  inner class Holder(val dataBinding: LayoutItemTicketGalleryBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(mediaAsset: MediaAsset, index: Int) {
      // Height is dimen_112 with the camera tile and dimen_136 without; width is dimen_250. Square
      // mode ignores both and fills the parent in both directions.
      val size = if (withCameraImage) {
        R.dimen.dimen_112
      } else {
        R.dimen.dimen_136
      }

      dataBinding.assetImageView.layoutParams = RelativeLayout.LayoutParams(
        if (squareImage) RelativeLayout.LayoutParams.MATCH_PARENT else itemView.resources.getDimension(
          R.dimen.dimen_250
        ).toInt(), if (squareImage) RelativeLayout.LayoutParams.MATCH_PARENT else itemView.resources.getDimension(
          size
        ).toInt()
      )
      dataBinding.setIsSquare(squareImage)
      dataBinding.setMedia(mediaAsset)
      // The camera tile occupies position 0, so shift the reported index back by one
      dataBinding.assetImageView.setOnDelayClickListener {
        val position = adapterPosition
        // Ignores a tap on a holder that no longer has an adapter position, for example after its
        // item was removed.
        if (position == RecyclerView.NO_POSITION) return@setOnDelayClickListener
        // Example: with the camera tile, a tap at adapter position 3 reports index 2, the asset's
        // place in the list given to submitList.
        onImageSelected(mediaAsset, if (withCameraImage) position - 1 else position)
      }
    }
  }
}
