package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.filters.useCases.UseCaseProjectContents;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of UseCaseTicketUsers. It combines the database with UseCaseProjectContents from the
 * filters package.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketUsersFactory implements Provider<UseCaseTicketUsers> {
    public static UseCaseTicketUsers provideUseCaseTicketUsers(AllaNorDatabase db, UseCaseProjectContents projectContents) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketUsers(db, projectContents));
    }
}
