/*
 * Exposes KeyModule.provide as a Factory<String>. create returns one shared instance, built lazily
 * when InstanceHolder first loads, and get delegates to provide.
 */
package com.allaNor.ui.changeLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectLayerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectLayerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null; it always returns a literal here.
    return Preconditions.checkNotNullFromProvides(ProjectLayerViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProjectLayerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectLayerViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
