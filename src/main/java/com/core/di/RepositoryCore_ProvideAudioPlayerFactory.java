/*
 * Supplies an AudioPlayer by calling RepositoryCore.provideAudioPlayer, which takes no arguments,
 * and rejects a null result.
 */
package com.core.di;

import com.core.utils.audio.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryCore_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final RepositoryCore module;

  public RepositoryCore_ProvideAudioPlayerFactory(RepositoryCore module) {
    this.module = module;
  }

  @Override
  public AudioPlayer get() {
    return provideAudioPlayer(module);
  }

  public static AudioPlayer provideAudioPlayer(RepositoryCore instance) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer());
  }
}
