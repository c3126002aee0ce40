/*
 * Builds the cached API client from the Application, an Interceptor and an OkHttpClient.Builder,
 * delegating to NetworkModule.provideApiCached. The builder comes from a provider, so whether each
 * client gets its own builder or shares one depends on that provider; this factory passes on
 * whatever it receives.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiCached;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiCachedFactory implements Factory<ApiCached> {
  private final Provider<Application> applicationProvider;

  private final Provider<Interceptor> authorizationProvider;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public NetworkModule_ProvideApiCachedFactory(Provider<Application> applicationProvider,
      Provider<Interceptor> authorizationProvider, Provider<OkHttpClient.Builder> clientProvider) {
    this.applicationProvider = applicationProvider;
    this.authorizationProvider = authorizationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiCached get() {
    // Providers are read in the order application, authorization, client.
    // NetworkModule_ProvideApiS3Factory uses the reverse order for the last two, builder before
    // interceptor.
    return provideApiCached(applicationProvider.get(), authorizationProvider.get(), clientProvider.get());
  }

  public static ApiCached provideApiCached(Application application,
      Interceptor authorization, OkHttpClient.Builder client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiCached(application, authorization, client));
  }
}
