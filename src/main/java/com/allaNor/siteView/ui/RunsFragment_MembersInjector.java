/*
 * Sets both the siteViewManager and settingManager fields of an existing RunsFragment, taking each
 * value from its own provider. injectMembers calls the two static setters in turn, and either
 * setter can also be called alone.
 */
package com.allaNor.siteView.ui;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsFragment_MembersInjector implements MembersInjector<RunsFragment> {
  /**
   * Holds the two providers separately, so each dependency is resolved on its own when injection
   * runs.
   */
  private final Provider<SiteViewManager> siteViewManagerProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RunsFragment_MembersInjector(Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<RunsFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new RunsFragment_MembersInjector(siteViewManagerProvider, settingManagerProvider);
  }

  @Override
  public void injectMembers(RunsFragment instance) {
    // siteViewManager is assigned before settingManager; neither field is set until injectMembers
    // runs, and both are set once it returns.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSiteViewManager(RunsFragment instance,
      SiteViewManager siteViewManager) {
    // A direct field write, so both fields must be accessible from this package.
    instance.siteViewManager = siteViewManager;
  }

  public static void injectSettingManager(RunsFragment instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
