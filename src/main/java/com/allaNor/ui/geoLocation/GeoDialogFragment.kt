/*
 * Shows a Google map in a dialog for one ticket's coordinates and, when editable, lets the user
 * pick a point and save it with a map screenshot. Arguments set by show are read in onViewCreated,
 * which wires the toolbar buttons and starts the MapView. onMapReady then places the stored marker
 * or the device's last location. addMarker keeps latitude and longitude in step with the visible
 * marker, so the save button reports the last placed point. Saving takes a snapshot into a file
 * named by the ticket uuid before the callback runs and the dialog closes.
 */
package com.allaNor.ui.geoLocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.core.base.BaseDialogFragment
import com.core.utils.extension.initToolbar
import com.core.utils.extension.writeToFile
import com.core.utils.helper.FileHelper
import com.core.dto.enums.FileType
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentGeoDialogBinding
import com.lorsarix.databinding.LayoutMenuButtonLayerWhiteBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveWhiteBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class GeoDialogFragment : Hilt_GeoDialogFragment<FragmentGeoDialogBinding>(),
    OnMapReadyCallback {

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * Builds and returns a new instance without displaying it. The four values go into the
         * arguments Bundle, but the callback is kept only in a field because a lambda is not put
         * in the Bundle.
         */
        @JvmStatic
        fun show(
            latitude: Double,
            longitude: Double,
            ticket_uuid: String,
            isEditable: Boolean = false,
            onLocationSelected: ((Double, Double) -> Unit)? = null
        ): GeoDialogFragment {
            return GeoDialogFragment().apply {
                arguments = Bundle().apply {
                    putDouble("latitude_key", latitude)
                    putDouble("longitude_key", longitude)
                    putString("ticket_uuid_key", ticket_uuid)
                    putBoolean("is_editable_key", isEditable)
                }
                this.onLocationSelected = onLocationSelected
            }
        }
    }

    @Inject
    lateinit var fileHelper: FileHelper

    /**
     * Current point. addMarker overwrites it, and the save callback receives these values.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Ticket uuid that names the screenshot file. When it is empty, takeSnapshot skips the
     * snapshot.
     */
    var uuid: String = ""
    var onLocationSelected: ((Double, Double) -> Unit)? = null

    var saveMenu: LayoutMenuButtonSaveWhiteBinding? = null
    var layerMenu: LayoutMenuButtonLayerWhiteBinding? = null


    override val resourceLayoutId: Int get() = R.layout.fragment_geo_dialog
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    var mFusedLocationClient: FusedLocationProviderClient? = null
    var isEditable = false
    /**
     * Both location permissions are passed together to the permission helpers and to the
     * my-location layer checks.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    var googleMap: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives 0.0 or false from Bundle, and null arguments fall back to the same
        // defaults.
        latitude = arguments?.getDouble("latitude_key") ?: 0.0
        longitude = arguments?.getDouble("longitude_key") ?: 0.0
        uuid = arguments?.getString("ticket_uuid_key") ?: ""
        isEditable = arguments?.getBoolean("is_editable_key") ?: false

        // The lambda given to initToolbar closes the dialog.
        dataBinding.toolbar.initToolbar {
            this.dismissAllowingStateLoss()
        }

        if (isEditable) {
            // Exactly (0.0, 0.0) counts as "no location yet". The fused client is created in every
            // editable dialog so the my-location button works for tickets with coordinates too.
            if (mFusedLocationClient == null) {
                mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
            }
            dataBinding.toolbar.inflateMenu(R.menu.menu_geo_white)
            saveMenu = try {
                dataBinding.toolbar.menu.findItem(R.id.save)?.actionView?.let {
                    DataBindingUtil.bind(it)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }
            layerMenu = try {
                dataBinding.toolbar.menu.findItem(R.id.toggle_layers)?.actionView?.let {
                    DataBindingUtil.bind(it)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }


            // With a map, the snapshot is written first and then the selected point is reported
            // and the dialog closed. Without a ready map, the dialog closes and no callback is
            // made.
            saveMenu?.saveButton?.setOnDelayClickListener {
                googleMap?.let {
                    takeSnapshot(it, uuid) {
                        onLocationSelected?.invoke(latitude, longitude)
                        this.dismissAllowingStateLoss()
                    }
                } ?: this.dismissAllowingStateLoss()
            }

            // Switches between hybrid and normal map types. The button text is set to map_sat
            // after switching to normal and to map_default after switching to hybrid.
            layerMenu?.toggleLayersButton?.setOnDelayClickListener {
                googleMap?.let { googleMap ->
                    if (googleMap.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_sat))
                    } else {
                        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                        layerMenu?.toggleLayersButton?.setText(getString(R.string.map_default))
                    }
                }
            }
        }

        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        // MapView must get onCreate, with any saved map state, before getMapAsync; onMapReady is
        // called once the map exists.
        dataBinding.mapView.onCreate(mapViewBundle)
        dataBinding.mapView.getMapAsync(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is put into outState before MapView fills it, so the map's state is written
        // into the saved instance state.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        dataBinding.mapView.onSaveInstanceState(mapViewBundle)
    }


    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()

        // googleMap is still null before onMapReady, so on the first resume this does nothing.
        if (checkPermissionsGranted(permissions)) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        dataBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.mapView.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (isEditable) {
            // Inside the permission block, the my-location button is enabled, and an empty point
            // (0.0, 0.0) is replaced by the device's last location.
            permissionsRequest(permissions) {

                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = true
                googleMap.setOnMyLocationButtonClickListener {
                    // Returning true consumes the click, so the map's default camera move is
                    // skipped. One second later the marker is placed at the last known location,
                    // but only if the fragment is still attached.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) addMarkerInCurrentLocation()
                    }, 1000)
                    return@setOnMyLocationButtonClickListener true
                }
                if (latitude == 0.0 && longitude == 0.0) {
                    addMarkerInCurrentLocation()
                }
            }

            // A long press moves the marker with default arguments: no zoom and no snapshot, so
            // the image is only taken on save.
            googleMap.setOnMapLongClickListener { lng ->
                addMarker(googleMap, lng.latitude, lng.longitude)
            }
        }


        // A stored point is drawn only when both coordinates are non-zero. An existing screenshot
        // file for the uuid stops a new automatic snapshot after the map loads.
        if (latitude != 0.0 && longitude != 0.0) {
            val isSnapshot = screenshot(uuid).exists()
            addMarker(googleMap, latitude, longitude, true, !isSnapshot)
        }
    }

    private fun addMarkerInCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can succeed with null, for example when no fix is cached; then no
            // marker is placed.
            mFusedLocationClient?.lastLocation?.addOnSuccessListener {
                if (it != null) {
                    googleMap?.let { map ->
                        addMarker(map, it.latitude, it.longitude, true, false)
                    }
                }
            }
        }
    }

    /**
     * Clears the map so only one marker remains, and stores the coordinates as the current point.
     */
    private fun addMarker(
        googleMap: GoogleMap,
        latitude: Double,
        longitude: Double,
        moveCamera: Boolean = false,
        withSnapshot: Boolean = true
    ) {
        val marker = MarkerOptions()
        this.latitude = latitude
        this.longitude = longitude
        val latLng = LatLng(latitude, longitude)
        marker.position(latLng)
        googleMap.clear()
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        googleMap.addMarker(marker)
        // With moveCamera, the map jumps straight to zoom 16 at the point. With withSnapshot as
        // well, a snapshot is taken once the map has finished loading.
        if (moveCamera) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 16f
                )
            )

            if (withSnapshot) {
                googleMap.setOnMapLoadedCallback {
                    takeSnapshot(googleMap, uuid)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun takeSnapshot(
        googleMap: GoogleMap,
        uuid: String,
        function: (() -> Unit)? = null
    ) {
        // The my-location layer is turned off before the snapshot so it is not in the image. It is
        // turned back on only after the file is saved and the callback has run.
        if (uuid.isNotEmpty()) {
            permissionsRequest(permissions) {
                googleMap.isMyLocationEnabled = false
                googleMap.snapshot { bitmap ->
                    saveBitmap(uuid, bitmap) {
                        function?.invoke()
                        googleMap.isMyLocationEnabled = true
                    }
                }
            }
        } else {
            function?.invoke()
        }

    }

    private fun screenshot(uuid: String): File {
        // The file name is the uuid plus ".jpg"; for example, uuid "abc" gives "abc.jpg" under the
        // GEO file type.
        return fileHelper.generateFile(FileType.GEO, uuid, "${uuid}.jpg")
    }

    /**
     * The callback runs in every case: with a null bitmap, and after a write, since runCatching
     * swallows any write failure. An existing file is deleted first so the new image replaces it.
     */
    private fun saveBitmap(name: String, bitmap: Bitmap?, function: (() -> Unit)? = null) {
        bitmap?.let {
            val imageOutFile = screenshot(name)
            if (imageOutFile.exists())
                imageOutFile.delete()
            runCatching { bitmap.writeToFile(imageOutFile.absoluteFile) }
            function?.invoke()
        } ?: function?.invoke()
    }

    override fun onPause() {
        // Map lifecycle calls are forwarded before super when pausing and destroying, and after
        // super when starting and resuming.
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapView.onLowMemory()
    }
}
