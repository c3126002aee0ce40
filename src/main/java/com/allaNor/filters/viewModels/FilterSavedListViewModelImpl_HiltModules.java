/*
 * Registers FilterSavedListViewModelImpl for Hilt. BindsModule places it in the ViewModelComponent
 * map of ViewModel bindings under its fully qualified class name, and KeyModule adds the same name
 * to the singleton-level key set. Both literals must be changed together, because they identify
 * one view model in both lookups.
 */
package com.allaNor.filters.viewModels;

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
    topLevelClass = FilterSavedListViewModelImpl.class
)
public final class FilterSavedListViewModelImpl_HiltModules {
  /**
   * The private constructor prevents instantiation; the outer class only groups its nested
   * modules.
   */
  private FilterSavedListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = FilterSavedListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.filters.viewModels.FilterSavedListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterSavedListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = FilterSavedListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the class's full name, spelled out as a literal, so it must be kept in sync by
     * hand when the class is renamed or moved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterSavedListViewModelImpl";
    }
  }
}
