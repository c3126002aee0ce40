/*
 * Supplies KeyModule's key string through a single shared factory object. get() and provide() both
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if
 * it is null. create() hands back InstanceHolder's one instance.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketJournalViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketJournalViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketJournalViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketJournalViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketJournalViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
