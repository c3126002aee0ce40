/*
 * Supplies a Retrofit from the base URL and the OkHttpClient passed as okhttpDownload. It is the
 * counterpart of NetworkModule_ProvideDownloadCachedFactory, built by provideDownload.
 */
package com.core.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDownloadFactory implements Provider<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okhttpDownloadProvider;

  public NetworkModule_ProvideDownloadFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okhttpDownloadProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okhttpDownloadProvider = okhttpDownloadProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL is resolved first, then the client.
    return provideDownload(baseUrlProvider.get(), okhttpDownloadProvider.get());
  }

  public static Retrofit provideDownload(String baseUrl, OkHttpClient okhttpDownload) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownload(baseUrl, okhttpDownload));
  }
}
