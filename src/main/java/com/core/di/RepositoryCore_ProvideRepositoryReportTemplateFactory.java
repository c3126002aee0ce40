package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalRepositoryUsers;
import com.core.repository.remote.RepositoryReportTemplates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for RepositoryReportTemplates, built from the Application, Retrofit and the local user
 * repository.
 */
public final class RepositoryCore_ProvideRepositoryReportTemplateFactory implements Factory<RepositoryReportTemplates> {
  public static RepositoryReportTemplates provideRepositoryReportTemplate(RepositoryCore instance,
      Application application, Retrofit retrofit, LocalRepositoryUsers localRepositoryUsers) {
    // Arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryReportTemplate(application, retrofit, localRepositoryUsers));
  }
}
