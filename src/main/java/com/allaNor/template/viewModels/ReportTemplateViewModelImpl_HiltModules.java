package com.allaNor.template.viewModels;

import androidx.lifecycle.ViewModel;

public final class ReportTemplateViewModelImpl_HiltModules {
    private ReportTemplateViewModelImpl_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Registers the view model under the ViewModel type, keyed by the string below.
         */
        public abstract ViewModel binds(ReportTemplateViewModelImpl vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Key is the qualified class name; renaming or moving the class requires updating it.
         */
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateViewModelImpl";
        }
    }
}
