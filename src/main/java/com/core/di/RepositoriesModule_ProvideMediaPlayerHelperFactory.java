/*
 * Supplies a MediaPlayerHelper from four inputs: UseCaseAssets, RepositoryAsset, an
 * OkHttpClient.Builder and an Interceptor. Each input is taken from its provider on every get()
 * and passed to RepositoriesModule.provideMediaPlayerHelper. The static helper performs that call
 * and rejects null, so callers get either a helper or a NullPointerException.
 */
package com.core.di;

import com.core.repository.remote.RepositoryAsset;
import com.core.useCase.UseCaseAssets;
import com.core.utils.helper.MediaPlayerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RepositoriesModule_ProvideMediaPlayerHelperFactory implements Factory<MediaPlayerHelper> {
  private final RepositoriesModule module;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<RepositoryAsset> repositoryAssetProvider;

  /**
   * Provider of an OkHttp client builder. The module receives the builder object itself, not a
   * built client, and what it configures on it is decided there.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Provider of the OkHttp Interceptor passed to the module as accessTokenInterceptor. This
   * factory does not add it to anything itself.
   */
  private final Provider<Interceptor> accessTokenInterceptorProvider;

  public RepositoriesModule_ProvideMediaPlayerHelperFactory(RepositoriesModule module, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<RepositoryAsset> repositoryAssetProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Interceptor> accessTokenInterceptorProvider) {
    this.module = module;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.repositoryAssetProvider = repositoryAssetProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
  }

  @Override
  public MediaPlayerHelper get() {
    // Arguments resolve left to right: use case, asset repository, builder, interceptor. A failure
    // in a later provider leaves the earlier ones already resolved.
    return provideMediaPlayerHelper(module, useCaseAssetsProvider.get(), repositoryAssetProvider.get(), okHttpClientBuilderProvider.get(), accessTokenInterceptorProvider.get());
  }

  public static MediaPlayerHelper provideMediaPlayerHelper(RepositoriesModule instance,
      UseCaseAssets useCaseAssets, RepositoryAsset repositoryAsset,
      OkHttpClient.Builder okHttpClientBuilder, Interceptor accessTokenInterceptor) {
    // Wraps the module call so that a null helper becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerHelper(useCaseAssets, repositoryAsset, okHttpClientBuilder, accessTokenInterceptor));
  }
}
