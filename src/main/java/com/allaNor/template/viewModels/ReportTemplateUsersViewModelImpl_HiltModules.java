package com.allaNor.template.viewModels;

import androidx.lifecycle.ViewModel;

public final class ReportTemplateUsersViewModelImpl_HiltModules {
    private ReportTemplateUsersViewModelImpl_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps this view model onto ViewModel so it can be looked up under the key below.
         */
        public abstract ViewModel binds(ReportTemplateUsersViewModelImpl vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Key equals the class's qualified name and must stay in step with the class's package and
         * name.
         */
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl";
        }
    }
}
