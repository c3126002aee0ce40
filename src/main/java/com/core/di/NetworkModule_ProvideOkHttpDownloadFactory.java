/*
 * Supplies the OkHttpClient that NetworkModule.INSTANCE.provideOkHttpDownload builds from the
 * Application, the SettingManager and a user-agent string. It takes the same three inputs as the
 * cached-client factory.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpDownloadFactory implements Provider<OkHttpClient> {
  private final Provider<Application> appContextProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideOkHttpDownloadFactory(Provider<Application> appContextProvider,
      Provider<SettingManager> settingManagerProvider, Provider<String> userAgentProvider) {
    this.appContextProvider = appContextProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved on each call, in the order context, settings, user agent.
    return provideOkHttpDownload(appContextProvider.get(), settingManagerProvider.get(),
        userAgentProvider.get());
  }

  public static OkHttpClient provideOkHttpDownload(Application appContext,
      SettingManager settingManager, String userAgent) {
    // Static form for callers holding the three values. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpDownload(appContext, settingManager, userAgent));
  }
}
