/*
 * Hosts the editor screen: on creation it restores the state handler, applies the screen
 * orientation, inflates the layout and registers itself so the @OnEvent methods below receive
 * state events. Menu events drive tool navigation, and load events can raise error popups that
 * close the editor with a canceled result. Saving runs from onSaveClicked through a queued
 * runnable into internalStartExport, which decides whether rendering is needed, prepares an output
 * URI, may ask for notification permission and hands off to the render dispatcher. Locally
 * produced results go through onResultReady, which posts ExportFinishedTask to the main thread.
 */
package ly.img.android.pesdk.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat

import java.util.concurrent.TimeUnit

import ly.img.android.Feature
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.AndroidConfiguration
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.headless.RenderServiceDispatcher
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.model.state.UIConfigScreenOrientation
import ly.img.android.pesdk.ui.model.state.UiConfigAspect
import ly.img.android.pesdk.ui.model.state.UiConfigComposition
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigTheme
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.utils.PermissionRequest
import ly.img.android.pesdk.ui.widgets.ConfirmPopupView
import ly.img.android.pesdk.ui.widgets.ErrorPopupView
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.TimeUtils

/**
 * This is the basic implementation of an [ImgLyActivity] for the PhotoEditorSDK
 */
open class EditorActivity : ImgLyActivity() {
    /**
     * Both are assigned in loadContentView; any handler that reads them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuState: UiStateMenu
    private lateinit var rootView: View

    /**
     * Index into initialTools of the next tool openForceTool will open; each open advances it, so
     * queued tools open once each, in list order.
     */
    private var initialToolRound = 0
    /**
     * Built on the first openForceTool call, so it reads settings and the video duration as they
     * are at that moment. Order is the trim or composition tool first, then transform, then the
     * configured initial tool; duplicates are not removed, so one id can be queued twice.
     */
    private val initialTools by lazy {
        mutableListOf<String>().also {
            try {
                if (stateHandler.hasFeature(Feature.TRIM)) {
                    // Prefers the composition tool when that feature exists, falling back to the
                    // trim tool id from the menu and then to the composition id literal when
                    // neither is in the tool list.
                    val initialTrimTool by lazy {
                        val toolList = stateHandler[UiConfigMainMenu::class].toolList
                        if (stateHandler.hasFeature(Feature.COMPOSITION)) {
                            toolList.findById("imgly_tool_composition")?.id
                                ?: toolList.findById("imgly_tool_trim")?.id
                                ?: "imgly_tool_composition"
                        } else {
                            "imgly_tool_trim"
                        }
                    }

                    val trimSettings = stateHandler[TrimSettings::class]
                    if (trimSettings.forceTrimMode == TrimSettings.ForceTrim.ALWAYS) {
                        initialTrimTool?.let { toolId ->
                            it.add(toolId)
                        }
                    } else if (trimSettings.forceTrimMode == TrimSettings.ForceTrim.IF_NEEDED) {
                        // Queues the tool only when the video is strictly longer than the maximum;
                        // with a 60 s limit a 90 s video queues it, while exactly 60 s does not.
                        initialTrimTool?.takeIf {
                            val video = stateHandler[VideoState::class]
                            video.getDurationInNano() > trimSettings.maximumVideoLengthInNanoseconds
                        }?.let { toolId ->
                            it.add(toolId)
                        }
                    }
                }
            } catch (e: NoClassDefFoundError) {
                // Trim feature not available
            }

            try {
                if (stateHandler.hasFeature(Feature.TRANSFORM)) {
                    stateHandler[UiConfigAspect::class].apply {
                        // SHOW_TOOL_ALWAYS queues transform unconditionally; the unmatched mode
                        // queues it only when TransformSettings reports that the current crop
                        // needs forcing.
                        if (forceCropMode == UiConfigAspect.ForceCrop.SHOW_TOOL_ALWAYS) {
                            it.add(UiConfigMainMenu.TRANSFORM_TOOL_ID)
                        } else if (forceCropMode == UiConfigAspect.ForceCrop.SHOW_TOOL_WHEN_CROP_UNMATCHED
                            && stateHandler.get(TransformSettings::class.java).needForceCrop()
                        ) {
                            it.add(UiConfigMainMenu.TRANSFORM_TOOL_ID)
                        }
                    }
                }
            } catch (e: NoClassDefFoundError) {
                // Transform feature not available
            }

            // Added last, so any forced trim or crop tool opens before the configured initial
            // tool.
            stateHandler[UiConfigMainMenu::class].initialTool?.let { initialToolId ->
                it.add(initialToolId)
            }
        }
    }

