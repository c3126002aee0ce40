/*
 * Runs the screen for recording a video run from a camera handled by SiteViewManager, shown as a
 * tablet-end dialog. In onCreate the view model is attached to the lifecycle and a child fragment
 * result listener feeds edited titles back to it. In onViewCreated the fragment registers itself
 * as the manager's listener, binds the shared camera model and starts observing both the view
 * model and the manager. Camera callbacks (connection state, finished capture, free space, errors)
 * go to the view model, whose uiState, error and navigate streams then update the binding and move
 * to the completion or finish destination. Stopping always goes through a confirmation or error
 * dialog that calls viewModel.stop, with or without true.
 */
package com.allaNor.siteView.ui.create.record

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.base.BaseDialogFragment
import com.core.dto.enums.AnalyticEvent
import com.core.dto.requestModel.Telemetry
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.showMessage
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setTransition
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.showDiscardDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRecordRunVideoBinding
import com.allaNor.dialogs.shortText.RunTitleDialogFragment
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.CameraStatusModel
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.PlanRunInfo
import com.allaNor.siteView.interfaces.CameraInteractionListener
import com.allaNor.siteView.interfaces.SiteViewListener
import com.allaNor.siteView.ui.create.record.listener.RunCreateListener
import com.allaNor.siteView.viewmodels.NavigationRecordRun
import com.allaNor.siteView.viewmodels.RecordRunVideoViewModel
import com.allaNor.siteView.viewmodels.RecordRunVideoViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ly.img.android.pesdk.utils.ThreadUtils
import timber.log.Timber

/**
 * Implements three listener interfaces so that the data binding and SiteViewManager can call back
 * into this one fragment.
 */
