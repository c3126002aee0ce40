/*
 * Registers ReportTemplateViewModelImpl with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, places it into the ViewModel map keyed by its fully qualified name.
 * KeyModule, in SingletonComponent, adds that same name to the app-wide key set. The two string
 * literals must match exactly for the map and the key set to refer to the same view model.
 */
package com.allaNor.template.viewModels;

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
    topLevelClass = ReportTemplateViewModelImpl.class
)
public final class ReportTemplateViewModelImpl_HiltModules {
    private ReportTemplateViewModelImpl_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateViewModelImpl.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Declares only a map entry. The instance itself comes from the graph's existing binding
         * for ReportTemplateViewModelImpl.
         */
        @Binds
        @IntoMap
        @StringKey("com.allaNor.template.viewModels.ReportTemplateViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel binds(ReportTemplateViewModelImpl vm);
    }

    @Module
    @InstallIn(SingletonComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateViewModelImpl.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Static and free of dependencies, so the key is available from the singleton graph alone.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateViewModelImpl";
        }
    }
}
