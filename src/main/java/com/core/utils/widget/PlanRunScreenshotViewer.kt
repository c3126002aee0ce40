/*
 * Shows a plan preview image with a run's start marker laid over it. showPlan checks the input and
 * makes planImage the only child. On the IO executor, planScreenshot decodes the plan's preview
 * file, passes it with the run start point through planBitmap, and writes the result to a
 * ScreenShots file. It returns that path plus the full preview width and height. Back on the main
 * executor, showingMarker places a marker using calcStartMargin and calcTopMargin, which read
 * planImage's measured size, and then the image path is loaded.
 */
package com.core.utils.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.core.dto.enums.FileType
import com.core.dto.tables.Plan
import com.core.dto.tables.Run
import com.core.utils.Utils
import com.core.utils.extension.baseFolder
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.isTablet
import com.core.utils.extension.mainExecutor
import com.core.utils.extension.planBitmap
import com.core.utils.extension.writeToFile
import com.core.utils.helper.ErrorHandler
import com.lorsarix.R
import com.lorsarix.ui.plan.dto.MarkerType
import com.lorsarix.ui.plan.dto.MarkerView
import com.lorsarix.ui.plan.widget.MarkerImageView
import com.allaNor.siteView.dto.PlanRunInfo

import kotlin.math.abs

import timber.log.Timber

class PlanRunScreenshotViewer @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    val planImage by lazy {
        ImageViewCustom(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_4)
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Size in pixels of the window that the margin math assumes around the start point; half of
     * each, by integer division, is 210 and 118.
     */
    val bitmapWidth = 420
    val bitmapHeight = 237

