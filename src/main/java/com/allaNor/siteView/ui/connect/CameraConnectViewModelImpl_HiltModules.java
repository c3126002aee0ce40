/*
 * Registers CameraConnectViewModelImpl with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into the ViewModelComponent map under a string key, and KeyModule adds that
 * same key to a set held in the singleton component.
 */
package com.allaNor.siteView.ui.connect;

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
    topLevelClass = CameraConnectViewModelImpl.class
)
public final class CameraConnectViewModelImpl_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private CameraConnectViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CameraConnectViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.ui.connect.CameraConnectViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(CameraConnectViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CameraConnectViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds exactly, or the two registrations refer
      // to different keys.
      return "com.allaNor.siteView.ui.connect.CameraConnectViewModelImpl";
    }
  }
}
