/*
 * Builds RunStartingTipsViewModelImpl instances for Dagger from two providers. get pulls a
 * SavedStateHandle and a SettingManager and hands them to newInstance, which calls the constructor
 * in that argument order.
 */
package com.allaNor.siteView.ui.create.tips;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunStartingTipsViewModelImpl_Factory implements Factory<RunStartingTipsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RunStartingTipsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public RunStartingTipsViewModelImpl get() {
    // Each call queries both providers again and returns a new view model. The handle is fetched
    // before the setting manager.
    return newInstance(handleProvider.get(), settingManagerProvider.get());
  }

  public static RunStartingTipsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<SettingManager> settingManagerProvider) {
    return new RunStartingTipsViewModelImpl_Factory(handleProvider, settingManagerProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers.
   */
  public static RunStartingTipsViewModelImpl newInstance(SavedStateHandle handle,
      SettingManager settingManager) {
    return new RunStartingTipsViewModelImpl(handle, settingManager);
  }
}
