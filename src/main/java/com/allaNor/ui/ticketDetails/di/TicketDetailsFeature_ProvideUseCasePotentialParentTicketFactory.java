/*
 * Yields UseCasePotentialParentTicket objects. get() reads a SettingManager and an AllaNorDatabase
 * from the stored providers and passes them to the static provideUseCasePotentialParentTicket,
 * which asks TicketDetailsFeature.INSTANCE and rejects a null result.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.ticketDetails.dialogs.parent.useCases.UseCasePotentialParentTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCasePotentialParentTicketFactory implements Factory<UseCasePotentialParentTicket> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  /**
   * The constructor only stores the providers and resolves neither until get(), so building the
   * factory never forces the settings or the database into existence.
   */
  public TicketDetailsFeature_ProvideUseCasePotentialParentTicketFactory(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCasePotentialParentTicket get() {
    return provideUseCasePotentialParentTicket(settingManagerProvider.get(), dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCasePotentialParentTicketFactory create(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCasePotentialParentTicketFactory(settingManagerProvider, dbProvider);
  }

  /**
   * Takes settings before the database, the same order the feature method uses.
   */
  public static UseCasePotentialParentTicket provideUseCasePotentialParentTicket(
      SettingManager settingManager, AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCasePotentialParentTicket(settingManager, db));
  }
}
