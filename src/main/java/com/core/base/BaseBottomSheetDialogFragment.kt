/*
 * Base for bottom sheet dialogs whose content is a data-bound layout chosen by the subclass. When
 * shown, the sheet opens fully expanded and never rests collapsed. On tablets its window is
 * narrowed, kept at full height and placed by getGravity.
 */
package com.core.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pspdfkit.R

abstract class BaseBottomSheetDialogFragment<E : ViewDataBinding> : BottomSheetDialogFragment() {

    abstract fun getResourceLayoutId(): Int

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    lateinit var dataBinding: E

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate<E>(
            LayoutInflater.from(context), getResourceLayoutId(),
            group, false
        )
        return dataBinding.root
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(bundle) as BottomSheetDialog
        // Runs once the dialog is shown, when the sheet container exists. If the container is not
        // found, the default sheet behaviour stays.
        bottomSheetDialog.setOnShowListener { _ ->
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                // Dragging down from expanded hides the sheet instead of stopping at a collapsed
                // height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            this.dialog?.window?.setGravity(getGravity())
            // Width is a share of the screen width: 1600 px in portrait gives 880 px, and 2560 px
            // in landscape gives 972 px after truncation.
            this.dialog?.window?.setLayout(
                (resources.displayMetrics.widthPixels * if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0.55 else 0.38).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }


    open fun isTablet(): Boolean {
        return this.resources.getBoolean(com.lorsarix.R.bool.isTablet)
    }

    /**
     * Read only on tablets. Subclasses override it to place the narrowed sheet elsewhere than the
     * centre.
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

}
