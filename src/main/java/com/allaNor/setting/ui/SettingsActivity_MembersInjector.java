/*
 * Sets the settingManager field of a SettingsActivity. injectMembers asks the provider for a value
 * on each call and hands it to the static setter. Callers that already hold a SettingManager can
 * call the setter directly.
 */
package com.allaNor.setting.ui;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingManager> settingManagerProvider;

  public SettingsActivity_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingManager> settingManagerProvider) {
    return new SettingsActivity_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(SettingsActivity instance, SettingManager settingManager) {
    // The field is assigned directly, so it cannot be private to SettingsActivity.
    instance.settingManager = settingManager;
  }
}
