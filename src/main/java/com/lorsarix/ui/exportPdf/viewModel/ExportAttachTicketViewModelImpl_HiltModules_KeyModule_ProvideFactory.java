/*
 * Supplies KeyModule's key string through a single shared factory.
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
public final class ExportAttachTicketViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportAttachTicketViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ExportAttachTicketViewModelImpl_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder, and so INSTANCE, on the first call to create, and runs that
  // initialisation only once even under concurrent calls.
  public static final class InstanceHolder {
    private static final ExportAttachTicketViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportAttachTicketViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
