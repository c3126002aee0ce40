/*
 * Builds RunRecordingCompleteViewModelImpl objects for injection. It stores three providers: the
 * saved-state handle, the run use case and the site-view manager. On each get call it takes one
 * value from each provider in that order and passes them to newInstance. No result is kept, so
 * each call constructs a new view model.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunRecordingCompleteViewModelImpl_Factory implements Factory<RunRecordingCompleteViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunRecordingCompleteViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public RunRecordingCompleteViewModelImpl get() {
    // If any provider throws, construction stops before the view model exists and the exception
    // goes to the caller.
    return newInstance(handleProvider.get(), useCaseRunProvider.get(), siteViewManagerProvider.get());
  }

  public static RunRecordingCompleteViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseRun> useCaseRunProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunRecordingCompleteViewModelImpl_Factory(handleProvider, useCaseRunProvider, siteViewManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the view model directly; the parameter order is the
   * same as in get.
   */
  public static RunRecordingCompleteViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseRun useCaseRun, SiteViewManager siteViewManager) {
    return new RunRecordingCompleteViewModelImpl(handle, useCaseRun, siteViewManager);
  }
}
