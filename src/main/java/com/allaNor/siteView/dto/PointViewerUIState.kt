/*
 * Holds one run point's viewer screen state as an immutable value, normally built from a RunPoint
 * through the companion factory.
 */
package com.allaNor.siteView.dto

import com.core.dto.tables.RunPoint
import java.util.Date

data class PointViewerUIState(
    val loading:Boolean = true,
    val error:Boolean = false,
    val viewAngel:Double = 0.0,
    val angelRad:Double = 0.0,
    val isRunView:Boolean = true,
    val imagePath:String = "",
    val hasHistory: Boolean = false,
    val pointsCount: Int = 0,
    val currentPointIndex:Int = 0,
    val time: Date = Date(),

    ) {
    companion object{
        fun status(point: RunPoint, runId: String = "", pointsCount: Int = 0, currentPointIndex: Int = 0): PointViewerUIState {
            // Arguments are positional: loading holds only while the point is neither downloaded
            // nor failed, isRunView needs a non-empty runId, and a null localFile becomes "".
            return PointViewerUIState(
                !point.downloaded && !point.failed, point.failed, point.viewAngle, point.angle, runId.isNotEmpty() ,point.localFile ?: "", point.hasHistory, pointsCount, currentPointIndex,point.timestamp
            )
        }
    }

}
