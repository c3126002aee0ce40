/*
 * Gives Dagger the TicketReportViewModelImpl key from KeyModule through one shared factory. get
 * and provide both return that string.
 */
package com.allaNor.ticketReports.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketReportViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketReportViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null key is added.
    return Preconditions.checkNotNullFromProvides(TicketReportViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, lazily, the first time create touches InstanceHolder.
     */
    private static final TicketReportViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketReportViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
