/*
 * Holds the editor's main-menu settings: which tools appear, the quick-option bar, the tool to
 * open first, and whether a lone tool runs in single tool mode. Each setting is a property
 * delegated to ImglySettings.ValueImp. onCreate fills an empty toolList from enabled features
 * whose panel classes are present, and blanks the VESDK-only quick options for other products.
 * onCreate and both setToolList overloads then push the single-tool id into UiStateMenu.
 * isInSingleToolMode is recomputed on every read from singleToolUse, the tool count and a fixed
 * whitelist of ids.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.Feature
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.kotlin_extension.throwIfClassNotPresent
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.panels.AdjustmentToolPanel
import ly.img.android.pesdk.ui.panels.AudioOverlayOptionsToolPanel
import ly.img.android.pesdk.ui.panels.BrushToolPanel
import ly.img.android.pesdk.ui.panels.FilterToolPanel
import ly.img.android.pesdk.ui.panels.FocusToolPanel
import ly.img.android.pesdk.ui.panels.FrameOptionToolPanel
import ly.img.android.pesdk.ui.panels.OverlayToolPanel
import ly.img.android.pesdk.ui.panels.StickerToolPanel
import ly.img.android.pesdk.ui.panels.TextDesignToolPanel
import ly.img.android.pesdk.ui.panels.TextToolPanel
import ly.img.android.pesdk.ui.panels.TransformToolPanel
import ly.img.android.pesdk.ui.panels.VideoCompositionToolPanel
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Configuration of the main menu.
 */
class UiConfigMainMenu(parcel: Parcel? = null) : ImglySettings(parcel) {

  /**
   * @suppress
   */
  override fun clone(): Any {
    return super.clone()
  }

  /**
   * Backing store for initialTool, null until setInitialTool is called; it stays private so the
   * public getter is read-only and writes go through setInitialTool.
   */
  private var initialToolValue: String? by ImglySettings.ValueImp(
    null, String::class.java, RevertStrategy.NONE, true, arrayOf<String>(), null, null, null, null, null
  )

  /**
   * List of tools to show in the main menu.
   */
  var toolList: DataSourceIdItemList<ToolItem> by ImglySettings.ValueImp(
    DataSourceIdItemList<ToolItem>(), DataSourceIdItemList::class.java, RevertStrategy.NONE, true, arrayOf<String>(),
    null, null, null, null, null
  )
    /**
     * The private setter stops outside code from swapping the list object. Its contents are
     * replaced through setToolList, which also refreshes the single-tool id in UiStateMenu.
     */
    private set

  /**
   * When this flag is `true` and the [toolList] contains only a single tool
   * that supports it, the menu is in single tool mode, see [isInSingleToolMode].
   *
   * Only specific tools support to be used as single tool. [UiConfigMainMenu.singleToolUseTools]
   *
   * Defaults to `true`
   */
  var singleToolUse: Boolean by ImglySettings.ValueImp(
    true, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf<String>(), null, null, null, null, null
  )

  /**
   * Whether a confirmation dialog is shown on close.
   *
   * Defaults to `true`
   */
  var showConfirmCloseDialog: Boolean by ImglySettings.ValueImp(
    true, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf<String>(), null, null, null, null, null
  )

  /**
   * Whitelist for single tool mode. Sticker, text, text design, frame and audio are absent, so a
   * list holding only one of those never enters single tool mode.
   */
  private val singleToolUseTools = setOf(
    "imgly_tool_composition",
    "imgly_tool_trim",
    TRANSFORM_TOOL_ID,
    "imgly_tool_filter",
    "imgly_tool_adjustment",
    "imgly_tool_focus",
    "imgly_tool_overlay",
    "imgly_tool_brush"
  )

