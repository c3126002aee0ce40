/*
 * Registers ReactProjectViewModelImpl with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, adds the instance to a map of ViewModel keyed by the
 * class's full name. KeyModule, installed in the singleton component, contributes that same name
 * to a key set. The two strings must stay identical for the lookup to match them.
 */
package com.allaNor.reactNative.viewModel;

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
    topLevelClass = ReactProjectViewModelImpl.class
)
public final class ReactProjectViewModelImpl_HiltModules {
  private ReactProjectViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ReactProjectViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ReactProjectViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ReactProjectViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey on binds above exactly.
      return "com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl";
    }
  }
}
