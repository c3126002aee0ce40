/*
 * Builds ForgotPinViewModelImpl objects for Dagger from two providers, one for UseCaseSettings and
 * one for UseCaseUploadDiagnosisFile. The container calls create once to wrap the providers, then
 * calls get whenever a view model is needed. get pulls a current value from each provider and
 * passes both to newInstance, which calls the constructor directly.
 */
package com.allaNor.ui.forgotPin.viewModel;

import com.core.useCase.UseCaseSettings;
import com.core.useCase.UseCaseUploadDiagnosisFile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPinViewModelImpl_Factory implements Factory<ForgotPinViewModelImpl> {
  private final Provider<UseCaseSettings> useCaseSettingsProvider;

  private final Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider;

  public ForgotPinViewModelImpl_Factory(Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider) {
    this.useCaseSettingsProvider = useCaseSettingsProvider;
    this.uploadDiagnosisProvider = uploadDiagnosisProvider;
  }

  @Override
  public ForgotPinViewModelImpl get() {
    // Each call resolves both providers again and builds a new view model, with the settings use
    // case first as the constructor expects.
    return newInstance(useCaseSettingsProvider.get(), uploadDiagnosisProvider.get());
  }

  public static ForgotPinViewModelImpl_Factory create(
      Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider) {
    return new ForgotPinViewModelImpl_Factory(useCaseSettingsProvider, uploadDiagnosisProvider);
  }

  public static ForgotPinViewModelImpl newInstance(UseCaseSettings useCaseSettings,
      UseCaseUploadDiagnosisFile uploadDiagnosis) {
    return new ForgotPinViewModelImpl(useCaseSettings, uploadDiagnosis);
  }
}