  /**
   * The quick options of the main menu.
   */
  var quickOptionsList: DataSourceArrayList<OptionItem> by ImglySettings.ValueImp(
    DataSourceArrayList<OptionItem>().apply {
      // Option ids: 4 = background removal, 3 = mute, 2 = play/pause, 0 = undo, 1 = redo
      val toggles = listOf(
        ToggleOption(4, R.string.pesdk_common_remove_bg,
          ImageSource.create(R.drawable.imgly_icon_bgremoval)),
        ToggleOption(3, R.string.pesdk_editor_title_name,
          ImageSource.create(R.drawable.imgly_icon_mute_unmute))
      )

      // Playback gets its own group so the spacing helper can keep it apart from the other toggles
      // and the history buttons.
      val playback = listOf(
        ToggleOption(2, R.string.pesdk_editor_title_name,
          ImageSource.create(R.drawable.imgly_icon_play_pause_option))
      )

      val history = listOf(
        HistoryOption(0, R.drawable.imgly_icon_undo, false),
        HistoryOption(1, R.drawable.imgly_icon_redo, false)
      )

      // The groups are passed in order (toggles, playback, history), and the helper fills this
      // list from them. onCreate later relies on the ids 3 and 2 set here to find the VESDK-only
      // entries.
      SpaceItem.fillListSpacedByGroups(this, listOf(toggles, playback, history))
    },
    DataSourceArrayList::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null
  )

  /**
   * Identifier of the tool that should be opened initially.
   */
  val initialTool: String?
    get() = initialToolValue

  /**
   * Sets the identifier of the tool that should be opened initially.
   *
   * @param initialTool the tool identifier.
   */
  fun setInitialTool(initialTool: String) {
    // Stored as given; initialTool returns this value unchanged.
    initialToolValue = initialTool
    isInSingleToolMode
  }

