/*
 * Supplies UseCaseAccountManagement from the AllaNorDatabase, a Retrofit, a DeviceHelper and the
 * SettingManager, passed in that order to BaseModule.INSTANCE.provideUseCaseAccountManager. Its
 * output is one of the inputs of BaseModule_ProvideSyncAccountManagementFactory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.utils.helper.DeviceHelper;
import com.core.worker.syncDb.useCases.UseCaseAccountManagement;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseModule_ProvideUseCaseAccountManagerFactory implements Provider<UseCaseAccountManagement> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public BaseModule_ProvideUseCaseAccountManagerFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<SettingManager> settingManagerProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseAccountManagement get() {
    // Each call re-resolves all four providers. Any reuse of the same database or Retrofit object
    // comes from how those providers behave, not from this class.
    return provideUseCaseAccountManager(allaNorDatabaseProvider.get(), retrofitProvider.get(),
        deviceHelperProvider.get(), settingManagerProvider.get());
  }

  public static UseCaseAccountManagement provideUseCaseAccountManager(
      AllaNorDatabase allaNorDatabase, Retrofit retrofit,
      DeviceHelper deviceHelper, SettingManager settingManager) {
    // Static form for callers holding the four values. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUseCaseAccountManager(allaNorDatabase, retrofit, deviceHelper, settingManager));
  }
}
