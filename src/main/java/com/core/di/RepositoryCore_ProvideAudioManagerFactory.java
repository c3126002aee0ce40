package com.core.di;

import com.core.utils.audio.AudioRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AudioRecorder; it takes no dependencies beyond the module.
 */
public final class RepositoryCore_ProvideAudioManagerFactory implements Factory<AudioRecorder> {
  public static AudioRecorder provideAudioManager(RepositoryCore instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager());
  }
}
