/*
 * Supplies the OkHttpClient built by NetworkModule.INSTANCE.provideOkHttpCached from the
 * Application, the SettingManager and a user-agent string. Its inputs are the same three types as
 * NetworkModule_ProvideOkHttpDownloadFactory; the two differ only in the module method.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpCachedFactory implements Provider<OkHttpClient> {
  private final Provider<Application> appContextProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideOkHttpCachedFactory(Provider<Application> appContextProvider,
      Provider<SettingManager> settingManagerProvider, Provider<String> userAgentProvider) {
    this.appContextProvider = appContextProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is context, settings, then user agent. Every call resolves all three and
    // builds through the module again.
    return provideOkHttpCached(appContextProvider.get(), settingManagerProvider.get(),
        userAgentProvider.get());
  }

  public static OkHttpClient provideOkHttpCached(Application appContext,
      SettingManager settingManager, String userAgent) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpCached(appContext, settingManager, userAgent));
  }
}
