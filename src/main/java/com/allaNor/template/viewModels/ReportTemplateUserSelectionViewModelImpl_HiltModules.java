/*
 * Registers ReportTemplateUserSelectionViewModelImpl with Hilt's view-model lookup in two halves.
 * BindsModule lives in ViewModelComponent and puts the instance into a map of ViewModel bindings.
 * KeyModule lives in SingletonComponent and adds a name string to an app-wide key set. Both halves
 * use the class's fully qualified name, and the map key and the key-set entry must stay identical
 * for the lookup to match.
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
    topLevelClass = ReportTemplateUserSelectionViewModelImpl.class
)
public final class ReportTemplateUserSelectionViewModelImpl_HiltModules {
    private ReportTemplateUserSelectionViewModelImpl_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateUserSelectionViewModelImpl.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel binds(ReportTemplateUserSelectionViewModelImpl vm);
    }

    @Module
    @InstallIn(SingletonComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateUserSelectionViewModelImpl.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Static and argument-free, so the singleton graph can supply this key without creating
         * the view model or its dependencies.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateUserSelectionViewModelImpl";
        }
    }
}
