/*
 * Builds the Glide OkHttp integration object from a user-agent string, a GsonBuilder, the
 * Application and the setting manager, delegating to NetworkModule.provideGlideModule. Unlike the
 * API factories it takes no Interceptor or OkHttpClient.Builder from outside, so any client it
 * uses is not supplied through this factory.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.glide.GlideOkHttp;
import com.lorsarix.ui.SettingManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGlideModuleFactory implements Factory<GlideOkHttp> {
  private final Provider<String> userAgentProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public NetworkModule_ProvideGlideModuleFactory(Provider<String> userAgentProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Application> applicationProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.userAgentProvider = userAgentProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.applicationProvider = applicationProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public GlideOkHttp get() {
    // The four providers are read in parameter order, user agent first, and the GsonBuilder is
    // fetched from its own provider on every call.
    return provideGlideModule(userAgentProvider.get(), gsonBuilderProvider.get(), applicationProvider.get(), settingManagerProvider.get());
  }

  public static GlideOkHttp provideGlideModule(String userAgent, GsonBuilder gsonBuilder,
      Application application, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGlideModule(userAgent, gsonBuilder, application, settingManager));
  }
}
