/*
 * Performs the same onCreate ViewModel setup as the camera variant but over BaseDialogFragment,
 * with inject() as an optional no-op hook. Calling inject before getFactory lets the factory use
 * injected fields.
 */
package com.core.parent

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.core.base.BaseDialogFragment
import com.core.base.BaseViewModel

abstract class ParentDialogFragment<T : BaseViewModel, E: ViewDataBinding>: BaseDialogFragment<E>() {
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T

    abstract fun getFactory(): ViewModelProvider.Factory

    open fun inject(){
    }
    abstract fun getViewModelClass(): Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()
        viewModel = ViewModelProvider(this, getFactory())[getViewModelClass()]
        lifecycle.addObserver(viewModel)

        initViewModel(viewModel)
    }
}
