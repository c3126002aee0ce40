/*
 * Factory that supplies the ProjectListViewModelImpl key string, shared through one lazily created
 * instance.
 */
package com.lorsarix.ui.exportPdf.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE; the factory holds no state, so one object serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check turns a null from KeyModule.provide into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProjectListViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProjectListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
