/*
 * Fills the settingManager field of an existing RunDetailsFragment, using a value taken from a
 * provider when injectMembers runs.
 */
package com.allaNor.siteView.ui;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunDetailsFragment_MembersInjector implements MembersInjector<RunDetailsFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  public RunDetailsFragment_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<RunDetailsFragment> create(
      Provider<SettingManager> settingManagerProvider) {
    return new RunDetailsFragment_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(RunDetailsFragment instance) {
    // Asks the provider for a value on every injection, so injecting two fragments requests a
    // SettingManager twice.
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(RunDetailsFragment instance,
      SettingManager settingManager) {
    // Assigns the field directly, so settingManager must stay accessible from this package and
    // cannot be private.
    instance.settingManager = settingManager;
  }
}
