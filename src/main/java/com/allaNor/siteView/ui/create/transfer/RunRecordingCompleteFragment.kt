/*
 * Screen shown once a recording run has ended, from which the user can move the run's file off the
 * camera, delete it, start another run, get support or finish. The view model publishes a UI
 * state, which is bound to the layout, and a stream of navigation events, which this fragment
 * turns into analytics, dialogs, a background upload or screen changes. The fragment also listens
 * to the camera manager and passes file transfer results and disconnects to the view model.
 * Closing the screen asks for confirmation only while the camera manager reports a transfer in
 * progress.
 */
package com.allaNor.siteView.ui.create.transfer

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.enums.AnalyticEvent
import com.core.dto.requestModel.Telemetry
import com.core.utils.extension.feedback
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRecordingCompleteRunsBinding
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.NavigationRunComplete.CreateRun
import com.allaNor.siteView.dto.NavigationRunComplete.DeleteRun
import com.allaNor.siteView.dto.NavigationRunComplete.Finish
import com.allaNor.siteView.dto.NavigationRunComplete.GetSupport
import com.allaNor.siteView.dto.NavigationRunComplete.Ignore
import com.allaNor.siteView.dto.NavigationRunComplete.Transfer
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.interfaces.SiteViewListener
import com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel
import com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener
import com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModel
import com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl
import com.allaNor.siteView.worker.dto.RunWorkType
import com.allaNor.siteView.worker.startRunWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RunRecordingCompleteFragment :
    Hilt_RunRecordingCompleteFragment<FragmentRecordingCompleteRunsBinding>(),
    RunTransferInteractionListener, SiteViewListener {

    /**
     * Declared as the interface type but created as the Impl class, scoped to this fragment and
     * created on first access.
     */
    val viewModel: RunRecordingCompleteViewModel by viewModels<RunRecordingCompleteViewModelImpl>()

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var siteViewManager: SiteViewManager

    override val resourceLayoutId: Int get() = R.layout.fragment_recording_complete_runs

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment with the camera manager so listener callbacks such as
        // onFileTransferred reach it and can be forwarded to the view model.
        siteViewManager.setListener(this)

        setupToolbar()

        // Cancelling the dialog goes through the same path as the close button
        dialog?.handleCancelable { onCloseButtonPressed().let { true } }

        // The observer is added to the fragment's own lifecycle, not the view's, so the view model
        // follows the fragment's start and stop events.
        lifecycle.addObserver(viewModel)

        viewModel.uiState()
            .observe(viewLifecycleOwner) {
                // The status text is built from the state with a context, so it is worked out
                // again on each emission.
                dataBinding.status = it.status(requireContext())
                dataBinding.transferring = it.transferring
            }

        // Each camera state is sent through the listener method, so a DISCONNECTED state cancels
        // any running transfer.
        siteViewManager.onCameraStateChanged().observe(viewLifecycleOwner) {
            onConnectionStateChanged(it)
        }

        viewModel.navigation().observe(viewLifecycleOwner) {
            when (it) {
                Ignore -> Unit

                GetSupport -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_GET_SUPPORT)
                    feedback(settingManager = settingManager)
                }

                is Finish -> {

                    // The background upload for the customer starts only when the event asks for
                    // it; navigation to the finish destination happens either way.
                    if (it.startUpload) {
                        requireContext().startRunWorker(RunWorkType.Customer(customerId = it.customerId))
                    }

                    findNavController().safeNavigate(RunRecordingCompleteFragmentDirections.finish())
                }

                is DeleteRun -> showDeleteTransferredVideoDialog(it.url)

                is CreateRun -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CREATE_ANOTHER_RUN)
                    // Carries the customer, project and earlier runs forward so the next run is
                    // added to the same set.
                    findNavController().safeNavigate(
                        RunRecordingCompleteFragmentDirections.navigateToRunPositionFragment(
                            it.customerId,
                            it.projectId,
                            "",
                            it.previousRuns
                        )
                    )
                }

                is Transfer -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_TRANSFER_TO_DEVICE)
                    // The analytics event is submitted before the view model is asked to start the
                    // transfer.
                    viewModel.requestFileTransfer(it)
                }

            }
        }

        // The clicked action is passed unchanged to the view model.
        dataBinding.runCompleteStatusPage.setActionClickListener { viewModel.actionClicked(it) }

        // Uses the camera manager's shared model and gives it a new RunTransferModel each time the
        // view is created, replacing any value left from an earlier visit.
        dataBinding.model = siteViewManager.cameraModel.apply {
            runTransferModel.set(RunTransferModel())
        }

        dataBinding.listener = this

    }

    /**
     * The white close icon uses the same confirmation path as cancelling the dialog.
     */
    private fun setupToolbar() = with(dataBinding.fragmentRunTransferToolbar) {
        setNavigationIcon(R.drawable.ic_close)
        navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        setNavigationOnClickListener { onCloseButtonPressed() }
    }

    override fun onFinishPressed() = onBackPressed()

    /**
     * Camera transfer results go straight to the view model, which owns the transfer state.
     */
    override fun onFileTransferred(result: RunFileTransfer) = viewModel.onRunFileTransferred(result)

    /**
     * Listener callbacks that this screen has no use for are left empty.
     */
    override fun onCameraAvailableSizeReceived(availableSpace: Long?) {
    }

    override fun onConnectPressed() {
    }

    override fun onDisconnectPressed() {
    }

    override fun onConnectionStateChanged(state: CameraStatus) {
        // Only a disconnect cancels the transfer; all other states are ignored here.
        if (state == CameraStatus.DISCONNECTED) viewModel.cancelFileTransfer()
    }

    override fun onRecordingErrorHappened(error: SiteViewError) {
    }

    override fun onFileTransferStarted() {
        // Explicitly calls the SiteViewListener default implementation.
        super<SiteViewListener>.onFileTransferStarted()
    }

    override fun onCaptureFinished(
        recordingName: String,
        lastTelemetry: Telemetry
    ) {
        super<SiteViewListener>.onCaptureFinished(recordingName, lastTelemetry)
    }

    /**
     * findNavController throws IllegalStateException when no NavController is attached; the
     * exception is caught and printed so the click cannot crash the screen.
     */
    override fun onCreateNewRunPressed() = try {
        findNavController().navigate(viewModel.startRecordingFragment())
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }

    override fun onContactSupportPressed() {
    }

    private fun onCloseButtonPressed() {
        // Checked at the moment of the press, so a transfer that has just ended closes the screen
        // without a dialog.
        if (siteViewManager.isTransferring) {
            showCancelTransferDialog()
        } else {
            findNavController().safeNavigate(RunRecordingCompleteFragmentDirections.finish())
        }
    }

    /**
     * Confirming calls cancelTransferring, which cancels the transfer through the view model.
     */
    private fun showCancelTransferDialog() = requireContext().showRemoveCancelDialog(
        titleRes = R.string.site_view_transferring_cancel_dialog_title,
        content = getString(R.string.site_view_transferring_cancel_dialog_message),
        positiveRes = R.string.site_view_transferring_cancel_dialog_proceed,
        onPositive = { cancelTransferring() }
    ).show()

    private fun showSuccessDialog(video: String) = requireContext().showRemoveCancelDialog(
        titleRes = R.string.site_view_transferring_completed_dialog_title,
        content = getString(R.string.site_view_transferring_completed_dialog_message),
        positiveRes = R.string.delete,
        onPositive = { onDeleteRunPressed(video) }
    ).show()

    /**
     * Confirming deletes the run at the given url through onDeleteRunPressed.
     */
    private fun showDeleteTransferredVideoDialog(video: String) = requireContext().showRemoveCancelDialog(
        titleRes = R.string.site_view_transferring_delete_run_button,
        content = getString(R.string.site_view_transferring_completed_dialog_message),
        positiveRes = R.string.delete,
        onPositive = { onDeleteRunPressed(video) }
    ).show()

    private fun cancelTransferring() = viewModel.cancelFileTransfer()

    /**
     * Reached from the interaction listener and from the delete dialog; the view model removes the
     * run by its url.
     */
    override fun onDeleteRunPressed(url: String) = viewModel.deleteRun(url)

}
