/*
 * Injects a RunTransferFragment's siteViewManager and settingManager fields. Two stored providers
 * feed injectMembers, which routes each fetched value through a static setter that does nothing
 * but assign the field. Those setters also serve callers that already have the values.
 */
package com.allaNor.siteView.ui.create.transfer;

import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTransferFragment_MembersInjector implements MembersInjector<RunTransferFragment> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public RunTransferFragment_MembersInjector(Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<RunTransferFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new RunTransferFragment_MembersInjector(siteViewManagerProvider, settingManagerProvider);
  }

  @Override
  public void injectMembers(RunTransferFragment instance) {
    // The two fields are set one after the other, site view manager first. A failing get on the
    // second provider leaves the first field already assigned.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSiteViewManager(RunTransferFragment instance,
      SiteViewManager siteViewManager) {
    // Direct assignment, so the fragment's fields need at least package visibility.
    instance.siteViewManager = siteViewManager;
  }

  public static void injectSettingManager(RunTransferFragment instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
