/*
 * Binds a trim slider to the selected sprite layer. Its start and end handles read and write that
 * layer's times, clamped into the video's trim range. The playhead reads the preview time and
 * writes seek requests to the video state. When no sprite layer is selected, the setters do
 * nothing and the getters fall back to the trim range.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.widgets

import android.content.Context
import android.util.AttributeSet
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve
import ly.img.android.pesdk.kotlin_extension.butMax
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.ui.video_trim.R
import ly.img.android.pesdk.ui.widgets.TrimSlider
import ly.img.android.pesdk.utils.clamp

/**
 * A [TrimSlider] to work with [SpriteLayerSettings]
 */
open class TrimSpriteSlider(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
  TrimSlider(context, attr, defStyleAttr) {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

  init {
    checkLimits = false

    themeReader.setDefaultValue(
      R.styleable.TrimSlider_autoZoomEnabled to false,
      R.styleable.TrimSlider_pauseWhenSeeking to true,
      R.styleable.TrimSlider_drawInsideSelectedArea to true,
      R.styleable.TrimSlider_drawOutsideSelectedArea to false
    )
  }

  private val layerSettings by stateHandlerResolve<LayerListSettings>()
  private val trimSettings by stateHandlerResolve<TrimSettings>()
  private val videoState by stateHandlerResolve<VideoState>()

  /**
   * Null when nothing is selected or the selection is not a sprite layer, which turns every setter
   * below into a no-op.
   */
  private val spriteTrimSettings: SpriteLayerSettings?
    get() = layerSettings.selected as? SpriteLayerSettings

  init {
    minVisibleTimeInNano = trimSettings.startTimeInNanoseconds
    maxVisibleTimeInNano = trimSettings.endTimeInNanoseconds

    // The start shown is never before the trim start: a sprite starting at 0 with a trim start of
    // 2 s reads as 2 s.
    getStartTimeInNanoseconds = {
      (spriteTrimSettings?.startTimeInNano ?: 0L).butMin(trimSettings.startTimeInNanoseconds)
    }

    setStartTimeInNanoseconds = { value ->
      spriteTrimSettings?.let {
        // Shifts back by one frame minus 1 ns, undoing the offset added when seeking. The upper
        // bound keeps at least one second before the current end, floored at 0 and capped at the
        // trim end: an end of 5 s allows a start up to 4 s.
        it.startTimeInNano = (value - singleFrameDuration + 1).clamp(
          trimSettings.startTimeInNanoseconds,
          trimSettings.endTimeInNanoseconds
            .butMax((endTimeInNanoseconds - 1_000_000_000)
              .butMin(0L)) // min 1 sec duration
        )
      }
    }

    getCurrentTimeInNanoseconds = {
      videoState.previewPlayTimeInNano
    }

    setCurrentTimeInNanoseconds = { value ->
      value.clamp(trimSettings.startTimeInNanoseconds, trimSettings.endTimeInNanoseconds)
        .also {
          // Maps the clamped time through the selected video's presentation time when one exists,
          // then adds one frame minus 1 ns.
          videoState.seekTimeInNano = (selectedVideo?.getGlobalPresentationTimeInNano(it) ?: it) + singleFrameDuration - 1
        }
    }

    getEndTimeInNanoseconds = {
      val endTime = spriteTrimSettings?.endTimeInNano ?: -1L
      when {
        // A negative end, including the -1 fallback, counts as unset, so the full trim end is
        // used.
        endTime < 0 -> trimSettings.endTimeInNanoseconds
        else -> endTime.butMax(trimSettings.endTimeInNanoseconds)
      }
    }

    setStartAndDuration = { startTime, duration ->
      spriteTrimSettings?.let {
        // Keeps start plus duration inside the trim end, so the duration is preserved: trim 0–10
        // s, duration 3 s, start 9 s gives 7–10 s.
        val startTimeChecked =
          startTime.clamp(trimSettings.startTimeInNanoseconds, trimSettings.endTimeInNanoseconds - duration)
        it.startTimeInNano = startTimeChecked
        it.endTimeInNano = startTimeChecked + duration
      }
    }

    setEndTimeInNanoseconds = { value ->
      spriteTrimSettings?.let {
        // The lower bound is the later of the trim start and the current start, so the end never
        // precedes the start.
        it.endTimeInNano = value.clamp(
          trimSettings.startTimeInNanoseconds.butMin(startTimeInNanoseconds),
          trimSettings.endTimeInNanoseconds
        )
      }
    }

    onSeekDone = { dragThumb ->
      spriteTrimSettings?.let {
        if (dragThumb == TrimSlider.DraggedThump.END) {
          // Seeks to 1 ns before the sprite's end, so the preview shows its last frame.
          videoState.seekTimeInNano = it.endTimeInNano - 1
        }
      }
    }
  }

  override fun convertTimeToText(time: Long): String {
    // Labels are relative to the trim start: with a trim start of 2 s, time 5 s shows as 3 s.
    return super.convertTimeToText(time - trimSettings.startTimeInNanoseconds)
  }
}
