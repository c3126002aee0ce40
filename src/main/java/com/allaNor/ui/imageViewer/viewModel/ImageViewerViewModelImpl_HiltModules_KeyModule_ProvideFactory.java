/*
 * Exposes the ImageViewerViewModelImpl key string from KeyModule as a Dagger factory. create
 * always returns the same single instance. get and provide both return the module's string, and a
 * null from the module raises an exception.
 */
package com.allaNor.ui.imageViewer.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageViewerViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first loads it, and JVM class
   * initialisation runs that only once.
   */
  public static final class InstanceHolder {
    private static final ImageViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
