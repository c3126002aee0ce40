/*
 * Provides an OkHttpClient.Builder from NetworkModule.provideOkHttp with no dependencies. Each
 * get() calls the module method again and returns its non-null result.
 */
package com.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttp();
  }

  public static OkHttpClient.Builder provideOkHttp() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp());
  }
}
