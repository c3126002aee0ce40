/*
 * Builds RunPositionViewModelImpl objects for injection from five stored providers. get resolves
 * every provider on each call and forwards the values to newInstance, which runs the constructor.
 * The factory keeps no instance between calls. The dependencies are a saved-state handle, a
 * base-path string, the map use case, the run use case and the settings manager.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.tickets.useCases.UseCaseMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunPositionViewModelImpl_Factory implements Factory<RunPositionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Plain, unqualified String dependency that reaches the view model as basePath. Whatever String
   * binding the component offers for it is what arrives.
   */
  private final Provider<String> basePathProvider;

  private final Provider<UseCaseMap> useCaseProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RunPositionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<String> basePathProvider, Provider<UseCaseMap> useCaseProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.basePathProvider = basePathProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public RunPositionViewModelImpl get() {
    // Argument order must match the constructor exactly: handle, base path, map use case, run use
    // case, settings manager.
    return newInstance(handleProvider.get(), basePathProvider.get(), useCaseProvider.get(), useCaseRunProvider.get(), settingManagerProvider.get());
  }

  public static RunPositionViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<String> basePathProvider, Provider<UseCaseMap> useCaseProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<SettingManager> settingManagerProvider) {
    return new RunPositionViewModelImpl_Factory(handleProvider, basePathProvider, useCaseProvider, useCaseRunProvider, settingManagerProvider);
  }

  /**
   * Static shortcut that builds the view model without providers, taking the same five arguments
   * in the same order.
   */
  public static RunPositionViewModelImpl newInstance(SavedStateHandle handle, String basePath,
      UseCaseMap useCase, UseCaseRun useCaseRun, SettingManager settingManager) {
    return new RunPositionViewModelImpl(handle, basePath, useCase, useCaseRun, settingManager);
  }
}
