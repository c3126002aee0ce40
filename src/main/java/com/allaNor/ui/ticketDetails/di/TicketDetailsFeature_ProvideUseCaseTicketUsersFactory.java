/*
 * Supplies UseCaseTicketUsers from the database and the project-contents use case through the
 * TicketDetailsFeature module method. Both providers are stored at construction and resolved on
 * each get. The database is resolved first, then the project-contents use case.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.filters.useCases.UseCaseProjectContents;
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases.UseCaseTicketUsers;
import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketUsers through TicketDetailsFeature.provideUseCaseTicketUsers.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketUsersFactory implements Factory<UseCaseTicketUsers> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseProjectContents> projectContentsProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketUsersFactory(
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseProjectContents> projectContentsProvider) {
    this.dbProvider = dbProvider;
    this.projectContentsProvider = projectContentsProvider;
  }

  @Override
  public UseCaseTicketUsers get() {
    // Each get resolves both providers again and calls the module anew; this class caches nothing.
    return provideUseCaseTicketUsers(dbProvider.get(), projectContentsProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketUsersFactory create(
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseProjectContents> projectContentsProvider) {
    // Static entry point for the graph, the same as the constructor.
    return new TicketDetailsFeature_ProvideUseCaseTicketUsersFactory(dbProvider, projectContentsProvider);
  }

  public static UseCaseTicketUsers provideUseCaseTicketUsers(AllaNorDatabase db, UseCaseProjectContents projectContents) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketUsers(db, projectContents));
  }
}
