/*
 * Supplies a RepositoryReportTemplates by passing the Application, Retrofit and a
 * LocalRepositoryUsers to RepositoryCore.provideRepositoryReportTemplate. Each input is taken from
 * its provider on every get(). The users repository itself needs the database, settings and
 * customers repository, so those are pulled in as well.
 */
package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalRepositoryUsers;
import com.core.repository.remote.RepositoryReportTemplates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryReportTemplateFactory implements Factory<RepositoryReportTemplates> {
  private final RepositoryCore module;

  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Provider of the local users repository. Resolving it also resolves the customers repository
   * that it is built from.
   */
  private final Provider<LocalRepositoryUsers> localRepositoryUsersProvider;

  public RepositoryCore_ProvideRepositoryReportTemplateFactory(RepositoryCore module, Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider, Provider<LocalRepositoryUsers> localRepositoryUsersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.localRepositoryUsersProvider = localRepositoryUsersProvider;
  }

  @Override
  public RepositoryReportTemplates get() {
    // Providers run in the order application, Retrofit, users repository, which matches the
    // module's parameters.
    return provideRepositoryReportTemplate(module, applicationProvider.get(), retrofitProvider.get(), localRepositoryUsersProvider.get());
  }

  public static RepositoryReportTemplates provideRepositoryReportTemplate(RepositoryCore instance,
      Application application, Retrofit retrofit, LocalRepositoryUsers localRepositoryUsers) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryReportTemplate(application, retrofit, localRepositoryUsers));
  }
}
