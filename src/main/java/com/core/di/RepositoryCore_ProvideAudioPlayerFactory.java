package com.core.di;

import com.core.utils.audio.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AudioPlayer; it takes no dependencies beyond the module.
 */
public final class RepositoryCore_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  public static AudioPlayer provideAudioPlayer(RepositoryCore instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer());
  }
}
