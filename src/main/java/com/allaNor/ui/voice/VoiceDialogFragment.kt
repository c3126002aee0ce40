/*
 * Records, plays back, partly re-records and crops a voice clip for a ticket, then hands the saved
 * asset back to whoever opened the dialog. A viewState of RECORD, PLAY, REPLACE or CROP decides
 * how each LiveData update from the view model is drawn and what the record and edit buttons do.
 * The view model does the recording, playback and editing and reports timer, status, amplitude,
 * errors and save results. Arguments and observers are set up in onCreate, and bindings, toolbar
 * and listeners in onViewCreated. Closing goes through finish, which posts a result under
 * CALLBACK_KEY or asks the user before discarding.
 */
package com.allaNor.ui.voice

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.core.dto.enums.ErrorType
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.RecordStatus
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentVoiceRecorderBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveBlueBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import timber.log.Timber

@AndroidEntryPoint
class VoiceDialogFragment : Hilt_VoiceDialogFragment<DialogFragmentVoiceRecorderBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Key of the fragment result; its bundle holds the saved AudioAsset, or null, under
         * "bundle_data_value_key".
         */
        const val CALLBACK_KEY = "voice_dialog_fragment_callback_key"

        const val bundleTicketKey = "ticket_passing_key"
        const val bundleCustomerTypeKey = "customer_type_passing_key"
        const val bundleIsEditableKey = "is_editable_passing_key"

        /**
         * Builds the argument bundle and shows the dialog at once, returning nothing. The customer
         * type is stored as its type string and turned back into a UserType in onCreate. The asset
         * goes under the same literal key that onCreate reads.
         */
        @JvmStatic
        fun newInstance(
                customerType: UserType,
                ticket: Tickets,
                isEditable: Boolean,
                asset: AudioAsset? = null,
                fragmentManager: FragmentManager
        ) {
            val fragment = VoiceDialogFragment()
            fragment.arguments = bundleOf(
                    bundleCustomerTypeKey to customerType.type,
                    bundleTicketKey to ticket,
                    bundleIsEditableKey to isEditable,
                    "bundle_data_value_key" to asset
            )
            fragment.show(fragmentManager, VoiceDialogFragment::class.java.simpleName)
        }

        /**
         * The bundle is used as given, so it must carry the keys that onCreate reads.
         */
        fun newInstance(bundle: Bundle, fragmentManager: FragmentManager) {
            val fragment =
                VoiceDialogFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, VoiceDialogFragment::class.java.simpleName)
        }

    }

    /**
     * The edited asset's uuid, or a fresh random one for a new recording; it is sent with every
     * save request.
     */
    private lateinit var audioUUID: String
    /**
     * Stays empty when no asset with a local file was passed; uiRecordingFinished asks for a
     * duration only when this is non-empty.
     */
    var audioFilePath: String = ""
    private var isEditable = true
    /**
     * Chooses how the timer, status and player observers and onClick behave. It is changed only in
     * onCreate, the ui* methods, startCrop and replacingEndRequest.
     */
    private var viewState = AudioView.RECORD
    /**
     * Last status reported by the recorder. While it is UNDEFINE, finish closes without a
     * confirmation dialog.
     */
    private var recordStatus = RecordStatus.UNDEFINE
    /**
     * Maximum recording length, in the same units as the timer values subtracted from it. For
     * example, a timer value of 45000 shows a remaining value of 255000.
     */
    private val maxDuration = 300000
    lateinit var ticket: Tickets
    /**
     * The seek bar maximum taken when a replace starts; replacingEndRequest compares it with
     * lastReplacePosition.
     */
    private var lastRecordDuration = 0
    /**
     * Last timer value received while in REPLACE.
     */
    private var lastReplacePosition = 0
    /**
     * Called with null only when the user confirms discarding. Saved assets are returned through
     * the fragment result instead.
     */
    var onFinished: ((AudioAsset?) -> Unit)? = null

    override val resourceLayoutId: Int = R.layout.dialog_fragment_voice_recorder
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar = StatusBarStyle.WhiteStyle

    val viewModel: VoiceViewModel by viewModels<VoiceViewModelImpl>()

    private var saveMenu: LayoutMenuButtonSaveBlueBinding? = null

    var customerType: UserType = UserType.Watcher

    @SuppressLint("SdCardPath")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model follow this fragment's lifecycle.
        lifecycle.addObserver(viewModel)

        val asset = arguments?.getParcelable<AudioAsset>("bundle_data_value_key")
        customerType = UserType.get(arguments?.getString(bundleCustomerTypeKey))
        ticket = arguments?.getParcelable(bundleTicketKey) ?: Tickets()
        // getBoolean gives false for a missing key, and no arguments at all also gives false, so
        // editing is off unless it is asked for.
        isEditable = arguments?.getBoolean(bundleIsEditableKey) ?: false

        audioUUID = asset?.uuid ?: UUID.randomUUID().toString()
        audioFilePath = asset?.localFile ?: ""
        // A passed asset opens straight into playback; with no asset the dialog starts ready to
        // record.
        viewState = if (asset == null) AudioView.RECORD else AudioView.PLAY

        // Asks the view model to fetch the file of the existing asset.
        asset?.apply { viewModel.fileRequest(ticket, this) }

        // Observers use the fragment as lifecycle owner and write to dataBinding, so they depend
        // on the view's binding when updates arrive.
        viewModel.observableOperation().observe(this) { handleNetworkStatus(it) }
        viewModel.recorderObservableTimer().observe(this) { time ->
            when (viewState) {
                // While replacing, the timer counts the new section. Its value is kept for
                // replacingEndRequest, and the seek bar and position labels are hidden until the
                // replace ends.
                AudioView.REPLACE -> {
                    lastReplacePosition = time.toInt()
                    dataBinding.setTime(time)
                    dataBinding.setRemain(maxDuration - time)
                    dataBinding.seekBar.visibility = View.GONE
                    dataBinding.seekBar.max = lastReplacePosition
                    dataBinding.totalTimeTextView.visibility = View.GONE
                    dataBinding.passedTimeTextView.visibility = View.GONE
                }
                else -> {
                    dataBinding.setTime(time)
                    dataBinding.setRemain(maxDuration - time)
                    // In other states the timer is the clip length, so 45000 sets the seek bar max
                    // and the cropper range to 0..45000.
                    dataBinding.seekBar.max = time.toInt()
                    dataBinding.cropperView.setRangeValues(0, time.toInt())
                }
            }
        }

        // Recorder status drives the UI only in RECORD. In REPLACE only STOP matters, and it ends
        // the replace; other states ignore it.
        viewModel.recorderObservableStatus().observe(this) { status ->
            recordStatus = status
            when (viewState) {
                AudioView.RECORD -> {
                    when (status) {
                        RecordStatus.RECORDING -> uiRecording(isPause = false)
                        RecordStatus.PAUSE -> uiRecording(isPause = true)
                        RecordStatus.STOP -> uiRecordingFinished()
                        else -> uiReadyForRecording()
                    }
                }
                AudioView.REPLACE ->
                    if (status == RecordStatus.STOP) {
                        replacingEndRequest()
                    }
                else -> {}
            }
        }

        // progressChanging keeps the seek bar from jumping back while the user drags it; the time
        // label still follows the player.
        viewModel.playerObservableStatus().observe(this) { status ->
            when (viewState) {
                AudioView.PLAY -> {
                    dataBinding.passedTimeTextView.setTime(status.progress)
                    if (!progressChanging) dataBinding.seekBar.progress = status.progress.toInt()
                    dataBinding.cropperView.setPlayingStatus(status.audioStatus)
                    when (status.audioStatus) {
                        AudioStatus.PLAYING -> uiPlaying()
                        // A pause keeps the current position. Any other non-playing status resets
                        // the seek bar to zero.
                        AudioStatus.PAUSE -> uiRecordingFinished(true)
                        else -> uiRecordingFinished()
                    }
                }
                // While cropping, only the cropper's play marker and the button icon follow the
                // player.
                AudioView.CROP -> {
                    dataBinding.cropperView.setPlayerValues(status.progress.toInt())
                    when (status.audioStatus) {
                        AudioStatus.PLAYING -> dataBinding.recordButton.setImageResource(R.mipmap.button_pause)
                        else -> dataBinding.recordButton.setImageResource(R.mipmap.button_play)
                    }
                }
                else -> {
                    dataBinding.passedTimeTextView.setTime(status.progress)
                    if (!progressChanging) dataBinding.seekBar.progress = status.progress.toInt()
                    dataBinding.cropperView.setPlayingStatus(status.audioStatus)
                }
            }
        }

        viewModel.playerObservableAmplitude().observe(this) { shadowEqualizer(it) }

        // A null result falls through to finish's confirmation or empty-result branch.
        viewModel.observableSaveFile().observe(this) { finish(it) }
        viewModel.observableShowError().observe(this) {
            // Null and non-positive values are skipped, so only real message ids are shown.
            if (it != null && it > 0) {
                dataBinding.showMessage(it)
            }
        }
        viewModel.error().observe(this) { dataBinding.showMessage(it) }
    }

    /**
     * Binds the save item's action view to its layout. If that fails, the error is logged and
     * saveMenu stays null, so every later saveMenu?. call does nothing.
     */
    private fun setToolbar() {
        dataBinding.toolbar.initToolbar(
            color = R.color.blue_idle,
            onClick = { dismissAllowingStateLoss() }
        )
        dataBinding.toolbar.inflateMenu(R.menu.menu_save_blue)
        dataBinding.toolbar.title =
            if (isEditable) getString(R.string.record_voice_new_recording)
            else ticket.ticketAndId
        var binding: ViewDataBinding? = null
        try {
            val actionView = dataBinding.toolbar.menu.findItem(R.id.save)?.actionView
            if (actionView != null) {
                binding = DataBindingUtil.bind(actionView)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        saveMenu = binding as LayoutMenuButtonSaveBlueBinding?
        saveMenu?.saveButton?.setOnDelayClickListener {
            // Save asks the view model to store the clip under audioUUID. The result comes back
            // through observableSaveFile.
            viewModel.fileRequestSave(audioUUID, ticket, false)
        }
    }

    /**
     * The binding variables are set before the toolbar reads isEditable and ticket.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        dataBinding.ticket = ticket
        dataBinding.viewModel = viewModel
        dataBinding.isEditable = isEditable
        setToolbar()
        listener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // In CROP the record button plays the selected range, in RECORD it starts recording,
            // and otherwise it plays from the seek bar position.
            R.id.record_button -> {
                when (viewState) {
                    AudioView.CROP -> {
                        // If the cropper reports no selection, the range falls back to 0 through
                        // the seek bar max.
                        val min = dataBinding.cropperView.getSelectedMinValue()?.toInt() ?: 0
                        val max = dataBinding.cropperView.getSelectedMaxValue()?.toInt()
                            ?: dataBinding.seekBar.max
                        viewModel.playerRequestStart(audioFilePath, min, max)
                    }
                    AudioView.RECORD -> startRecording()
                    else -> viewModel.playerRequestStart(audioFilePath, dataBinding.seekBar.progress)
                }
            }
            R.id.cancel_button -> finish()
            R.id.record_edit_button -> {
                when (viewState) {
                    // In REPLACE the edit button stops the recorder unless it has already stopped.
                    // The STOP status then ends the replace in the status observer.
                    AudioView.REPLACE -> {
                        if (recordStatus != RecordStatus.STOP) {
                            viewModel.recordingRequestStop()
                        }
                    }
                    else -> {
                        // Any other state starts a replace at the current seek bar position and
                        // first keeps the current length for the end comparison.
                        uiReplaceRecordedFileStart()
                        val duration = dataBinding.seekBar.progress - maxDuration
                        lastRecordDuration = dataBinding.seekBar.max
                        requestReplaceStart(duration)
                    }
                }
            }
            R.id.crop_imageView -> startCrop()
            R.id.crop_apply_button -> {
                viewModel.editorRequestCrop(
                    dataBinding.cropperView.getSelectedMinValue().toInt(),
                    dataBinding.cropperView.getSelectedMaxValue().toInt()
                )
            }
            // Cancelling the crop goes back to the playback view and clears the cropper selection.
            R.id.crop_cancel_button -> uiRecordingFinished()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // Recording starts only through the permission helper. The flag tells the view model
        // whether phone state access was granted.
        performWithRecordAndPhoneStatePermissions { isPhoneStatePermissionRequested ->
            viewModel.recordingRequestStart(
                requireContext(), customerType, maxDuration, isPhoneStatePermissionRequested
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestReplaceStart(duration: Int) {
        // Same permission flow as startRecording. The replace begins at the current seek bar
        // position.
        performWithRecordAndPhoneStatePermissions { isPhoneStatePermissionRequested ->
            viewModel.editorRequestReplaceStart(
                requireContext(),
                dataBinding.seekBar.progress,
                duration,
                isPhoneStatePermissionRequested
            )
        }
    }

    /**
     * When the view model wants phone state access, both permissions are requested. Both granted
     * gives true, and only phone state denied gives false. Any other denial shows a message and
     * never runs the callback. Without that need, the callback runs at once with false and nothing
     * is requested.
     */
    private fun performWithRecordAndPhoneStatePermissions(granted: (isPhoneStateGranted: Boolean) -> Unit) {
        if (viewModel.shouldAskForPhoneStatePermission()) {
            permissionsRequest(
                permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                ),
                granted = { granted(true) },
                denied = { permissions ->
                    // Only the phone state permission was denied: recording can still go on
                    if (permissions.size == 1 && permissions.containsKey(Manifest.permission.READ_PHONE_STATE)) {
                        granted(false)
                    } else dataBinding.showMessage(R.string.error_norecording_permission)
                }
            )
        } else granted(false)
    }

    override fun showError(tag: String, error: String, type: ErrorType) {
        super.showError(tag, error, type)
        when (type) {
            // Permission errors get the fixed no-recording message; other errors show their own
            // text.
            ErrorType.Permission -> dataBinding.showMessage(R.string.error_norecording_permission)
            else -> dataBinding.showMessage(error)
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.progressWaiting.visibility = View.VISIBLE
        // The record button stays disabled until defaultView re-enables it, which hideProgress
        // does through uiRecordingFinished.
        dataBinding.recordButton.isEnabled = false
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        // The end of any progress refreshes the duration and switches to the playback view,
        // whatever viewState was before.
        viewModel.playerRequestUpdateDuration(requireContext(), audioFilePath)
        uiRecordingFinished()
    }

    /**
     * True between the start and end of a seek bar drag.
     */
    private var progressChanging = false

    private fun listener() {
        dataBinding.cropImageView.setOnClickListener(this)
        dataBinding.cropApplyButton.setOnClickListener(this)
        dataBinding.cropCancelButton.setOnClickListener(this)

        dataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                progressChanging = true
                // Playback pauses while the user drags, and resumes seeking to the drop point in
                // onStopTrackingTouch.
                viewModel.playerRequestPause()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                dataBinding.passedTimeTextView.setTime(progress.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressChanging = false
                viewModel.playerRequestSeekTo(seekBar.progress)
            }
        })
    }

    private fun shadowEqualizer(amplitude: Int) {
        // The scale grows with amplitude and is capped at 2.5. For example, 500 gives 1.7, and
        // 2000 gives 3.2, which is capped to 2.5. The shadow then springs back to 1 over 150 ms.
        val scale = (amplitude / 1000.0) + 1.2
        val n = if (scale > 2.5) 2.5f else scale.toFloat()
        dataBinding.shadow.animate().scaleX(n).scaleY(n).setDuration(300).withEndAction {
            dataBinding.shadow.animate().scaleX(1f).scaleY(1f).setDuration(150)
        }
    }

    /**
     * A non-null asset is posted as the result and the dialog closes. If the recorder ever
     * reported a status, the user must confirm first. Otherwise an empty result is posted.
     */
    private fun finish(asset: AudioAsset? = null) {
        when {
            asset != null -> {
                setFragmentResult(
                    CALLBACK_KEY, Bundle().apply {
                        putParcelable("bundle_data_value_key", asset)
                    }
                )
                dismissAllowingStateLoss()
            }
            recordStatus != RecordStatus.UNDEFINE -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.record_voice_cancel_title)
                    .setMessage(R.string.record_voice_cancel_message)
                    .setPositiveButton(R.string.dialog_yes) { _, _ ->
                        onFinished?.invoke(null)
                        // The confirmed discard notifies onFinished and posts no fragment result.
                        dismissAllowingStateLoss()
                    }
                    .setNegativeButton(R.string.dialog_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            else -> {
                setFragmentResult(
                    CALLBACK_KEY, Bundle().apply {
                        putParcelable("bundle_data_value_key", null)
                    }
                )
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The second argument is true when the length before the replace is greater than the last
     * replace timer value. For example, 60000 against 40000 gives true.
     */
    private fun replacingEndRequest() {
        viewModel.editorRequestReplaceStop(
            lastReplacePosition,
            lastRecordDuration > lastReplacePosition
        )
        uiRecordingFinished()
        viewState = AudioView.PLAY
    }

    /**
     * Resets the shared controls to hidden and enabled. uiReadyForRecording, uiRecording,
     * uiRecordingFinished and startCrop start from it and then show their own parts. The edit
     * button is wired and shown only when editing is allowed.
     */
    private fun defaultView() {
        dataBinding.playingLayout.visibility = View.INVISIBLE
        dataBinding.statusTextView.visibility = View.INVISIBLE
        dataBinding.stopActionButton.visibility = View.INVISIBLE
        dataBinding.cropImageView.visibility = View.INVISIBLE
        saveMenu?.saveButton?.visibility = View.INVISIBLE
        dataBinding.cropLayout.visibility = View.INVISIBLE
        dataBinding.seekBar.visibility = View.INVISIBLE

        saveMenu?.saveButton?.isEnabled = true
        dataBinding.progressWaiting.visibility = View.INVISIBLE
        dataBinding.recordButton.isEnabled = true
        // Re-attaches the click listener for the record button on every reset.
        dataBinding.recordButton.setOnClickListener(this)
        dataBinding.totalTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_start))
        dataBinding.passedTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_start))
        if (isEditable) {
            dataBinding.recordEditButton.setOnClickListener(this)
            dataBinding.recordEditButton.visibility = View.VISIBLE
            dataBinding.recordEditButton.setText(getString(R.string.record_replace))
            dataBinding.recordEditButton.startDrawable(R.mipmap.record_small)
            dataBinding.recordEditButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_red)
        } else {
            dataBinding.recordEditButton.visibility = View.INVISIBLE
            saveMenu?.saveButton?.visibility = View.INVISIBLE
        }
    }

    /**
     * The layout for RECORD before any recording, with the status text shown.
     */
    private fun uiReadyForRecording() {
        viewState = AudioView.RECORD
        defaultView()
        dataBinding.timeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_stop))
        dataBinding.recordButton.setImageResource(R.mipmap.button_record)
        dataBinding.remainTextView.text = getString(R.string.record_max)
        dataBinding.statusTextView.visibility = View.VISIBLE
    }

    /**
     * While paused, the record icon and resume text show; while recording, the pause icon shows.
     * Both show the stop action.
     */
    private fun uiRecording(isPause: Boolean) {
        defaultView()
        dataBinding.timeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_start))
        when {
            !isPause -> dataBinding.recordButton.setImageResource(R.mipmap.button_pause)
            isPause -> {
                dataBinding.recordButton.setImageResource(R.mipmap.button_record)
                dataBinding.statusTextView.text = getString(R.string.record_voice_resume)
                dataBinding.remainTextView.text = getString(R.string.record_voice_pause)
                dataBinding.statusTextView.visibility = View.VISIBLE
            }
        }
        dataBinding.stopActionButton.setText(getString(R.string.record_voice_stop))
        dataBinding.stopActionButton.visibility = View.VISIBLE
    }

    /**
     * Switches to PLAY and shows the playback controls. shouldUpdatePosition=true keeps the seek
     * bar where it is; false rewinds it to zero.
     */
    private fun uiRecordingFinished(shouldUpdatePosition: Boolean = false) {
        viewState = AudioView.PLAY
        defaultView()
        dataBinding.playingLayout.visibility = View.VISIBLE
        // Remaining time is the maximum minus the clip length; for example, 300000 - 45000 shows
        // 255000.
        dataBinding.remainTextView.setTime((maxDuration - dataBinding.seekBar.max).toLong())
        dataBinding.cropperView.resetSelectedValues()
        dataBinding.recordButton.setImageResource(R.mipmap.button_play)
        dataBinding.totalTimeTextView.visibility = View.VISIBLE
        dataBinding.passedTimeTextView.visibility = View.VISIBLE
        dataBinding.seekBar.visibility = View.VISIBLE

        if (audioFilePath.isNotEmpty()) {
            viewModel.playerRequestUpdateDuration(requireContext(), audioFilePath)
        }

        // Save and crop are offered only in editable mode.
        if (isEditable) {
            saveMenu?.saveButton?.visibility = View.VISIBLE
            dataBinding.cropImageView.visibility = View.VISIBLE
        }
        if (!shouldUpdatePosition) {
            dataBinding.seekBar.progress = 0
            dataBinding.passedTimeTextView.text = getString(R.string._00_00_00)
        }
    }

    /**
     * While playing, the edit button is detached and greyed out. The next defaultView call
     * re-attaches and recolors it.
     */
    private fun uiPlaying() {
        dataBinding.recordButton.setImageResource(R.mipmap.button_pause)
        if (isEditable) {
            dataBinding.recordEditButton.setOnClickListener(null)
            dataBinding.recordEditButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_disable)
        }
    }

    /**
     * Disables playing and saving during the replace. The edit button is relabelled as pause,
     * since in REPLACE its click stops the recorder.
     */
    private fun uiReplaceRecordedFileStart() {
        viewState = AudioView.REPLACE
        dataBinding.timeTextView.setTime(0L)
        dataBinding.recordButton.setImageResource(R.mipmap.button_play)
        dataBinding.recordButton.isEnabled = false
        saveMenu?.saveButton?.isEnabled = false
        dataBinding.recordEditButton.setText(getString(R.string.record_pause))
        dataBinding.recordEditButton.startDrawable(R.mipmap.pause_small)
    }

    /**
     * In CROP the save button is visible but disabled and the edit button is hidden. The record
     * button then plays the selected range.
     */
    private fun startCrop() {
        viewState = AudioView.CROP
        defaultView()
        saveMenu?.saveButton?.visibility = View.VISIBLE
        saveMenu?.saveButton?.isEnabled = false
        dataBinding.totalTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_stop))
        dataBinding.passedTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_color_stop))
        dataBinding.cropLayout.visibility = View.VISIBLE
        dataBinding.playingLayout.visibility = View.VISIBLE
        dataBinding.recordEditButton.visibility = View.INVISIBLE
    }
}
