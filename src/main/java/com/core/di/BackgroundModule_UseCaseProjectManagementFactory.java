/*
 * Supplies a UseCaseProjectManagement assembled from a Retrofit client, the database, a
 * UseCaseLayer, a UseCaseProjectUpdate and the SettingManager. get() resolves these five providers
 * in order and calls the static useCaseProjectManagement, which forwards them to the module method
 * of the same name on BackgroundModule.INSTANCE. The layer and project-update inputs are the types
 * built by the layers and project-update factories in this package. The result in turn feeds the
 * sync account manager factory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLayer;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;
import com.core.worker.syncDb.useCases.UseCaseProjectUpdate;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_UseCaseProjectManagementFactory implements Factory<UseCaseProjectManagement> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  /**
   * Yields the UseCaseLayer type that the layers factory builds from Retrofit and the database.
   */
  private final Provider<UseCaseLayer> useCaseLayerProvider;

  /**
   * Yields the UseCaseProjectUpdate type built from the database and a UseCaseFile by the
   * project-update factory.
   */
  private final Provider<UseCaseProjectUpdate> useCaseProjectUpdateProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public BackgroundModule_UseCaseProjectManagementFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> databaseProvider,
      Provider<UseCaseLayer> useCaseLayerProvider,
      Provider<UseCaseProjectUpdate> useCaseProjectUpdateProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
    this.useCaseLayerProvider = useCaseLayerProvider;
    this.useCaseProjectUpdateProvider = useCaseProjectUpdateProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseProjectManagement get() {
    // All five providers are resolved on each call, left to right, so an exception from an earlier
    // provider keeps the later ones from being asked.
    return useCaseProjectManagement(retrofitProvider.get(), databaseProvider.get(), useCaseLayerProvider.get(), useCaseProjectUpdateProvider.get(), settingManagerProvider.get());
  }

  public static BackgroundModule_UseCaseProjectManagementFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider,
      Provider<UseCaseLayer> useCaseLayerProvider,
      Provider<UseCaseProjectUpdate> useCaseProjectUpdateProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Builds a new factory per call with the five providers.
    return new BackgroundModule_UseCaseProjectManagementFactory(retrofitProvider, databaseProvider, useCaseLayerProvider, useCaseProjectUpdateProvider, settingManagerProvider);
  }

  public static UseCaseProjectManagement useCaseProjectManagement(
      Retrofit retrofit, AllaNorDatabase db, UseCaseLayer useCaseLayer,
      UseCaseProjectUpdate projectUpdate, SettingManager settingManager) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.useCaseProjectManagement(retrofit, db, useCaseLayer, projectUpdate, settingManager));
  }
}
