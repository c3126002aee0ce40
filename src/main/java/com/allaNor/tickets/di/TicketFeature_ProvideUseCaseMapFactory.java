/*
 * Dagger factory that assembles a UseCaseMap from a base path string, the database, the plan and
 * BIM use cases and the setting manager, delegating construction to TicketFeature. Dependencies
 * arrive as providers, so nothing is resolved until get runs, and each get resolves all five anew.
 */
package com.allaNor.tickets.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseBim;
import com.core.useCase.UseCasePlan;
import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketFeature_ProvideUseCaseMapFactory implements Factory<UseCaseMap> {
  /**
   * Supplies the base path, the first argument to provideUseCaseMap.
   */
  private final Provider<String> basePathProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCasePlan> useCasePlanProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public TicketFeature_ProvideUseCaseMapFactory(Provider<String> basePathProvider,
      Provider<AllaNorDatabase> dbProvider, Provider<UseCasePlan> useCasePlanProvider,
      Provider<UseCaseBim> useCaseBimProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.basePathProvider = basePathProvider;
    this.dbProvider = dbProvider;
    this.useCasePlanProvider = useCasePlanProvider;
    this.useCaseBimProvider = useCaseBimProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseMap get() {
    // Argument order must match provideUseCaseMap: base path, database, plan, BIM, settings.
    return provideUseCaseMap(basePathProvider.get(), dbProvider.get(), useCasePlanProvider.get(), useCaseBimProvider.get(), settingManagerProvider.get());
  }

  public static TicketFeature_ProvideUseCaseMapFactory create(Provider<String> basePathProvider,
      Provider<AllaNorDatabase> dbProvider, Provider<UseCasePlan> useCasePlanProvider,
      Provider<UseCaseBim> useCaseBimProvider,
      Provider<SettingManager> settingManagerProvider) {
    // create and the constructor take the same five providers in the same order.
    return new TicketFeature_ProvideUseCaseMapFactory(basePathProvider, dbProvider, useCasePlanProvider, useCaseBimProvider, settingManagerProvider);
  }

  public static UseCaseMap provideUseCaseMap(String basePath, AllaNorDatabase db,
      UseCasePlan useCasePlan, UseCaseBim useCaseBim, SettingManager settingManager) {
    // Throws if TicketFeature returns null, so callers of get never receive a null UseCaseMap.
    return Preconditions.checkNotNullFromProvides(TicketFeature.INSTANCE.provideUseCaseMap(basePath, db, useCasePlan, useCaseBim, settingManager));
  }
}
