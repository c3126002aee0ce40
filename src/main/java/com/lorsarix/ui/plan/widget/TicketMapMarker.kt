/*
 * Turns a Tickets row into a Google Maps MarkerOptions whose icon is the dynamic_map_marker layer
 * drawable recolored for that ticket. The constructor picks the pin layer from the ticket's change
 * and assignment state and the status layer from its status, then stores the result in
 * markerDrawable. getMarker later rasterizes that drawable into a bitmap icon placed at the
 * ticket's coordinates. The drawable is built only in init, so reassigning ticket afterwards
 * changes the position and title but not the icon.
 */
package com.lorsarix.ui.plan.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Tickets
import com.lorsarix.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class TicketMapMarker(var context: Context, var ticket: Tickets) {

    var markerDrawable: LayerDrawable

    init {
        val layerDrawable =
            ContextCompat.getDrawable(context, R.drawable.dynamic_map_marker) as LayerDrawable

        // Unsaved changes win and give the offline pin. Otherwise a null or empty assignee gives
        // gray, and an assigned ticket gives normal.
        if (!ticket.hasChanged) {
            if (ticket.assignedUserId.isNullOrEmpty()) {
                layerDrawable.setDrawableByLayerId(
                    R.id.map_marker,
                    ContextCompat.getDrawable(context, R.drawable.map_marker_gray)
                )
            } else {
                layerDrawable.setDrawableByLayerId(
                    R.id.map_marker,
                    ContextCompat.getDrawable(context, R.drawable.map_marker_normal)
                )
            }
        } else {
            layerDrawable.setDrawableByLayerId(
                R.id.map_marker,
                ContextCompat.getDrawable(context, R.drawable.map_marker_offline)
            )
        }
        // statusId can be null here, and both null and UNDEFINE fall back to a white status layer.
        if (ticket.statusId != TicketStatus.UNDEFINE) {
            ticket.statusId?.let {
                layerDrawable.setDrawableByLayerId(
                    R.id.status_color,
                    ContextCompat.getDrawable(context, it.colorStatus)
                )
            } ?: run {
                layerDrawable.setDrawableByLayerId(
                    R.id.status_color,
                    ContextCompat.getDrawable(context, R.color.white)
                )
            }
        } else {
            layerDrawable.setDrawableByLayerId(
                R.id.status_color,
                ContextCompat.getDrawable(context, R.color.white)
            )
        }
        markerDrawable = layerDrawable
    }

    fun getDrawable() = markerDrawable

    /**
     * Renders the drawable at its intrinsic size. A null drawable falls back to the default
     * marker, and so does any exception, such as createBitmap rejecting an intrinsic size of zero
     * or less.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable?): BitmapDescriptor {
        try {
            if (drawable != null) {
                val canvas = Canvas()
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(bitmap)
                // Without bounds the drawable would have no area to draw into, and the bitmap
                // would stay blank.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                return BitmapDescriptorFactory.fromBitmap(bitmap)
            }
            return BitmapDescriptorFactory.defaultMarker()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return BitmapDescriptorFactory.defaultMarker()
    }

    /**
     * A missing lat or lng becomes 0.0, and a null subject uses the default title. The 0.5 anchor
     * centers the icon on the point. Each call rasterizes a new bitmap.
     */
    fun getMarker(): MarkerOptions = MarkerOptions()
        .position(LatLng(ticket.lat ?: 0.0, ticket.lng ?: 0.0))
        .anchor(0.5f, 0.5f)
        .title(ticket.subject ?: context.getString(R.string.no_title_default_text))
        .icon(getMarkerIconFromDrawable(markerDrawable))
}
