/*
 * Dagger factory for the key string of the add-tickets view model; get() and provide() return
 * KeyModule.provide() and throw if it is null.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteReportAddTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteReportAddTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SiteReportAddTicketsViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance returned by every create() call, made on first use of this class.
   */
  public static final class InstanceHolder {
    private static final SiteReportAddTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteReportAddTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
