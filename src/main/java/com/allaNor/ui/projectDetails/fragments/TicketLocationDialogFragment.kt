/*
 * Shows a project's tickets as markers on a Google map inside a full-screen dialog, and opens a
 * ticket's details when its marker's info window is tapped. The customer and project ids come from
 * the arguments in onCreate, where the ticket list is also observed. Once onMapReady stores the
 * map, the fragment asks the view model for tickets, and each emitted list becomes markers. The
 * camera centres on the ticket at index 0 when it has coordinates. The MapView gets its lifecycle
 * calls forwarded by hand and saves its state in a nested bundle, and a toolbar button switches
 * between the normal and hybrid map types.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import com.core.dto.tables.Tickets
import com.core.utils.extension.initToolbar
import com.core.utils.extension.safeNavigate
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketLocationDialogBinding
import com.lorsarix.databinding.LayoutMarkerInfoWindowWithIconBinding
import com.lorsarix.databinding.LayoutMenuButtonLayerWhiteBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveWhiteBinding
import com.core.dto.info.TicketDetailsInfo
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
class TicketLocationDialogFragment :
    Hilt_TicketLocationDialogFragment<FragmentTicketLocationDialogBinding>(), OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Null until onMapReady runs, and the layer toggle and addingTickets do nothing while it is
     * null.
     */
    var googleMap: GoogleMap? = null
    var saveMenu: LayoutMenuButtonSaveWhiteBinding? = null
    var layerMenu: LayoutMenuButtonLayerWhiteBinding? = null

    /**
     * The view model is scoped to this fragment, so the observer in onCreate and the request in
     * onMapReady use the same instance.
     */
    val viewModel: ProjectDetailsViewModel by viewModels<ProjectDetailsViewModelImpl>()

    var customerId = ""
    var projectId = ""

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override val resourceLayoutId: Int get() = R.layout.fragment_ticket_location_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, and that value is still passed to
        // requestProjectTickets.
        customerId = arguments?.getString("customer_id_key").orEmpty()
        projectId = arguments?.getString("project_id_key").orEmpty()
        viewModel.observableTickets().observe(this) { addingTickets(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.ticketLocationToolbar.initToolbar(
            iconRes = R.mipmap.icon_back
        ) { dismissAllowingStateLoss() }
        dataBinding.ticketLocationToolbar.inflateMenu(R.menu.menu_geo_white)
        // The action view is bound in a try block, so a layout that cannot be bound is logged and
        // leaves the menu binding null instead of crashing the dialog.
        saveMenu = try {
            dataBinding.ticketLocationToolbar.menu.findItem(R.id.save)?.actionView?.let { DataBindingUtil.bind<LayoutMenuButtonSaveWhiteBinding>(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        layerMenu = try {
            dataBinding.ticketLocationToolbar.menu.findItem(R.id.toggle_layers)?.actionView?.let { DataBindingUtil.bind<LayoutMenuButtonLayerWhiteBinding>(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        saveMenu?.saveButton?.visibility = View.GONE
        layerMenu?.toggleLayersButton?.setOnDelayClickListener {
            googleMap?.let { map ->
                if (map.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    layerMenu?.toggleLayersButton?.setText(getString(R.string.map_sat))
                } else {
                    map.mapType = GoogleMap.MAP_TYPE_HYBRID
                    layerMenu?.toggleLayersButton?.setText(getString(R.string.map_default))
                }
            }
        }
        // The MapView restores from the nested bundle that onSaveInstanceState writes under
        // MAP_VIEW_BUNDLE_KEY, and it is null on a first launch.
        dataBinding.ticketLocationMapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY))
        dataBinding.ticketLocationMapView.getMapAsync(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An existing nested bundle is reused, so the MapView writes into the bundle already
        // stored in outState.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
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

    override fun onMapReady(map: GoogleMap) {
        map.setOnInfoWindowClickListener(this)
        googleMap = map
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Return null here, so that getInfoContents() is called next.
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View? {
                // A fresh binding is inflated on every call, and the layout reads its data from
                // the marker itself.
                val bind = LayoutMarkerInfoWindowWithIconBinding.inflate(LayoutInflater.from(context))
                bind.marker = marker
                bind.executePendingBindings()
                return bind.root
            }
        })
        // The request is sent only after googleMap is set, so the ticket list it produces finds a
        // map to draw on.
        viewModel.requestProjectTickets(customerId, projectId)

    }

    /**
     * A null list adds nothing. Tickets without a latitude or longitude are skipped, but they
     * still count toward the index.
     */
    private fun addingTickets(tickets: List<Tickets>? = emptyList()) {
        tickets?.forEachIndexed { index, ticket ->
            if (googleMap != null && ticket.lat != null && ticket.lng != null) {
                // Only index 0 centres the camera, so if the first ticket lacks coordinates no
                // marker moves the camera. For example, for [no coordinates, A, B], markers A and
                // B are added and the camera stays put.
                googleMap?.let { addMarker(it, ticket, index == 0) }
            }
        }
    }

    private fun addMarker(map: GoogleMap, data: Tickets, isCentred: Boolean) {
        val markerWithIcon = TicketMapMarker(requireContext(), data).getMarker()
        val markerObject = map.addMarker(markerWithIcon)
        // The ticket uuid is stored as the marker tag so that onInfoWindowClick can find the
        // ticket to open.
        markerObject?.tag = data.uuid
        if (isCentred) {
            val latLng = LatLng(data.lat ?: 0.0, data.lng ?: 0.0)
            // The camera jumps straight to zoom level 14 without animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f))
        }
    }

    override fun onPause() {
        // The MapView is paused and destroyed before the super calls, which mirrors the order used
        // for start and resume.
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
        // A tagged marker opens the details screen using the tag's string form. A marker without a
        // tag shows a long snackbar with the error text in white instead.
        marker.tag?.let {
            findNavController().safeNavigate(
                TicketLocationDialogFragmentDirections.navigateToTicketDetailsFragment(
                    TicketDetailsInfo(it.toString())
                )
            )
        } ?: run {
            Snackbar.make(dataBinding.root, getString(R.string.error), Snackbar.LENGTH_LONG)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()
        }
    }
}

/**
 * This key separates the MapView's saved state from the fragment's own entries in outState.
 */
private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
