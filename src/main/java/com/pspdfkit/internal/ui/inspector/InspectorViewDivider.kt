/*
 * A fixed inspector row that only shows an inflated divider layout and has no controller to bind.
 */
package com.pspdfkit.internal.ui.inspector

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pspdfkit.R
import com.pspdfkit.ui.inspector.PropertyInspectorController
import com.pspdfkit.ui.inspector.PropertyInspectorView

internal class InspectorViewDivider(context: Context) : FrameLayout(context), PropertyInspectorView {
    init {
        addView(inflate(context, R.layout.pspdf__view_inspector_divider, null))
    }

    override fun getView(): View {
        return this
    }

    /**
     * All three height queries return the measured height, so the divider cannot be resized and
     * reports 0 before its first measure pass.
     */
    override fun getPropertyInspectorMinHeight(): Int {
        return measuredHeight
    }

    override fun getPropertyInspectorMaxHeight(): Int {
        return measuredHeight
    }

    override fun getSuggestedHeight(): Int {
        return measuredHeight
    }

    override fun bindController(controller: PropertyInspectorController) {
    }

    override fun unbindController() {
    }
}
