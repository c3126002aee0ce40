/*
 * Supplies a SiteViewManagerImpl to Dagger from three inputs: the Application, a WiFiManager and a
 * SiteViewStorageUtil. get() reads the three providers in that order and passes the results to
 * SiteViewManagerModule's provider method. This factory keeps no instance itself, so any sharing
 * of one manager depends on how the component wraps the factory.
 */
package com.allaNor.siteView.di;

import android.app.Application;
import com.allaNor.siteView.camera.SiteViewManagerImpl;
import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil;
import com.allaNor.siteView.camera.wifi.WiFiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SiteViewManagerImpl; the component's singleton scope makes the three interfaces share it.
 */
public final class SiteViewManagerModule_ProvideSiteViewManagerFactory implements Factory<SiteViewManagerImpl> {
  private final Provider<Application> applicationProvider;
  private final Provider<WiFiManager> wiFiManagerProvider;
  private final Provider<SiteViewStorageUtil> siteViewStorageUtilProvider;

  public SiteViewManagerModule_ProvideSiteViewManagerFactory(Provider<Application> applicationProvider,
      Provider<WiFiManager> wiFiManagerProvider,
      Provider<SiteViewStorageUtil> siteViewStorageUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.wiFiManagerProvider = wiFiManagerProvider;
    this.siteViewStorageUtilProvider = siteViewStorageUtilProvider;
  }

  @Override
  public SiteViewManagerImpl get() {
    // Reading a provider may build its object, so one get() here can also create a WiFiManager and
    // a storage util.
    return provideSiteViewManager(applicationProvider.get(), wiFiManagerProvider.get(), siteViewStorageUtilProvider.get());
  }

  public static SiteViewManagerModule_ProvideSiteViewManagerFactory create(Provider<Application> applicationProvider,
      Provider<WiFiManager> wiFiManagerProvider,
      Provider<SiteViewStorageUtil> siteViewStorageUtilProvider) {
    return new SiteViewManagerModule_ProvideSiteViewManagerFactory(applicationProvider, wiFiManagerProvider, siteViewStorageUtilProvider);
  }

  /**
   * A null module result throws NullPointerException instead of being returned.
   */
  public static SiteViewManagerImpl provideSiteViewManager(Application application, WiFiManager wiFiManager, SiteViewStorageUtil siteViewStorageUtil) {
    return Preconditions.checkNotNullFromProvides(SiteViewManagerModule.INSTANCE.provideSiteViewManager(application, wiFiManager, siteViewStorageUtil));
  }
}
