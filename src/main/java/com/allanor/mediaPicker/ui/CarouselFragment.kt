/*
 * Shows the media held by the activity-wide SelectorViewModel in a ViewPager2 and a horizontal
 * thumbnail list, plays the selected video with an ExoPlayer, and turns taps, swipes and edits
 * into requests on that view model. Data moves in a loop: the view model's state flow is collected
 * while the view exists and pushed into both adapters, the pager position and the player, while
 * swipes and thumbnail taps send the chosen index back through requestSelect. LiveData events from
 * the view model open the editors, ask before discarding, show errors or check video limits before
 * upload. The player is built in onViewCreated and released in onDestroyView, so it lives only as
 * long as the view.
 */
package com.allanor.mediaPicker.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.allanor.camera.handlers.CameraEventHandler
import com.allanor.mediaPicker.R
import com.allanor.mediaPicker.core.isVideoTooBig
import com.allanor.mediaPicker.core.isVideoTooLong
import com.allanor.mediaPicker.core.showAlertDialog
import com.allanor.mediaPicker.core.showMessage
import com.allanor.mediaPicker.core.showYesOrNoDialog
import com.allanor.mediaPicker.core.startPhotoEditor
import com.allanor.mediaPicker.core.startVideoEditor
import com.allanor.mediaPicker.databinding.FragmentCarouselBinding
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.ui.adapter.ImageAdapter
import com.allanor.mediaPicker.ui.adapter.ThumbnailAdapter
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModel
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModelImpl
import kotlin.math.abs
import kotlinx.coroutines.launch
import ly.img.android.Feature
import timber.log.Timber

/**
 * The `CarouselFragment` shows the selected media in a pager with a thumbnail strip,
 * a caption field and optional editor actions.
 */
class CarouselFragment : Fragment() {

  /**
   * The [ExoPlayer] used to play videos; paused in [onPause] and released in [onDestroyView].
   */
  private var player: ExoPlayer? = null
  /**
   * Set in onAttach only when the Application implements CameraEventHandler; otherwise it stays
   * null and every submitEvent call made through ?. is skipped.
   */
  internal var eventHandler: CameraEventHandler? = null

  private lateinit var viewBinding: FragmentCarouselBinding
  private lateinit var thumbnailAdapter: ThumbnailAdapter
  private lateinit var imageAdapter: ImageAdapter

  /**
   * The caption field's own key listener, saved in onViewCreated so typing can be turned off while
   * the field is unfocused and turned back on by the focus listener.
   */
  private lateinit var keyListener: KeyListener

  /**
   * Receive the corresponding ViewModel instance
   */
  private val viewModel: SelectorViewModel by activityViewModels<SelectorViewModelImpl>()

