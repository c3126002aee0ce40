package com.core.di;

import com.core.useCase.UseCaseSettings;
import com.core.useCase.UseCaseUploadDiagnosisFile;
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of ForgotPinViewModelFactory built from the settings and diagnosis-upload use cases.
 */
public final class ViewModelFactory_ProvideForgotPinViewModelFactoryFactory implements Provider<ForgotPinViewModelFactory> {
    public static ForgotPinViewModelFactory provideForgotPinViewModelFactory(ViewModelFactory instance, UseCaseSettings useCaseSettings, UseCaseUploadDiagnosisFile uploadDiagnosis) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideForgotPinViewModelFactory(useCaseSettings, uploadDiagnosis));
    }
}
