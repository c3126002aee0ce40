/*
 * Draws a 30 dp map marker for one point or for a cluster of points. The drawable depends on
 * selection and the given flags, and the marker rotates by a shared angle only while it is
 * selected. Both composables read a selected RunPoint and an angle held by the caller, and they
 * find selection by matching that point's serverId against their own id or ids.
 */
package com.allaNor.siteView.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.core.dto.tables.RunPoint
import com.lorsarix.R

@Composable
fun ClusterCompose(
    ids: List<String>,
    hasHistory: Boolean,
    selectedPoint: MutableState<RunPoint?> = mutableStateOf(null),
    selectedPointAngle: MutableFloatState = mutableFloatStateOf(0f)
) {
    // Reading through the delegate subscribes this composable to changes in the caller's
    // selection.
    val point by remember { selectedPoint }
    val currentAngle by remember { selectedPointAngle }

    val isSelected by remember {
        // With no point selected, point?.serverId is null and a List<String> cannot contain null,
        // so the cluster shows as unselected.
        derivedStateOf { ids.contains(point?.serverId) }
    }

    val angle by remember {
        // Gives 0 while unselected, so only the selected marker follows changes to the shared
        // angle.
        derivedStateOf { if (isSelected) currentAngle else 0f }
    }

    Image(
        painter = painterResource(
            when {
                // Selection is checked first, so a selected cluster shows the selected icon even
                // when it has history.
                isSelected -> R.drawable.ic_run_point_selected
                hasHistory -> R.drawable.ic_run_point_with_history
                else -> R.drawable.ic_run_point
            }
        ),
        contentDescription = null,
        modifier = Modifier
            .size(30.dp)
            .rotate(angle)
    )
}

@Composable
fun MarkerCompose(
    pointId: String,
    hasHistory: Boolean = false,
    runView: Boolean = false,
    firstPoint: Boolean = false,
    lastPoint: Boolean = false,
    selectedPoint: MutableState<RunPoint?> = mutableStateOf(null),
    selectedPointAngle: MutableFloatState = mutableFloatStateOf(0f)
) {
    val point by remember { selectedPoint }
    val currentAngle by remember { selectedPointAngle }

    val isSelected by remember {
        // Selection holds only when this marker's id equals the selected point's serverId.
        derivedStateOf { pointId == point?.serverId }
    }

    val angle by remember {
        derivedStateOf { if (isSelected) currentAngle else 0f }
    }

    Image(
        painter =
        painterResource(
            when {
                isSelected -> R.drawable.ic_run_point_selected
                // Start and finish icons apply only when runView is true. A point flagged both
                // first and last shows the finish icon, because this check comes first.
                lastPoint && runView -> R.drawable.ic_run_point_finish
                firstPoint && runView -> R.drawable.ic_run_point_start
                hasHistory -> R.drawable.ic_run_point_with_history
                else -> R.drawable.ic_run_point
            }
        ),
        contentDescription = null,
        modifier = Modifier
            .size(30.dp)
            .rotate(angle)
    )
}
