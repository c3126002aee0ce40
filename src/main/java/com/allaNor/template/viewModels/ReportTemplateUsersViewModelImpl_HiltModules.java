/*
 * Links ReportTemplateUsersViewModelImpl into Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, enters the instance into the ViewModel map under its fully qualified class
 * name. KeyModule, in SingletonComponent, contributes the same name to the app-wide key set. If
 * either string is changed alone, the key set and the map no longer agree on this view model.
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
    topLevelClass = ReportTemplateUsersViewModelImpl.class
)
public final class ReportTemplateUsersViewModelImpl_HiltModules {
    private ReportTemplateUsersViewModelImpl_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateUsersViewModelImpl.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete class to ViewModel only inside the map. Construction still comes from
         * the existing binding for ReportTemplateUsersViewModelImpl.
         */
        @Binds
        @IntoMap
        @StringKey("com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel binds(ReportTemplateUsersViewModelImpl vm);
    }

    @Module
    @InstallIn(SingletonComponent.class)
    @OriginatingElement(
        topLevelClass = ReportTemplateUsersViewModelImpl.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Needs no dependencies, so the key can be provided at singleton scope before any
         * ViewModelComponent exists.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.allaNor.template.viewModels.ReportTemplateUsersViewModelImpl";
        }
    }
}
