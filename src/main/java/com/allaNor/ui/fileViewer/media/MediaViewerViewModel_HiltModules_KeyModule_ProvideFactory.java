/*
 * Exposes KeyModule's class-name string as a Factory through one shared instance. Calls to get()
 * and provide() throw if the module ever returns null.
 */
package com.allaNor.ui.fileViewer.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaViewerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first loads this class.
   */
  public static final class InstanceHolder {
    private static final MediaViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
