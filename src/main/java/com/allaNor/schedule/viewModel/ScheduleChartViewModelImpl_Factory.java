/*
 * Builds ScheduleChartViewModelImpl objects for the dependency graph. The factory keeps one
 * Provider per constructor argument, and each get() pulls a SavedStateHandle and a SettingManager
 * from them and passes both to the static newInstance, which runs the constructor.
 */
package com.allaNor.schedule.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleChartViewModelImpl_Factory implements Factory<ScheduleChartViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ScheduleChartViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ScheduleChartViewModelImpl get() {
    // Both providers are asked again on every call, so whether the arguments are shared or new
    // depends on how those providers are scoped; the handle is fetched before the setting manager.
    return newInstance(handleProvider.get(), settingManagerProvider.get());
  }

  public static ScheduleChartViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<SettingManager> settingManagerProvider) {
    return new ScheduleChartViewModelImpl_Factory(handleProvider, settingManagerProvider);
  }

  public static ScheduleChartViewModelImpl newInstance(SavedStateHandle handle,
      SettingManager settingManager) {
    return new ScheduleChartViewModelImpl(handle, settingManager);
  }
}
