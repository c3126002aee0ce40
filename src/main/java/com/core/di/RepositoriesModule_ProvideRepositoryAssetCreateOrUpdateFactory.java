/*
 * Supplies a RepositoryAssetCreateOrUpdate by passing a Retrofit instance, a FileHelper and a
 * LocalRepositoryAssetAudio to RepositoriesModule.provideRepositoryAssetCreateOrUpdate. Each input
 * is taken from its provider on every get(). The static helper does the call and refuses a null
 * result.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryAssetAudio;
import com.core.repository.remote.RepositoryAssetCreateOrUpdate;
import com.core.utils.helper.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesModule_ProvideRepositoryAssetCreateOrUpdateFactory implements Factory<RepositoryAssetCreateOrUpdate> {
  private final RepositoriesModule module;

  /**
   * Retrofit instance handed to the module; how the module uses it is decided there, not here.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * The local audio asset repository, passed as the module's third argument.
   */
  private final Provider<LocalRepositoryAssetAudio> localAssetAudioProvider;

  public RepositoriesModule_ProvideRepositoryAssetCreateOrUpdateFactory(RepositoriesModule module, Provider<Retrofit> retrofitProvider, Provider<FileHelper> fileHelperProvider, Provider<LocalRepositoryAssetAudio> localAssetAudioProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.localAssetAudioProvider = localAssetAudioProvider;
  }

  @Override
  public RepositoryAssetCreateOrUpdate get() {
    // Resolves Retrofit first, then FileHelper, then the audio repository, matching the module's
    // parameter order. Nothing is cached between calls.
    return provideRepositoryAssetCreateOrUpdate(module, retrofitProvider.get(), fileHelperProvider.get(), localAssetAudioProvider.get());
  }

  public static RepositoryAssetCreateOrUpdate provideRepositoryAssetCreateOrUpdate(
      RepositoriesModule instance, Retrofit retrofit, FileHelper fileHelper,
      LocalRepositoryAssetAudio localAssetAudio) {
    // checkNotNullFromProvides converts a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryAssetCreateOrUpdate(retrofit, fileHelper, localAssetAudio));
  }
}
