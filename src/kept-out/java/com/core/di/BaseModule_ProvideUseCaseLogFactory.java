/*
 * Supplies UseCaseLog from the database, a UseCasePushNotification and a RepositoryProject. get()
 * resolves each provider in that order and passes all three to
 * BaseModule.INSTANCE.provideUseCaseLog. The resulting UseCaseLog is one of the five inputs that
 * BaseModule_ProvideSyncAccountManagementFactory takes.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.remote.RepositoryProject;
import com.core.useCase.UseCasePushNotification;
import com.core.worker.syncDb.useCases.UseCaseLog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideUseCaseLogFactory implements Provider<UseCaseLog> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<UseCasePushNotification> useCasePushNotificationProvider;

  private final Provider<RepositoryProject> repositoryProjectProvider;

  public BaseModule_ProvideUseCaseLogFactory(Provider<AllaNorDatabase> allaNorDatabaseProvider,
      Provider<UseCasePushNotification> useCasePushNotificationProvider,
      Provider<RepositoryProject> repositoryProjectProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.useCasePushNotificationProvider = useCasePushNotificationProvider;
    this.repositoryProjectProvider = repositoryProjectProvider;
  }

  @Override
  public UseCaseLog get() {
    // No caching here: every call resolves the three providers again and invokes the module once.
    return provideUseCaseLog(allaNorDatabaseProvider.get(), useCasePushNotificationProvider.get(),
        repositoryProjectProvider.get());
  }

  public static UseCaseLog provideUseCaseLog(AllaNorDatabase allaNorDatabase,
      UseCasePushNotification useCasePushNotification,
      RepositoryProject repositoryProject) {
    // Callers holding the three values can use this directly. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUseCaseLog(allaNorDatabase, useCasePushNotification, repositoryProject));
  }
}
