/*
 * Supplies a SyncAccountManager assembled from seven dependencies: SettingManager, ChecksumData,
 * SyncPushData and the UseCaseTicketSyncManagement, UseCaseAccountManagement,
 * UseCaseProjectManagement and UseCaseLog objects. Each dependency is held as a Provider rather
 * than an instance, so nothing is built until get() runs. get() then resolves all seven providers
 * from left to right in parameter order and passes the results through the static method to
 * BackgroundModule.INSTANCE. Several of these types are the ones supplied by other factories in
 * this package, such as the push-data, account, project-management, ticket-sync and log factories.
 */
package com.core.di;

import com.core.worker.syncDb.ChecksumData;
import com.core.worker.syncDb.SyncAccountManager;
import com.core.worker.syncDb.SyncPushData;
import com.core.worker.syncDb.useCases.UseCaseAccountManagement;
import com.core.worker.syncDb.useCases.UseCaseLog;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;
import com.core.worker.syncDb.useCases.UseCaseTicketSyncManagement;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideSyncAccountManagementFactory implements Factory<SyncAccountManager> {
  /**
   * The providers are stored in the same order as the constructor and create() parameters, and
   * get() passes them on in that order.
   */
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ChecksumData> checksumDataProvider;

  private final Provider<SyncPushData> syncPushDataProvider;

  private final Provider<UseCaseTicketSyncManagement> useCaseTicketSyncManagementProvider;

  private final Provider<UseCaseAccountManagement> useCaseAccountManagementProvider;

  private final Provider<UseCaseProjectManagement> useCaseProjectManagementProvider;

  private final Provider<UseCaseLog> useCaseLogProvider;

  public BackgroundModule_ProvideSyncAccountManagementFactory(
      Provider<SettingManager> settingManagerProvider,
      Provider<ChecksumData> checksumDataProvider,
      Provider<SyncPushData> syncPushDataProvider,
      Provider<UseCaseTicketSyncManagement> useCaseTicketSyncManagementProvider,
      Provider<UseCaseAccountManagement> useCaseAccountManagementProvider,
      Provider<UseCaseProjectManagement> useCaseProjectManagementProvider,
      Provider<UseCaseLog> useCaseLogProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.checksumDataProvider = checksumDataProvider;
    this.syncPushDataProvider = syncPushDataProvider;
    this.useCaseTicketSyncManagementProvider = useCaseTicketSyncManagementProvider;
    this.useCaseAccountManagementProvider = useCaseAccountManagementProvider;
    this.useCaseProjectManagementProvider = useCaseProjectManagementProvider;
    this.useCaseLogProvider = useCaseLogProvider;
  }

  @Override
  public SyncAccountManager get() {
    // Every call resolves each provider again; an exception from any provider stops the chain
    // before the module method runs, and providers later in the list are then not asked.
    return provideSyncAccountManagement(settingManagerProvider.get(), checksumDataProvider.get(), syncPushDataProvider.get(), useCaseTicketSyncManagementProvider.get(), useCaseAccountManagementProvider.get(), useCaseProjectManagementProvider.get(), useCaseLogProvider.get());
  }

  public static BackgroundModule_ProvideSyncAccountManagementFactory create(
      Provider<SettingManager> settingManagerProvider,
      Provider<ChecksumData> checksumDataProvider,
      Provider<SyncPushData> syncPushDataProvider,
      Provider<UseCaseTicketSyncManagement> useCaseTicketSyncManagementProvider,
      Provider<UseCaseAccountManagement> useCaseAccountManagementProvider,
      Provider<UseCaseProjectManagement> useCaseProjectManagementProvider,
      Provider<UseCaseLog> useCaseLogProvider) {
    // create() returns a new factory each time, because each factory carries its own set of
    // providers and no shared instance exists.
    return new BackgroundModule_ProvideSyncAccountManagementFactory(settingManagerProvider, checksumDataProvider, syncPushDataProvider, useCaseTicketSyncManagementProvider, useCaseAccountManagementProvider, useCaseProjectManagementProvider, useCaseLogProvider);
  }

  public static SyncAccountManager provideSyncAccountManagement(
      SettingManager settingManager, ChecksumData checksumData, SyncPushData syncPushData,
      UseCaseTicketSyncManagement useCaseTicketSync,
      UseCaseAccountManagement useCaseAccount,
      UseCaseProjectManagement useCaseProject, UseCaseLog useCaseLog) {
    // The arguments reach the module method in this exact order, and a null result becomes a
    // NullPointerException instead of a null SyncAccountManager.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideSyncAccountManagement(settingManager, checksumData, syncPushData, useCaseTicketSync, useCaseAccount, useCaseProject, useCaseLog));
  }
}
