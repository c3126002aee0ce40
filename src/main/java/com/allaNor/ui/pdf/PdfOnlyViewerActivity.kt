/*
 * Shows a PDF read-only in a PSPDFKit viewer subclass whose toolbar has a white back arrow.
 * showPdf builds the viewer configuration, wraps it with the file Uri into an intent aimed at this
 * class and starts it. onCreate then styles the toolbar of the configured layout. isTablet is a
 * standalone screen-size check.
 */
package com.allaNor.ui.pdf

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.lorsarix.R
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.activity.ThumbnailBarMode
import com.pspdfkit.configuration.activity.UserInterfaceViewMode
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.PdfActivityIntentBuilder

/** only for showing pdf document */
class PdfOnlyViewerActivity : PdfActivity() {

    // region FUNCTION ACTIVITY
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup follows the parent call, which sets up the views. If the id is absent, the
        // safe call skips the styling.
        findViewById<Toolbar?>(R.id.pspdf__toolbar_main)?.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            navigationIcon?.setTint(ContextCompat.getColor(this@PdfOnlyViewerActivity, R.color.white))
            // The arrow goes through onBackPressed, so it acts like the system back button.
            setNavigationOnClickListener { this@PdfOnlyViewerActivity.onBackPressed() }
        }
    }
    // endregion

    // region STATIC FUNCTION
    companion object {
        /**
         * showPdf stores the Uri under this key a second time, next to the one the intent builder
         * carries.
         */
        private const val keyFile = "file"

        /**
         * To open the file
         * @param context getting activity or application context
         * @param file information about the file that need to open
         * */
        @JvmStatic
        fun showPdf(context: Context, file: Uri) {
            // Viewing only: the annotation list, annotation editing, document editor and form
            // editing are all off. Thumbnails appear in the grid, not a bar.
            val config = PdfActivityConfiguration.Builder(context).apply {
                title(file.lastPathSegment)
                layout(R.layout.activity_pdf_report_export)
                setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_NONE)
                setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE)
                showPageLabels()
                showThumbnailGrid()
                showSettingsMenu()
                scrollDirection(PageScrollDirection.VERTICAL)
                autosaveEnabled(true)
                layoutMode(PageLayoutMode.SINGLE)
                disableAnnotationList()
                disableAnnotationEditing()
                disableDocumentEditor()
                disableFormEditing()
            }
            // activityClass makes the intent start this subclass instead of plain PdfActivity, so
            // onCreate's toolbar setup applies.
            val intent = PdfActivityIntentBuilder.fromUri(context, file)
                .configuration(config.build())
                .activityClass(PdfOnlyViewerActivity::class.java).build()
            intent.putExtra(keyFile, file)
            context.startActivity(intent)
        }

        /**
         * Infix and binds tighter than >=, so the masked size bucket is compared: large and
         * extra-large count as tablets, normal and small do not.
         */
        fun isTablet(context: Context): Boolean =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
    // endregion
}
