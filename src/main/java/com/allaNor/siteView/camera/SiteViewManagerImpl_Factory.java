/*
 * Constructs SiteViewManagerImpl from the Application, a SiteViewStorageUtil and a WiFiManager.
 * The three providers are stored once, and every get call resolves all three and forwards them to
 * newInstance, which calls the constructor. Whether an instance is reused therefore depends on how
 * those providers are scoped. create wraps given providers in a factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.allaNor.siteView.camera;

import android.app.Application;

import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil;
import com.allaNor.siteView.camera.wifi.WiFiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteViewManagerImpl_Factory implements Factory<SiteViewManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<SiteViewStorageUtil> siteViewStorageUtilProvider;

  private final Provider<WiFiManager> wiFiManagerProvider;

  public SiteViewManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<SiteViewStorageUtil> siteViewStorageUtilProvider,
      Provider<WiFiManager> wiFiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.siteViewStorageUtilProvider = siteViewStorageUtilProvider;
    this.wiFiManagerProvider = wiFiManagerProvider;
  }

  @Override
  public SiteViewManagerImpl get() {
    // Argument order must follow the constructor: application, then storage util, then Wi-Fi
    // manager.
    return newInstance(applicationProvider.get(), siteViewStorageUtilProvider.get(), wiFiManagerProvider.get());
  }

  public static SiteViewManagerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<SiteViewStorageUtil> siteViewStorageUtilProvider,
      Provider<WiFiManager> wiFiManagerProvider) {
    return new SiteViewManagerImpl_Factory(applicationProvider, siteViewStorageUtilProvider, wiFiManagerProvider);
  }

  public static SiteViewManagerImpl newInstance(Application application,
      SiteViewStorageUtil siteViewStorageUtil, WiFiManager wiFiManager) {
    return new SiteViewManagerImpl(application, siteViewStorageUtil, wiFiManager);
  }
}
