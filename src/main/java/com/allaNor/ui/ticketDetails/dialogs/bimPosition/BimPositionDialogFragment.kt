/*
 * Shows a full-screen dialog where a ticket's position is viewed and, when editable, placed or
 * removed as a pin inside a Unity-rendered BIM model. The fragment borrows the Unity view from the
 * host activity through NavigationListener. It forwards Unity callbacks (loading finished, pin
 * created, errors, analytics) to the view model and applies the view model's LiveData to the
 * binding and the Unity adapter. Loading runs in this order: onViewCreated sets Loading, the
 * models LiveData starts loadModels, finishedLoadingAllModels sets Loaded, and handling Loaded
 * clears pins, refreshes the player and calls loadTicket. The pin the view model then emits is
 * drawn through setPins.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.core.dto.enums.AnalyticEvent
import com.core.utils.exception.message
import com.core.utils.extension.getAvailableMemory
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogBimPositionBinding
import com.lorsarix.ui.plan.dto.NavigationPlanPosition
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModel
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.UnityViewController
import com.allanor.unityViewer.dto.UnityError
import com.allanor.unityViewer.dto.UnityListener
import com.allanor.unityViewer.errors.LoadingModelException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import allanor.unity.android.PinData
import allanor.unity.android.UIElementScreenRatios

import timber.log.Timber

@AndroidEntryPoint
class BimPositionDialogFragment :
    Hilt_BimPositionDialogFragment<FragmentDialogBimPositionBinding>(),
    UnityListener.Core {

    /**
     * The two navigation overloads only map their own field names onto the shared argument set.
     * For example, layerId and uuid from the ticket-details navigation become componentId and
     * ticketUUID.
     */
    companion object {
        const val TAG = "BimPositionFragment"

        @JvmStatic
        fun show(
            navigation: NavigationTicketDetails.BIM,
            fragmentManager: FragmentManager
        ) {
            show(
                customerId = navigation.customerId,
                projectId = navigation.projectId,
                componentId = navigation.layerId,
                ticketUUID = navigation.uuid,
                isEditable = navigation.isEditable,
                fragmentManager = fragmentManager
            )
        }

        @JvmStatic
        fun show(
            navigation: NavigationPlanPosition.BimPosition,
            fragmentManager: FragmentManager
        ) {
            show(
                customerId = navigation.customerId,
                projectId = navigation.projectId,
                componentId = navigation.componentId,
                ticketUUID = navigation.ticketUUID,
                isEditable = navigation.isEditable,
                fragmentManager = fragmentManager
            )
        }

        /**
         * Puts the five values into the fragment arguments under literal string keys, so any
         * reader of these arguments must use the same strings. isEditable defaults to false when a
         * caller leaves it out.
         */
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
            ticketUUID: String,
            isEditable: Boolean = false,
            fragmentManager: FragmentManager
        ) {
            val dialogFragment = BimPositionDialogFragment()
            val args = Bundle()

            args.putString("customer_id_key", customerId)
            args.putString("project_id_key", projectId)
            args.putString("bundle_component_key", componentId)
            args.putString("bundle_ticket_uuid_key", ticketUUID)
            args.putBoolean("bundle_is_editable_mode_key", isEditable)

            dialogFragment.arguments = args
            dialogFragment.show(fragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * Scoped to this fragment and built as BimPositionViewModelImpl, but used only through the
     * BimPositionViewModel interface.
     */
    val viewModel: BimPositionViewModel by viewModels<BimPositionViewModelImpl>()

    @Inject
    lateinit var unityAdapter: UnityAdapter

    @Inject
    lateinit var unityController: UnityViewController

    /**
     * Set only while attached, and only when the host context implements NavigationListener.
     * Otherwise it stays null and no Unity view is added.
     */
    private var _navigationListener: NavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            _navigationListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        _navigationListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.uiState().observe(this) { uiState ->
            dataBinding.title = uiState.title
            dataBinding.componentName = uiState.layerName

            // The add and delete buttons both follow isEditable: shown when it is true, gone
            // otherwise.
            dataBinding.bimFabAddPosition.visibility = when {
                uiState.isEditable -> View.VISIBLE
                else -> View.GONE
            }
            dataBinding.bimFabDeletePosition.visibility = when {
                uiState.isEditable.not() -> View.GONE
                else -> View.VISIBLE
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the core Unity listener and passes null for the other two
        // listener slots.
        unityAdapter.setUnityListeners(this, null, null)
        // Set before the Unity view is attached, so handleUIState shows the loading state from the
        // start.
        viewModel.setStatus(LayerStatus.Loading)

        // Unity
        val uv = _navigationListener?.hookAdapterAndGetUnityView(unityAdapter, this)
        val unityView = uv?.view(requireActivity())

        unityView?.let { unityView ->
            dataBinding.container.addView(unityView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Posting defers the filter reset and refresh until after the view has been added to
            // the container.
            unityView.post {
                Timber.d("clear adapter and refresh player")
                unityController.clearActiveFiltersFromViewOnly()
                unityAdapter.showAllIfcFiltersForAllModels()
                unityAdapter.refreshPlayer(false, false, true)
            }
        }

        // dismissAllowingStateLoss lets the close event dismiss the dialog even after the state
        // has been saved.
        viewModel.close().observe(this) {
            dismissAllowingStateLoss()
        }

        viewModel.errorHandler().observe(this) { exception ->
            dataBinding.showMessage(exception.message(requireContext())
            )
        }

        viewModel.layerStatus().observe(this) { layerStatus ->
            handleUIState(layerStatus)
        }

        // listOfNotNull turns a null pin into an empty list, so setPins always gets a list.
        viewModel.pin().observe(this) { pin ->
            unityAdapter.setPins(requireContext(), listOfNotNull(pin))
        }

        // The device's available memory is passed along with the models to the adapter's loader.
        viewModel.models().observe(this) { models ->
            unityAdapter.loadModels(
                models,
                requireContext().getAvailableMemory()
            )
        }

        // The listener returns true for every menu item, but only the save item triggers
        // savePosition. The separate function lambda dismisses the dialog.
        dataBinding.toolbar.inflateMenu(
            R.menu.menu_save_white,
            R.color.white,
            listener = { menu ->
                if (menu.itemId == R.id.save) {
                    viewModel.savePosition()
                }
                true
            },
            function = { dismissAllowingStateLoss() }
        )

        initListener()
    }

    /**
     * Both progress overrides keep the base behaviour and also mirror the state into the binding's
     * loading flag.
     */
    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    private fun initListener() {

        // Closes the FAB menu and hands control to Unity for pin creation. The new pin arrives
        // later through pinCreated.
        dataBinding.bimFabAddPosition.setOnClickListener {
            dataBinding.bimFab.close(true)
            unityAdapter.hidePinsAndOpenPinCreation()
        }

        // Removes the pins from the Unity view first, then asks the view model to drop the stored
        // position.
        dataBinding.bimFabDeletePosition.setOnClickListener {
            dataBinding.bimFab.close(true)
            unityAdapter.removeAllPins()
            viewModel.removePosition()
        }
    }

    /**
     * Refreshes the player and tells the host the Unity view is released, both before the base
     * dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        unityAdapter.refreshPlayer(true, true, false)
        _navigationListener?.onUnityFragmentDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Unity calls this once every model has loaded. The resulting Loaded status drives
     * handleUIState.
     */
    override fun finishedLoadingAllModels() {
        viewModel.setStatus(LayerStatus.Loaded)
    }

    override fun logs(log: String) {
        Timber.tag(TAG).d("Log from unity: $log")
    }

    override fun lowMemoryReceived() {
        Timber.tag(TAG).e("Low memory from unity")
    }

    /**
     * Acts only while the dialog is visible; otherwise the error is just logged. The error fields
     * are checked in a fixed order: a non-zero string resource, then an error message, then a
     * throwable, and only the first match is handled. Both OutOfMemoryError and
     * LoadingModelException set an error status with isMemoryError = true. Any other throwable is
     * shown as a message.
     */
    override fun onError(unityError: UnityError) {
        if (isVisible) unityError.apply {
            if (resource != 0) {
                Timber.tag(TAG).e("Error from unity: ${getString(resource)}")
                dataBinding.showMessage(resource)
            } else if (error != null) {
                Timber.tag(TAG).e("Error from unity: $error")
                error?.let {
                    dataBinding.showMessage(it)
                }
            } else if (throwable != null) {
                when (throwable) {
                    is OutOfMemoryError -> {
                        Timber.tag(TAG).e("Error from unity: Out of memory")
                        viewModel.setStatus(LayerStatus.Error(isMemoryError = true))
                    }

                    is LoadingModelException -> {
                        Timber.tag(TAG).e("Error from unity: Loading model exception")
                        viewModel.setStatus(LayerStatus.Error(isMemoryError = true))
                    }

                    else -> {
                        Timber.tag(TAG).e("Error from unity: $throwable")
                        dataBinding.showMessage(throwable)
                    }
                }
            }
        } else Timber.tag(TAG).e("NOT VISIBLE Error from unity: $unityError")
    }

    /**
     * Forwards the pin Unity created to the view model, which owns the position being edited.
     */
    override fun pinCreated(pin: PinData) {
        viewModel.pinAdded(pin)
    }

    override fun onUiChanged(ratios: UIElementScreenRatios?) {
    }

    /**
     * Performance bundles are always reported under the fixed TRACKING_UNITY_FPS event.
     */
    override fun submitPerformance(bundle: Bundle) {
        Timber.d("Performance bundle: $bundle")
        submitEvent(AnalyticEvent.TRACKING_UNITY_FPS, bundle)
    }

    override fun trackEvent(event: String, bundle: Bundle?) {
        // A null bundle is replaced with an empty one, so submitEvent never receives null.
        submitEvent(event, bundle ?: Bundle())
    }

    /**
     * Maps the layer status onto the binding flags. Error turns loading off and error on,
     * Initializing and Loading turn loading on and error off, and any status not listed is
     * ignored.
     */
    private fun handleUIState(layerStatus: LayerStatus) {
        when (layerStatus) {
            is LayerStatus.Error -> {
                dataBinding.loading = false
                dataBinding.error = true
            }

            LayerStatus.Initializing,
            LayerStatus.Loading -> {
                dataBinding.loading = true
                dataBinding.error = false
            }

            LayerStatus.Loaded -> {
                // Existing pins are removed before loadTicket so the ticket's pin is drawn on a
                // cleared view.
                unityAdapter.removeAllPins()
                Timber.d("Loaded refresh player")
                unityAdapter.refreshPlayer(false, false, true)
                Timber.d("Loaded load tickets")
                viewModel.loadTicket()
                dataBinding.loading = false
                dataBinding.error = false
            }
            else -> Unit
        }
    }

    /**
     * The dialog style, layout and status bar style are fixed values read by the base dialog
     * class.
     */
    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FullScreen
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_bim_position
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.BlueStyle
    }

}
