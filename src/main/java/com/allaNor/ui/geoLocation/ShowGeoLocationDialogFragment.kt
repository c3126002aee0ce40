/*
 * Shows a dialog with a titled map centered on one coordinate and marked there. show builds the
 * fragment, sets the title and coordinates as plain properties, and displays it; onViewCreated
 * sets up the toolbar and starts the MapView, and once the map is ready a single marker is placed
 * at those coordinates. MapView does not follow the fragment lifecycle by itself, so each
 * lifecycle callback is forwarded to it, and its saved state travels in a nested bundle under one
 * key.
 */
package com.allaNor.ui.geoLocation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.core.base.BaseDialogFragment
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogShowGeoLocationBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ShowGeoLocationDialogFragment : BaseDialogFragment<FragmentDialogShowGeoLocationBinding>(),
    OnMapReadyCallback {

    var title: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The toolbar callback dismisses with state loss allowed, so closing still works after
        // onSaveInstanceState has run.
        dataBinding.toolbar.initToolbar { dismissAllowingStateLoss() }
        dataBinding.toolbar.title = title

        // Restores only the MapView's own nested state; on a first creation the bundle is null and
        // the map starts fresh.
        var mapViewBundle: Bundle? = null
        bundle?.also { mapViewBundle = it.getBundle(MAP_VIEW_BUNDLE_KEY) }
        dataBinding.mapView.onCreate(mapViewBundle)
        // The map arrives asynchronously in onMapReady; nothing touches it before then.
        dataBinding.mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        addMarker(googleMap, latitude, longitude)
    }

    private fun addMarker(map: GoogleMap, latitude: Double, longitude: Double) {
        MarkerOptions().run markerOptions@{
            // Writes the arguments back into the fields; when called from onMapReady they are the
            // same values, so nothing changes.
            this@ShowGeoLocationDialogFragment.latitude = latitude
            this@ShowGeoLocationDialogFragment.longitude = longitude
            LatLng(latitude, longitude).also {
                position(it)
                map.run {
                    // Removes any earlier markers so only one is shown; the moveCamera call below
                    // then leaves the camera centered on the point at zoom 14.
                    clear()
                    animateCamera(CameraUpdateFactory.newLatLng(it))
                    addMarker(this@markerOptions)
                    moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude, longitude),
                            DEFAULT_ZOOM
                        )
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dataBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment, and on destroy it is torn down before super, the
        // reverse of the order used on start and resume.
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the nested bundle if one is already present, otherwise creates and registers it,
        // so onViewCreated can read it back under the same key.
        val mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
            ?: Bundle().also { outState.putBundle(MAP_VIEW_BUNDLE_KEY, it) }
        dataBinding.mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override val resourceLayoutId: Int get() =
        R.layout.fragment_dialog_show_geo_location

    companion object {
        private const val DEFAULT_ZOOM = 14f
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * Inside the companion, this is the companion object, so the tag passed to show is its
         * simple class name, Companion.
         */
        @JvmStatic
        fun show(
            title: String,
            latitude: Double,
            longitude: Double,
            fragmentManager: FragmentManager
        ) {
            ShowGeoLocationDialogFragment().apply {
                this.title = title
                this.latitude = latitude
                this.longitude = longitude
            }.show(
                fragmentManager, this::class.java.simpleName
            )
        }
    }
}
