/*
 * Registers SaveFilterViewModelImpl with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class's full name to the injected instance as a ViewModel.
 * KeyModule, installed in SingletonComponent, adds the same name to the key set. The two literals
 * must match exactly.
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
    topLevelClass = SaveFilterViewModelImpl.class
)
public final class SaveFilterViewModelImpl_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private SaveFilterViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SaveFilterViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.filters.viewModels.SaveFilterViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SaveFilterViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SaveFilterViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.filters.viewModels.SaveFilterViewModelImpl";
    }
  }
}