  /**
   * Initialize the [FragmentCarouselBinding] of this Fragment.
   *
   * @param inflater The LayoutInflater to convert the XML from the Layout.
   * @param container The Container that will hold the View.
   * @param savedInstanceState If the View is recreated from an old state.
   *
   * @return The created View of the Fragment.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    viewBinding = FragmentCarouselBinding.inflate(LayoutInflater.from(context), container, false)
    imageAdapter = ImageAdapter(requireContext())

    // The delete and camera callbacks submit their event before the view model request, while a
    // plain thumbnail tap only requests the selection.
    thumbnailAdapter = ThumbnailAdapter(
      requireContext(),
      onImageSelected = { viewModel.requestSelect(it) },
      onDeleteImage = {
        eventHandler?.submitEvent("delete_photo_from_carousel")
        viewModel.requestRemoveImage(it)
      },
      openCamera = {
        eventHandler?.submitEvent("add_new_photo_from_carousel")
        viewModel.requestCamera()
      },
    ).apply {
      // Stable IDs let the RecyclerView match each item to its ID across submitList calls.
      setHasStableIds(true)
    }

    // With no item animator, the selection redraws on every state update happen without change
    // animations.
    viewBinding.thumbnailRecyclerView.itemAnimator = null

    // The title comes from the activity intent; getStringExtra returns null when "ticket_title" is
    // absent, so the field is then set to null text.
    viewBinding.ticketTitleTextView.setText(
      requireActivity()
        .intent
        .getStringExtra("ticket_title"))

    return viewBinding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Back presses go to requestClose, so the view model decides whether to confirm or finish;
    // passing this ties the callback to the fragment's lifecycle.
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          viewModel.requestClose()
        }
      },
    )

    if (requireActivity().application is CameraEventHandler) {
      eventHandler = requireActivity().application as CameraEventHandler
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // When playback ends, the player seeks back, pauses and clears videoPlaying so the binding
    // shows the stopped state again.
    player = ExoPlayer.Builder(requireContext()).build().apply {
      addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
          super.onPlaybackStateChanged(state)

          if (state == Player.STATE_ENDED) {
            seekBack()
            pause()
            viewBinding.videoPlaying = false
          }
        }
      })
    }
    viewBinding.videoPlayer.player = player

    // The listener is stored before it is set to null, so the caption is read-only until it gains
    // focus.
    keyListener = viewBinding.captionEditText.keyListener
    viewBinding.captionEditText.keyListener = null

    viewBinding.viewPager.adapter = imageAdapter

    viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // A swipe reports the new page to the view model; the next state emission then moves the
        // thumbnail selection to the same index.
        viewModel.requestSelect(position)

        Timber.d("ViewPager onPageSelected position: $position")
      }

      override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        Timber.d("ViewPager onPageScrollStateChanged state: $state")
      }
    })

    // Apply first reports how many edits were counted, then asks the view model to prepare the
    // files for upload.
    viewBinding.applyBtn.setOnClickListener {
      eventHandler?.submitEvent(
        "how_many_edit_option_were_applied",
        bundleOf("edit_count" to viewModel.editCounter),
      )
      viewModel.prepareFilesToBeUploaded()
    }

    viewBinding.closeBtn.setOnClickListener {
      viewModel.requestClose()
    }

    val editorContainer = viewBinding.editorContainer
    // With "dont_use_editor" true the editor buttons get no listeners, and INVISIBLE keeps the
    // container's space in the layout.
    if (requireActivity().intent.getBooleanExtra("dont_use_editor", false)) {
      editorContainer.visibility = View.INVISIBLE
    } else {
      editorContainer.visibility = View.VISIBLE

      viewBinding.editBtn.setOnClickListener {
        eventHandler?.submitEvent("edit_option_was_applied")
        // Each edit button opens the editor limited to one Feature; trim below passes an empty
        // list and submits no event.
        viewModel.requestEdit(listOf(Feature.BRUSH))
      }
      viewBinding.undoBtn.setOnClickListener {
        eventHandler?.submitEvent("discard_edits")
        viewModel.requestUndo()
      }

      viewBinding.stickerBtn.setOnClickListener {
        eventHandler?.submitEvent("edit_option_was_applied")
        viewModel.requestEdit(listOf(Feature.STICKER))
      }
      viewBinding.textBtn.setOnClickListener {
        eventHandler?.submitEvent("edit_option_was_applied")
        viewModel.requestEdit(listOf(Feature.TEXT))
      }

      viewBinding.cropBtn.setOnClickListener {
        eventHandler?.submitEvent("edit_option_was_applied")
        viewModel.requestEdit(listOf(Feature.TRANSFORM))
      }
      viewBinding.filtersBtn.setOnClickListener {
        eventHandler?.submitEvent("edit_option_was_applied")
        viewModel.requestEdit(listOf(Feature.ADJUSTMENTS))
      }
      viewBinding.trimBtn.setOnClickListener {
        viewModel.requestEdit(listOf())
      }
    }

    viewBinding.saveCaptionBtn.setOnClickListener {
      eventHandler?.submitEvent("caption_applied")
      viewModel.requestSaveCaption(viewBinding.captionEditText.text.toString())
    }

    // Play toggles on isPlaying, and videoPlaying mirrors the new state for the binding.
    viewBinding.playBtn.setOnClickListener {
      viewBinding.videoPlayer.player?.let { player ->
        if (player.isPlaying) {
          player.pause()
          viewBinding.videoPlaying = false
        } else {
          player.play()
          viewBinding.videoPlaying = true
        }
      }
    }

    viewBinding.muteBtn.setOnClickListener {
      player?.let { player ->
        if (player.volume == 0f) {
          player.volume = 1f
        } else {
          player.volume = 0f
        }
      }

      // After the toggle the volume is 0f or 1f, so toInt gives 0 or 1; with no player the value
      // falls back to 1.
      viewBinding.volume = (player?.volume ?: 1).toInt()
    }

    viewBinding.captionEditText.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        viewBinding.ticketTitleTextView.isGone = hasFocus
        // While focused, the title and apply button hide, the save container shows, lines are
        // unlimited and typing is restored; on losing focus the caption returns to three lines
        // with an end ellipsis and becomes read-only again.
        viewBinding.applyBtn.isGone = hasFocus
        viewBinding.saveCaptionContainer.isGone = !hasFocus
        viewBinding.captionEditText.maxLines = if (hasFocus) Int.MAX_VALUE else 3
        viewBinding.captionEditText.keyListener = if (hasFocus) keyListener else null
        viewBinding.captionEditText.ellipsize = TextUtils.TruncateAt.END
      }

    viewBinding.thumbnailRecyclerView.layoutManager =
      LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false,
      )
    viewBinding.thumbnailRecyclerView.adapter = thumbnailAdapter

    // Collecting in the view lifecycle scope stops when the view is destroyed; each emission
    // submits the whole list to both adapters.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel
        .state
        .collect { state ->
          Timber.d("::::: LIST COLLECT: ${state.list.size} $state")

          imageAdapter.submitList(state.list)
          thumbnailAdapter.submitList(state.list)
          viewBinding.loading = state.operationInProgress

          val selectedPosition = state.selectedPosition

          // A selectedPosition of -1 leaves the selection, pager and player as they were.
          if (selectedPosition != -1) {
            // A jump of more than one page is applied without animation so ViewPager2 does not
            // scroll through every page in between; e.g. current 0, selected 4 gives diff 4 and an
            // instant jump. A diff of one or zero animates.
            val diff = abs(viewBinding.viewPager.currentItem - selectedPosition)
            val smoothScroll = diff <= 1

            thumbnailAdapter.updateSelection(selectedPosition)
            imageAdapter.updateSelection(selectedPosition)
            viewBinding.thumbnailRecyclerView.smoothScrollToPosition(selectedPosition)
            viewBinding.viewPager.setCurrentItem(selectedPosition, smoothScroll)

            // getOrNull skips the binding update when the selected index is past the end of the
            // list.
            state.list.getOrNull(selectedPosition)?.let { item ->
              viewBinding.type = item.type
              viewBinding.isEdited = item.isEdited
              viewBinding.isMulti = item.isMulti
              viewBinding.captionEditText.setText(item.caption)

              // For a video, each matching emission clears the player and loads the edited URI, so
              // edits show up; prepare loads it without starting playback.
              if (item.type == Media.MediaType.VIDEO) {
                viewBinding.videoPlayer.player?.let { player ->
                  viewBinding.volume = player.volume.toInt()
                  player.clearMediaItems()
                  player.addMediaItem(MediaItem.fromUri(item.editedUri))

                  player.prepare()
                }
              }
            }
          }
        }
    }

    // A null event is ignored. With confirmation, the positive choice either reopens the camera or
    // finishes the activity, and the negative choice does nothing; without confirmation the
    // activity finishes at once.
    viewModel.finishEvent.observe(viewLifecycleOwner) {
      it ?: return@observe
      if (it.withConfirmation) {
        context?.let { context ->
          context.showYesOrNoDialog(
            title = R.string.lib_media_picker_discard_error_title,
            content = R.string.lib_media_picker_discard_error_desc,
            positiveText = R.string.dialog_discard,
            negativeText = R.string.dialog_cancel,
            onPositive = {
              eventHandler?.submitEvent("discard_all_photos")

              if (it.tryOpenCamera) {
                viewModel.requestCamera(true)
              } else {
                activity?.finish()
              }
            },
          )
        }
      } else {
        activity?.finish()
      }
    }

    // Null values are ignored; otherwise the loaded editor input starts the photo editor, and the
    // observer below does the same for video.
    viewModel.observableEditor().observe(viewLifecycleOwner) {
      startPhotoEditor((it ?: return@observe).load())
    }

    viewModel.observableVideoEditor().observe(viewLifecycleOwner) {
      startVideoEditor((it ?: return@observe).load())
    }

    // Every error is logged, but only errors with showDialog set reach the user.
    viewModel.error.observe(viewLifecycleOwner) {
      it ?: return@observe
      Timber.e(it)

      if (it.showDialog) {
        viewBinding.root.showMessage(it)
      }
    }

    viewModel.observableVideoRequested().observe(viewLifecycleOwner) { videoUris ->
      checkVideosDuration(videoUris ?: return@observe)
    }
  }

  /**
   * firstOrNull stops at the first URI that is too long or too big; any such URI shows a warning
   * and skips the upload. An empty list finds none and requests the upload.
   */
  private fun checkVideosDuration(videoUris: List<Uri>) {
    val isAnyVideoTooBig = videoUris.firstOrNull { uri ->
      requireContext().isVideoTooLong(uri) || requireContext().isVideoTooBig(uri)
    } != null

    if (isAnyVideoTooBig) {
      requireContext().showAlertDialog(
        title = R.string.warning,
        content = R.string.video_too_long,
        actionText = R.string.dialog_ok,
      )
    } else {
      viewModel.requestUpload()
    }
  }

  override fun onPause() {
    super.onPause()
    // Pausing with the fragment keeps audio from playing in the background.
    player?.pause()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The field keeps the released instance; onViewCreated builds a new player when the view is
    // recreated.
    player?.release()
  }

  /**
   * The `onActivityResult()` method passes the editor [data] of the photo and video editor
   * requests on to the ViewModel.
   *
   * @param requestCode The code of the finished request.
   * @param resultCode The result code of the finished request; not evaluated here.
   * @param data The Intent with the specific editor data.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results without data return early, and resultCode is never checked, so any result with data
    // from the two editor codes is forwarded.
    super.onActivityResult(requestCode, resultCode, data)
    if (data == null) {
      return
    }

    // request codes of the photo and video editor
    if (requestCode == 13453513 || requestCode == 23424234) {
      viewModel.requestEditorResult(data)
    }
  }

  companion object {
    /**
     * Binding adapter to assign an [Drawable] to an [ImageView].
     *
     * @param view The target image view
     * @param drawable The drawable to show
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun bindSrcCompat(view: ImageView?, drawable: Drawable?) {
      // A null drawable leaves the image already shown in place instead of clearing it.
      if (drawable != null && view != null) {
        view.setImageDrawable(drawable)
      }
    }
  }
}
