/*
 * Fills the siteViewManager and settingManager fields of a RunRecordingCompleteFragment for
 * Dagger. The constructor stores one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static setter, which callers who already hold values can
 * also use directly.
 */
package com.allaNor.siteView.ui.create.transfer;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunRecordingCompleteFragment_MembersInjector implements MembersInjector<RunRecordingCompleteFragment> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RunRecordingCompleteFragment_MembersInjector(
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<RunRecordingCompleteFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new RunRecordingCompleteFragment_MembersInjector(siteViewManagerProvider, settingManagerProvider);
  }

  @Override
  public void injectMembers(RunRecordingCompleteFragment instance) {
    // The site view manager is fetched and assigned before the setting manager, and each call
    // queries both providers again.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSiteViewManager(RunRecordingCompleteFragment instance,
      SiteViewManager siteViewManager) {
    // Both setters are plain field writes, so the fragment's fields must be reachable from this
    // package.
    instance.siteViewManager = siteViewManager;
  }

  public static void injectSettingManager(RunRecordingCompleteFragment instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
