/*
 * Creates ProjectDetailsViewModelImpl for Dagger from a projects repository, a ticket repository
 * and a SettingManager. get resolves all three providers at call time, in the constructor's
 * parameter order, and delegates to newInstance. create is the static way to build the factory,
 * and newInstance bypasses providers entirely.
 */
package com.allaNor.ui.projectDetails;

import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.local.LocalRepositoryTicket;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailsViewModelImpl_Factory implements Factory<ProjectDetailsViewModelImpl> {
  private final Provider<LocalRepositoryProjects> localProjectsProvider;

  private final Provider<LocalRepositoryTicket> localTicketProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ProjectDetailsViewModelImpl_Factory(
      Provider<LocalRepositoryProjects> localProjectsProvider,
      Provider<LocalRepositoryTicket> localTicketProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.localProjectsProvider = localProjectsProvider;
    this.localTicketProvider = localTicketProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ProjectDetailsViewModelImpl get() {
    // Providers are resolved on every get, not cached, so each ViewModel receives whatever the
    // providers return at that moment.
    return newInstance(localProjectsProvider.get(), localTicketProvider.get(), settingManagerProvider.get());
  }

  public static ProjectDetailsViewModelImpl_Factory create(
      Provider<LocalRepositoryProjects> localProjectsProvider,
      Provider<LocalRepositoryTicket> localTicketProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ProjectDetailsViewModelImpl_Factory(localProjectsProvider, localTicketProvider, settingManagerProvider);
  }

  /**
   * Argument order must match the ProjectDetailsViewModelImpl constructor: projects repository,
   * ticket repository, then settings.
   */
  public static ProjectDetailsViewModelImpl newInstance(
      LocalRepositoryProjects localProjects, LocalRepositoryTicket localTicket,
      SettingManager settingManager) {
    return new ProjectDetailsViewModelImpl(localProjects, localTicket, settingManager);
  }
}
