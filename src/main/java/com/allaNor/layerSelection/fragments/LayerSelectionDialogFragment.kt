/*
 * Shows a dialog that lists a project's layers, with a toolbar that offers search and a popup menu
 * for changing how rows are shown or for opening layer management. Most user actions are not
 * handled in place: they go to the view model as a NavigationLayers event, a filter call or an
 * expand call. The fragment then reacts to what the view model's navigation stream emits by
 * opening screens, showing the popup, showing info dialogs or dismissing itself. Observers are
 * registered in onCreate, and views are wired in onViewCreated. Callers open the dialog through
 * the companion show, which packs the customer, project and page into the arguments.
 */
package com.allaNor.layerSelection.fragments

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.info.LayerInfo
import com.core.utils.Utils
import com.core.utils.extension.handleSearchEnabled
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.showInfoDialog
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogFragmentLayerSelectionBinding
import com.lorsarix.databinding.PopupWindowsLayerSelectionBinding
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.dto.LayerSelection
import com.allaNor.layerSelection.dto.LayerView
import com.allaNor.layerSelection.dto.NavigationLayers
import com.allaNor.layerSelection.ui.adapter.RvAdapterLayers
import com.allaNor.layerSelection.viewModels.LayerSelectionViewModel
import com.allaNor.layerSelection.viewModels.LayerSelectionViewModelImpl
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayerSelectionDialogFragment : Hilt_LayerSelectionDialogFragment<DialogFragmentLayerSelectionBinding>(), LayerSelection {

    /**
     * The adapter gets this fragment as its LayerSelection callback, so row actions come back
     * through expandLayer and onLayerSelected.
     */
    private val adapter: RvAdapterLayers by lazy {
        RvAdapterLayers(this@LayerSelectionDialogFragment)
    }

    val viewModel: LayerSelectionViewModel by viewModels<LayerSelectionViewModelImpl>()

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        initViewModel(viewModel)
        // A single emission drives the list, the status and the ticket flags, so the adapter and
        // the bindings always show the same snapshot.
        viewModel.layers().observe(this) {
            adapter.submitList(it)
            dataBinding.status = it.status
            dataBinding.isTicketsView = it.isTicketView()
            dataBinding.tickets = it.allTickets(requireContext())
            dataBinding.allTickets = it.showAllTickets()
        }
        viewModel.error().observe(this) {
            dataBinding.showMessage(it)
        }
        viewModel.projectInfo().observe(this) {
            dataBinding.info = it
        }
        viewModel.navigation().observe(this) {
            // Events the fragment sends itself, such as Layer and UpdateView, are not matched here
            // and fall through to the else branch.
            when (it) {
                is NavigationLayers.LayerManagement -> NavigationReact.Layers(
                    customerId = it.customerId,
                    projectId = it.projectId
                ).show(parentFragmentManager)
                is NavigationLayers.CreateTicket -> {
                    val info = it.info
                    // The dialog is dismissed first, and the ticket details screen is then opened
                    // with the layer's customer, project and layer ids through the parent fragment
                    // manager.
                    dismissAllowingStateLoss()
                    TicketDetailsFragment.create(
                        info.customerId,
                        info.projectId,
                        info.layerId,
                        "",
                        parentFragmentManager
                    )
                }
                is NavigationLayers.ShowMore -> {
                    menuHandle(it.permission, it.selected)
                }
                is NavigationLayers.BackPressed -> {
                    // In run view, back never dismisses the dialog. BIM is checked first, and
                    // hasScale is checked only when isBim is not true. For example, isBim = false
                    // with hasScale = true (or null) shows no dialog and leaves the dialog open.
                    if (it.isRunView) {
                        if (it.isBim == true) {
                            requireContext().showInfoDialog(
                                contentRes = R.string.bim_layers_selected_content,
                                onPositive = { }
                            )

                        } else if (it.hasScale == false) {
                            requireContext().showInfoDialog(
                                contentRes = R.string.layers_selected_content,
                                onPositive = { }
                            )
                        }
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.layerSelectionToolbar.run {
            // The toolbar's navigation icon closes the dialog directly, without going through the
            // view model.
            initToolbar(color = R.color.blue_active) { dismissAllowingStateLoss() }
            inflateToolbarMenu(R.menu.layer_selection_menu, R.color.blue_active) {
                when (it.itemId) {
                    R.id.layer_selection_menu_more -> {
                        viewModel.navigate(NavigationLayers.ShowMore())
                    }
                    R.id.layer_selection_menu_search -> {
                        // The search item switches the binding into search mode and passes each
                        // query to viewModel.filter.
                        it.handleSearchEnabled { dataBinding.setSearchMode(it) }
                        it.handleSearchView { viewModel.filter(it) }
                    }
                }
                // Returning true consumes every menu click, including ids not matched above.
                true
            }
        }
        dataBinding.layerSelectionRecyclerView.run {
            adapter = this@LayerSelectionDialogFragment.adapter
            setHasFixedSize(true)
        }

        // The "show all tickets" row sends Layer() with no info, while onLayerSelected sends the
        // chosen layer.
        dataBinding.selectShowAllTickets.run {
            setShowBottomDivider(true)
            selectShowAllTickets.setOnDelayClickListener {
                viewModel.navigate(NavigationLayers.Layer())
            }
        }
    }

    /**
     * Called by the adapter when a row is expanded or collapsed; the view model keeps the expanded
     * state.
     */
    override fun expandLayer(info: LayerInfo, isExpanded: Boolean) {
        viewModel.expand(info, isExpanded)
    }

    override fun onLayerSelected(info: LayerInfo) {
        viewModel.navigate(NavigationLayers.Layer(info))
    }

    override val resourceLayoutId: Int get() = R.layout.dialog_fragment_layer_selection

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle

    /**
     * Builds a new popup each time ShowMore is emitted. The current LayerView and the permission
     * flag are bound into the popup layout. Each option sends its event to the view model and then
     * closes the popup.
     */
    private fun menuHandle(permission: Boolean, view: LayerView?) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupWindowDataBinding = PopupWindowsLayerSelectionBinding.inflate(inflater)
        popupWindowDataBinding.selected = view
        popupWindowDataBinding.permission = permission

        // The final true makes the popup focusable.
        val popupWindow = PopupWindow(
            popupWindowDataBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindowDataBinding.run {
            manageLayerTextView.setOnDelayClickListener {
                viewModel.navigate(NavigationLayers.LayerManagement())
                popupWindow.dismiss()
            }
            multiLinesConstraint.setSingleClickListener {
                viewModel.navigate(NavigationLayers.UpdateView(LayerView.DetailsView))
                popupWindow.dismiss()
            }
            singleLinesConstraint.setSingleClickListener {
                viewModel.navigate(NavigationLayers.UpdateView(LayerView.CompactView))
                popupWindow.dismiss()
            }
            superCompactConstraint.setSingleClickListener {
                viewModel.navigate(NavigationLayers.UpdateView(LayerView.LayerNameOnly))
                popupWindow.dismiss()
            }
        }
        // Both offsets are given in dp and converted to pixels for the current screen.
        val offsetY = Utils.dpToPx(requireContext(), 16f)
        val offsetX = Utils.dpToPx(requireContext(), 160f)
        // The popup is anchored to the toolbar and shifted 160 dp to the left and 16 dp up, so
        // with END or TOP gravity it sits over the right end of the toolbar instead of below it.
        popupWindow.showAsDropDown(dataBinding.layerSelectionToolbar, -offsetX, -offsetY, Gravity.END or Gravity.TOP)
    }

    companion object {
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            page: LayerInfoPage,
            fragmentManager: FragmentManager
        ) {
            // The argument keys must match the ones read on the receiving side, and the class
            // simple name is used as the fragment tag.
            LayerSelectionDialogFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to customerId,
                    "project_id_key" to projectId,
                    "bundle_layer_selection_page" to page,
                )
            }.show(fragmentManager, LayerSelectionDialogFragment::class.java.simpleName)
        }
    }
}