    /**
     * The theme is set before setContentView so the inflated views use it; without R.id.rootView
     * the window's decor view becomes the anchor for every popup.
     */
    open fun loadContentView() {
        setTheme(stateHandler[UiConfigTheme::class].theme)

        stateHandler[LayerListSettings::class].initBackground()

        setContentView(layoutResource)


        rootView = findViewById<View>(R.id.rootView) ?: window.decorView

        menuState = stateHandler[UiStateMenu::class]
        // Registering only after menuState and rootView exist connects the @OnEvent methods to the
        // state handler; onDestroy removes the registration.
        stateHandler.registerSettingsEventListener(this)
    }

    /**
     * The state handler is read and the orientation requested before super.onCreate and before any
     * view is built, because setScreenOrientation reads from that handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        readStateHandler(savedInstanceState)
        setScreenOrientation()
        super.onCreate(savedInstanceState)

        loadContentView()


        // The ready call runs only when no non-configuration instance was retained from a previous
        // instance, so recreation after a configuration change does not repeat it.
        if (lastCustomNonConfigurationInstance == null) {
            stateHandler[EditorShowState::class].callReady()
        }
    }

    @OnEvent(
        "LoadState.SOURCE_IS_BROKEN",
        "LoadState.SOURCE_IS_UNSUPPORTED"
    )
    /**
     * When the popup listener receives true the editor closes with a canceled result; otherwise it
     * stays open.
     */
    open fun showLoadingErrorDialogIfNecessary() {
        ErrorPopupView(this).setListener { if (it) closeEditor() }.show(
            getString(R.string.pesdk_editor_title_somethingWentWrongAlert),
            getString(R.string.pesdk_editor_text_somethingWentWrongAlert),
            rootView
        )
    }

    @OnEvent("LoadState.IS_READY")
    open fun onSourceInfoReady() {
        showContentToShortError(true)
    }

    /**
     * Returns true only when the too-short popup was shown: the product must be VESDK, the source
     * supported, the duration below the minimum, and adding clips through composition impossible.
     * closeEditor chooses whether confirming also closes the editor; checkIfExportCanStart passes
     * false so the user stays.
     */
    open fun showContentToShortError(closeEditor: Boolean): Boolean {
        if (product == IMGLYProduct.VESDK && !stateHandler[LoadState::class].isSourceTypeUnsupported) {
            val trimSettings = stateHandler[TrimSettings::class]
            val video = stateHandler[VideoState::class]
            if (video.getDurationInNano() < trimSettings.minimalVideoLengthInNanoseconds) {
                // A missing composition class counts as no composition, so the error is still
                // shown.
                val hasComposition = try {
                    val compositionConfig = stateHandler[UiConfigComposition::class]
                    stateHandler.hasFeature(Feature.COMPOSITION) && compositionConfig.allowAddVideoClips
                } catch (e: NoClassDefFoundError) {
                    false
                }
                if (!hasComposition) {
                    ErrorPopupView(this)
                        .setListener { if (it && closeEditor) closeEditor() }
                        .show(
                            getString(R.string.pesdk_editor_title_videoTooShortAlert),
                            getString(
                                R.string.pesdk_editor_text_videoTooShortAlert,
                                TimeUtils.convertDurationInText(
                                    trimSettings
                                        .minimalVideoLengthInNanoseconds, TimeUnit.NANOSECONDS
                                )
                            ),
                            rootView
                        )
                    return true
                }
            }
        }
        return false
    }

    /**
     * The settings dump is taken before release so it still reflects the current settings; the
     * canceled result then goes through setResult before finish.
     */
    private fun closeEditor() {
        stateHandler.apply {
            val loadSettings = this[LoadSettings::class]
            @Suppress("DEPRECATION")
            val result = EditorSDKResult.Builder(EditorSDKResult.Status.CANCELED).also {
                it.product = product
                it.sourceUri = loadSettings.source
                it.settingsList = createSettingsListDump()
            }
            release()
            setResult(result)
        }
        finish()
    }

    open fun onExportDone(result: EditorSDKResult): Boolean {
        return true
    }

    /**
     * Subclass hook called from internalStartExport before the output mode is read, and only when
     * no broadcast action is set.
     */
    open fun onExportStart(stateHandler: StateHandler) {

    }

