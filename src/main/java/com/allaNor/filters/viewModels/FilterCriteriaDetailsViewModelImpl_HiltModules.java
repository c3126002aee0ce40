/*
 * Registers FilterCriteriaDetailsViewModelImpl with Hilt's view model lookup in two parts.
 * BindsModule, installed in the ViewModel component, maps a string key to the implementation as a
 * ViewModel. KeyModule, installed in the singleton component, puts the same string into a key set.
 * The two literals must match each other and the class's fully qualified name, or a lookup by
 * class name fails.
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
    topLevelClass = FilterCriteriaDetailsViewModelImpl.class
)
public final class FilterCriteriaDetailsViewModelImpl_HiltModules {
  /**
   * Private constructor: all bindings live in the nested abstract or static modules, so no
   * instance of this class is created.
   */
  private FilterCriteriaDetailsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = FilterCriteriaDetailsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterCriteriaDetailsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = FilterCriteriaDetailsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The singleton component supplies this key, so the set spans the whole app rather than one
     * ViewModel component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterCriteriaDetailsViewModelImpl";
    }
  }
}
