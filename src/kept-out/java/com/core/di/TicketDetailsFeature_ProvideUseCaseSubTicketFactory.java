/*
 * Creates a UseCaseSubTicket from the database and the settings manager through
 * TicketDetailsFeature.INSTANCE.provideUseCaseSubTicket, making one module call per get() and
 * storing no result.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicket;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseSubTicketFactory implements Provider<UseCaseSubTicket> {
    private final Provider<AllaNorDatabase> databaseProvider;

    private final Provider<SettingManager> settingManagerProvider;

    public TicketDetailsFeature_ProvideUseCaseSubTicketFactory(Provider<AllaNorDatabase> databaseProvider, Provider<SettingManager> settingManagerProvider) {
        this.databaseProvider = databaseProvider;
        this.settingManagerProvider = settingManagerProvider;
    }

    @Override
    public UseCaseSubTicket get() {
        // The database is fetched before the settings. A failing provider stops the call before
        // the module method runs, and a null module result raises a NullPointerException.
        return provideUseCaseSubTicket(databaseProvider.get(), settingManagerProvider.get());
    }

    public static UseCaseSubTicket provideUseCaseSubTicket(AllaNorDatabase database, SettingManager settingManager) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseSubTicket(database, settingManager));
    }
}
