/*
 * Builds an ImageView whose image is the dynamic_map_marker layer drawable, with its layers
 * swapped according to a MarkerView. The marker type picks the rules. Run markers replace only the
 * pin layer, and ticket markers replace both the pin layer and the status-color layer. Any other
 * type keeps the drawable's default layers. The view also takes the MarkerView's tag.
 */
package com.lorsarix.ui.plan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.core.dto.enums.TicketStatus
import com.core.utils.widget.ImageViewCustom
import com.lorsarix.R
import com.lorsarix.ui.plan.dto.MarkerType
import com.lorsarix.ui.plan.dto.MarkerView

/**
 * The view has no (Context, AttributeSet) constructor, so it cannot be inflated from XML and is
 * only created in code.
 */
@SuppressLint("ViewConstructor")
class MarkerImageView
constructor(
    context: Context,
    markerView: MarkerView
) : ImageViewCustom(context) {
    init {
        // The cast requires the resource to be a LayerDrawable; any other drawable type throws
        // ClassCastException here.
        val layerDrawable = ContextCompat.getDrawable(context, R.drawable.dynamic_map_marker) as LayerDrawable

        when (markerView.markerType) {
            MarkerType.RUN ->
                if (markerView.oldPin) {
                    layerDrawable.setDrawableByLayerId(
                        R.id.map_marker,
                        ContextCompat.getDrawable(context, R.drawable.map_marker_gray)
                    )
                } else {
                    if (markerView.isPositionSet) {
                        layerDrawable.setDrawableByLayerId(
                            R.id.map_marker,
                            ContextCompat.getDrawable(context, R.drawable.map_marker_normal)
                        )
                    } else {
                        layerDrawable.setDrawableByLayerId(
                            R.id.map_marker,
                            ContextCompat.getDrawable(context, R.drawable.map_marker_green)
                        )
                    }
                }

            MarkerType.TICKET -> {
                // Unsaved changes take precedence and give the offline pin. Otherwise a null or
                // empty assignee gives gray, and an assigned ticket gives normal.
                if (!markerView.hasChanges) {
                    if (markerView.assignedUserId.isNullOrEmpty()) {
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
                // The status layer takes the status's own color resource, and UNDEFINE falls back
                // to white.
                if (markerView.statusId != TicketStatus.UNDEFINE) {

                    layerDrawable.setDrawableByLayerId(
                        R.id.status_color,
                        ContextCompat.getDrawable(
                            context,
                            markerView.statusId.colorStatus
                        )
                    )
                } else {
                    layerDrawable.setDrawableByLayerId(
                        R.id.status_color,
                        ContextCompat.getDrawable(context, R.color.white)
                    )
                }
            }
            else -> {

            }
        }

        this@MarkerImageView.tag = markerView.tag
        setImageDrawable(layerDrawable)
    }
}
