/*
 * Subclasses supply only a layout id; onCreateView inflates it without attaching it to the
 * container, keeps the binding and returns its root as the fragment view. The two getters
 * re-expose inherited scanner state, the first of which may be null.
 */
package com.allaNor.ui.scanqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.allanor.qrscanner.QrCodeScannerInteraction
import com.allanor.qrscanner.entity.QrCodeScannerModel
import com.allanor.qrscanner.ui.dialog.QrCodeScannerDialog

/**
 * The app's scanner screen base: inflates the data-bound layout named by [getResourceLayoutId]
 * and offers the scanner's presenter and model for binding.
 */
abstract class BaseScannerFragment<E : ViewDataBinding> : QrCodeScannerDialog<E>() {

    abstract fun getResourceLayoutId(): Int

    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: E

    val scannerInteractionPresenter: QrCodeScannerInteraction?
        get() = scannerInteraction

    val scannerModel: QrCodeScannerModel
        get() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getResourceLayoutId(), container, false)
        // Lets LiveData bound in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
