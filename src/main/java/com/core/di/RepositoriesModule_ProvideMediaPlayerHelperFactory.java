package com.core.di;

import com.core.repository.remote.RepositoryAsset;
import com.core.useCase.UseCaseAssets;
import com.core.utils.helper.MediaPlayerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Factory for MediaPlayerHelper; it takes an OkHttp builder and the access token interceptor along
 * with the asset dependencies.
 */
public final class RepositoriesModule_ProvideMediaPlayerHelperFactory implements Factory<MediaPlayerHelper> {
  public static MediaPlayerHelper provideMediaPlayerHelper(RepositoriesModule instance,
      UseCaseAssets useCaseAssets, RepositoryAsset repositoryAsset,
      OkHttpClient.Builder okHttpClientBuilder, Interceptor accessTokenInterceptor) {
    // All four arguments go to the module unchanged; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerHelper(useCaseAssets, repositoryAsset, okHttpClientBuilder, accessTokenInterceptor));
  }
}
