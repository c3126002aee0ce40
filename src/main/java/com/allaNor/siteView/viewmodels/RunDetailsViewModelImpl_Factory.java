/*
 * Builds RunDetailsViewModelImpl instances for Dagger from four providers: a SavedStateHandle, a
 * UseCaseMain, a UseCaseRun and a SiteViewManager. create and the constructor just store them, and
 * get resolves each one and forwards the values to newInstance, which calls the constructor in the
 * same order.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseMain;
import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunDetailsViewModelImpl_Factory implements Factory<RunDetailsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the UseCaseMain that becomes the second constructor argument.
   */
  private final Provider<UseCaseMain> useCaseProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunDetailsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMain> useCaseProvider, Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public RunDetailsViewModelImpl get() {
    // A new view model per call. Providers are queried in declaration order, and a failure in any
    // of them prevents construction.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseRunProvider.get(), siteViewManagerProvider.get());
  }

  public static RunDetailsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMain> useCaseProvider, Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunDetailsViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseRunProvider, siteViewManagerProvider);
  }

  /**
   * Lets callers with all four values in hand bypass the providers. The argument order must match
   * the constructor.
   */
  public static RunDetailsViewModelImpl newInstance(SavedStateHandle handle, UseCaseMain useCase,
      UseCaseRun useCaseRun, SiteViewManager siteViewManager) {
    return new RunDetailsViewModelImpl(handle, useCase, useCaseRun, siteViewManager);
  }
}
