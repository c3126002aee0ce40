/*
 * Shows a full-screen map dialog with one marker per project ticket, and opens ticket details when
 * a marker's info window is tapped. onCreate reads the customer and project ids from the arguments
 * and subscribes to the view model's ticket stream. onViewCreated sets up the toolbar menus and
 * starts the MapView, and each fragment lifecycle callback then forwards to it. Once onMapReady
 * stores the map it requests the tickets, so addingTickets normally runs with a map present. Each
 * marker carries its ticket uuid as its tag, which onInfoWindowClick turns into the navigation
 * argument.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.tables.Tickets
import com.core.utils.extension.initToolbar
import com.core.utils.extension.safeNavigate
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectTicketsLocationDialogBinding
import com.lorsarix.databinding.LayoutMarkerInfoWindowWithIconBinding
import com.lorsarix.databinding.LayoutMenuButtonLayerWhiteBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveWhiteBinding
import com.lorsarix.ui.plan.widget.TicketMapMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import com.allaNor.ui.projectDetails.ProjectDetailsViewModel
import com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProjectTicketsLocationDialogFragment :
    Hilt_ProjectTicketsLocationDialogFragment<FragmentProjectTicketsLocationDialogBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Null until onMapReady; while it is null, both the layer toggle and addingTickets do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var saveMenu: LayoutMenuButtonSaveWhiteBinding? = null
    private var layerMenu: LayoutMenuButtonLayerWhiteBinding? = null

    /**
     * Filled in onCreate from the arguments; stays an empty string when the argument is missing.
     */
    var projectId: String = ""
    var customerId: String = ""

    val viewModel: ProjectDetailsViewModel by viewModels<ProjectDetailsViewModelImpl>()

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BlueStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        customerId = arguments?.getString("customer_id_key") ?: ""
        projectId = arguments?.getString("project_id_key") ?: ""
        // The fragment is the lifecycle owner here, and this runs in onCreate, so each fragment
        // instance subscribes once rather than once per view.
        viewModel.observableTickets().observe(this, ::addingTickets)
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_project_tickets_location_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.ticketLocationToolbar.initToolbar(R.mipmap.icon_back) { dismissAllowingStateLoss() }
        dataBinding.ticketLocationToolbar.inflateMenu(R.menu.menu_geo_white)

        // Binding the action view can throw; any exception is logged and the reference stays null,
        // so the rest of the setup continues.
        saveMenu = try {
            dataBinding.ticketLocationToolbar.menu.findItem(R.id.menu_location_save)?.actionView?.let {
                DataBindingUtil.bind(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        layerMenu = try {
            dataBinding.ticketLocationToolbar.menu.findItem(R.id.menu_location_toggle_layers)?.actionView?.let {
                DataBindingUtil.bind(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        // The save action is hidden; this screen only shows locations and offers no save handling.
        saveMenu?.saveButton?.visibility = View.GONE
        layerMenu?.let { menuBinding ->
            menuBinding.toggleLayersButton?.setOnDelayClickListener {
                googleMap?.let {
                    // Switches between hybrid and normal map types. The label names the type the
                    // next tap will switch to: after switching to hybrid, it shows the default-map
                    // string.
                    if (it.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                        it.mapType = GoogleMap.MAP_TYPE_NORMAL
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_sat))
                    } else {
                        it.mapType = GoogleMap.MAP_TYPE_HYBRID
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_default))
                    }
                }
            }
        }

        // MapView state lives in its own nested bundle under "MapViewBundleKey".
        // onSaveInstanceState writes it, and MapView.onCreate receives it back here, or null on a
        // first start.
        val mapViewBundle = savedInstanceState?.getBundle("MapViewBundleKey")
        dataBinding.ticketLocationMapView.onCreate(mapViewBundle)
        dataBinding.ticketLocationMapView.getMapAsync(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses an existing nested bundle, or creates and registers one, before the MapView
        // writes its state into it.
        var mapViewBundle = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }

        dataBinding.ticketLocationMapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        dataBinding.ticketLocationMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        dataBinding.ticketLocationMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.ticketLocationMapView.onStop()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The click listener and info window adapter are attached before tickets are requested, so
        // every marker added later already uses them.
        googleMap.setOnInfoWindowClickListener(this)
        this.googleMap = googleMap

        this.googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the default window frame; getInfoContents supplies only the
            // inner view, bound to the tapped marker.
            override fun getInfoWindow(marker: Marker): View? = null

            override fun getInfoContents(marker: Marker): View {
                val binding = LayoutMarkerInfoWindowWithIconBinding.inflate(LayoutInflater.from(context))
                binding.marker = marker
                // Applies the marker values to the views now, before the map draws the returned
                // view.
                binding.executePendingBindings()
                return binding.root
            }
        })

        // Requested only after the map is stored, so the map check in addingTickets passes when
        // results arrive.
        viewModel.requestProjectTickets(customerId, projectId)
    }

    override fun onPause() {
        // The MapView is paused before super, mirroring onResume, where super runs first.
        dataBinding.ticketLocationMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        dataBinding.ticketLocationMapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.ticketLocationMapView.onLowMemory()
    }

    override fun onInfoWindowClick(marker: Marker) {
        // The tag is the ticket uuid set in addMarker. A marker without a tag shows a generic
        // error snackbar instead of navigating.
        marker.tag?.let {
            val direction = ProjectTicketsLocationDialogFragmentDirections.navigateToTicketDetailsFragment(TicketDetailsInfo(it.toString()))
            findNavController().safeNavigate(direction)
        } ?: run {
            Snackbar.make(dataBinding.root, getString(R.string.error), Snackbar.LENGTH_LONG)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .show()
        }
    }

    /**
     * A null list is ignored, and tickets missing lat or lng get no marker. Existing markers are
     * not cleared, so each new emission adds its markers on top.
     */
    private fun addingTickets(list: List<Tickets>? = emptyList()) {
        list?.let {
            if (googleMap != null) {
                list.forEachIndexed { index, item ->
                    if (item.lat != null && item.lng != null) {
                        googleMap?.let { map ->
                            // the camera is centered on the first ticket of the list
                            addMarker(map, item, index == 0)
                        }
                    }
                }
            }
        }
    }

    private fun addMarker(googleMap: GoogleMap, ticket: Tickets, center: Boolean) {
        val marker = googleMap.addMarker(TicketMapMarker(requireContext(), ticket).getMarker())
        // Read back in onInfoWindowClick to build the ticket details argument.
        marker?.tag = ticket.uuid

        if (center) {
            // The caller has already checked lat and lng for null, so the 0.0 fallbacks are not
            // reached from addingTickets; zoom level 14 frames the first ticket.
            val latLng = LatLng(ticket.lat ?: 0.0, ticket.lng ?: 0.0)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        }
    }
}
