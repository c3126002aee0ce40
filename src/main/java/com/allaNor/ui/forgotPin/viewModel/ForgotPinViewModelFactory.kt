package com.allaNor.ui.forgotPin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.core.useCase.UseCaseSettings
import com.core.utils.helper.FileExportHelper

class ForgotPinViewModelFactory(
    private val fileExportHelper: FileExportHelper,
    private val useCaseSettings: UseCaseSettings
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: every requested class gets a ForgotPinViewModelImpl, whatever
     * modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ForgotPinViewModelImpl(fileExportHelper, useCaseSettings) as T
    }
}
