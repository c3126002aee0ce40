/*
 * Supplies the Interceptor built by NetworkModule.authorizationS3 from the Application, the
 * setting manager and the user-agent string. It takes the same three inputs as
 * NetworkModule_AuthorizationFactory and differs only in which module method it calls, so swapping
 * the two factories changes the interceptor without any type error.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_AuthorizationS3Factory implements Factory<Interceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingManager> settingProvider;

  private final Provider<String> userAgentProvider;

  public NetworkModule_AuthorizationS3Factory(Provider<Application> applicationProvider,
      Provider<SettingManager> settingProvider, Provider<String> userAgentProvider) {
    this.applicationProvider = applicationProvider;
    this.settingProvider = settingProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    return authorizationS3(applicationProvider.get(), settingProvider.get(), userAgentProvider.get());
  }

  public static Interceptor authorizationS3(Application application, SettingManager setting,
      String userAgent) {
    // A null from authorizationS3 is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.authorizationS3(application, setting, userAgent));
  }
}
