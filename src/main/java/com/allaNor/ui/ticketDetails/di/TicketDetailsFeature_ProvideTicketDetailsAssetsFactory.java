/*
 * Produces UseCaseTicketDetailsAssets from a SettingManager and an AllaNorDatabase. get() resolves
 * both providers, settings first, and delegates to the static provideTicketDetailsAssets, which
 * calls the TicketDetailsFeature singleton.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsAssets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideTicketDetailsAssetsFactory implements Factory<UseCaseTicketDetailsAssets> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideTicketDetailsAssetsFactory(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * No instance is kept between calls, and each get() asks the feature object again, so whether
   * the result is shared rests on TicketDetailsFeature and the providers.
   */
  @Override
  public UseCaseTicketDetailsAssets get() {
    return provideTicketDetailsAssets(settingManagerProvider.get(), dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideTicketDetailsAssetsFactory create(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideTicketDetailsAssetsFactory(settingManagerProvider, dbProvider);
  }

  /**
   * Raises an exception here if the feature method returns null.
   */
  public static UseCaseTicketDetailsAssets provideTicketDetailsAssets(
      SettingManager settingManager, AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideTicketDetailsAssets(settingManager, db));
  }
}
