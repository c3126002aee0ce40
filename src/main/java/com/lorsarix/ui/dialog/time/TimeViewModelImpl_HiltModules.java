/*
 * Hilt modules that register TimeViewModelImpl with Hilt's ViewModel lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into a map keyed by its class name. KeyModule, in the
 * SingletonComponent, adds the same name to a key set. Both strings must match the class's full
 * name for the lookup to find it.
 */
package com.lorsarix.ui.dialog.time;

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
  /**
   * The private constructors keep these holder classes from being instantiated; Dagger only reads
   * their annotations and methods.
   */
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
    @StringKey("com.lorsarix.ui.dialog.time.TimeViewModelImpl")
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

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.lorsarix.ui.dialog.time.TimeViewModelImpl";
    }
  }
}
