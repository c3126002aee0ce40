/*
 * Supplies UseCaseProjectManagement from Retrofit, a UseCaseLayer, the database, the
 * SettingManager and a UseCaseProjectUpdate. Unlike the other BaseModule factories, its static
 * method has no "provide" prefix, matching the module method it calls. It consumes the outputs of
 * sibling factories (UseCaseLayer, UseCaseProjectUpdate). Its own output feeds
 * BaseModule_ProvideSyncAccountManagementFactory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLayer;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;
import com.core.worker.syncDb.useCases.UseCaseProjectUpdate;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseModule_UseCaseProjectManagementFactory implements Provider<UseCaseProjectManagement> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UseCaseLayer> useCaseLayerProvider;

  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseProjectUpdate> useCaseProjectUpdateProvider;

  public BaseModule_UseCaseProjectManagementFactory(Provider<Retrofit> retrofitProvider,
      Provider<UseCaseLayer> useCaseLayerProvider,
      Provider<AllaNorDatabase> allaNorDatabaseProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseProjectUpdate> useCaseProjectUpdateProvider) {
    this.retrofitProvider = retrofitProvider;
    this.useCaseLayerProvider = useCaseLayerProvider;
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseProjectUpdateProvider = useCaseProjectUpdateProvider;
  }

  @Override
  public UseCaseProjectManagement get() {
    // Providers resolve in parameter order: Retrofit, layer use case, database, settings, then
    // project update. A failure partway stops the rest.
    return useCaseProjectManagement(retrofitProvider.get(), useCaseLayerProvider.get(),
        allaNorDatabaseProvider.get(), settingManagerProvider.get(),
        useCaseProjectUpdateProvider.get());
  }

  public static UseCaseProjectManagement useCaseProjectManagement(Retrofit retrofit,
      UseCaseLayer useCaseLayer, AllaNorDatabase allaNorDatabase,
      SettingManager settingManager, UseCaseProjectUpdate useCaseProjectUpdate) {
    // Static form for callers holding all five values. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.useCaseProjectManagement(retrofit, useCaseLayer, allaNorDatabase, settingManager, useCaseProjectUpdate));
  }
}
