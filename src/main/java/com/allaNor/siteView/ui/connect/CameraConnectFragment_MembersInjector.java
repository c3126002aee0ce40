/*
 * Fills the siteViewManager field of an existing CameraConnectFragment with a value from its
 * provider when injectMembers is called.
 */
package com.allaNor.siteView.ui.connect;

import com.allaNor.siteView.camera.SiteViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraConnectFragment_MembersInjector implements MembersInjector<CameraConnectFragment> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  public CameraConnectFragment_MembersInjector(Provider<SiteViewManager> siteViewManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  public static MembersInjector<CameraConnectFragment> create(
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new CameraConnectFragment_MembersInjector(siteViewManagerProvider);
  }

  @Override
  public void injectMembers(CameraConnectFragment instance) {
    // Asks the provider on every injection, so any sharing of the manager between fragments
    // depends on how that provider is scoped.
    injectSiteViewManager(instance, siteViewManagerProvider.get());
  }

  public static void injectSiteViewManager(CameraConnectFragment instance,
      SiteViewManager siteViewManager) {
    // Writes the field directly, so siteViewManager must be visible to this package.
    instance.siteViewManager = siteViewManager;
  }
}
