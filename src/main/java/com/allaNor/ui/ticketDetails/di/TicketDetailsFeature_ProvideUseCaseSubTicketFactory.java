/*
 * Supplies UseCaseSubTicket objects made by TicketDetailsFeature.INSTANCE from an AllaNorDatabase
 * and a SettingManager. The constructor stores the two providers, and on each call get() resolves
 * them, database first, before delegating to the static provideUseCaseSubTicket.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseSubTicketFactory implements Factory<UseCaseSubTicket> {
  /**
   * The database comes before settings here, the reverse of the assets and potential-parent
   * factories. Because the types differ, a swap would fail to compile.
   */
  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public TicketDetailsFeature_ProvideUseCaseSubTicketFactory(
      Provider<AllaNorDatabase> databaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  /**
   * Builds a fresh lookup on every call and keeps nothing between calls.
   */
  @Override
  public UseCaseSubTicket get() {
    return provideUseCaseSubTicket(databaseProvider.get(), settingManagerProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseSubTicketFactory create(
      Provider<AllaNorDatabase> databaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new TicketDetailsFeature_ProvideUseCaseSubTicketFactory(databaseProvider, settingManagerProvider);
  }

  /**
   * Rejects a null use case returned by the feature method.
   */
  public static UseCaseSubTicket provideUseCaseSubTicket(AllaNorDatabase database,
      SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseSubTicket(database, settingManager));
  }
}
