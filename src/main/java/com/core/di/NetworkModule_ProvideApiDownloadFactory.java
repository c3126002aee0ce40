/*
 * Supplies the ApiDownload that NetworkModule.INSTANCE builds from a Retrofit. The Retrofit is
 * resolved each time get() runs.
 */
package com.core.di;

import com.core.api.ApiDownload;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiDownloadFactory implements Provider<ApiDownload> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiDownloadFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDownload get() {
    return provideApiDownload(retrofitProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static ApiDownload provideApiDownload(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiDownload(retrofit));
  }
}
