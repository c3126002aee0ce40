/*
 * Builds RunListViewModelImpl objects for dependency injection. The five providers passed to the
 * constructor or to create are stored unchanged. Each get call pulls one value from every provider
 * and hands them to newInstance, which calls the view model's constructor. Nothing is cached here,
 * so two get calls give two separate view models, unless the providers themselves return shared
 * objects.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.siteView.useCases.UseCaseSiteView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunListViewModelImpl_Factory implements Factory<RunListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseRun> useCaseProvider;

  private final Provider<UseCaseSiteView> useCaseSiteViewProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseProvider, Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseSiteViewProvider = useCaseSiteViewProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public RunListViewModelImpl get() {
    // Providers are read in constructor-parameter order: handle, run use case, site-view use case,
    // settings, site-view manager. If any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseSiteViewProvider.get(), settingManagerProvider.get(), siteViewManagerProvider.get());
  }

  public static RunListViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseProvider, Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunListViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseSiteViewProvider, settingManagerProvider, siteViewManagerProvider);
  }

  /**
   * Static construction path that skips the providers. Callers that already hold all five
   * dependencies can build the view model directly, using the same argument order as get.
   */
  public static RunListViewModelImpl newInstance(SavedStateHandle handle, UseCaseRun useCase,
      UseCaseSiteView useCaseSiteView, SettingManager settingManager,
      SiteViewManager siteViewManager) {
    return new RunListViewModelImpl(handle, useCase, useCaseSiteView, settingManager, siteViewManager);
  }
}
