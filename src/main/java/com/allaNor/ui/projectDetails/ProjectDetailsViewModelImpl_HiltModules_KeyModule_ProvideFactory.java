/*
 * Dagger factory for ProjectDetailsViewModelImpl's key string. A single instance lives in
 * InstanceHolder and is created by class initialization on first call to create; provide forwards
 * to KeyModule.provide with a null check.
 */
package com.allaNor.ui.projectDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result throws here rather than entering the ViewModel key set.
    return Preconditions.checkNotNullFromProvides(ProjectDetailsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProjectDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
