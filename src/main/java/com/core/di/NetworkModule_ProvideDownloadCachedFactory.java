/*
 * Supplies a Retrofit from the base URL and the OkHttpClient passed as okhttpCached. It matches
 * NetworkModule_ProvideDownloadFactory in shape and differs only in the client provider and the
 * module method it calls.
 */
package com.core.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDownloadCachedFactory implements Provider<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okhttpCachedProvider;

  public NetworkModule_ProvideDownloadCachedFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okhttpCachedProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okhttpCachedProvider = okhttpCachedProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL is resolved before the client.
    return provideDownloadCached(baseUrlProvider.get(), okhttpCachedProvider.get());
  }

  public static Retrofit provideDownloadCached(String baseUrl, OkHttpClient okhttpCached) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadCached(baseUrl, okhttpCached));
  }
}
