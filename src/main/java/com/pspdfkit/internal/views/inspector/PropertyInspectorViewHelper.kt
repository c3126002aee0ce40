/*
 * Supplies the property inspector's theme styling and a page-to-view matrix without zoom. The
 * style is read from the theme attribute and falls back to the default style resource.
 */
package com.pspdfkit.internal.views.inspector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Matrix
import com.pspdfkit.R
import com.pspdfkit.internal.utilities.ThemeUtils
import com.pspdfkit.ui.PdfFragment

internal object PropertyInspectorViewHelper {

    private val ATTRS = R.styleable.pspdf__PropertyInspector
    private val DEF_STYLE_ATTR: Int = R.attr.pspdf__propertyInspectorStyle
    private val DEF_STYLE_RES: Int = R.style.PSPDFKit_PropertyInspector

    /**
     * The returned TypedArray must be recycled by the caller once read.
     */
    @JvmStatic
    @JvmName("getPropertyInspectorStyle")
    fun getPropertyInspectorStyle(context: Context): TypedArray =
        context.theme.obtainStyledAttributes(null, ATTRS, DEF_STYLE_ATTR, DEF_STYLE_RES)

    @JvmStatic
    @JvmName("getPropertyInspectorStyleRes")
    fun getPropertyInspectorStyleRes(context: Context): Int = ThemeUtils.getThemeResourceId(context, DEF_STYLE_ATTR, DEF_STYLE_RES)

    /** Returns the page-to-view transformation of the current page with the zoom scale removed. */
    @JvmStatic
    fun calculateUnscaledPageToViewTransformation(fragment: PdfFragment, matrix: Matrix?): Matrix {
        // A passed matrix is overwritten and returned, so callers can reuse one instance.
        val out = matrix ?: Matrix()
        val pageIndex = fragment.pageIndex
        val zoomFactor = fragment.getZoomScale(pageIndex)
        fragment.viewProjection.getPageToViewTransformation(pageIndex, out)
        // With zoom 2, scaling by 0.5 undoes the zoom, leaving the unzoomed page-to-view mapping.
        val scale = 1f / zoomFactor
        out.postScale(scale, scale)
        return out
    }
}
