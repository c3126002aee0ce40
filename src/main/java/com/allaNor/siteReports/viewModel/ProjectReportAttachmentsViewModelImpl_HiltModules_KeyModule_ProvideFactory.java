/*
 * Dagger factory for the key string of the attachments view model: get() and provide() both return
 * KeyModule.provide() after a non-null check that throws if the result is null.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectReportAttachmentsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectReportAttachmentsViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectReportAttachmentsViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared instance that create() returns; it is built when create() first loads
   * this class.
   */
  public static final class InstanceHolder {
    private static final ProjectReportAttachmentsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectReportAttachmentsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
