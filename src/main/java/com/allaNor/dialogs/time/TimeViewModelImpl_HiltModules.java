/*
 * Registers TimeViewModelImpl with Hilt's view model lookup in two parts. BindsModule, installed
 * in the ViewModel component, puts the implementation into a map of ViewModel keyed by a string.
 * KeyModule, installed in the singleton component, adds the same string to a key set. The two
 * literals must stay equal to each other and to the class's fully qualified name, or the lookup by
 * class name will not find this view model.
 */
package com.allaNor.dialogs.time;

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
   * Private constructor: the nested modules hold only abstract or static binding methods, so no
   * instance is ever needed.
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
    @StringKey("com.allaNor.dialogs.time.TimeViewModelImpl")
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
     * Contributes the key from the app-wide singleton component, so the set is available outside
     * any single ViewModel component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.dialogs.time.TimeViewModelImpl";
    }
  }
}
