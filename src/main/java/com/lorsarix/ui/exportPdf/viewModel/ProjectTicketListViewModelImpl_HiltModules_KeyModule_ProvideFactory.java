/*
 * Factory handing out the ProjectTicketListViewModelImpl key string through one shared instance.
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
public final class ProjectTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // get just forwards to the static provide, so both paths apply the same null check.
  @Override
  public String get() {
    return provide();
  }

  public static ProjectTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectTicketListViewModelImpl_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create first reads it.
  public static final class InstanceHolder {
    private static final ProjectTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
