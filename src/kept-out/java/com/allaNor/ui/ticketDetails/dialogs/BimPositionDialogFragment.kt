/*
 * A full-screen dialog for placing, saving or removing one ticket's position on a BIM model.
 * show() puts the customer, project, component and ticket ids into the fragment arguments.
 * onCreate binds the view model's title, component name, position state, errors, close event and
 * IFC files to the binding and the BIMIFCManager. onViewCreated starts the player, which then
 * reports status, errors and placed positions back through the BIMIFCListener methods. A placed
 * position goes to viewModel.updatePosition and is stored only when the toolbar save item calls
 * savePosition.
 */
package com.allaNor.ui.ticketDetails.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.CameraModelParser
import com.core.utils.bim.BIMIFCListener
import com.core.utils.bim.BIMIFCManager
import com.core.utils.exception.messageHandler
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogBimPositionBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.ui.ticketDetails.viewModel.BimPositionViewModel
import com.allaNor.ui.ticketDetails.viewModel.BimPositionViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import allanor.unity.android.UIElementScreenRatios

@AndroidEntryPoint
class BimPositionDialogFragment :
    BaseScreenFragment<FragmentDialogBimPositionBinding>(), BIMIFCListener {

    /**
     * Hilt fills this field. onCreate uses it in the IFC observer and onViewCreated uses it for
     * setup. LiveData sends values only once the lifecycle reaches STARTED, which comes after
     * onViewCreated, so load runs after initPlayer.
     */
    @Inject lateinit var bimIFCManager: BIMIFCManager

    val viewModel: BimPositionViewModel by viewModels<BimPositionViewModelImpl>()
    /**
     * This is set only while the fragment is attached, and only when the host activity implements
     * NavigationListener. In any other case onDismiss skips the player refresh.
     */
    private var _navigationListener: NavigationListener? = null
    override fun getResourceLayoutId() = R.layout.fragment_dialog_bim_position
    override val statusBar get() = StatusBarStyle.BlueStyle
    override fun dialogStyle() = DialogStyle.FullScreen

    companion object {
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
            ticketUUID: String,
            fragmentManager: FragmentManager
        ) {
            BimPositionDialogFragment()
                .apply {
                    // These argument keys are plain string literals, so any code that reads the
                    // arguments must use exactly the same strings.
                    arguments = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                        putString("bundle_component_key", componentId)
                        putString("bundle_ticket_uuid_key", ticketUUID)
                    }
                }
                .show(fragmentManager, this::class.java.simpleName)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener)
            _navigationListener = context
    }

    override fun onDetach() {
        super.onDetach()
        _navigationListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.observableTitle().observe(this) { title ->
            dataBinding.title = title.ifEmpty { getString(R.string.no_title_default_text) }
        }

        viewModel.observableComponentName().observe(this) {
            dataBinding.componentName = it
        }

        viewModel.observableHasPlanPosition().observe(this) {
            // Comparing with true turns a null value into false, so a missing position counts as
            // no position.
            updateFabButtons(it == true)
        }

        viewModel.observableClose().observe(this) {
            dismissAllowingStateLoss()
        }

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it.messageHandler(requireContext()))
        }

        viewModel.observableIFCFiles().observe(this) {
            bimIFCManager.load(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the player starts, so status and error callbacks from loading
        // reach this fragment.
        bimIFCManager.setIFCListener(this)
        bimIFCManager.initPlayer(this.requireActivity(), dataBinding.container)

        dataBinding.toolbar.inflateMenu(
            R.menu.menu_save_white,
            R.color.white,
            { item ->
                if (item.itemId == R.id.save) viewModel.savePosition()
                // Returning true marks every menu item as handled, whether or not it is the save
                // item.
                true
            },
            { dismissAllowingStateLoss() }
        )

        initListener()
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    /**
     * Exactly one of the two buttons is enabled. With a position (true) only delete is enabled;
     * with no position (false) only placing is enabled.
     */
    private fun updateFabButtons(isFinished: Boolean) {
        dataBinding.deleteFab.isEnabled = isFinished
        dataBinding.fabButton.isEnabled = isFinished.not()
    }

    private fun initListener() {
        dataBinding.fabButton.setOnClickListener {
            dataBinding.planFab.close(true)
            bimIFCManager.startPositioning(dataBinding.container)
        }

        dataBinding.deleteFab.setOnClickListener {
            dataBinding.planFab.close(true)
            // The buttons switch at once to the no-position state, before the view model has
            // handled the removal.
            updateFabButtons(false)
            viewModel.removePosition()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The refresh runs before super.onDismiss, while the listener is still attached.
        _navigationListener?.refreshUnityPlayer()
        super.onDismiss(dialog)
    }

    override fun positioningLayerVisible(show: Boolean) {}
    /**
     * Each position the manager reports replaces the pending position in the view model. Nothing
     * is saved until the user taps save.
     */
    override fun addTicket(cameraModel: CameraModelParser) {
        viewModel.updatePosition(cameraModel)
    }

    override fun onStatusChange(layerStatus: LayerStatus) {
        super.onStatusChange(layerStatus)
        // Error hides the spinner and shows the error state. Initializing and Loading show the
        // spinner and clear the error. Loaded first calls updateUnityUIConfig(false), then clears
        // both flags.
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
                viewModel.updateUnityUIConfig(false)
                dataBinding.loading = false
                dataBinding.error = false
            }
        }
    }

    override fun onError(resource: Int, message: String) {
        // A resource id of 0 means no string resource, so the raw message is shown instead.
        dataBinding.showMessage(
            if (resource != 0) requireContext().getString(resource)
            else message
        )
    }

    override fun onUiChanged(data: UIElementScreenRatios) {}
}
