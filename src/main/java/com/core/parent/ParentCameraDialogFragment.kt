/*
 * Base for camera dialog fragments that builds a ViewModel scoped to the fragment in onCreate.
 * Injection runs first so the factory can rely on it, then the ViewModel is registered as a
 * lifecycle observer and passed to initViewModel.
 */
package com.core.parent

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.core.base.BaseViewModel
import com.core.base.imgly.BaseCameraDialogFragment

abstract class ParentCameraDialogFragment<T : BaseViewModel, E: ViewDataBinding> : BaseCameraDialogFragment<E>() {
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T

    abstract fun getFactory(): ViewModelProvider.Factory

    abstract fun inject()
    abstract fun getViewModelClass(): Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()
        viewModel = ViewModelProvider(this, getFactory())[getViewModelClass()]
        lifecycle.addObserver(viewModel)

        initViewModel(viewModel)
    }
}
