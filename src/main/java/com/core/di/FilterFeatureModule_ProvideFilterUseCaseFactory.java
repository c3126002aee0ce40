/*
 * Creates the filter use case from four collaborators: the database, a Retrofit instance, the
 * setting manager and the sync account manager. get() asks each provider for its current value,
 * left to right, and passes all four to FilterFeatureModule.provideFilterUseCase. Both injection
 * and direct calls go through the static method, so both get the same null check.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.worker.syncDb.SyncAccountManager;
import com.lorsarix.ui.SettingManager;
import com.allaNor.filters.useCases.UseCaseFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterFeatureModule_ProvideFilterUseCaseFactory implements Factory<UseCaseFilter> {
  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SyncAccountManager> syncAccountManagerProvider;

  public FilterFeatureModule_ProvideFilterUseCaseFactory(Provider<AllaNorDatabase> databaseProvider,
      Provider<Retrofit> retrofitProvider, Provider<SettingManager> settingManagerProvider,
      Provider<SyncAccountManager> syncAccountManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.syncAccountManagerProvider = syncAccountManagerProvider;
  }

  @Override
  public UseCaseFilter get() {
    // Every call queries all four providers and the module again. Whether the same use case comes
    // back each time depends on those providers and the module, not on this class.
    return provideFilterUseCase(databaseProvider.get(), retrofitProvider.get(), settingManagerProvider.get(), syncAccountManagerProvider.get());
  }

  public static UseCaseFilter provideFilterUseCase(AllaNorDatabase database, Retrofit retrofit,
      SettingManager settingManager, SyncAccountManager syncAccountManager) {
    return Preconditions.checkNotNullFromProvides(FilterFeatureModule.INSTANCE.provideFilterUseCase(database, retrofit, settingManager, syncAccountManager));
  }
}
