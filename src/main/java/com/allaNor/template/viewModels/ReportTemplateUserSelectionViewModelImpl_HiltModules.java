package com.allaNor.template.viewModels;

import androidx.lifecycle.ViewModel;

public final class ReportTemplateUserSelectionViewModelImpl_HiltModules {
    private ReportTemplateUserSelectionViewModelImpl_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model to the ViewModel type so it can be looked up under the key
         * below.
         */
        public abstract ViewModel binds(ReportTemplateUserSelectionViewModelImpl vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the fully qualified class name, so it changes if the class is renamed or
         * moved.
         */
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl";
        }
    }
}
