/*
 * Supplies a UseCaseAccountManagement built from the database, a Retrofit client, a DeviceHelper
 * and the SettingManager. get() resolves the four providers in that order and passes their values
 * to BackgroundModule.INSTANCE. The result is one of the inputs of the sync account manager
 * factory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.utils.helper.DeviceHelper;
import com.core.worker.syncDb.useCases.UseCaseAccountManagement;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseAccountManagerFactory implements Factory<UseCaseAccountManagement> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  /**
   * Shares the Retrofit type with the other remote use-case factories here; whether they share one
   * instance depends on the binding of this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  /**
   * Supplies the SettingManager type that the base module's setting manager factory builds from
   * the Application and PreferenceHandler.
   */
  private final Provider<SettingManager> settingManagerProvider;

  public BackgroundModule_ProvideUseCaseAccountManagerFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseAccountManagement get() {
    // Resolves every provider again per call, so nothing is cached by this factory itself.
    return provideUseCaseAccountManager(allaNorDatabaseProvider.get(), retrofitProvider.get(), deviceHelperProvider.get(), settingManagerProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseAccountManagerFactory create(
      Provider<AllaNorDatabase> allaNorDatabaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new BackgroundModule_ProvideUseCaseAccountManagerFactory(allaNorDatabaseProvider, retrofitProvider, deviceHelperProvider, settingManagerProvider);
  }

  public static UseCaseAccountManagement provideUseCaseAccountManager(
      AllaNorDatabase db, Retrofit retrofit, DeviceHelper deviceHelper,
      SettingManager settingManager) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseAccountManager(db, retrofit, deviceHelper, settingManager));
  }
}
