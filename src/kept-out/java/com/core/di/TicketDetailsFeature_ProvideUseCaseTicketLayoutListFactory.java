/*
 * Supplies a UseCaseTicketLayoutList from the Application, the database and a
 * UseCaseUpdateTypedFields through TicketDetailsFeature.INSTANCE.provideUseCaseTicketLayoutList,
 * with fresh lookups on every get().
 */
package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory implements Provider<UseCaseTicketLayoutList> {
    private final Provider<Application> applicationProvider;

    private final Provider<AllaNorDatabase> dbProvider;

    /**
     * The same UseCaseUpdateTypedFields type that the hierarchy and ticket-details factories take.
     * Whether one instance is shared among them depends on how this provider is bound, not on this
     * class.
     */
    private final Provider<UseCaseUpdateTypedFields> typedValueProvider;

    public TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory(Provider<Application> applicationProvider, Provider<AllaNorDatabase> dbProvider, Provider<UseCaseUpdateTypedFields> typedValueProvider) {
        this.applicationProvider = applicationProvider;
        this.dbProvider = dbProvider;
        this.typedValueProvider = typedValueProvider;
    }

    @Override
    public UseCaseTicketLayoutList get() {
        // The Application is requested first and the typed-fields use case last; a null module
        // result throws.
        return provideUseCaseTicketLayoutList(applicationProvider.get(), dbProvider.get(), typedValueProvider.get());
    }

    public static UseCaseTicketLayoutList provideUseCaseTicketLayoutList(Application application, AllaNorDatabase db, UseCaseUpdateTypedFields typedValue) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketLayoutList(application, db, typedValue));
    }
}
