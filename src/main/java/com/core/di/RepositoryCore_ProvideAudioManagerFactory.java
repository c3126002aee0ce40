/*
 * Supplies an AudioRecorder by calling RepositoryCore.provideAudioManager, which takes no
 * arguments, and rejects a null result.
 */
package com.core.di;

import com.core.utils.audio.AudioRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryCore_ProvideAudioManagerFactory implements Factory<AudioRecorder> {
  private final RepositoryCore module;

  public RepositoryCore_ProvideAudioManagerFactory(RepositoryCore module) {
    this.module = module;
  }

  @Override
  public AudioRecorder get() {
    return provideAudioManager(module);
  }

  public static AudioRecorder provideAudioManager(RepositoryCore instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager());
  }
}
