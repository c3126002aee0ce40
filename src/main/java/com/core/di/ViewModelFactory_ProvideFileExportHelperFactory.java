/*
 * Provides a FileExportHelper by calling provideFileExportHelper on a ViewModelFactory module with
 * the Application and a LocalRepositoryTicket. Both are taken from providers during get(), and a
 * null result is rejected.
 */
package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalRepositoryTicket;
import com.core.utils.helper.FileExportHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory_ProvideFileExportHelperFactory implements Factory<FileExportHelper> {
  /**
   * The module here is a ViewModelFactory rather than UseCaseModule, and the static method calls
   * the provide method on this stored instance.
   */
  private final ViewModelFactory module;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepositoryTicket> localRepositoryTicketProvider;

  public ViewModelFactory_ProvideFileExportHelperFactory(ViewModelFactory module, Provider<Application> applicationProvider, Provider<LocalRepositoryTicket> localRepositoryTicketProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.localRepositoryTicketProvider = localRepositoryTicketProvider;
  }

  @Override
  public FileExportHelper get() {
    // The Application is resolved before the ticket repository, and both lookups repeat on every
    // call.
    return provideFileExportHelper(module, applicationProvider.get(), localRepositoryTicketProvider.get());
  }

  public static FileExportHelper provideFileExportHelper(ViewModelFactory instance,
      Application application, LocalRepositoryTicket localRepositoryTicket) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileExportHelper(application, localRepositoryTicket));
  }
}
