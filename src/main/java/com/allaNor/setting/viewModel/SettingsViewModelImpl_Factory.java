/*
 * Builds SettingsViewModelImpl instances for dependency injection. The factory holds one provider
 * for each constructor argument. get() asks every provider for a value and passes the values to
 * newInstance, which calls the constructor. create() builds a factory from providers, and
 * newInstance builds a view model from values the caller already has.
 */
package com.allaNor.setting.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseCustomer;
import com.core.useCase.UseCaseLocalVideos;
import com.core.useCase.UseCaseSettings;
import com.core.useCase.UseCaseUploadDiagnosisFile;
import com.core.utils.helper.FileExportHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelImpl_Factory implements Factory<SettingsViewModelImpl> {
  /**
   * Supplies the saved-state handle. The providers below follow the constructor's parameter order.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FileExportHelper> fileExportHelperProvider;

  private final Provider<UseCaseCustomer> useCaseCustomerProvider;

  private final Provider<UseCaseSettings> useCaseSettingsProvider;

  private final Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider;

  private final Provider<UseCaseLocalVideos> useCaseLocalVideosProvider;

  public SettingsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FileExportHelper> fileExportHelperProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider,
      Provider<UseCaseLocalVideos> useCaseLocalVideosProvider) {
    this.handleProvider = handleProvider;
    this.fileExportHelperProvider = fileExportHelperProvider;
    this.useCaseCustomerProvider = useCaseCustomerProvider;
    this.useCaseSettingsProvider = useCaseSettingsProvider;
    this.uploadDiagnosisProvider = uploadDiagnosisProvider;
    this.useCaseLocalVideosProvider = useCaseLocalVideosProvider;
  }

  @Override
  public SettingsViewModelImpl get() {
    // Each call queries all six providers again, so whether dependencies are shared depends on how
    // each provider is scoped. If any provider throws, construction stops.
    return newInstance(handleProvider.get(), fileExportHelperProvider.get(), useCaseCustomerProvider.get(), useCaseSettingsProvider.get(), uploadDiagnosisProvider.get(), useCaseLocalVideosProvider.get());
  }

  public static SettingsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<FileExportHelper> fileExportHelperProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<UseCaseUploadDiagnosisFile> uploadDiagnosisProvider,
      Provider<UseCaseLocalVideos> useCaseLocalVideosProvider) {
    return new SettingsViewModelImpl_Factory(handleProvider, fileExportHelperProvider, useCaseCustomerProvider, useCaseSettingsProvider, uploadDiagnosisProvider, useCaseLocalVideosProvider);
  }

  public static SettingsViewModelImpl newInstance(SavedStateHandle handle,
      FileExportHelper fileExportHelper, UseCaseCustomer useCaseCustomer,
      UseCaseSettings useCaseSettings, UseCaseUploadDiagnosisFile uploadDiagnosis,
      UseCaseLocalVideos useCaseLocalVideos) {
    // Arguments are passed in constructor order. Changing the constructor's parameters means
    // changing the fields, get(), create() and this method to match.
    return new SettingsViewModelImpl(handle, fileExportHelper, useCaseCustomer, useCaseSettings, uploadDiagnosis, useCaseLocalVideos);
  }
}
