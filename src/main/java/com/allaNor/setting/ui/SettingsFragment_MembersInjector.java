/*
 * Sets the settingManager field of a SettingsFragment. injectMembers asks the provider for a value
 * on each call and hands it to the static setter. Callers that already hold a SettingManager can
 * call the setter directly.
 */
package com.allaNor.setting.ui;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingManager> settingManagerProvider) {
    return new SettingsFragment_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(SettingsFragment instance,
      SettingManager settingManager) {
    // The field is assigned directly, so it cannot be private to SettingsFragment.
    instance.settingManager = settingManager;
  }
}
