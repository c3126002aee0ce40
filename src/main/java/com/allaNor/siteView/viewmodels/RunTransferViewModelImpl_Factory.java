/*
 * Builds RunTransferViewModelImpl objects for injection from three stored providers: saved-state
 * handle, run use case and site-view manager. Each get call asks every provider for a value and
 * passes the three values in that order to newInstance, which calls the constructor. The factory
 * caches nothing between calls.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunTransferViewModelImpl_Factory implements Factory<RunTransferViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunTransferViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public RunTransferViewModelImpl get() {
    // Provider order follows the constructor signature; reordering the arguments here would
    // misplace dependencies only if the types allowed it.
    return newInstance(handleProvider.get(), useCaseRunProvider.get(), siteViewManagerProvider.get());
  }

  public static RunTransferViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunTransferViewModelImpl_Factory(handleProvider, useCaseRunProvider, siteViewManagerProvider);
  }

  /**
   * Same construction as get, but with dependencies the caller already holds rather than ones
   * pulled from providers.
   */
  public static RunTransferViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseRun useCaseRun, SiteViewManager siteViewManager) {
    return new RunTransferViewModelImpl(handle, useCaseRun, siteViewManager);
  }
}
