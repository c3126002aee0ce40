/*
 * Builds VoiceViewModelImpl instances for Dagger. It pulls one audio player, audio recorder, file
 * helper and asset repository from the four stored providers and passes them to the view model
 * constructor in that fixed order. The instance method get resolves the providers at call time,
 * while the static newInstance lets callers supply the dependencies directly.
 */
package com.allaNor.ui.voice;

import com.core.repository.remote.RepositoryAssetCreateOrUpdate;
import com.core.utils.audio.AudioPlayer;
import com.core.utils.audio.AudioRecorder;
import com.core.utils.helper.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceViewModelImpl_Factory implements Factory<VoiceViewModelImpl> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider;

  public VoiceViewModelImpl_Factory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<FileHelper> fileHelperProvider,
      Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.repositoryAssetProvider = repositoryAssetProvider;
  }

  @Override
  public VoiceViewModelImpl get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers' scopes, not on this factory.
    return newInstance(audioPlayerProvider.get(), audioRecorderProvider.get(), fileHelperProvider.get(), repositoryAssetProvider.get());
  }

  public static VoiceViewModelImpl_Factory create(Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<FileHelper> fileHelperProvider,
      Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider) {
    return new VoiceViewModelImpl_Factory(audioPlayerProvider, audioRecorderProvider, fileHelperProvider, repositoryAssetProvider);
  }

  public static VoiceViewModelImpl newInstance(AudioPlayer audioPlayer, AudioRecorder audioRecorder,
      FileHelper fileHelper, RepositoryAssetCreateOrUpdate repositoryAsset) {
    // Argument order must match the VoiceViewModelImpl constructor parameters.
    return new VoiceViewModelImpl(audioPlayer, audioRecorder, fileHelper, repositoryAsset);
  }
}
