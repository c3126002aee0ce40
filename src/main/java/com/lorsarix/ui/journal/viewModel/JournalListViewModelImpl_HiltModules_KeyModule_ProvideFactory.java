/*
 * Supplies the JournalListViewModelImpl key string as a Dagger Factory, using one shared,
 * stateless instance kept in InstanceHolder. provide() passes the result of KeyModule.provide()
 * through a null check, which fails if the module returns null.
 */
package com.lorsarix.ui.journal.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JournalListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JournalListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JournalListViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder; class initialization ensures there is only
     * one instance, even across threads.
     */
    private static final JournalListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
