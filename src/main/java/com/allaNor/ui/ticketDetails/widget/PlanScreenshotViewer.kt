/*
 * Shows a cropped preview of a plan around a ticket's position, with a ticket marker laid over it.
 * showPlan hides the view when the plan, ticket or position is missing. Otherwise it builds the
 * crop on an IO executor through planScreenshot, loads the resulting file on the main executor,
 * and then places the marker in a posted task. The two margin methods map the ticket's fractional
 * plan coordinates into the displayed image. They treat the crop as a bitmapWidth by bitmapHeight
 * window centred on the point and pushed inward at the plan's edges.
 */
package com.allaNor.ui.ticketDetails.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.FileType
import com.core.dto.tables.Plan
import com.core.dto.tables.TempTicket
import com.core.utils.Utils
import com.core.utils.extension.baseFolder
import com.core.utils.extension.isTablet
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.mainExecutor
import com.core.utils.extension.planBitmap
import com.core.utils.extension.toMarkerView
import com.core.utils.extension.writeToFile
import com.core.utils.helper.ErrorHandler
import com.core.utils.widget.ImageViewCustom
import com.lorsarix.R
import com.lorsarix.ui.plan.widget.MarkerImageView
import com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo
import java.io.FileNotFoundException
import kotlin.math.abs
import timber.log.Timber

class PlanScreenshotViewer : RelativeLayout {

