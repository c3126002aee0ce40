/*
 * Shows a ticket's location on a Google map inside a dialog and saves a map snapshot; when the
 * ticket is editable, the user can also place a marker by long press or with the my-location
 * button. Observers on the view model are attached in onCreate, while the map arrives later
 * through getMapAsync. onMapReady stores the map and calls loadMarker, and updateUiState does
 * nothing until then. Marker positions go back through updateMarker, and snapshots go through
 * updateSnapshot or save. A close event dismisses the dialog, and the MapView gets each fragment
 * lifecycle call forwarded to it.
 */
package com.allaNor.ui.geoLocation

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.base.BaseDialogFragment
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.setMenuVisibility
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketLocationDialogBinding
import com.lorsarix.databinding.LayoutMenuButtonLayerWhiteBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TicketLocationDialogFragment :
    Hilt_TicketLocationDialogFragment<FragmentTicketLocationDialogBinding>(), OnMapReadyCallback,
    Toolbar.OnMenuItemClickListener {

    /**
     * Resolved as TicketLocationViewModelImpl but used only through the TicketLocationViewModel
     * type.
     */
    val viewModel: TicketLocationViewModel by viewModels<TicketLocationViewModelImpl>()

    /**
     * Stays null until onMapReady, so state updates and menu actions that come before it either do
     * nothing or dismiss the dialog.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Null when the layers action view cannot be bound; the layers toggle still switches map type
     * but its label is not updated.
     */
    private var layerMenu: LayoutMenuButtonLayerWhiteBinding? = null
    /**
     * Created on the first state update that finds a map, and read later by
     * addMarkerInCurrentLocation.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    override val resourceLayoutId: Int
        get() = R.layout.fragment_ticket_location_dialog

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BlueStyle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Observed with the fragment as owner, so states emitted before onMapReady are dropped by
        // the early return in updateUiState.
        viewModel.uiState().observe(this@TicketLocationDialogFragment) {
            println("================ updated uiState called")
            updateUiState(it)
        }
        // The state-loss variant lets the dismiss go through even after the instance state has
        // been saved.
        viewModel.close().observe(this@TicketLocationDialogFragment) { dismissAllowingStateLoss() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Any existing bundle under the key is reused, so the MapView writes its state into a
        // bundle nested in outState.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        dataBinding.ticketLocationMapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.ticketLocationToolbar.run {
            initToolbar { dismissAllowingStateLoss() }
            inflateToolbarMenu(R.menu.menu_geo_white, R.color.white, this@TicketLocationDialogFragment)

            // A failed bind is logged and treated like a missing action view.
            try {
                layerMenu = menu.findItem(R.id.menu_location_toggle_layers)?.actionView?.let {
                    DataBindingUtil.bind<LayoutMenuButtonLayerWhiteBinding>(it)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                layerMenu = null
            }
        }
        // Reads the same key as MAP_VIEW_BUNDLE_KEY; on first creation the bundle is null.
        dataBinding.ticketLocationMapView.onCreate(savedInstanceState?.getBundle("MapViewBundleKey"))
        dataBinding.ticketLocationMapView.getMapAsync(this@TicketLocationDialogFragment)
    }

    @SuppressLint("MissingPermission")
    private fun updateUiState(state: TicketLocationUiState) {
        val map = googleMap ?: return
        println("================ updated uiState $state")
        // The location client is prepared for the my-location button, with or without a stored
        // position; a stored position is marked
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        }
        // Only the exact pair 0.0, 0.0 counts as no stored position; for example lat 0.0 with lon
        // 12.5 is still marked.
        if (state.lat != 0.0 || state.lon != 0.0) {
            val latLng = LatLng(state.lat, state.lon)
            // Clearing first keeps a single marker on the map.
            map.clear()
            map.addMarker(MarkerOptions().position(latLng))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }

        dataBinding.ticketLocationToolbar.run {
            setMenuVisibility(R.id.menu_location_toggle_layers, state.editable)
            setMenuVisibility(R.id.menu_location_save, state.editable)
        }

        // A snapshot is taken only while no file exists and a location is set; a null bitmap is
        // ignored.
        if (state.file == null && state.hasLocation) {
            takeSnapshot(map) { bitmap -> bitmap?.let { viewModel.updateSnapshot(it) } }
        }

        // Listeners are installed only in editable mode, and each new state installs them again,
        // replacing the earlier ones.
        if (state.editable) {
            permissionsRequest(permissions, granted = {
                map.setOnMyLocationButtonClickListener {
                    // Mark the current location shortly after the button was pressed
                    Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) addMarkerInCurrentLocation() }, 1000L)
                    // Returning true consumes the click, so the map skips its own centering;
                    // addMarkerInCurrentLocation moves the camera instead.
                    return@setOnMyLocationButtonClickListener true
                }
            })

            map.setOnMapLongClickListener { latlng -> addMarker(map, latlng.latitude, latlng.longitude) }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The map is stored before loadMarker so that the state it produces can be drawn.
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
        googleMap = map
        viewModel.loadMarker()
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null item is reported as not handled.
        when (menuItem?.itemId ?: return false) {
            R.id.menu_location_save -> {
                try {
                    // With no map, the thrown exception is caught and the dialog is dismissed;
                    // otherwise the bitmap goes to save.
                    takeSnapshot(googleMap ?: throw NullPointerException()) { bitmap -> bitmap?.let { viewModel.save(it) } }
                } catch (ex: Exception) {
                    dismissAllowingStateLoss()
                }
            }
            R.id.menu_location_toggle_layers -> {
                // Returns false when there is no map; otherwise the map switches between hybrid
                // and normal, and the label names the other mode.
                googleMap?.run {
                    if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
                        mapType = GoogleMap.MAP_TYPE_NORMAL
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_sat))
                    } else {
                        mapType = GoogleMap.MAP_TYPE_HYBRID
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_default))
                    }
                } ?: return false
            }
        }
        return true
    }

    /**
     * Animates to the point at the current zoom, then, when moveCamera is set, jumps to zoom 16 as
     * well; the new position is always reported to the view model.
     */
    internal fun addMarker(map: GoogleMap, latitude: Double, longitude: Double, moveCamera: Boolean = false) {
        val latLng = LatLng(latitude, longitude)
        val marker = MarkerOptions()
            .position(latLng)
        map.clear()
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng, ))
        map.addMarker(marker)
        if (moveCamera) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
        viewModel.updateMarker(latLng)
    }

    @SuppressLint("MissingPermission")
    private fun takeSnapshot(map: GoogleMap, function: (Bitmap?) -> Unit) {
        permissionsRequest(permissions, granted = {
            map.isMyLocationEnabled = false
            map.snapshot { bitmap -> function(bitmap) }
        })
    }

    @SuppressLint("MissingPermission")
    internal fun addMarkerInCurrentLocation() {
        // Nothing happens when the client was never created or the last known location is null.
        permissionsRequest(permissions, granted = {
            mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null && googleMap != null) {
                    addMarker(googleMap!!, location.latitude, location.longitude, moveCamera = true)
                }
            }
        })
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        dataBinding.ticketLocationMapView.onResume()
        // Restores the my-location layer that takeSnapshot switched off.
        if (checkPermissionsGranted(permissions)) googleMap?.isMyLocationEnabled = true
    }

    override fun onStart() {
        super.onStart()
        dataBinding.ticketLocationMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.ticketLocationMapView.onStop()
    }

    override fun onPause() {
        // The MapView is paused and destroyed before the fragment's super calls.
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

    companion object {
        @JvmStatic
        fun show(navigation: NavigationTicketDetails.Location, fragmentManager: FragmentManager) {
            // The position, ticket id and editable flag travel in the arguments under string keys;
            // the fragment tag is the companion's simple name, "Companion".
            TicketLocationDialogFragment().run {
                arguments = Bundle().apply {
                    putDouble("latitude_key", navigation.latitude)
                    putDouble("longitude_key", navigation.longitude)
                    putString("bundle_ticket_uuid_key", navigation.ticketUUID)
                    putBoolean("bundle_is_editable_mode_key", navigation.isEditable)
                }
                show(fragmentManager, Companion::class.java.simpleName)
            }
        }
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    }

    /**
     * Fine and coarse location are always requested together in every permissionsRequest call.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
