/*
 * Shows a cropped preview of a plan around a ticket's position and places a marker pin over it.
 * showPlan checks the info, puts the image view in place, and calls planScreenshot on an IO
 * executor. planScreenshot decodes the plan preview, crops it with planBitmap around the ticket's
 * planX/planY, writes the crop to a screenshot file, and returns that path with the full plan's
 * size. Back on the main executor, an empty path hides the view; otherwise showingMarker adds a
 * pin placed by calcStartMargin and calcTopMargin.
 */
package com.core.utils.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.core.dto.dbViews.ViewTicketMarker
import com.core.utils.extension.toMarkerView
import com.core.dto.tables.Plan
import com.core.dto.tables.TempTicket
import com.core.utils.Utils
import com.core.utils.extension.baseFolder
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.isTablet
import com.core.utils.extension.mainExecutor
import com.core.utils.extension.planBitmap
import com.core.utils.extension.writeToFile
import com.core.utils.helper.ErrorHandler
import com.core.dto.enums.FileType
import com.lorsarix.R
import com.lorsarix.ui.plan.widget.MarkerImageView
import com.allaNor.ui.ticketDetails.dto.PlanInfo

import kotlin.math.abs

import timber.log.Timber

class PlanScreenshotViewer(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Created once and reused: showPlan clears all children and then re-adds this same instance,
     * so the layout holds a single image view.
     */
    val planImage: ImageViewCustom by lazy {
        ImageViewCustom(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_4)
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Returns the written file path plus the width and height of the full decoded plan, not of the
     * crop; the margin maths needs the full size. Every failure path yields ("", 0, 0), which
     * showPlan treats as "hide the view".
     */
    suspend fun planScreenshot(info: PlanInfo, plan: Plan, ticket: TempTicket): Triple<String, Int, Int> = run {
        val folder = context.baseFolder()
        try {
            val planFile = plan.previewFile(folder)
            // A missing position falls back to 0.0. The margin maths multiplies these by plan
            // width and height, so they are used as fractions of the plan.
            val x = ticket.planX ?: 0.0
            val y = ticket.planY ?: 0.0

            val imgFile = FileType.ScreenShots.file(folder, ticket.serverId, "plan_ticket.jpg")
            Timber.d("::::::::::::::::::::::::: screenshot ${imgFile.exists()} :::: ${imgFile.absoluteFile} ::::  plan File ${planFile.absoluteFile} ::: X : $x :: Y : $y")
            // The old screenshot is removed first, so a file left at this path comes only from
            // this run.
            if (imgFile.exists()) imgFile.delete()

            when {
                !planFile.exists() -> Triple("", 0, 0)
                else -> {
                    BitmapFactory.decodeFile(planFile.absolutePath)?.let {
                        if (!info.hasPlanPosition()) {
                            return@let Triple("", 0, 0)
                        }
                        val width = it.width
                        val height = it.height
                        return@let try {
                            // crop an image to screenshot
                            val croppedBitmap =
                                it.planBitmap(
                                    width,
                                    height,
                                    x,
                                    y,
                                    context.isTablet()
                                )

                            croppedBitmap.writeToFile(imgFile)
                            Triple(imgFile.path, width, height)
                        } catch (e: Exception) {
                            Triple("", 0, 0)
                        }.also { _ ->
                            try {
                                // The full bitmap is released after the result is built, on both
                                // the success and the failure path.
                                it.recycle()
                            } catch (ignored: Exception) {

                            }
                        }
                    } ?: Triple("", 0, 0)
                }

            }
        } catch (e: Exception) {
            Triple("", 0, 0)
        }
    }

    /**
     * Size of the window, in plan pixels, that the margin maths assumes is centred on the ticket
     * position.
     */
    val bitmapWidth = 420
    val bitmapHeight = 237
    fun showPlan(info: PlanInfo?) {
        try {
            val ticket = info?.ticket
            val plan = info?.plan
            when {
                info == null || plan == null || ticket == null || !info.hasPlanPosition() -> visibility = View.GONE

                else -> {
                    // Clearing first stops pins from earlier calls from stacking up.
                    removeAllViews()
                    addView(planImage)
                    // Read here so the same values reach showingMarker after the background work
                    // ends.
                    val x = ticket.planX ?: 0.0
                    val y = ticket.planY ?: 0.0
                    ioExecutorAsync {
                        // crop bitmap with defect marker
                        val (path, width, height) = planScreenshot(
                            info,
                            plan,
                            ticket
                        )
                        // View changes must run on the main thread, so the result is applied here.
                        mainExecutor {
                            when {
                                path.isEmpty() -> visibility = View.GONE
                                 else ->  {
                                    // The pin is added after planImage, so it is drawn on top of
                                    // the image.
                                    showingMarker(info, x, y, width, height)
                                     Timber.d("::::::::::: set photo $path")
                                     planImage.setImage(path)
                                     visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            visibility = View.GONE
            ErrorHandler.saveException("", e)
        }
    }

    fun showingMarker(info: PlanInfo?, x: Double, y: Double, width: Int, height: Int) {
        try {
            when {
                info == null || info.plan == null -> {

                }

                else -> {
                    // The pin is a 50dp square; its size is also used to centre it.
                    val size = Utils.dpToPx(context, 50f)
                    val imgActivePinSrv = MarkerImageView(context, ViewTicketMarker(info.ticket, info.layerName, "", "").toMarkerView()).apply {

                        layoutParams = RelativeLayout.LayoutParams(
                            size, size
                        ).apply {
                            val startMarginPx = calcStartMargin(size, x, width)
                            val topMarginPx = calcTopMargin(size, y, height)

                            setMargins(startMarginPx, topMarginPx, 0, 0)
                        }
                    }
                    addView(imgActivePinSrv)
                }
            }
        } catch (e: Exception) {
            ErrorHandler.saveException("", e)
        }
    }

    // Maps the marker position on the full plan onto the cropped screenshot shown in the view
    fun calcTopMargin(size: Int, y: Double, height: Int): Int {
        // viewMargin places the pin's centre at the middle of the image view, which is the default
        // when the window fits inside the plan.
        val viewMargin = (planImage.height) / 2 - size / 2

        // Worked example with height 1000 and bitmapHeight/2 = 118 (integer division). For y 0.1
        // the window top is 100 − 118 = −18, so the pin moves up by 18 × planImage.height / 237.
        // For y 0.5 the top is 382, and 382 + 237 < 1000, so the pin stays centred.
        return ((height * y).toFloat() - bitmapHeight / 2).toInt().let {
            when {
                it < 0 -> viewMargin - abs(it) * (planImage.height) / bitmapHeight
                else ->
                    when {
                        // The window fits inside the plan on this axis, so the pin stays centred.
                        it + bitmapHeight < height -> viewMargin
                        else -> viewMargin + (it + bitmapHeight - height) * (planImage.height) / bitmapHeight
                    }
            }
        }
    }

    fun calcStartMargin(size: Int, x: Double, width: Int): Int {
        val viewMargin = (planImage.width) / 2 - size / 2

        // Worked example with width 2000 and x 0.95: the window start is 1900 − 210 = 1690. Since
        // 1690 + 420 = 2110 exceeds 2000, the overshoot of 110 moves the pin right by 110 ×
        // planImage.width / 420. With a 420px view and a 50px pin, that is 185 + 110 = 295.
        return ((width * x).toFloat() - bitmapWidth / 2).toInt().let {
            when {
                // As with the top margin, the pin is moved from centre in proportion to the
                // distance, so both axes position the pin the same way near an edge.
                it < 0 -> viewMargin - abs(it) * (planImage.width) / bitmapWidth
                else ->
                    when {
                        it + bitmapWidth < width -> viewMargin
                        else -> viewMargin + (it + bitmapWidth - width) * (planImage.width) / bitmapWidth
                    }
            }
        }

    }

    companion object {
        /**
         * Static so that callers outside Kotlin can reach it; it only forwards to showPlan.
         */
        @JvmStatic
        fun PlanScreenshotViewer.setPlan(info: PlanInfo?) {
            showPlan(info)
        }
    }
}
