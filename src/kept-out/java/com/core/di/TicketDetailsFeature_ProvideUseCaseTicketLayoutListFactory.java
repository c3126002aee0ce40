package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of UseCaseTicketLayoutList built from the Application, the database and the typed field
 * updater.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory implements Provider<UseCaseTicketLayoutList> {
    public static UseCaseTicketLayoutList provideUseCaseTicketLayoutList(Application application, AllaNorDatabase db, UseCaseUpdateTypedFields typedValue) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketLayoutList(application, db, typedValue));
    }
}
