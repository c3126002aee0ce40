/*
 * Creates a Retrofit instance from the Application, an Interceptor and an OkHttpClient.Builder via
 * NetworkModule.provideRetrofit. It returns the same type as
 * NetworkModule_ProvideRetrofitAssetsFactory, so a use case that takes a Retrofit parameter
 * receives whichever one its provider is wired to.
 */
package com.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<Interceptor> authorizationProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Application> applicationProvider,
      Provider<Interceptor> authorizationProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.authorizationProvider = authorizationProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches the Application, interceptor and builder again and runs provideRetrofit
    // anew; this class keeps no Retrofit between calls.
    return provideRetrofit(applicationProvider.get(), authorizationProvider.get(), clientBuilderProvider.get());
  }

  public static Retrofit provideRetrofit(Application application, Interceptor authorization,
      OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(application, authorization, clientBuilder));
  }
}