    /**
     * With a broadcast action, the result intent is broadcast using that action and permission
     * instead of becoming the activity result. Otherwise both finished statuses map to RESULT_OK
     * and CANCELED to RESULT_CANCELED; any other status sets nothing.
     */
    open fun setResult(result: EditorSDKResult.Builder) {
        if (resultBroadcastAction != null) {
            result.intent.apply {
                action = resultBroadcastAction
                sendBroadcast(this, resultBroadcastPermission)
            }
        } else {
            when (result.status) {
                EditorSDKResult.Status.DONE_WITHOUT_EXPORT,
                EditorSDKResult.Status.EXPORT_DONE -> {
                    setResult(RESULT_OK, result.intent)
                }
                EditorSDKResult.Status.CANCELED -> {
                    setResult(RESULT_CANCELED, result.intent)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fired on image-rect and leave-tool events, so leaving one forced tool opens the next. With
     * trim and transform queued, the first call opens trim, leaving trim opens transform, and
     * leaving transform finds no entry at index 2, so nothing opens.
     */
    @OnEvent(
        "EditorShowState.IMAGE_RECT",
        "UiStateMenu.LEAVE_TOOL"
    )
    open fun openForceTool() {
        // Single-tool mode skips forced tools entirely.
        if (stateHandler[UiConfigMainMenu::class].isInSingleToolMode) {
            return
        }
        val tool = initialTools.getOrNull(initialToolRound)
        when (tool) {
            null -> return
            else -> {
                menuState.openMainTool(tool)
                initialToolRound++
            }
        }
    }

    @OnEvent("UiStateMenu.ENTER_GROUND", doInitCall = false)
    open fun onEnterMainMenu(layerListSettings: LayerListSettings) {
        if (stateHandler[UiConfigMainMenu::class].isInSingleToolMode) {
            return
        }

        // Returning to the main menu clears the layer selection.
        layerListSettings.selected = null
    }

    @OnEvent("UiStateMenu.ACCEPT_CLICKED", doInitCall = false)
    open fun onAcceptClicked() {
        // Accept and cancel differ only in the flag given to goBackwards: false here, true in
        // onCancelClicked.
        menuState.goBackwards(false)
    }

    @OnEvent("UiStateMenu.CANCEL_CLICKED", doInitCall = false)
    open fun onCancelClicked() {
        menuState.goBackwards(true)
    }

    @OnEvent("UiStateMenu.CLOSE_CLICKED", doInitCall = false)
    open fun onCloseClicked() {
        stateHandler.apply {
            val config = this[UiConfigMainMenu::class]
            // Confirmation is asked only when the config enables the dialog and the handler
            // reports changes; otherwise the editor closes at once.
            if (config.showConfirmCloseDialog && hasChanges(config.isInSingleToolMode)) {
                ConfirmPopupView(this@EditorActivity)
                    .setListener { if (it) closeEditor() }
                    .show(
                        rootView,
                        message = getString(
                            if (this@EditorActivity.product == IMGLYProduct.VESDK)
                                R.string.pesdk_editor_text_closeVideoEditorAlert
                            else
                                R.string.pesdk_editor_text_closeImageEditorAlert
                        )
                    )
            } else {
                closeEditor()
            }
        }
    }

    /**
     * Non-video sources can always export. For video, a trimmed duration below the minimum blocks
     * export; when the too-short error was not shown because composition can add clips, a popup
     * offers to open the composition tool. With a 2 s minimum, a 1.5 s trim returns false and
     * shows that popup.
     */
    private fun checkIfExportCanStart(): Boolean {
        val loadState = stateHandler[LoadState::class]
        return !(loadState.getSourceType() == LoadState.SourceType.VIDEO) || stateHandler[TrimSettings::class].let {
            if (it.getTrimDurationInNanoseconds() < it.minimalVideoLengthInNanoseconds) {
                if (!showContentToShortError(false)) {
                    ConfirmPopupView(this@EditorActivity)
                        .setListener { if (it) menuState.openMainTool("imgly_tool_composition") }
                        .show(
                            rootView,
                            getString(R.string.pesdk_editor_title_compositionTooShort),
                            getString(
                                R.string.pesdk_editor_text_compositionTooShort,
                                TimeUtils.convertDurationInText(
                                    it.minimalVideoLengthInNanoseconds,
                                    TimeUnit.NANOSECONDS
                                )
                            ),
                            getString(R.string.pesdk_editor_compositionToShort_ok),
                            getString(R.string.pesdk_editor_compositionToShort_cancel)
                        )
                }
                false
            } else {
                true
            }
        }
    }

    /**
     * On the first call the activity's requested orientation is stored as the manifest value, and
     * a fixed manifest orientation that conflicts with a non-MANIFEST config mode throws. Later,
     * MANIFEST mode restores the stored value and other modes apply their own ActivityInfo id.
     */
    @OnEvent("UIConfigScreenOrientation.ORIENTATION_MODE_CHANGE", doInitCall = false)
    open fun setScreenOrientation() {
        stateHandler[UIConfigScreenOrientation::class].apply {
            val configOrientationMode = mode

            // Once stored, manifestValue is never overwritten, so the LOCKED value set in
            // onSaveClicked is not mistaken for the manifest setting.
            if (manifestValue == null) {
                manifestValue = requestedOrientation
                if (manifestValue != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && configOrientationMode != UIConfigScreenOrientation.Mode.MANIFEST
                    && configOrientationMode.activityInfoId != manifestValue
                ) {
                    throw RuntimeException("You have specified an orientation in the manifest," +
                        " that differs the value in the settings." +
                        " Please remove the orientation from the manifest")
                }
            }
            val finalConfigOrientation = when (configOrientationMode) {
                UIConfigScreenOrientation.Mode.MANIFEST -> manifestValue ?: requestedOrientation
                else -> configOrientationMode.activityInfoId
            }

            // Reassigning only on change avoids a needless orientation request.
            if (finalConfigOrientation != requestedOrientation) {
                requestedOrientation = finalConfigOrientation
            }
        }
    }

    /**
     * The activity finishes as soon as export starts in the background.
     */
    @OnEvent("EditorSaveState.EXPORT_START_IN_BACKGROUND")
    open fun onExportRenderingStarts() {
        finish()
    }

    /**
     * Read in loadContentView, so a subclass must set it before onCreate reaches that call.
     */
    open var layoutResource: Int = R.layout.imgly_activity_photo_editor

    /**
     * The isInExportMode check keeps a repeated save from starting a second export once export
     * mode is set.
     */
    private val startExportRunnable = object : ThreadUtils.SequencedThreadRunnable(
        "startExport${System.identityHashCode(null)}"
    ) {
        override fun run() {
            stateHandler.let { handler ->
                if (!handler[EditorSaveState::class].isInExportMode) {
                    internalStartExport(handler)
                }
            }
        }
    }

    /**
     * With a broadcast action, export always proceeds and no local result is produced here.
     * Without one, the output mode decides; when no export is needed the source URI is reported as
     * both output and source, with closeEditorNow false. When export proceeds the output URI is
     * prepared first: failure reports on the main thread, success continues into the overload
     * below.
     */
    internal fun internalStartExport(handler: StateHandler) {
        var needExport = false
        val state = handler[EditorSaveState::class]

        if (resultBroadcastAction == null) {

            onExportStart(handler)

            needExport = when (handler[SaveSettings::class].outputMode) {
                OutputMode.EXPORT_ALWAYS -> true
                OutputMode.EXPORT_ONLY_SETTINGS_LIST -> false
                OutputMode.EXPORT_IF_NECESSARY -> state.hasOperations(false)
            }

            if (!needExport) {
                handler[LoadSettings::class].source.let {
                    onResultReady(it, it, false)
                }
            }

        }

        if (resultBroadcastAction != null || needExport) {
            state.prepareOutputUri(
                this@EditorActivity,
                { ThreadUtils.runOnMainThread { exportUriError() } },
                {
                    // Granted or denied, export continues the same way; the request only delays it
                    // until the user answers.
                    if (Build.VERSION.SDK_INT >= 33
                        && AndroidConfiguration.askNotificationPermission
                    ) {
                        PermissionRequest.getPermission(
                            ImgLyIntent.ResultDelegator(this@EditorActivity),
                            PermissionRequest.NEEDED_EXPORT_NOTIFICATION_PERMISSION,
                            object : PermissionRequest.Response {
                                override fun permissionGranted() {
                                    internalStartExport(state, needExport)
                                }

                                override fun permissionDenied() {
                                    internalStartExport(state, needExport)
                                }
                            }
                        )
                    } else {
                        internalStartExport(state, needExport)
                    }
                }
            )
        }
    }

    /**
     * The dispatcher is always started, including the broadcast case where needExport is false;
     * progress notification and saveResult run only for a local export, whose callback reports the
     * saved URI with closeEditorNow true.
     */
    internal fun internalStartExport(state: EditorSaveState, needExport: Boolean) {
        stateHandler.also { handler ->
            RenderServiceDispatcher.startExport(
                this,
                handler,
                resultBroadcastAction,
                resultBroadcastPermission
            )

            if (needExport) {
                handler[ProgressState::class].notifyExportStart()

                state.saveResult(this) { _, outputUri, sourceUri ->
                    onResultReady(outputUri, sourceUri, true)
                }
            }

        }
    }

    @Suppress("DEPRECATION")
    open fun exportUriError() {
        // Restores the configured orientation, undoing the lock that onSaveClicked applied before
        // export.
        setScreenOrientation()
        // When a rationale should be shown a toast is enough; otherwise a popup offers to open
        // this app's settings page, where the storage permission can be granted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(
                this,
                getString(R.string.pesdk_editor_write_permission_denied),
                Toast.LENGTH_LONG
            ).show()
        } else {
            ConfirmPopupView(this)
                .setListener {
                    if (it) {
                        // Build intent that displays the App settings screen.
                        startActivity(
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", packageName, null)
                            }
                        )
                    }
                }
                .show(
                    rootView,
                    getString(R.string.pesdk_editor_goto_settings_title),
                    getString(R.string.pesdk_editor_goto_settings_message),
                    getString(R.string.pesdk_editor_goto_settings_ok),
                    getString(R.string.pesdk_editor_goto_settings_cancel)
                )
        }
    }

    /**
     * Orientation is locked so the screen cannot rotate while export runs; a missing export class
     * makes the click do nothing.
     */
    @OnEvent("UiStateMenu.SAVE_CLICKED")
    open fun onSaveClicked() {
        try {
            if (checkIfExportCanStart()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                ThreadUtils.getWorker().addTask(startExportRunnable)
            }
        } catch (e: NoClassDefFoundError) {
            // Export not available
        }
    }

    /**
     * Builds the result with a settings dump inside a SequencedThreadRunnable started through
     * invoke(), then posts ExportFinishedTask to the main thread. closeEditorNow selects
     * EXPORT_DONE or DONE_WITHOUT_EXPORT and whether the task delivers the result and finishes.
     */
    open fun onResultReady(outputUri: Uri?, sourceUri: Uri?, closeEditorNow: Boolean) {
        object : ThreadUtils.SequencedThreadRunnable("OnResultSaving${System.identityHashCode(null)}") {
            override fun run() {
                val result = EditorSDKResult.Builder(
                    if (closeEditorNow) EditorSDKResult.Status.EXPORT_DONE else EditorSDKResult.Status.DONE_WITHOUT_EXPORT
                ).also {
                    it.product = stateHandler.product
                    it.sourceUri = sourceUri
                    it.resultUri = outputUri
                    it.settingsList = stateHandler.createSettingsListDump()
                }
                ThreadUtils.runOnMainThread(ExportFinishedTask(this@EditorActivity, closeEditorNow, result))
            }
        }.invoke()
    }

    override fun onBackPressed() {
        // An open popup consumes back first. On the ground panel back acts as close; inside a tool
        // it cancels when the tool allows it and otherwise accepts, so every tool can still be
        // left with back.
        if (!ConfirmPopupView.onBackPressed(rootView)) {
            when (menuState.getCurrentPanelData().id) {
                menuState.groundToolId -> menuState.notifyCloseClicked()
                else -> if (menuState.getCurrentTool().isCancelable) {
                    menuState.notifyCancelClicked()
                } else {
                    menuState.notifyAcceptClicked()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acquired here and released in onPause, so the two calls must stay paired.
        RoxSaveOperation.acquireLowPriorityBackgroundEncoding()

        try {
            // Any failure of the provider is swallowed, so the editor runs without smart stickers;
            // onPause mirrors this with stopProvider.
            stateHandler[SmartStickerConfig::class].startProvider()
        } catch (e: NoClassDefFoundError) {
            // Smart stickers not available
        } catch (e: Exception) {
            // Smart stickers not available
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the pending PermissionRequest from the export path receives its answer.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()

        try {
            stateHandler[SmartStickerConfig::class].stopProvider()
        } catch (e: NoClassDefFoundError) {
            // Smart stickers not available
        } catch (e: Exception) {
            // Smart stickers not available
        }
        RoxSaveOperation.releaseLowPriorityBackgroundEncoding()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no @OnEvent method runs on a destroyed activity.
        stateHandler.unregisterSettingsEventListener(this)
        super.onDestroy()
    }
}
