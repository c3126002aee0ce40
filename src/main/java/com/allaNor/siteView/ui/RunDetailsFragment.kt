/*
 * Shows one run's details in a dialog: title, progress, remaining time and status, with a toolbar
 * menu to rename, flag or delete the run. The view model drives the screen through LiveData
 * streams for UI state, errors, gravity and navigation, all observed in onViewCreated. Each
 * navigation event becomes a child map fragment, a nav action, the Wi-Fi settings screen, an
 * upload worker start or a dialog. Network status flows the other way: the alive stream, and a
 * NetworkConnection registered in onResume and cleaned up in onPause, pass connectivity and
 * capabilities to the view model.
 */
package com.allaNor.siteView.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.RunState
import com.core.utils.NetworkConnection
import com.core.utils.extension.cancelWorkerByTag
import com.core.utils.extension.feedback
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.isCellularInternetAvailable
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.isSimCardPresent
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setMenuItemColor
import com.core.utils.extension.showInfoDialog
import com.core.utils.extension.showInputDialogOkCancel
import com.core.utils.extension.showMessage
import com.core.utils.extension.showRemoveCancelDialog
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.extension.toRemainingTime
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunDetailsBinding
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.dto.NavigationRunDetails
import com.allaNor.siteView.viewmodels.RunDetailsViewModel
import com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl
import com.allaNor.siteView.worker.startRunWorker
import com.allaNor.tickets.dto.TicketPageInfo
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class RunDetailsFragment :
    Hilt_RunDetailsFragment<FragmentRunDetailsBinding>() {

    companion object {
        /**
         * Tag used both to show the dialog and to look it up, so show and getDialogFragment must
         * share it.
         */
        private const val CLASS_NAME = "run_compare_class_name"

        /**
         * Returns null when no fragment is attached under the tag.
         */
        @JvmStatic
        fun getDialogFragment(fragmentManager: FragmentManager): RunDetailsFragment? =
            fragmentManager.findFragmentByTag(CLASS_NAME) as RunDetailsFragment?

        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            runUUID: String,
            fragmentManager: FragmentManager,
        ): RunDetailsFragment {
            val fragment = RunDetailsFragment()
            // Any earlier instance under the same tag is dismissed first, so repeated calls
            // replace the dialog rather than stacking a second one.
            getDialogFragment(fragmentManager)?.dismissAllowingStateLoss()
            val bundle = Bundle()
            // The keys are plain strings, so any reader of these arguments must use exactly the
            // same ones.
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putString("run_key", runUUID)
            fragment.arguments = bundle
            fragment.show(fragmentManager, CLASS_NAME)
            return fragment
        }
    }

    /**
     * Hilt injects this; it is only passed to the support feedback call.
     */
    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Built anew on each onResume and cleaned up in onPause; it is null before the first resume,
     * and the safe call in onPause then skips cleanup.
     */
    private var networkConnection: NetworkConnection? = null

    /**
     * The Impl type parameter decides which class is created, while the fragment only sees it
     * through the interface.
     */
    val viewModel: RunDetailsViewModel by viewModels<RunDetailsViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer in onCreate ties it to the fragment's lifecycle, not the view's, so
        // it is added once per fragment instance rather than once per view.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        dataBinding.emptyRunStatusPage.setActionClickListener { viewModel.actionClicked(it) }

        // On each alive emission the current capabilities are read and sent with the flag; with no
        // active network, activeNetwork is null and the capabilities passed are null too.
        viewModel.alive().observe(viewLifecycleOwner) {
            val connectivityManager =
                requireContext().getSystemService(ConnectivityManager::class.java)
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            viewModel.updateNetworkState(it, capabilities)
        }

        viewModel.uiState().observe(viewLifecycleOwner) {
            // An empty title falls back to the default string, so a run titled "" still shows
            // readable text.
            dataBinding.title = it.title.ifEmpty {
                getString(R.string.no_title_default_text)
            }
            dataBinding.progress = it.haveProgress
            dataBinding.infProgress = it.infiniteProgress
            // The progress bar's indeterminate mode is set on the view directly, next to the
            // binding variable that controls visibility.
            dataBinding.progressBar.isIndeterminate = it.infiniteProgress
            dataBinding.progressBar.progress = it.progress
            dataBinding.remainingTime.text = it.remainingTime.toRemainingTime(requireContext())
            dataBinding.status = it.status()

            // A valid run labels the item "flag as bad", and an invalid one labels it "unflag".
            changeMenuText(it.isValid)
            // The flag item needs both edit rights and a SUCCESS state; an editable run in any
            // other state hides it.
            changeMenuItemsVisibility(
                canEdit = it.canEditRun(),
                canDelete = it.canDeleteRun(),
                validFlagVisible = it.state == RunState.SUCCESS
            )
        }

        viewModel.error().observe(viewLifecycleOwner) {
            dataBinding.showMessage(it)
        }

        // The payload is ignored; an emission only asks the dialog to re-apply its gravity.
        viewModel.gravity().observe(viewLifecycleOwner) {
            notifyDialogGravityChanged()
        }

        viewModel.navigate().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationRunDetails.Map -> {
                    // replace swaps out any map already in the container, so repeated Map events
                    // leave one map fragment, not a stack.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.run_map_container,
                            RunsMapFragment.newInstance(
                                TicketPageInfo(it.customerId, it.projectId),
                                it.uuid
                            )
                        )
                        .commit()
                }

                is NavigationRunDetails.ResetPosition -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_RESET_POSITION)
                    findNavController().safeNavigate(
                        RunDetailsFragmentDirections.navigateToRunPositionFragment(
                            it.customerId,
                            it.projectId,
                            it.uuid
                        )
                    )
                }

                is NavigationRunDetails.ConnectWiFi -> {
                    // The camera Wi-Fi is disconnected before the system Wi-Fi settings screen
                    // opens.
                    viewModel.disconnectCameraWifi()
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                }

                is NavigationRunDetails.RetryUpload -> {
                    requireContext().startRunWorker(it.type)
                }

                is NavigationRunDetails.UploadByData -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CELLULAR)
                    val context: Context = requireContext()
                    // The cellular state changes only when cellular internet is available;
                    // otherwise an info dialog is shown and nothing changes.
                    if (context.isCellularInternetAvailable())
                        viewModel.updateRunCellularState()
                    else
                        context.showInfoDialog(R.string.no_cellular) {}
                }

                is NavigationRunDetails.DeleteRun -> {
                    requireContext().showRemoveCancelDialog(
                        R.string.site_view_transferring_delete_run_button,
                        getString(R.string.site_view_delete_run_desc),
                        R.string.delete
                    ) {
                        // Pending upload work under this tag is cancelled before the view model
                        // deletes the run.
                        requireContext().cancelWorkerByTag("RUN_UPLOAD_WORKER_TAG")

                        viewModel.deleteRun()
                    }.show()
                }

                NavigationRunDetails.GetSupport -> {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_GET_SUPPORT)
                    feedback(settingManager)
                }

                NavigationRunDetails.Back -> {
                    // The state-loss variant lets the dialog close even after its state has been
                    // saved.
                    dismissAllowingStateLoss()
                }

                NavigationRunDetails.NoInternetConnectionDialog -> {
                    requireContext().showInfoDialog(
                        contentRes = R.string.generic_network_error,
                        titleRes = R.string.error
                    ) {}
                }

                is NavigationRunDetails.RenameDialog -> {
                    // The dialog opens with the current title. The rename runs only for a
                    // non-empty, changed title, so submitting "" or the same text does nothing.
                    requireContext().showInputDialogOkCancel(
                        titleRes = R.string.rename,
                        string = it.title,
                        overrideAccent = true,
                        onPositive = { newTitle ->
                            if (newTitle.isNotEmpty() && newTitle != it.title)
                                viewModel.renameRun(newTitle)
                        })
                }

                // Ignore has no effect; every other case above maps to exactly one action.
                NavigationRunDetails.Ignore -> {}
            }
        }
        // SIM presence is reported once per view creation and is not rechecked later.
        viewModel.updateCellularEnabled(requireContext().isSimCardPresent())
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume and pairs with the cleanup in onPause.
        registerNetworkConnection()
    }

    /**
     * Items are looked up on each UI state; the menu is inflated by setupToolbar, which runs
     * before the observers are attached.
     */
    private fun changeMenuItemsVisibility(
        canEdit: Boolean,
        canDelete: Boolean,
        validFlagVisible: Boolean,
    ) {
        dataBinding.fragmentRunsToolbar.apply {
            val menuItem = menu.findItem(R.id.action_rename)
            menuItem.isVisible = canEdit

            val markRunAsInvalid = menu.findItem(R.id.action_flag_run_bad)
            markRunAsInvalid.isVisible = canEdit && validFlagVisible

            val deleteMenuItem = menu.findItem(R.id.action_delete)
            deleteMenuItem.isVisible = canDelete
        }
    }

    private fun changeMenuText(isValid: Boolean) {
        // Looks up the same flag item whose visibility changeMenuItemsVisibility controls.
        val markRunAsInvalid = dataBinding.fragmentRunsToolbar.menu.findItem(R.id.action_flag_run_bad)
        markRunAsInvalid.title = getString(
            if (isValid)
                R.string.flag_as_bad
            else
                R.string.unflag_as_bad
        )
    }

    private fun setupToolbar() {
        dataBinding.fragmentRunsToolbar.apply {
            // Tablets show a close icon and phones a back arrow; either one dismisses the dialog
            // through the listener set below.
            val resource = if (isTablet()) {
                R.drawable.camera_close
            } else {
                R.drawable.ic_baseline_arrow_back_24
            }
            setNavigationIcon(resource)
            inflateToolbarMenu(R.menu.menu_run_details, R.color.white) {
                when (it.itemId) {
                    R.id.action_rename -> {
                        // The menu sends a RenameDialog event to the view model instead of opening
                        // the dialog itself; the navigation observer then shows the dialog using
                        // the event's title.
                        viewModel.navigation(NavigationRunDetails.RenameDialog())
                    }

                    R.id.action_flag_run_bad -> {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_MARK_AS_INVALID)
                        viewModel.updateRunValidity()
                    }

                    // Deletes like the DeleteRun event does, cancelling upload work first, but
                    // uses the yes/no dialog with its own colours.
                    R.id.action_delete -> {
                        requireContext().showYesOrNoDialog(
                            R.string.site_view_transferring_delete_run_button,
                            R.string.site_view_delete_run_desc,
                            R.string.delete,
                            R.string.dialog_cancel,
                            R.color.red_text,
                            R.color.blue_plan_radar
                        ) {
                            requireContext().cancelWorkerByTag("RUN_UPLOAD_WORKER_TAG")

                            viewModel.deleteRun()
                        }
                    }
                }
                // Returning true marks every menu click as handled, including ids not listed.
                true
            }
            menu.setMenuItemColor(context, R.id.action_delete, R.color.red)
            // The tint is applied after setNavigationIcon, so it colours whichever icon was
            // chosen.
            navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_run_details

    /**
     * The style comes from the view model; when it changes, a gravity emission triggers
     * notifyDialogGravityChanged.
     */
    override fun dialogStyle(): DialogStyle = viewModel.dialogStyle

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    private fun registerNetworkConnection() {
        networkConnection = NetworkConnection(
            activity = WeakReference(requireActivity()),
            isConnected = { viewModel.aliveStatus(it) },
            capabilitiesChanged = { _, networkCapabilities ->
                if (isAdded) {
                    viewModel.updateNetworkState(
                        isNetworkAvailable(),
                        networkCapabilities
                    )
                }
            }
        ).also {
            // Only Wi-Fi and cellular transports are watched, so other transports produce no
            // callbacks here.
            it.registerForNetworkConnectionStatus(
                arrayOf(
                    NetworkCapabilities.TRANSPORT_WIFI,
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call covers a pause before any resume, when no connection has been made yet.
        networkConnection?.cleanup()
    }
}
