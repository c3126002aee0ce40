/*
 * Connects TicketReportViewModelImpl to Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, adds the instance to the ViewModel map under its fully qualified class name.
 * KeyModule, in SingletonComponent, adds that same name to the app-wide key set. The map key and
 * the key-set string must stay the same, or the two registrations will not point to the same view
 * model.
 */
package com.allaNor.ticketReports.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = TicketReportViewModelImpl.class
)
public final class TicketReportViewModelImpl_HiltModules {
    private TicketReportViewModelImpl_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    @OriginatingElement(
        topLevelClass = TicketReportViewModelImpl.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Adds a map entry without new construction code. The graph's existing
         * TicketReportViewModelImpl binding supplies the instance.
         */
        @Binds
        @IntoMap
        @StringKey("com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel binds(TicketReportViewModelImpl vm);
    }

    @Module
    @InstallIn(SingletonComponent.class)
    @OriginatingElement(
        topLevelClass = TicketReportViewModelImpl.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Static and without parameters, so the singleton graph can supply the key without
         * building the view model.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl";
        }
    }
}