@AndroidEntryPoint
class RecordRunVideoFragment : Hilt_RecordRunVideoFragment<FragmentRecordRunVideoBinding>(),
    RunCreateListener,
    SiteViewListener, CameraInteractionListener {

    /**
     * Injected by Hilt and shared with the rest of the app; the fragment sets itself as its
     * listener in onViewCreated and again before a stop is confirmed.
     */
    @Inject
    lateinit var siteViewManager: SiteViewManager

    /**
     * Created through the implementation class but held as the interface type, scoped to this
     * fragment.
     */
    val viewModel: RecordRunVideoViewModel by viewModels<RecordRunVideoViewModelImpl>()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(model: CameraStatusModel) {
        setTransition()

        setupToolbar()

        // The camera model comes from siteViewManager, so the layout shows the manager's live
        // camera state, not a copy held by this screen.
        dataBinding.model = model
        dataBinding.listener = this

    }

    /**
     * Drops focus from the title field and hides the keyboard; it returns false in every case.
     */
    override fun onRootViewTouched(): Boolean {
        dataBinding.runTitleEditTextView.clearFocus()
        hideKeyboard()
        return false
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletEnd
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_record_run_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)

        // The key is CALLBACK_NAME on childFragmentManager, the same manager the title dialog is
        // shown with; a missing value is saved as an empty title. Registering here with this
        // fragment as owner means a result that arrives while the fragment is not started is kept
        // and delivered once it starts.
        childFragmentManager.setFragmentResultListener(CALLBACK_NAME, this) { key, bundle ->
            val newTitle = bundle.getString("bundle_data_value_key") ?: ""

            viewModel.saveTitle(newTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)

        // Cancelling the dialog opens the same save, keep or delete prompt as the toolbar close
        // icon and onCloseClicked.
        dialog?.handleCancelable {
            showCancelRecordingDialog()
            true
        }

        // The start-video event is sent only if the camera is already connected when the view is
        // created; a connection made later does not send it.
        if (siteViewManager.isConnectedToCamera) {
            submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_START_VIDEO)
        }

        siteViewManager.setListener(this)
        siteViewManager.connectionStatus

        val cameraModel = siteViewManager.cameraModel

        // Must be set before setupViews so that the first binding of the model already carries the
        // outdoor flag.
        cameraModel.gpsStatus.set(viewModel.isOutdoorRun())

        setupViews(cameraModel)

        setObservers()
    }

    private fun setObservers() {
        // The status is bound on every emission, but the title and plan info only when a run is
        // present. Each such emission rewrites the title field, so text typed but not saved
        // through the title dialog is replaced.
        viewModel.uiState().observe(viewLifecycleOwner) {
            dataBinding.status = it.status()
            it.run?.let { run ->

                dataBinding.runTitleEditTextView.setText(run.title)

                dataBinding.planInfo = PlanRunInfo(
                    "",
                    run.hasPlanPosition(),
                    run,
                    it.plan
                )

            }
        }

        viewModel.error().observe(viewLifecycleOwner) {
            dataBinding.showMessage(it)
        }

        // TransferRun passes the customer, project and previous runs to the completion screen;
        // Finish leaves through the finish action.
        viewModel.navigate().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationRecordRun.TransferRun -> {
                    val directions =
                        RecordRunVideoFragmentDirections.navigateToRunRecordingComplete(
                            it.customerId, it.projectId,
                            it.previousRuns
                        )
                    findNavController().navigate(directions)
                }

                NavigationRecordRun.Finish -> finish()
            }
        }

        // The dialog is shown for every emission, whatever the Boolean; the value is only logged.
        siteViewManager.onUserActionRequired().observe(viewLifecycleOwner) {
            showManualConnectDialog(it)
        }

        // Null telemetry updates are skipped; each non-null one is handed to the view model as a
        // partial save.
        siteViewManager.onTelemetryDataUpdated().observe(viewLifecycleOwner) {
            it?.let { telemetry -> viewModel.saveTelemetryPartially(telemetry) }
        }

    }

    private fun finish() {
        val action =
            RecordRunVideoFragmentDirections.finish()

        findNavController().navigate(action)
    }

    private fun showManualConnectDialog(required: Boolean) {
        Timber.d("ACTION REQUIRED: $required")

        // Settings opens the system Wi-Fi screen, while Cancel disconnects the camera, passing
        // true.
        requireContext().showYesOrNoDialog(
            R.string.camera_wifi_disabled,
            R.string.camera_wifi_enable_request,
            R.string.action_settings,
            R.string.dialog_cancel,
            onPositive = { openSettingsForWiFI() },
            onNegative = { siteViewManager.cameraDisconnect(true) }
        )
    }

    private fun openSettingsForWiFI() {
        val context = requireContext()
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }

    private fun setupToolbar() {
        val toolbar = dataBinding.toolbar

        toolbar.title = getString(R.string.recording)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_primary))

        // The close icon does not stop directly; it goes through the three-way cancel dialog.
        toolbar.setNavigationOnClickListener {
            showCancelRecordingDialog()
        }
    }

    override fun onStopRecordingClicked() {
        // Sets this fragment as listener again before asking, so that the capture callbacks that
        // follow a stop reach this screen.
        siteViewManager.setListener(this)

        requireContext().showDiscardDialog(
            R.string.site_view_stop_recording_dialog_title,
            R.string.site_view_stop_recording_dialog_message,
            R.string.site_view_stop_recording_dialog_button
        ) {
            viewModel.stop()
        }
    }

    override fun onStopRecordingPressed() {}

    override fun onCreateRunPressed() {
    }

    override fun onChangeTitleClicked() {
        val title = dataBinding.runTitleEditTextView.text.toString()
        // Seeds the dialog with the current field text; the edited title comes back through the
        // result listener set up in onCreate.
        RunTitleDialogFragment.newInstance(title, false, childFragmentManager)
    }

    override fun onCloseClicked() {
        showCancelRecordingDialog()
    }

    private fun showCancelRecordingDialog() {
        // Save calls stop() and Delete calls stop(true). Cancel has an empty handler, so it only
        // closes the dialog and recording goes on.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.cancel_recording_title)
            .setMessage(R.string.cancel_recording_content)
            .setPositiveButton(R.string.save_recording) { _, _ ->
                viewModel.stop()
            }
            .setNeutralButton(R.string.camera_cancel_take_photo) { _, _ ->

            }
            .setNegativeButton(R.string.delete_recording) { _, _ ->
                viewModel.stop(true)
            }
            .create()

        // The negative button is recolored in the show listener because AlertDialog creates its
        // buttons only when the dialog is shown.
        dialog.setOnShowListener {

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.scanner_red_error))
            }
        }

        dialog.show()
    }

    /**
     * CameraInteractionListener
     * */
    override fun onChangePosition() {
        // The destination is supplied by the view model; safeNavigate is used instead of navigate
        // for this jump.
        findNavController().safeNavigate(viewModel.navigateToResetPosition())
    }

    override fun onDisconnectPressed() {
    }

    /**
     * SiteViewListener
     * */
    override fun onConnectionStateChanged(state: CameraStatus) {
        // Example: CONNECTING starts the 5000 ms animation from 0 to 100, and CONNECTED then sets
        // the bar straight to 100, whatever point the animation has reached.
        viewModel.updateStatus(state)

        if (state == CameraStatus.CONNECTING) {
            startFakeConnectionAnimation()
        }

        if (state == CameraStatus.CONNECTED) {
            dataBinding.progressBar.progress = CONNECTION_ANIM_COMPLETED
        }
    }

    override fun onCaptureFinished(url: String, telemetry: Telemetry) {
        // Uses the title as it stands in the field at capture time, and the permissions as granted
        // at this moment, not when recording started.
        viewModel.save(
            dataBinding.runTitleEditTextView.text.toString(),
            url,
            telemetry,
            isGpsGranted(),
            isActivityRecognitionGranted()
        )
    }

    override fun onCameraAvailableSizeReceived(size: Long?) {
        // A null size is ignored, so the last known free space stays in the view model.
        size?.let {
            viewModel.updateAvailableDiskSpaceForRun(size)
        }
    }

    override fun onRecordingErrorHappened(siteViewError: SiteViewError) {
        Timber.d("RECORD_RUN_UNEXPECTED_ERROR_HAPPENED: $siteViewError")

        // Example: LOST_CONNECTION_OUTDOOR on an outdoor run always shows the outdoor dialog. Any
        // other error shows the connection-failed dialog only when nothing is recording; while
        // recording it is just logged.
        if (viewModel.isOutdoorRun() && siteViewError == SiteViewError.LOST_CONNECTION_OUTDOOR) {
            showFailedOutdoorRunDialog()
        } else if (siteViewManager.isCurrentlyRecording.not()) {

            showFailedConnectionDialog()
        }
    }

    override fun onReconnectPressed() {
        tryToReconnect()
    }

    override fun onConnectPressed() {
        tryToReconnect()
    }

    /**
     * Connect and reconnect both end up here, so the manager alone decides how a new connection is
     * made.
     */
    private fun tryToReconnect() {
        siteViewManager.reconnectToCamera()
    }

    private fun isActivityRecognitionGranted(): Boolean {
        // ACTIVITY_RECOGNITION became a runtime permission in Android 10 (API 29), so older
        // versions count it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    private fun isGpsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showFailedConnectionDialog() {
        // The dialog is built inside a ThreadUtils.MainThreadRunnable that is invoked at once; OK
        // calls stop(true), the same as the delete choice.
        object : ThreadUtils.MainThreadRunnable() {
            override fun run() {

                requireContext().showAlertDialog(
                    getString(R.string.camera_connection_failed_title),
                    getString(R.string.camera_connection_failed_message),
                    R.string.dialog_ok,
                    listener = {
                        viewModel.stop(true)
                    }
                )

            }
        }.invoke()
    }

    private fun showFailedOutdoorRunDialog() {
        // Follows the same pattern as the connection-failed dialog, with OK likewise ending in
        // stop(true).
        object : ThreadUtils.MainThreadRunnable() {
            override fun run() {

                requireContext().showAlertDialog(
                    R.string.camera_connection_lost_outdoor_message,
                    getString(R.string.camera_connection_lost_outdoor_title),
                    R.string.dialog_ok,
                    listener = {
                        viewModel.stop(true)
                    }
                )

            }
        }.invoke()
    }


    /**
     * The bar's movement is timed and not driven by real connection progress; reaching 100 early
     * depends on the CONNECTED state.
     */
    private fun startFakeConnectionAnimation() {
        object : ThreadUtils.MainThreadRunnable() {
            override fun run() {
                dataBinding.progressBar.progress = CONNECTION_ANIM_STARTING
                dataBinding.progressBar.visibility = View.VISIBLE

                // ObjectAnimator animates the property named by CONNECTION_ANIM_NAME, which means
                // calling the progress bar's setProgress from 0 up to 100.
                ObjectAnimator.ofInt(
                    dataBinding.progressBar,
                    CONNECTION_ANIM_NAME,
                    CONNECTION_ANIM_STARTING,
                    CONNECTION_ANIM_COMPLETED
                ).apply {
                    start()
                    this.duration = CONNECTION_ANIM_DURATION
                }
            }
        }.invoke()
    }

    companion object {
        /**
         * The result key for the title dialog, used by the listener set up in onCreate.
         */
        const val CALLBACK_NAME = "record_run_request_key"
        const val CONNECTION_ANIM_STARTING = 0
        const val CONNECTION_ANIM_COMPLETED = 100
        const val CONNECTION_ANIM_DURATION: Long = 5000
        const val CONNECTION_ANIM_NAME = "progress"
        const val RECORD_RUN_UNEXPECTED_ERROR_HAPPENED =
            "RECORD_RUN_UNEXPECTED_ERROR_HAPPENED"
    }

}
