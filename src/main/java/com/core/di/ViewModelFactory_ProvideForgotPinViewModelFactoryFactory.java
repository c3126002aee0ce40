package com.core.di;

import com.core.useCase.UseCaseSettings;
import com.core.utils.helper.FileExportHelper;
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of ForgotPinViewModelFactory built from the file export helper and settings use case.
 */
public final class ViewModelFactory_ProvideForgotPinViewModelFactoryFactory implements Provider<ForgotPinViewModelFactory> {
    public static ForgotPinViewModelFactory provideForgotPinViewModelFactory(ViewModelFactory instance, FileExportHelper fileExportHelper, UseCaseSettings useCaseSettings) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideForgotPinViewModelFactory(fileExportHelper, useCaseSettings));
    }
}