    fun showPlan(planRun: PlanRunInfo?) {
        if (planRun == null) return
        try {
            val runCore = planRun.run
            val planCore = planRun.plan
            if (planCore == null || !planRun.hasPlanPosition()) {
                visibility = View.GONE
                return
            }

            // Clearing first drops markers from an earlier call so they do not pile up on top of
            // each other.
            removeAllViews()
            addView(planImage)
            // startPoint is treated as fractions of the plan size, since the margin math
            // multiplies these values by the preview's pixel width and height.
            val planX = runCore.startPoint[0].toDouble()
            val planY = runCore.startPoint[1].toDouble()
            ioExecutorAsync {
                val (imagePath, width, height) = planScreenshot(planRun, planCore, runCore)
                mainExecutor {
                    // An empty path is planScreenshot's signal for every failure, so the view
                    // hides instead of showing a blank image.
                    if (imagePath.isEmpty()) visibility = View.GONE
                    else {
                        showingMarker(planRun, planX, planY, width, height)
                        Timber.d("::::::::::: set photo $imagePath")
                        Timber.d("::::::::::: set photo planX $planX")
                        Timber.d("::::::::::: set photo planY $planY")
                        Timber.d("::::::::::: set photo width $width")

                        planImage.setImage(imagePath)
                        visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            visibility = View.GONE
            ErrorHandler.saveException("", ex)
        }
    }

    /**
     * Returns the written file path with the preview's full width and height, not the size of the
     * bitmap that was written, because the margin math needs the whole plan size. Each failure
     * path returns an empty path with zeros.
     */
    suspend fun planScreenshot(planRun: PlanRunInfo, planCore: Plan, run: Run): Triple<String, Int, Int> {
        val baseFolderPath = context.baseFolder()

        try {
            val planPreviewFile = planCore.previewFile(baseFolderPath)
            val planX = run.startPoint[0].toDouble()
            val planY = run.startPoint[1].toDouble()
            val destinationFile = FileType.ScreenShots.file(baseFolderPath, "", "plan_ticket.jpg")
            Timber.d("::::::::::::::::::::::::: screenshot ${destinationFile.exists()} :::: ${destinationFile.absoluteFile} :::: " +
                    " plan File ${planPreviewFile.absoluteFile} ::: X : $planX :: Y : $planY")
            // The destination has one fixed name and is removed before each run, so an older image
            // is not left in place when a later write fails.
            if (destinationFile.exists()) destinationFile.delete()
            if (!planPreviewFile.exists()) return Triple("", 0, 0)
            val bitmap = BitmapFactory.decodeFile(planPreviewFile.absolutePath)
                ?: return Triple("", 0, 0)
            if (!planRun.hasPlanPosition()) return Triple("", 0, 0)

            val planWidth = bitmap.width
            val planHeight = bitmap.height
            try {
                val croppedBitmap = bitmap.planBitmap(planWidth, planHeight, planX, planY, context.isTablet())
                croppedBitmap.writeToFile(destinationFile)
                return Triple(destinationFile.path, planWidth, planHeight)
            } catch (e: Exception) {
            } finally {
                // This runs whether writing succeeded or threw, so the decoded bitmap is released
                // on every path after decoding.
                try {
                    bitmap.recycle()
                } catch (ignored: Exception) {
                }
            }
        } catch (ex: Exception) {
        }
        return Triple("", 0, 0)
    }

    fun showingMarker(planRun: PlanRunInfo?, planX: Double, planY: Double, width: Int, height: Int) {
        try {
            if (planRun?.plan == null) return
            val markerSize = Utils.dpToPx(context, 50f)

            val startView = MarkerImageView(context, MarkerView(markerType = MarkerType.RUN))
            val layoutParams = LayoutParams(markerSize, markerSize)

            // Margins are measured from this layout's top-left corner, because the marker is added
            // without RelativeLayout rules.
            val leftMargin = calcStartMargin(markerSize, planX, width)
            val topMargin = calcTopMargin(markerSize, planY, height)

            layoutParams.setMargins(leftMargin, topMargin, 0, 0)
            startView.layoutParams = layoutParams
            addView(startView)
        } catch (ex: Exception) {
            ErrorHandler.saveException("", ex)
        }
    }

    /**
     * Centers the marker in planImage unless the window around the start crosses a plan edge; in
     * that case it shifts the marker by the overflow, scaled from plan pixels to view pixels.
     * Example: planWidth 1000, planX 0.95, planImage.width 840 and markerSize 100 give startX
     * 950-210=740, end 1160, overflow 160, shift 320 and margin 420+320-50=690.
     */
    fun calcStartMargin(markerSize: Int, planX: Double, planWidth: Int): Int {
        val startX = (planWidth * planX).toFloat() - (bitmapWidth / 2)
        val startXInt = startX.toInt()
        // Left-edge case: planX 0.1 on the same plan gives startX -110, shift 110*840/420=220 and
        // margin 420-220-50=150.
        return if (startXInt < 0) {
            (planImage.width / 2 - ((abs(startXInt) * planImage.width) / bitmapWidth) - markerSize / 2)
        } else {
            if (startXInt + bitmapWidth >= planWidth) {
                val xEnd = startXInt + bitmapWidth
                val overflow = xEnd - planWidth
                val p = (overflow * planImage.width) / bitmapWidth
                planImage.width / 2 + p - markerSize / 2
            } else {
                planImage.width / 2 - markerSize / 2
            }
        }
    }

    /**
     * Same scheme as calcStartMargin on the vertical axis. Example: planHeight 600, planY 0.05,
     * planImage.height 474 and markerSize 100 give startY 30-118=-88, shift 88*474/237=176 and
     * margin 237-176-50=11.
     */
    fun calcTopMargin(markerSize: Int, planY: Double, planHeight: Int): Int {
        var topMargin = planImage.height / 2 - markerSize / 2
        val startY = (planHeight * planY).toFloat() - (bitmapHeight / 2)
        val startYInt = startY.toInt()

        if (startYInt < 0) {
            val p = ((abs(startYInt) * planImage.height) / bitmapHeight)
            topMargin = planImage.height / 2 - p - markerSize / 2
        } else {
            if (startYInt + bitmapHeight >= planHeight) {
                val yEnd = startYInt + bitmapHeight
                val overflow = yEnd - planHeight
                val p = ((overflow * planImage.height) / bitmapHeight)
                topMargin = planImage.height / 2 + p - markerSize / 2
            }
        }
        return topMargin
    }

    companion object {
        /**
         * Forwards to showPlan, which ignores a null planRun.
         */
        @JvmStatic
        fun PlanRunScreenshotViewer.setPlan(planRun: PlanRunInfo?) {
            showPlan(planRun)
        }
    }
}
