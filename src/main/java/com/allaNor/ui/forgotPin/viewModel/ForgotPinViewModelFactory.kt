/*
 * Lets ViewModelProvider build a ForgotPinViewModelImpl from the given settings and
 * diagnosis-upload use cases. create returns that type whatever modelClass asks for, using an
 * unchecked cast.
 */
package com.allaNor.ui.forgotPin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.core.useCase.UseCaseSettings
import com.core.useCase.UseCaseUploadDiagnosisFile

class ForgotPinViewModelFactory(
    private val useCaseSettings: UseCaseSettings,
    private val uploadDiagnosis: UseCaseUploadDiagnosisFile
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForgotPinViewModelImpl(useCaseSettings, uploadDiagnosis) as T
    }
}
