/*
 * Produces a UseCaseHierarchyList from the database and a UseCaseUpdateTypedFields, delegating to
 * TicketDetailsFeature.INSTANCE.provideUseCaseHierarchy on every get().
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseHierarchyFactory implements Provider<UseCaseHierarchyList> {
    private final Provider<AllaNorDatabase> dbProvider;

    /**
     * Named typedValueProvider but typed as UseCaseUpdateTypedFields. It is asked again on each
     * get(), so whether this use case shares an instance with the other ticket-detail use cases
     * depends on how this provider was bound.
     */
    private final Provider<UseCaseUpdateTypedFields> typedValueProvider;

    public TicketDetailsFeature_ProvideUseCaseHierarchyFactory(Provider<AllaNorDatabase> dbProvider, Provider<UseCaseUpdateTypedFields> typedValueProvider) {
        this.dbProvider = dbProvider;
        this.typedValueProvider = typedValueProvider;
    }

    @Override
    public UseCaseHierarchyList get() {
        return provideUseCaseHierarchy(dbProvider.get(), typedValueProvider.get());
    }

    public static UseCaseHierarchyList provideUseCaseHierarchy(AllaNorDatabase db, UseCaseUpdateTypedFields typedValue) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseHierarchy(db, typedValue));
    }
}
