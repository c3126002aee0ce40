/*
 * Supplies a WiFiManager to Dagger. get() takes the Application and the PreferenceHandler from
 * their providers, in that order, and hands both to SiteViewCameraModule's provider method.
 */
package com.allaNor.siteView.di;

import android.app.Application;
import com.allaNor.siteView.camera.wifi.WiFiManager;
import com.lorsarix.ui.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WiFiManager from the module's provider method each time get() is called.
 */
public final class SiteViewCameraModule_ProvideWiFiManagerFactory implements Factory<WiFiManager> {
  /**
   * Both providers are read only inside get() and no instance is stored, so each WiFiManager
   * receives whatever they yield at that moment.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public SiteViewCameraModule_ProvideWiFiManagerFactory(Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public WiFiManager get() {
    return provideWiFiManager(applicationProvider.get(), preferenceHandlerProvider.get());
  }

  public static SiteViewCameraModule_ProvideWiFiManagerFactory create(Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new SiteViewCameraModule_ProvideWiFiManagerFactory(applicationProvider, preferenceHandlerProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the object being
   * injected.
   */
  public static WiFiManager provideWiFiManager(Application application, PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNullFromProvides(SiteViewCameraModule.INSTANCE.provideWiFiManager(application, preferenceHandler));
  }
}
