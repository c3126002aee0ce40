/*
 * Shows a ticket's position on a plan inside a full-screen dialog and lets the user change the
 * layer, place or delete the position, or annotate the plan. The companion `show` packs the
 * ticket's navigation data into the fragment arguments. In onCreate the fragment subscribes to
 * three view model streams: UI state drives the map manager, the FABs and the toolbar; navigation
 * events open other dialogs; errors become messages. Clicks go back to the view model or the map
 * manager, and changes made there come back as new UI state.
 */
package com.lorsarix.ui.plan

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.base.imgly.BaseCameraDialogFragment
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showMessage
import com.core.utils.tile.MapManager
import com.core.utils.tile.PlanMapManagerImpl
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogPlanPositionBinding
import com.lorsarix.ui.plan.dto.NavigationPlanPosition
import com.lorsarix.ui.plan.dto.PlanPositionUIState
import com.lorsarix.ui.plan.viewModel.PlanPositionViewModel
import com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.ui.changeLayer.ProjectLayerDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.BimPositionDialogFragment
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allanor.mediaPicker.dto.Media
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated Hilt_ superclass, which is what lets
 * `viewModels` below build the Hilt-provided view model.
 */
@AndroidEntryPoint
class PlanPositionDialogFragment :
    Hilt_PlanPositionDialogFragment<FragmentDialogPlanPositionBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {
        @JvmStatic
        fun show(navigation: NavigationTicketDetails.Plan, fragmentManager: FragmentManager) {
            PlanPositionDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("customer_id_key", navigation.customerId)
                        putString("project_id_key", navigation.projectId)
                        putString("bundle_ticket_uuid_key", navigation.uuid)
                        putBoolean("bundle_is_locked_key", navigation.isLocked)
                        putBoolean("bundle_is_editable_mode_key", navigation.editable)
                    }
                }
                .show(fragmentManager, PlanPositionDialogFragment.Companion::class.java.simpleName)
        }
    }

    override val resourceLayoutId: Int
        get() = R.layout.fragment_dialog_plan_position
    /**
     * The view model is scoped to this fragment and exposed only through its interface type.
     */
    val viewModel: PlanPositionViewModel by viewModels<PlanPositionViewModelImpl>()

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BlueStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    /**
     * The observers are bound to the fragment lifecycle, so LiveData delivers only once the
     * fragment is started. That comes after onViewCreated, so dataBinding and the tile container
     * used by mapManager already exist when they run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // let the viewModel follow the fragment lifecycle
        lifecycle.addObserver(viewModel)

        // Every emission reapplies the whole state: the plan is reloaded and the marker is added
        // or removed again.
        viewModel.observableUIState().observe(this) { uiState ->
            dataBinding.componentName = uiState.componentName
            dataBinding.status = uiState.status
            // Long-click placement on the map is enabled only when the state reports editable.
            mapManager.setEnableLongClick(uiState.editable())
            mapManager.load(uiState.plan)

            // if the ticket has position set it, if it has only layer (plan) then the actual position will be empty
            if (uiState.position != null) mapManager.addTickets(uiState.marker)
            else mapManager.removeTickets()

            setFabButton(uiState)
        }

        viewModel.navigation().observe(this) { navigation ->
            when (navigation) {

                is NavigationPlanPosition.LayerDetails -> {
                    // This branch always opens the layer details with file choosing on, while
                    // PlanUpload passes its own chooseFile flag through.
                    NavigationReact.LayerDetails(
                        customerId = navigation.customerId,
                        projectId = navigation.projectId,
                        componentId = navigation.componentId,
                        chooseFile = true,
                    ).show(parentFragmentManager)

                    // The next dialog is shown on the parent manager, so it is not removed
                    // together with this dialog's child fragments when this one is dismissed.
                    dismissAllowingStateLoss()
                }

                is NavigationPlanPosition.LayerSelection -> {
                    // The layer picker opens on top and this dialog stays open. The chosen
                    // component goes to selectComponent, and the view model is expected to answer
                    // with new state.
                    ProjectLayerDialogFragment.show(
                        customerId = navigation.customerId,
                        projectId = navigation.projectId,
                        onSelectedComponent = { viewModel.selectComponent(it) },
                        fragmentManager = parentFragmentManager,
                        selectedLayerId = navigation.layerId
                    )
                }

                is NavigationPlanPosition.PlanUpload -> {
                    NavigationReact.LayerDetails(
                        customerId = navigation.customerId,
                        projectId = navigation.projectId,
                        componentId = navigation.componentId,
                        chooseFile = navigation.chooseFile
                    ).show(parentFragmentManager)

                    dismissAllowingStateLoss()
                }
                is NavigationPlanPosition.BimPosition -> {
                    BimPositionDialogFragment.show(
                        navigation.customerId,
                        navigation.projectId,
                        navigation.componentId,
                        navigation.ticketUUID,
                        navigation.isEditable, parentFragmentManager
                    )

                    dismissAllowingStateLoss()
                }

                is NavigationPlanPosition.Close -> {
                    dismissAllowingStateLoss()
                }
            }
        }

        viewModel.error().observe(this) { error ->
            dataBinding.showMessage(error)
        }
    }

    /**
     * The FAB visibilities are taken straight from the state as View visibility values. The whole
     * FAB menu is hidden when showFab is false.
     */
    private fun setFabButton(uiState: PlanPositionUIState) {
        dataBinding.apply {
            planFabChangeLayer.visibility = uiState.fabChangeLayer()
            planFabPosition.visibility = uiState.planPositionFab()
            planFabDelete.visibility = uiState.planDeleteFab()
            planFabPlanAnnotation.visibility = uiState.planAnnotationFab()
            planFab.isVisible = uiState.showFab()

            planPositionToolbar.apply {
                // The save action appears only while the state reports unsaved changes.
                setMenuVisibility(R.id.save_changes, uiState.hasChanges())
                title = uiState.title(requireContext())
            }
        }
    }

    /**
     * The camera base only offers images here, so the annotation receives pictures and no video.
     */
    override fun allowVideo(): Boolean = false

    /**
     * Created on first use from the UI state observer or a click, and bound to the binding's tile
     * container. If the fragment is detached at that moment, the application argument is null.
     */
    private val mapManager: MapManager by lazy {
        PlanMapManagerImpl(
            dataBinding.tileContainer, viewModel, activity?.application
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.planPositionToolbar.apply {
            // Both the toolbar navigation click and the menu's close callback dismiss the dialog.
            initToolbar(color = R.color.white) {
                dismissAllowingStateLoss()
            }
            inflateMenu(
                R.menu.plan_position,
                listener = this@PlanPositionDialogFragment
            ) {
                dismissAllowingStateLoss()
            }
        }

        // The empty page asks the view model to navigate instead of opening the screen itself, so
        // the screen opens only through the navigation observer above.
        dataBinding.planPositionEmptyPage.setActionClickListener {
            viewModel.navigate(
                NavigationPlanPosition.LayerDetails()
            )
        }

        dataBinding.planFabPlanAnnotation.setOnClickListener {
            // Each FAB action first collapses the FAB menu with animation.
            dataBinding.planFab.close(true)
            // The annotation screenshot is handed to the media picker as a file Uri. The images
            // the user picks then come back through onImageFileSelected.
            mapManager.startPlanAnnotation(
                onSaveScreenshot = {
                    startMediaPicker(Uri.fromFile(it))
                },

                onError = { networkState ->
                    handleNetworkStatus(networkState)
                }
            )
        }

        dataBinding.planFabChangeLayer.setOnClickListener {
            dataBinding.planFab.close(true)
            viewModel.navigate(NavigationPlanPosition.LayerSelection())
        }

        dataBinding.planFabPosition.setOnClickListener {
            dataBinding.planFab.close(true)
            mapManager.startPositioning()
        }

        dataBinding.planFabDelete.setOnClickListener {
            dataBinding.planFab.close(true)
            // Clearing the position goes through the view model. A following state with a null
            // position makes the observer remove the marker.
            viewModel.updatePosition(position = null)
        }
    }

    /**
     * The picked images are combined with the device's current coordinates, which are read
     * asynchronously, before the annotation is created.
     */
    override fun onImageFileSelected(list: List<Media>) {
        // create the annotation at the current location
        getCurrentLocation { latitude, longitude ->
            viewModel.createAnnotation(list, latitude, longitude)
        }
    }

    /**
     * A null item is not handled. Save requests a save and returns false from the function
     * directly. Any other item returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when {
            (item == null) -> false
            (item.itemId == R.id.save_changes) -> {
                viewModel.requestSave()
                return false
            }
            else -> true
        }
    }
}
