/*
 * Builds RunsViewModelImpl for Dagger by keeping one Provider for each constructor dependency.
 * create() wraps the five providers in a new factory. Each get() pulls a value from every provider
 * and passes them to newInstance(), which is the one place that calls the view model's
 * constructor.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.siteView.useCases.UseCaseSiteView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunsViewModelImpl_Factory implements Factory<RunsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<UseCaseSiteView> useCaseSiteViewProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  public RunsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.useCaseSiteViewProvider = useCaseSiteViewProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public RunsViewModelImpl get() {
    // Every call asks all five providers again, so whether a dependency is shared or fresh depends
    // on how that provider is scoped. The argument order must match the RunsViewModelImpl
    // constructor.
    return newInstance(handleProvider.get(), useCaseRunProvider.get(), useCaseSiteViewProvider.get(), settingManagerProvider.get(), siteViewManagerProvider.get());
  }

  public static RunsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<UseCaseSiteView> useCaseSiteViewProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new RunsViewModelImpl_Factory(handleProvider, useCaseRunProvider, useCaseSiteViewProvider, settingManagerProvider, siteViewManagerProvider);
  }

  /**
   * This method is static, so code that already holds the five dependencies can build the view
   * model without a factory instance.
   */
  public static RunsViewModelImpl newInstance(SavedStateHandle handle, UseCaseRun useCaseRun,
      UseCaseSiteView useCaseSiteView, SettingManager settingManager,
      SiteViewManager siteViewManager) {
    return new RunsViewModelImpl(handle, useCaseRun, useCaseSiteView, settingManager, siteViewManager);
  }
}