  /**
   * Runs the superclass setup first, then adjusts the quick options, fills default tools and
   * finally syncs the single-tool id. That last step must come after the defaults so it sees the
   * final list.
   */
  override fun onCreate() {
    super.onCreate()

    // The mute and play/pause toggles are replaced by spaces outside of VESDK.
    if (product != IMGLYProduct.VESDK) {
      // The entries are replaced in place by index, so the list length and the positions of the
      // other options stay the same. With the default list, mute (3) and play/pause (2) become
      // SpaceItem, and background removal, undo and redo keep their slots.
      for (position in 0 until quickOptionsList.size) {
        val value = quickOptionsList[position]
        when (value.id) {
          3,
          2 -> {
            quickOptionsList[position] = SpaceItem()
          }
        }
      }
    }

    // Defaults are added only when no tools were configured; a non-empty list set by the caller is
    // left untouched. The order of the adds below is the order shown in the menu.
    if (toolList.size == 0) {
      // Composition and trim exclude each other. With both features enabled and both panels
      // present, only composition is added. If the composition panel class is missing, the flag
      // stays false and trim is added instead.
      var isCompositionAdded = false
      if (product == IMGLYProduct.VESDK) {
        if (hasFeature(Feature.COMPOSITION)) {
          try {
            // A missing panel class surfaces as NoClassDefFoundError, which the empty catch
            // swallows, so that tool is simply left out of the menu. The same pattern guards every
            // tool below.
            throwIfClassNotPresent(VideoCompositionToolPanel::class)
            toolList.add(
              ToolItem("imgly_tool_composition",
                ly.img.android.pesdk.ui.video_composition.R.string.vesdk_video_composition_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_video_composition)))
            isCompositionAdded = true
          } catch (e: NoClassDefFoundError) {
          }
        }
        if (hasFeature(Feature.TRIM) && !isCompositionAdded) {
          try {
            throwIfClassNotPresent(VideoTrimToolPanel::class)
            toolList.add(
              ToolItem("imgly_tool_trim", ly.img.android.pesdk.ui.video_trim.R.string.vesdk_video_trim_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_trim)))
          } catch (e: NoClassDefFoundError) {
          }
        }
        if (hasFeature(Feature.AUDIO)) {
          try {
            throwIfClassNotPresent(AudioOverlayOptionsToolPanel::class)
            toolList.add(
              ToolItem("imgly_tool_audio_overlay_options",
                ly.img.android.pesdk.ui.audio_composition.R.string.vesdk_audio_composition_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_audio)))
          } catch (e: NoClassDefFoundError) {
          }
        }
      }

      // From here on, tools are considered for every product, not just VESDK; on VESDK they follow
      // the video tools added above.
      if (hasFeature(Feature.TRANSFORM)) {
        try {
          throwIfClassNotPresent(TransformToolPanel::class)
          toolList.add(
            ToolItem(TRANSFORM_TOOL_ID, ly.img.android.pesdk.ui.transform.R.string.pesdk_transform_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_transform)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.FILTER)) {
        try {
          throwIfClassNotPresent(FilterToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_filter", ly.img.android.pesdk.ui.filter.R.string.pesdk_filter_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_filters)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.ADJUSTMENTS)) {
        try {
          throwIfClassNotPresent(AdjustmentToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_adjustment", ly.img.android.pesdk.ui.adjustment.R.string.pesdk_adjustments_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_adjust)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.FOCUS)) {
        try {
          throwIfClassNotPresent(FocusToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_focus", ly.img.android.pesdk.ui.focus.R.string.pesdk_focus_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_focus)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.STICKER)) {
        try {
          throwIfClassNotPresent(StickerToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_sticker_selection", ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_sticker)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.TEXT)) {
        try {
          throwIfClassNotPresent(TextToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_text", ly.img.android.pesdk.ui.text.R.string.pesdk_text_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_text)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.TEXT_DESIGN)) {
        try {
          throwIfClassNotPresent(TextDesignToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_text_design",
              ly.img.android.pesdk.ui.text_design.R.string.pesdk_textDesign_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_text_design)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.OVERLAY)) {
        try {
          throwIfClassNotPresent(OverlayToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_overlay", ly.img.android.pesdk.ui.overlay.R.string.pesdk_overlay_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_overlay)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.FRAME)) {
        try {
          throwIfClassNotPresent(FrameOptionToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_frame", ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_frame)))
        } catch (e: NoClassDefFoundError) {
        }
      }
      if (hasFeature(Feature.BRUSH)) {
        try {
          throwIfClassNotPresent(BrushToolPanel::class)
          toolList.add(
            ToolItem("imgly_tool_brush", ly.img.android.pesdk.ui.brush.R.string.pesdk_brush_title_name,
              ImageSource.create(R.drawable.imgly_icon_tool_brush)))
        } catch (e: NoClassDefFoundError) {
        }
      }
    }

    // Also runs when toolList was already filled, so a list configured before creation still gets
    // its single-tool id published.
    this.setSingleToolId()
  }

  /**
   * Replaces the list contents with the given items in argument order, then resyncs the
   * single-tool id, because the tool count may have changed.
   */
  fun setToolList(vararg toolList: ToolItem) {
    this.toolList.set(listOf(*toolList))
    setSingleToolId()
  }

  /**
   * Same as the vararg overload, but takes an existing list; the resync is needed because the list
   * may now hold exactly one whitelisted tool, or no longer does.
   */
  fun setToolList(toolList: List<ToolItem>) {
    this.toolList.set(toolList)
    setSingleToolId()
  }

  /**
   * This returns `true` when the [singleToolUse] option is set
   * to `true` and the [toolList] contains only one entry that supports single tool use.
   */
  val isInSingleToolMode: Boolean
    get() = singleToolUse && toolList.size == 1 && singleToolUseTools.contains(toolList.single().id)

  /**
   * Publishes the lone tool's id to UiStateMenu when in single tool mode, otherwise null. For
   * example, ["imgly_tool_filter"] with singleToolUse true publishes "imgly_tool_filter".
   * ["imgly_tool_text"], or any list with two tools, publishes null.
   */
  private fun setSingleToolId() {
    getStateModel(UiStateMenu::class).setSingleToolId(if (isInSingleToolMode) toolList.single().id else null)

    initialToolValue
  }

  /**
   * Always false, so this config never reports changes to callers of hasChanges, whatever its
   * properties hold.
   */
  override fun hasChanges(): Boolean {
    return false
  }

  /**
   * Always false as well, so non-default tool lists or flags are not reported as non-defaults.
   */
  override fun hasNonDefaults(): Boolean {
    return false
  }

  /**
   * TRANSFORM_TOOL_ID is shared by the default tool list and the single-tool whitelist, so both
   * always use the same id for the transform tool.
   */
  companion object {
    /**
     * Id of the transformation tool menu item.
     *
     * @see ToolItem
     * @see TransformToolPanel
     */
    val TRANSFORM_TOOL_ID = "imgly_tool_transform"

    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigMainMenu> = object : Parcelable.Creator<UiConfigMainMenu> {
      // Rebuilds the settings by passing the parcel to the constructor, which hands it to
      // ImglySettings.
      override fun createFromParcel(source: Parcel): UiConfigMainMenu {
        return UiConfigMainMenu(source)
      }

      // Returns an array of the requested size with every slot null, as the Parcelable.Creator
      // contract expects.
      override fun newArray(size: Int): Array<UiConfigMainMenu?> {
        return arrayOfNulls(size)
      }
    }
  }
}
