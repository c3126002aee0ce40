/*
 * Builds ReactDMSViewModelImpl instances from five dependency Providers. The constructor, or
 * create, only stores the providers. Each get() call resolves every provider afresh and passes the
 * results, in constructor order, to newInstance, which runs the view model's constructor. Because
 * newInstance is static, it can build the view model directly when the five dependencies are
 * already in hand.
 */
package com.allaNor.reactNative.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.provider.ImageInfoProvider;
import com.core.useCase.UseCaseDMS;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.fileViewer.useCases.FileViewerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactDMSViewModelImpl_Factory implements Factory<ReactDMSViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseDMS> useCaseDMSProvider;

  private final Provider<FileViewerUseCase> fileViewerUseCaseProvider;

  private final Provider<ImageInfoProvider> imageInfoProvider;

  public ReactDMSViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider, Provider<UseCaseDMS> useCaseDMSProvider,
      Provider<FileViewerUseCase> fileViewerUseCaseProvider,
      Provider<ImageInfoProvider> imageInfoProvider) {
    this.handleProvider = handleProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseDMSProvider = useCaseDMSProvider;
    this.fileViewerUseCaseProvider = fileViewerUseCaseProvider;
    this.imageInfoProvider = imageInfoProvider;
  }

  @Override
  public ReactDMSViewModelImpl get() {
    // The providers are queried in argument order on every call, and a new view model is built
    // each time; nothing is cached here.
    return newInstance(handleProvider.get(), settingManagerProvider.get(), useCaseDMSProvider.get(), fileViewerUseCaseProvider.get(), imageInfoProvider.get());
  }

  public static ReactDMSViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider, Provider<UseCaseDMS> useCaseDMSProvider,
      Provider<FileViewerUseCase> fileViewerUseCaseProvider,
      Provider<ImageInfoProvider> imageInfoProvider) {
    // Does the same as the constructor: the providers are kept by reference, and none is resolved
    // until get() is called.
    return new ReactDMSViewModelImpl_Factory(handleProvider, settingManagerProvider, useCaseDMSProvider, fileViewerUseCaseProvider, imageInfoProvider);
  }

  public static ReactDMSViewModelImpl newInstance(SavedStateHandle handle,
      SettingManager settingManager, UseCaseDMS useCaseDMS, FileViewerUseCase fileViewerUseCase,
      ImageInfoProvider imageInfoProvider) {
    // The argument order mirrors the view model's constructor, so changing that constructor needs
    // the same change here and in get().
    return new ReactDMSViewModelImpl(handle, settingManager, useCaseDMS, fileViewerUseCase, imageInfoProvider);
  }
}
