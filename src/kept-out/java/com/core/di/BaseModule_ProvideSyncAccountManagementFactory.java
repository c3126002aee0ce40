/*
 * Supplies a SyncAccountManager assembled from checksum data, push data and the account, project
 * and log use cases. Only providers are stored, so none of the five inputs is built until get()
 * runs. Each get() resolves all five again and calls BaseModule.INSTANCE once. Three of those
 * input types (UseCaseAccountManagement, UseCaseProjectManagement, UseCaseLog) are the outputs of
 * other factories in this package, which build their own dependencies in turn.
 */
package com.core.di;

import com.core.worker.syncDb.ChecksumData;
import com.core.worker.syncDb.SyncAccountManager;
import com.core.worker.syncDb.SyncPushData;
import com.core.worker.syncDb.useCases.UseCaseAccountManagement;
import com.core.worker.syncDb.useCases.UseCaseLog;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideSyncAccountManagementFactory implements Provider<SyncAccountManager> {
  private final Provider<ChecksumData> checksumDataProvider;

  private final Provider<SyncPushData> syncPushDataProvider;

  private final Provider<UseCaseAccountManagement> useCaseAccountManagementProvider;

  private final Provider<UseCaseProjectManagement> useCaseProjectManagementProvider;

  private final Provider<UseCaseLog> useCaseLogProvider;

  public BaseModule_ProvideSyncAccountManagementFactory(
      Provider<ChecksumData> checksumDataProvider, Provider<SyncPushData> syncPushDataProvider,
      Provider<UseCaseAccountManagement> useCaseAccountManagementProvider,
      Provider<UseCaseProjectManagement> useCaseProjectManagementProvider,
      Provider<UseCaseLog> useCaseLogProvider) {
    this.checksumDataProvider = checksumDataProvider;
    this.syncPushDataProvider = syncPushDataProvider;
    this.useCaseAccountManagementProvider = useCaseAccountManagementProvider;
    this.useCaseProjectManagementProvider = useCaseProjectManagementProvider;
    this.useCaseLogProvider = useCaseLogProvider;
  }

  @Override
  public SyncAccountManager get() {
    // Resolution order is ChecksumData, SyncPushData, account management, project management, then
    // UseCaseLog. An exception from an earlier provider means the later ones are never called.
    return provideSyncAccountManagement(checksumDataProvider.get(), syncPushDataProvider.get(),
        useCaseAccountManagementProvider.get(), useCaseProjectManagementProvider.get(),
        useCaseLogProvider.get());
  }

  public static SyncAccountManager provideSyncAccountManagement(ChecksumData checksumData,
      SyncPushData syncPushData, UseCaseAccountManagement useCaseAccountManagement,
      UseCaseProjectManagement useCaseProjectManagement, UseCaseLog useCaseLog) {
    // NullPointerException is thrown if BaseModule returns null, so the sync manager handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideSyncAccountManagement(checksumData, syncPushData, useCaseAccountManagement, useCaseProjectManagement, useCaseLog));
  }
}
