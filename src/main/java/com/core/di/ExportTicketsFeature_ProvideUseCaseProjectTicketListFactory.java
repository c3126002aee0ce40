/*
 * Supplies the project ticket list use case by reading the database and the setting manager from
 * their providers and passing them to ExportTicketsFeature's provides method. The static
 * provideUseCaseProjectTicketList lets a caller that already holds both values build the use case
 * without going through a provider.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.lorsarix.ui.exportPdf.useCases.UseCaseProjectTicketList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportTicketsFeature_ProvideUseCaseProjectTicketListFactory implements Factory<UseCaseProjectTicketList> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ExportTicketsFeature_ProvideUseCaseProjectTicketListFactory(
      Provider<AllaNorDatabase> dbProvider, Provider<SettingManager> settingManagerProvider) {
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseProjectTicketList get() {
    return provideUseCaseProjectTicketList(dbProvider.get(), settingManagerProvider.get());
  }

  public static UseCaseProjectTicketList provideUseCaseProjectTicketList(
      AllaNorDatabase db, SettingManager settingManager) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(ExportTicketsFeature.INSTANCE.provideUseCaseProjectTicketList(db, settingManager));
  }
}
