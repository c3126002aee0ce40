/*
 * Builds a Retrofit instance from an OkHttpClient.Builder alone. Unlike
 * NetworkModule_ProvideRetrofitFactory it receives no Application or Interceptor, yet both return
 * Retrofit, so the type alone does not tell them apart.
 */
package com.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitAssetsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ProvideRetrofitAssetsFactory(
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAssets(clientBuilderProvider.get());
  }

  public static Retrofit provideRetrofitAssets(OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitAssets(clientBuilder));
  }
}
