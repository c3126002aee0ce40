/*
 * Creates the S3 API client from the Application, an OkHttpClient.Builder and an Interceptor via
 * NetworkModule.provideApiS3. Its parameters put the builder before the interceptor, unlike the
 * cached-API and Retrofit factories, so direct calls to provideApiS3 must follow this order.
 */
package com.core.di;

import android.app.Application;

import com.core.api.ApiS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiS3Factory implements Factory<ApiS3> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  /**
   * The type matches both authorization factories, so which Interceptor arrives depends on how
   * this provider is wired.
   */
  private final Provider<Interceptor> authorizationProvider;

  public NetworkModule_ProvideApiS3Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<Interceptor> authorizationProvider) {
    this.applicationProvider = applicationProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.authorizationProvider = authorizationProvider;
  }

  @Override
  public ApiS3 get() {
    return provideApiS3(applicationProvider.get(), clientBuilderProvider.get(), authorizationProvider.get());
  }

  public static ApiS3 provideApiS3(Application application, OkHttpClient.Builder clientBuilder,
      Interceptor authorization) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiS3(application, clientBuilder, authorization));
  }
}
