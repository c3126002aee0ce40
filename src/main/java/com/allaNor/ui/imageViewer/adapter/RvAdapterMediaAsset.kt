/*
 * Shows a pager-style list of media assets, with images in a zoomable view and videos through one
 * shared MediaPlayerHelper. getItemViewType returns 1 for a VideoAsset or for a ViewMediaAssets
 * whose type is Video, and 0 otherwise. onCreateViewHolder maps 1 to a video holder and every
 * other value to an image holder. A video holder registers itself as the helper's listener when it
 * is attached or starts playback, and it stops the helper and clears its view's player when
 * detached. destroy releases the helper.
 */
package com.allaNor.ui.imageViewer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.media3.common.PlaybackException
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.MediaType
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.VideoAsset
import com.core.utils.extension.swapVisibility
import com.core.utils.helper.MediaPlayerHelper
import com.core.utils.helper.MediaPlayerListener
import com.core.utils.widget.ImageViewCustom
import com.lorsarix.databinding.LayoutItemZoomableImageViewBinding
import com.lorsarix.databinding.LayoutItemZoomableVideoViewBinding

import java.text.SimpleDateFormat

import timber.log.Timber

class RvAdapterMediaAsset(
    private val mediaPlayerHelper: MediaPlayerHelper,
    private val dateFmt: SimpleDateFormat
) : ListAdapter<MediaAsset, RvAdapterMediaAsset.BaseHolder>(MediaAsset.diffUtils) {

    companion object {
        /**
         * Used as the video view's controller timeout, so the playback controls hide after 2000
         * ms, that is two seconds.
         */
        private const val SHOW_CONTROLLER_TIME_MS = 2000
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // VideoAssetHolder.bind repeats this test; if an asset reaches a video holder without
        // passing it, the holder draws it as an image instead.
        return if (item is VideoAsset ||
            item is ViewMediaAssets && item.mediaType == MediaType.Video
        )
            1 else 0
    }

    /**
     * The shared helper keeps one listener, so the most recently attached or started video holder
     * receives player callbacks.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is VideoAssetHolder) {
            holder.setMediaPlayerListener()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is VideoAssetHolder) {
            // stop is called on the shared helper, whichever holder started the current playback.
            holder.onStopPlayer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val holder = when (viewType) {
            1 -> {
                VideoAssetHolder(
                    LayoutItemZoomableVideoViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ImageAssetHolder(
                    LayoutItemZoomableImageViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, which leaves the holder showing whatever it was last bound to.
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * Returns null when position is at or past itemCount; for example, position 3 in a list of 3
     * items gives null.
     */
    fun getItemPosition(position: Int) = if (position < itemCount) getItem(position) else null

    fun destroy() {
        mediaPlayerHelper.release()
    }

    /**
     * Lets the adapter bind both holder kinds through one type and read back the asset each one
     * holds.
     */
    abstract class BaseHolder(view: ViewDataBinding) :
        RecyclerView.ViewHolder(view.root) {
        abstract fun bind(asset: MediaAsset)
        /** Returns the asset bound to this holder. */
        abstract fun getAsset(): MediaAsset?
    }

    inner class VideoAssetHolder(val binding: LayoutItemZoomableVideoViewBinding) :
        BaseHolder(binding), MediaPlayerListener {

        override fun bind(asset: MediaAsset) {
            binding.video = asset
            binding.format = dateFmt

            // if VideoAsset is set
            if (asset is VideoAsset ||
                asset is ViewMediaAssets && asset.mediaType == MediaType.Video
            ) {

                // init default state
                binding.isPlaying = false
                // Together with isPlaying above, this clears any state a recycled holder carries
                // from an earlier video; nothing plays until the play icon is tapped.
                binding.isLoading = false

                // play on click
                binding.playIconImageView.setOnDelayClickListener {
                    startPlaying(asset)
                }
            } else {
                Timber.d("-------------------- is not Video Asset")
                // A non-video asset is drawn into the zoomable image view through
                // ImageViewCustom's set extension.
                ImageViewCustom.run { binding.zoomableImageView.set(asset) }
            }
        }

        override fun getAsset(): MediaAsset? {
            // The asset is read back from the binding, so this reflects whatever the last bind
            // stored.
            return binding.video
        }

        fun setMediaPlayerListener(){
            mediaPlayerHelper.setMediaPlayerListener(this@VideoAssetHolder)
        }

        fun onStopPlayer(){
            mediaPlayerHelper.stop()
            binding.isPlaying = false
            binding.isLoading = false
            // Once the view's player is cleared, the next playback has to go through startPlaying,
            // which assigns a player again.
            binding.videoPlayer.player = null
        }

        fun startPlaying(asset: MediaAsset) {
            // Registering again first sends the helper's callbacks to this holder, even if another
            // attached holder registered later.
            setMediaPlayerListener()
            // The player returned by initMediaAsset is put on the view. The view is then set to
            // fit the video and to show its controls automatically, hiding them on touch or after
            // SHOW_CONTROLLER_TIME_MS.
            binding.videoPlayer.player = mediaPlayerHelper.initMediaAsset(itemView.context, asset)
            binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.videoPlayer.controllerShowTimeoutMs = SHOW_CONTROLLER_TIME_MS
            binding.videoPlayer.controllerHideOnTouch = true
            binding.videoPlayer.controllerAutoShow = true
        }

        override fun onPlayerError(error: PlaybackException) {
            Timber.d("444444444444444 onPlayerError $error")
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.d("444444444444444 onIsPlayingChanged $isPlaying")
            // Player callbacks update the same binding flags that bind and onStopPlayer reset.
            binding.isPlaying = isPlaying
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            Timber.d("444444444444444 onIsLoadingChanged $isLoading")
            binding.isLoading = isLoading
        }

        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    }

    inner class ImageAssetHolder(val binding: LayoutItemZoomableImageViewBinding) :
        BaseHolder(binding) {

        override fun bind(asset: MediaAsset) {
            binding.asset = asset
            binding.format = dateFmt

            // A tap on either the metadata overlay or the image toggles the overlay's visibility,
            // but only for ViewMediaAssets; taps on other asset types do nothing.
            binding.zoomableImageMetadataLayout.root.setOnClickListener {
                when (asset) {
                    is ViewMediaAssets -> {
                        swapVisibility(binding.zoomableImageMetadataLayout.root)
                    }
                }
            }

            binding.zoomableImageView.setOnClickListener {
                when (asset) {
                    is ViewMediaAssets -> {
                        swapVisibility(binding.zoomableImageMetadataLayout.root)
                    }
                }
            }
        }

        override fun getAsset(): MediaAsset? {
            return binding.asset
        }
    }
}
