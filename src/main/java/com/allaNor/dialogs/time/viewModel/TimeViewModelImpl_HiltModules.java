/*
 * Connects TimeViewModelImpl to Hilt's view-model lookup with two Dagger modules. BindsModule, in
 * the ViewModelComponent, maps the class name to the instance typed as ViewModel. KeyModule, in
 * the SingletonComponent, contributes that same name to the key set. Both string literals must
 * equal the class's fully qualified name, because Hilt locates view models by that name.
 */
package com.allaNor.dialogs.time.viewModel;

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
    topLevelClass = TimeViewModelImpl.class
)
public final class TimeViewModelImpl_HiltModules {
  private TimeViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TimeViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.dialogs.time.viewModel.TimeViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TimeViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Sitting in the SingletonComponent makes this key reachable from every child component. The
     * map binding above exists only within a ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.dialogs.time.viewModel.TimeViewModelImpl";
    }
  }
}
