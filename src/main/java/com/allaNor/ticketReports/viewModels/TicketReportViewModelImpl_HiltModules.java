package com.allaNor.ticketReports.viewModels;

import androidx.lifecycle.ViewModel;

public final class TicketReportViewModelImpl_HiltModules {
    private TicketReportViewModelImpl_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes this view model as a ViewModel for lookup by the key below.
         */
        public abstract ViewModel binds(TicketReportViewModelImpl vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the qualified class name and must match the class's actual package and name.
         */
        public static String provide() {
            return "com.allaNor.ticketReports.viewModels.TicketReportViewModelImpl";
        }
    }
}
