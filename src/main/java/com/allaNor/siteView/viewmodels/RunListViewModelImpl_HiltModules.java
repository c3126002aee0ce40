/*
 * Registers RunListViewModelImpl with Hilt's view-model lookup in two halves that share one key
 * string. BindsModule puts the injected instance into the ViewModel map of each view-model
 * component. KeyModule adds the same name to an application-wide key set. Both strings must stay
 * equal to the class's fully qualified name, or lookup by class finds nothing.
 */
package com.allaNor.siteView.viewmodels;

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
    topLevelClass = RunListViewModelImpl.class
)
public final class RunListViewModelImpl_HiltModules {
  /**
   * The private constructor stops this outer holder from being instantiated; only its nested
   * modules are used.
   */
  private RunListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunListViewModelImpl";
    }
  }
}
