/*
 * Registers FilterFilteringViewModelImpl with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, adds the view model to a map of ViewModel bindings keyed by its
 * fully qualified class name. KeyModule, installed in SingletonComponent, adds that same name to a
 * key set. The two string literals must stay identical, since both lookups identify the view model
 * by that name.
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
    topLevelClass = FilterFilteringViewModelImpl.class
)
public final class FilterFilteringViewModelImpl_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the nested
   * modules.
   */
  private FilterFilteringViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = FilterFilteringViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.filters.viewModels.FilterFilteringViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterFilteringViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = FilterFilteringViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterFilteringViewModelImpl";
    }
  }
}
