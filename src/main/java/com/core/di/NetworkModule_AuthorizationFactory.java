/*
 * Builds the OkHttp Interceptor produced by NetworkModule.authorization from the Application, the
 * setting manager and a user-agent string. The return type is a plain Interceptor, the same as in
 * NetworkModule_AuthorizationS3Factory, so the type alone does not tell the two interceptors
 * apart.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_AuthorizationFactory implements Factory<Interceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingManager> settingProvider;

  /**
   * Typed only as String, so the value used as the user agent depends entirely on how this
   * provider is wired.
   */
  private final Provider<String> userAgentProvider;

  public NetworkModule_AuthorizationFactory(Provider<Application> applicationProvider,
      Provider<SettingManager> settingProvider, Provider<String> userAgentProvider) {
    this.applicationProvider = applicationProvider;
    this.settingProvider = settingProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    return authorization(applicationProvider.get(), settingProvider.get(), userAgentProvider.get());
  }

  public static Interceptor authorization(Application application, SettingManager setting,
      String userAgent) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.authorization(application, setting, userAgent));
  }
}
