/*
 * Hosts the tickets screen: a toolbar, a layer selector and either a map beside a ticket list on
 * tablets or a two-page pager with bottom navigation on phones. User actions are turned into
 * NavigationTickets values and handed to the view model, and the fragment observes the view
 * model's navigation stream to run the matching navigation, dialog or back press. UI state from
 * the view model is stored in _uiState so that later click handlers can read hasLayer and layer.
 * When the host activity implements NavigationListener, it is bound in onAttach and released in
 * onDetach, and it receives search, query, filter, page and drawer updates along the way.
 */
package com.allaNor.tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.base.BaseFragment
import com.core.dto.ReportTemplate
import com.core.dto.enums.AnalyticEvent
import com.core.dto.info.TicketDetailsInfo
import com.core.services.PdfDownloadCheckerService
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setColor
import com.core.utils.extension.setMenuIcon
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.extension.showOperateOrCancelDialog
import com.core.utils.learnMore.LearnMoreAbout
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketsBinding
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.fragments.LayerSelectionDialogFragment
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.listeners.TicketsListener
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketPage
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.dto.TicketsPageUIState
import com.allaNor.tickets.ui.MapFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.tickets.viewModels.TicketsViewModel
import com.allaNor.tickets.viewModels.TicketsViewModelImpl
import com.allaNor.ui.qrcode.LinkedQrCodeDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TicketsFragment :
    Hilt_TicketsFragment<FragmentTicketsBinding>(), TicketsListener {

    /**
     * Typed as the TicketsViewModel interface but created as TicketsViewModelImpl, scoped to this
     * fragment.
     */
    val viewModel: TicketsViewModel by viewModels<TicketsViewModelImpl>()


    /**
     * Built on first access, because it needs the activity and the bound layer view; tapping the
     * highlight tells the view model to hide it.
     */
    private val highlight: LearnMoreAbout by lazy {
        LearnMoreAbout.Builder(requireActivity())
            .setTargetView(dataBinding.fragmentTicketsComposeView.layerLayout)
            .setDescription(R.layout.layout_layer_selection_highlight)
            .setOnViewClickListener {
                viewModel.hideHighlight()
            }.build()
    }

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BlueStyle

    override val resourceLayoutId: Int
        get() = R.layout.fragment_tickets


    companion object {
        /**
         * Request key shared with the report template screen: it is passed as an argument in the
         * CreateReport navigation and used in onCreate to listen for that screen's result.
         */
        const val callBackTemplate = "call_back_bundle_template_key"
    }

    /**
     * Stays null when the context is not a NavigationListener, which is why every call through it
     * uses a safe call.
     */
    internal var _navigationListener: NavigationListener? = null

    /**
     * Last UI state received from the view model, kept so that click listeners set up earlier act
     * on current hasLayer and layer values.
     */
    private var _uiState by mutableStateOf(TicketsPageUIState())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment as the host's TicketsListener, so the host can call selectLayer,
        // layerManagement and displayLayerSelector.
        if (context is NavigationListener) {
            _navigationListener = context
            _navigationListener?.setTicketsListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events as a lifecycle observer.
        lifecycle.addObserver(viewModel)
        setTransition()
        // Result from the report template screen: a missing file name becomes an empty string, and
        // the template may be null; both go straight to exportTickets.
        parentFragmentManager.setFragmentResultListener(
            callBackTemplate,
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val reportTemplate: ReportTemplate? = bundle.getParcelable("bundle_template_id_key")
            val fileName: String = bundle.getString("bundle_file_name_key") ?: ""
            viewModel.exportTickets(fileName, reportTemplate)
        }
        // Every observer here uses the fragment itself as lifecycle owner, so it stays registered
        // from creation to destruction rather than per view instance.
        viewModel.initLayout().observe(this) { info ->
            initLayout(info)
        }
        viewModel.observableUIState().observe(this) { state ->
            updateUIState(state)
        }

        // A true value shows the highlight after 500 ms on the main looper; null or false does
        // nothing.
        viewModel.observableHighlight().observe(this) { showHighlight ->
            if (showHighlight == true) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The delayed task can run after the fragment is detached or its view is gone,
                    // so it stops unless both still exist.
                    if (!isAdded || view == null) return@postDelayed
                    highlight.show(requireActivity().window.decorView as ViewGroup)
                    // The host's drawer is closed when the highlight appears.
                    _navigationListener?.closeDrawer()
                }, 500)
            }
        }
        // Executes each navigation decision made by the view model; the cases are mutually
        // exclusive because the value is matched once by type.
        viewModel.navigation().observe(this) { navigation ->
            when (navigation) {
                is NavigationTickets.PlanUpload -> {
                    val mapUpload =
                        NavigationReact.LayerDetails(navigation.customerId, navigation.projectId, navigation.componentId)
                    mapUpload.show(parentFragmentManager)
                }

                is NavigationTickets.ExportPDf -> {
                    // extraValue is read as the export id, falling back to an empty string when it
                    // is null or not a String.
                    val exportId = navigation.data.extraValue as? String ?: ""
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToExportPdfFragment(
                            navigation.data.customerId,
                            navigation.data.projectId,
                            navigation.data.componentId,
                            exportId
                        )
                    )
                }

                is NavigationTickets.CreateReport -> {
                    val createReport = navigation.data
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToReportTemplate(
                            callBackTemplate,
                            createReport.customerId,
                            createReport.projectId,
                            createReport.extraValue as String
                        )
                    )
                }

                is NavigationTickets.FilterPage -> {
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToFilterFragment(
                            navigation.customerId,
                            navigation.projectId,
                            navigation.componentId
                        )
                    )
                }

                is NavigationTickets.FilterDetails -> {
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToFilterDetailsFragment(
                            navigation.data.customerId,
                            navigation.data.projectId,
                            navigation.data.componentId,
                            navigation.data.filterId,
                            true
                        )
                    )
                }


                is NavigationTickets.Ticket -> {
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToTicketDetailsFragment(
                            TicketDetailsInfo(navigation)
                        )
                    )
                }

                is NavigationTickets.CreateTicket -> {
                    findNavController().safeNavigate(
                        TicketsFragmentDirections.navigateToTicketDetailsFragment(
                            TicketDetailsInfo(
                                navigation.data,
                                true
                            )
                        )
                    )
                }

                is NavigationTickets.LayerSelection -> {
                    // In creation mode a confirmation dialog comes first, and the layer selection
                    // dialog opens in creation mode only from its confirm action; otherwise it
                    // opens at once with creation mode off.
                    if (navigation.creationMode) {
                        requireContext().showOperateOrCancelDialog(
                            R.string.error,
                            R.string.error_nocreate_selectcomponent,
                            R.string.document_component
                        ) {
                            LayerSelectionDialogFragment.show(
                                navigation.customerId,
                                navigation.projectId,
                                LayerInfoPage.FeatureTickets(true),
                                parentFragmentManager
                            )
                        }
                    } else {
                        LayerSelectionDialogFragment.show(
                            navigation.customerId,
                            navigation.projectId,
                            LayerInfoPage.FeatureTickets(false),
                            parentFragmentManager
                        )
                    }
                }

                is NavigationTickets.LayerManagement -> {
                    NavigationReact.Layers(navigation.customerId, navigation.projectId).show(
                        parentFragmentManager
                    )
                }

                is NavigationTickets.QrCodeScanner -> {
                    // The false argument is passed through to the host's scanner start.
                    _navigationListener?.startQrCodeScanner(false)
                }
                is NavigationTickets.Links -> {
                    // Uses the child fragment manager, unlike the other dialogs here, which use
                    // the parent manager.
                    LinkedQrCodeDialog.show(childFragmentManager, navigation.links, false)
                }

                else -> {
                    // Any navigation value not matched above pops the back stack.
                    findNavController().popBackStack()
                }
            }
        }
        // Each exported PDF value is handed to PdfDownloadCheckerService as an intent extra; any
        // exception while building the intent or starting the service is logged and not rethrown.
        viewModel.exportTickets().observe(this) { pdf ->
            try {
                val service = Intent(
                    requireContext(),
                    PdfDownloadCheckerService::class.java
                )
                service.putExtra(
                    "bundle_pdf_export_key", pdf
                )
                requireActivity().startService(service)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Errors are shown as a message on this fragment's root view.
        viewModel.errorHandler().observe(this) { error ->
            requireView().showMessage(error)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host gets the toolbar first for project menu handling, then the tickets menu is
        // inflated with white tinting.
        dataBinding.fragmentTicketsToolbar.apply {
            _navigationListener?.projectMenuToolbarHandler(this, R.color.white)
            // The click callback returns true for every item, so each click counts as handled,
            // including ids not listed.
            inflateToolbarMenu(R.menu.menu_tickets, R.color.white) { menu ->
                when (menu.itemId) {
                    R.id.menu_tickets_filter -> {
                        viewModel.navigate(NavigationTickets.FilterPage())
                    }

                    R.id.menu_tickets_search -> {
                        // Turning search on or off is reported to both the host and the view
                        // model; the filter item's visibility later depends on this search mode.
                        menu.handleSearchEnabled { enable ->
                            _navigationListener?.searchModeEnabled(enable)
                            viewModel.searchStatus(enable)
                        }
                        // Each query change goes to the host and to the view model in that order.
                        menu.handleSearchView { query ->
                            _navigationListener?.queryHasChanged(query)
                            viewModel.updateQuery(query)
                        }
                        (menu.actionView as? SearchView)?.setColor(R.color.white,R.color.white,R.color.white)
                    }

                    R.id.menu_tickets_qr_code_search -> {
                        viewModel.navigate(NavigationTickets.QrCodeScanner)
                    }

                    R.id.menu_tickets_create_export -> {
                        viewModel.navigate(NavigationTickets.CreateReport())
                    }

                    R.id.menu_tickets_select_ticket_report -> {
                        viewModel.navigate(NavigationTickets.ExportPDf())
                    }

                    R.id.menu_tickets_update_plan -> {
                        viewModel.navigate(NavigationTickets.PlanUpload())
                    }
                }

                true
            }
        }
        // Tapping the deactivate text in the filter banner clears the active filter through the
        // view model.
        dataBinding.fragmentTicketsFilterLayout.contentMainDeactivateTextView.setOnDelayClickListener {
            viewModel.deactivateFilter()
        }
    }

    /**
     * Dismisses the highlight and drops the host reference so the detached fragment no longer
     * calls into the activity.
     */
    override fun onDetach() {
        super.onDetach()
        highlight.dismiss()
        _navigationListener = null
    }

    /**
     * Ticket Listener
     */

    override fun selectLayer(creationMode: Boolean) {
        // Host callbacks are turned into navigation events so they go through the same dispatch in
        // onCreate as toolbar actions.
        viewModel.navigate(NavigationTickets.LayerSelection(creationMode = creationMode))
    }

    override fun layerManagement() {
        viewModel.navigate(NavigationTickets.LayerManagement())
    }

    /**
     * Lets the host show or hide the layer selector; initLayout sets it to true.
     */
    override fun displayLayerSelector(isActive: Boolean) {
        dataBinding.showLayerSelector = isActive
    }

    /**
     * View
     */
    private fun initLayout(info: TicketPageInfo) {
        // Tablet and phone layouts bind different optional views, which is why their bindings are
        // nullable.
        if (isTablet()) {
            tabletLayout(info)
        } else {
            phoneLayout(info)
        }

        dataBinding.showLayerSelector = true
        // Tapping the selected-layer area opens layer management when no layer exists yet,
        // otherwise layer selection.
        dataBinding.fragmentTicketsComposeView.layoutSelectedLayerConstraint.setOnDelayClickListener {
            if (!_uiState.hasLayer) {
                viewModel.navigate(NavigationTickets.LayerManagement())
            } else {
                viewModel.navigate(NavigationTickets.LayerSelection())
            }
        }
    }

    private fun tabletLayout(info: TicketPageInfo) {
        // The separator and sliding panel exist only in the tablet layout; the open state goes to
        // the binding, and the analytics event is sent only when the panel opens.
        dataBinding.mapSeparator?.mapSeparatorClickable?.let { separatorClickable ->
            dataBinding.ticketsSlidingPanel?.setSwitchButton(separatorClickable) { isOpen ->
                if (isOpen) {
                    submitEvent(AnalyticEvent.EVENT_PRESSED_SHOW_LIST)
                }
                dataBinding.setOpen(isOpen)
            }
        }

        // On tablets both child fragments are added at once with the same page info, side by side.
        addFragment(R.id.fragment_tickets_map_container, MapFragment.newInstance(info))
        addFragment(R.id.fragment_tickets_ticket_container, TicketListFragment.newInstance(info))
    }

    private fun phoneLayout(info: TicketPageInfo) {
        // The bottom navigation starts on the tab given by info.pageInfo, and the pager uses index
        // 0 for the list and index 1 for the map.
        dataBinding.fragmentTicketsBottomNavigation?.apply {
            selectedItemId = info.pageInfo.resource
            setOnItemSelectedListener { item ->
                if (item.itemId == R.id.bottom_menu_ticket_list) {
                    // The current-page check skips repeat taps: on the map (page 1), tapping the
                    // list tab sends the event, tells the host List and animates to page 0, while
                    // tapping it again does nothing.
                    if (dataBinding.fragmentTicketsPager?.currentItem != 0) {
                        submitEvent(AnalyticEvent.EVENT_PRESSED_SHOW_LIST)
                        _navigationListener?.setTicketPage(TicketPage.List)
                        dataBinding.fragmentTicketsPager?.setCurrentItem(0, true)
                    }

                } else {
                    // Every item other than the list tab is treated as the map tab.
                    if (dataBinding.fragmentTicketsPager?.currentItem != 1) {
                        submitEvent(AnalyticEvent.EVENT_PRESSED_SHOW_PLAN)
                        _navigationListener?.setTicketPage(TicketPage.Map)
                        dataBinding.fragmentTicketsPager?.setCurrentItem(1, true)
                    }

                }
                true
            }
        }
        dataBinding.fragmentTicketsPager?.apply {
            adapter = PageAdapterPhone(this@TicketsFragment, info)
            // Swiping is disabled, so pages change only through the bottom navigation or code; a
            // limit of 1 keeps the other page alive offscreen.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            // The initial page is set in a posted task without animation: page 1 when the info
            // asks for the map, else page 0.
            post {
                setCurrentItem(if (info.pageInfo == TicketPage.Map) 1 else 0, false)
            }
        }
    }

    /**
     * The map tab is relabelled for the current layer: BIM layers get the model title and BIM
     * icon, all others the plan title and pins icon.
     */
    private fun updateBottomNavigationMenuButtons(){
        dataBinding.fragmentTicketsBottomNavigation?.menu?.apply {
            if (_uiState.layer?.isBim() == true){
                findItem(R.id.bottom_menu_map).title = getString(R.string.ticket_detail_model)
                findItem(R.id.bottom_menu_map).icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_bim)
            }else{
                findItem(R.id.bottom_menu_map).title = getString(R.string.ticket_detail_plan)
                findItem(R.id.bottom_menu_map).icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pins)
            }
        }
    }


    /**
     * Applies a new UI state: caches it, pushes the layer fields into the binding, updates menu
     * visibility and the filter icon, and relabels the bottom tabs.
     */
    private fun updateUIState(state: TicketsPageUIState) {
        _uiState = state
        dataBinding.layer = state.layerName(requireContext())
        dataBinding.hasLayer = state.hasLayer
        dataBinding.searchMode = state.searchMode

        // Without a layer only the list makes sense, so both the bottom navigation and the pager
        // are forced back to the list page.
        if (state.layer == null) {
            dataBinding.fragmentTicketsBottomNavigation?.selectedItemId =
                TicketPage.List.resource
            dataBinding.fragmentTicketsPager?.setCurrentItem(0)
        }

        // Filtering is offered only outside search mode and when a layer exists.
        dataBinding.fragmentTicketsToolbar.setMenuVisibility(
            R.id.menu_tickets_filter,
            !state.searchMode && state.hasLayer
        )
        dataBinding.fragmentTicketsToolbar.setMenuVisibility(
            R.id.menu_tickets_qr_code_search, state.showQrCodeIcon()
        )
        dataBinding.fragmentTicketsToolbar.setMenuVisibility(
            R.id.menu_tickets_create_export,
            state.showCreateExportMenu()
        )
        dataBinding.fragmentTicketsToolbar.setMenuVisibility(
            R.id.menu_tickets_select_ticket_report,
            state.showSelectTicketReportMenu()
        )
        dataBinding.fragmentTicketsToolbar.setMenuVisibility(
            R.id.menu_tickets_update_plan,
            state.showUpdatePlanMenu()
        )

        // Same reset as above, run after the menu visibility updates.
        if (state.layer == null) {
            dataBinding.fragmentTicketsBottomNavigation?.selectedItemId =
                TicketPage.List.resource
            dataBinding.fragmentTicketsPager?.setCurrentItem(0)
        }

        // The filter goes to the binding and to the host; with no filter the plain icon is shown,
        // otherwise the active icon.
        val filter = state.filter
        dataBinding.filter = filter
        _navigationListener?.onFilterSelected(filter?.filter)
        val icon = if (filter == null) R.drawable.icon_filter else R.drawable.icon_filter_active
        dataBinding.fragmentTicketsToolbar.setMenuIcon(R.id.menu_tickets_filter, icon)
        updateBottomNavigationMenuButtons()
    }

    /**
     * Phone pager adapter with exactly two pages, both built from the same page info.
     */
    class PageAdapterPhone(fragment: Fragment, private val pageInfo: TicketPageInfo) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 1 builds the map, and any other position builds the ticket list.
            return if (position == 1) MapFragment.newInstance(pageInfo)
            else TicketListFragment.newInstance(pageInfo)
        }
    }
}

/**
 * Top-level bundle key constants, declared outside the class in this package.
 */
const val bundle_show_images_ticket_list = "bundle_show_images_ticketlist"
const val bundle_ticket_page = "bundle_ticket_page_key"
