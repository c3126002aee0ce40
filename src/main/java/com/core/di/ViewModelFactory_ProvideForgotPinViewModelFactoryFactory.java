/*
 * Each get() fetches the settings use case and the diagnosis-file upload use case, passes them to
 * the stored ViewModelFactory module's provideForgotPinViewModelFactory, and returns its result
 * after a non-null check; nothing is kept between calls.
 */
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
  /**
   * The module instance used for the call; a null module fails only when get() or the static
   * method runs.
   */
  private final ViewModelFactory module;

  private final Provider<UseCaseSettings> useCaseSettingsProvider;

  private final Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider;

  public ViewModelFactory_ProvideForgotPinViewModelFactoryFactory(ViewModelFactory module, Provider<UseCaseSettings> useCaseSettingsProvider, Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider) {
    this.module = module;
    this.useCaseSettingsProvider = useCaseSettingsProvider;
    this.uploadDiagnosisProvider = uploadDiagnosisProvider;
  }

  @Override
  public ForgotPinViewModelFactory get() {
    return provideForgotPinViewModelFactory(module, useCaseSettingsProvider.get(), uploadDiagnosisProvider.get());
  }

    /**
     * Static entry for callers that already hold both use cases, applying the same null rule as
     * get().
     */
    public static ForgotPinViewModelFactory provideForgotPinViewModelFactory(ViewModelFactory instance, UseCaseSettings useCaseSettings, UseCaseUploadDiagnosisFile uploadDiagnosis) {
        return Preconditions.checkNotNullFromProvides(instance.provideForgotPinViewModelFactory(useCaseSettings, uploadDiagnosis));
    }
}