    /**
     * Created once and reused across showPlan calls, which detach and re-add it. FIT_XY stretches
     * the crop to the view's full size.
     */
    internal val planImage: ImageViewCustom by lazy {
        ImageViewCustom(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_4)
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    /**
     * Crop window size in plan pixels used by the margin math. Offsets in this space are scaled to
     * planImage's pixel size.
     */
    private val bitmapWidth = 420
    private val bitmapHeight = 237

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun showPlan(info: PlanScreenshotInfo?) {
        try {
            val ticket = info?.ticket
            val plan = info?.plan
            if (plan == null || ticket == null || info?.hasPlanPosition() != true) {
                setVisibility(View.GONE)
                return
            }
            // Clears the marker from a previous call so markers do not pile up.
            removeAllViews()
            addView(planImage)
            // Missing coordinates become 0.0, the plan's top-left corner.
            val x = ticket.planX ?: 0.0
            val y = ticket.planY ?: 0.0
            ioExecutorAsync {
                val (path, width, height) = planScreenshot(info, plan, ticket)
                mainExecutor {
                    // An empty path is planScreenshot's failure signal.
                    if (path.isEmpty()) {
                        setVisibility(View.GONE)
                        return@mainExecutor
                    }
                    Timber.d("::::::::::: set photo $path")
                    planImage.setImage(path)
                    setVisibility(View.VISIBLE)
                    // The margin math reads planImage.width and height, so marker placement runs
                    // in a posted task rather than inline.
                    post { showingMarker(info, x, y, width = width, height = height) }
                }
            }
        } catch (e: Exception) {
            setVisibility(View.GONE)
            ErrorHandler.saveException("", e)
        }
    }

    /**
     * Returns the crop's path plus the full plan bitmap's width and height, which the margins need
     * to turn fractions into plan pixels. A missing plan file, a failed decode, a missing position
     * or any exception yields an empty path and zeros.
     */
    suspend fun planScreenshot(info: PlanScreenshotInfo, plan: Plan, ticket: TempTicket): Triple<String, Int, Int> {
        val baseDir = context.baseFolder()
        try {
            val planFile = plan.previewFile(baseDir)
            val x: Double = ticket.planX ?: 0.0
            val y: Double = ticket.planY ?: 0.0
            val outFile = FileType.ScreenShots.file(baseDir, ticket.serverId, "plan_ticket.jpg")
            Timber.d(
                ":::::::::::::::::::::::::" +
                        " ${plan.serverId} " +
                        "screenshot ${outFile.exists()} " +
                        ":::: ${outFile.absoluteFile}" +
                        " ::::  plan File ${planFile.absoluteFile}" +
                        " ::: X : " + x +
                        " :: Y : " + y
            )

            // Deleted first so a crop from an earlier call cannot linger if this one fails.
            if (outFile.exists()) outFile.delete()
            if (!planFile.exists()) {
                return Triple("", 0, 0)
            }
            val bitmap = BitmapFactory.decodeFile(planFile.absolutePath)
            if (bitmap == null || !info.hasPlanPosition()) {
                return Triple("", 0, 0)
            }
            val (width, height) = bitmap.run {
                width to height
            }
            try {
                val screen = bitmap.planBitmap(width, height, x, y, context.isTablet())
                screen.writeToFile(outFile)
                return Triple(outFile.path, width, height)
            } catch (e: Exception) {
                return Triple("", 0, 0)
            } finally {
                try {
                    bitmap.recycle()
                } catch (e: Exception) {

                }
            }
        } catch (e: FileNotFoundException) {
            return Triple("", 0, 0)
        } catch (e: Exception) {
            return Triple("", 0, 0)
        }
    }

    /**
     * Does nothing without a plan. The marker is a square 50dp wide, and its margins position its
     * top-left corner, so half its size is subtracted to centre it on the point.
     */
    internal fun showingMarker(info: PlanScreenshotInfo?,
                               x: Double,
                               y: Double,
                               width: Int,
                               height: Int,
    ) {
        try {
            info?.plan ?: return
            val markerWidth = Utils.dpToPx(context, 50f)

            val markerView = MarkerImageView(
                context,
                ViewTicketMarker(info).toMarkerView()
            )
            val markerLayoutParams = (LayoutParams(markerWidth, markerWidth))
            val start = calcStartMargin(markerWidth, x, width)
            val top = calcTopMargin(markerWidth, y, height)
            markerLayoutParams.setMargins(start, // left
                top,
                0,
                0)

            markerView.layoutParams = markerLayoutParams
            addView(markerView)
        } catch (e: Exception) {
            ErrorHandler.saveException("", e)
        }

    }

    companion object {
        /**
         * Lets layouts set the bindingSetPlanPosition attribute, which routes to showPlan.
         */
        @JvmStatic
        @BindingAdapter("bindingSetPlanPosition")
        fun PlanScreenshotViewer.bindingSetPlanPosition(info: PlanScreenshotInfo?) {
            showPlan(info)
        }
    }


    /**
     * Example with bitmapWidth 420, planWidth 1000, a 840-pixel-wide image and size 100. At x 0.1,
     * px is -110, the cut-off is 220 and the margin is 420-220-50 = 150. At x 0.9, border is 1110,
     * so the margin is 420+220-50 = 590. In between, the margin is 370.
     */
    fun calcStartMargin(size: Int, x: Double, planWidth: Int): Int {
        val px = ((planWidth * x).toFloat() - bitmapWidth / 2).toInt()
        return if (px < 0) {
            val leftCutOff = abs(px) * planImage.width / bitmapWidth
            planImage.width / 2 - leftCutOff - size / 2
        } else {
            val border = px + bitmapWidth
            if (border >= planWidth) {
                // part of the plan cut off past the right edge, scaled to the image width
                val rightCutOff = (border - planWidth) * planImage.width / bitmapWidth
                planImage.width / 2 + rightCutOff - size / 2
            } else {
                val centre = bitmapWidth / 2 * planImage.width / bitmapWidth
                centre - size / 2
            }
        }
    }

    /**
     * Example with a 474-pixel-high image, planHeight 500 and size 100. At y 0.1, top is 187 and
     * cropTop is 50-118 = -68. The margin is 187 - 68*474/237 = 51, which moves the marker up
     * toward the plan's top edge.
     */
    fun calcTopMargin(size: Int, y: Double, planHeight: Int): Int {
        val top = planImage.height / 2 - size / 2
        val cropTop = ((planHeight * y).toFloat() - bitmapHeight / 2).toInt()
        // Near the top or bottom edge the part cut off, scaled to the image height, shifts the
        // marker; otherwise the marker is centred vertically.
        return if (cropTop < 0) {
            top - abs(cropTop) * planImage.height / bitmapHeight
        } else if (cropTop + bitmapHeight >= planHeight) {
            top + (cropTop + bitmapHeight - planHeight) * planImage.height / bitmapHeight
        } else {
            top
        }
    }

}
