/*
 * Turns KeyModule.provide for GalleryViewModelImpl into a Dagger factory of its key string. create
 * always returns one shared instance. get and provide both yield the module's string, raising an
 * exception on null.
 */
package com.allaNor.ui.imageViewer.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalleryViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final GalleryViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
