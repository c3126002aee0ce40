/*
 * Dagger factory that builds a UseCaseTicketList by pulling a database, setting manager, links use
 * case and PDF export use case from their providers and passing them to TicketFeature's provide
 * method. Each get call asks every provider afresh, so any reuse of those objects depends on how
 * the providers themselves are scoped.
 */
package com.allaNor.tickets.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseExportPdf;
import com.core.useCase.UseCaseLinks;
import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseTicketList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketFeature_ProvideTicketUseCaseFactory implements Factory<UseCaseTicketList> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseLinks> useCaseLinksProvider;

  private final Provider<UseCaseExportPdf> useCaseProvider;

  public TicketFeature_ProvideTicketUseCaseFactory(Provider<AllaNorDatabase> dbProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseLinks> useCaseLinksProvider,
      Provider<UseCaseExportPdf> useCaseProvider) {
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseLinksProvider = useCaseLinksProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCaseTicketList get() {
    // Providers are read in constructor order, which matches the parameter order of
    // provideTicketUseCase.
    return provideTicketUseCase(dbProvider.get(), settingManagerProvider.get(), useCaseLinksProvider.get(), useCaseProvider.get());
  }

  public static TicketFeature_ProvideTicketUseCaseFactory create(
      Provider<AllaNorDatabase> dbProvider, Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseLinks> useCaseLinksProvider,
      Provider<UseCaseExportPdf> useCaseProvider) {
    // Returns a new factory on each call; it holds only the given providers and resolves none of
    // them yet.
    return new TicketFeature_ProvideTicketUseCaseFactory(dbProvider, settingManagerProvider, useCaseLinksProvider, useCaseProvider);
  }

  public static UseCaseTicketList provideTicketUseCase(AllaNorDatabase db,
      SettingManager settingManager, UseCaseLinks useCaseLinks, UseCaseExportPdf useCase) {
    // A null return from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(TicketFeature.INSTANCE.provideTicketUseCase(db, settingManager, useCaseLinks, useCase));
  }
}
