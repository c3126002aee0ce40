/*
 * Supplies a SettingManager from the Application, a base-URL string and a PreferenceHandler. On
 * each call, get() pulls all three from their providers and passes them to
 * AppModule.INSTANCE.provideSettingManager.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.PreferenceHandler;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingManagerFactory implements Provider<SettingManager> {
  private final Provider<Application> contextProvider;

  /**
   * The string is whatever the graph binds to this provider. This class only forwards it as the
   * baseUrl argument.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AppModule_ProvideSettingManagerFactory(Provider<Application> contextProvider,
      Provider<String> baseUrlProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public SettingManager get() {
    return provideSettingManager(contextProvider.get(), baseUrlProvider.get(),
        preferenceHandlerProvider.get());
  }

  /**
   * Static entry point for callers that already hold the three values. A null result from the
   * module raises NullPointerException.
   */
  public static SettingManager provideSettingManager(Application context, String baseUrl,
      PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingManager(context, baseUrl, preferenceHandler));
  }
}
