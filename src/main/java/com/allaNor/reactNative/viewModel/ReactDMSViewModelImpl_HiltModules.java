/*
 * Registers ReactDMSViewModelImpl with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the instance into a map of ViewModel keyed by the
 * class's full name. KeyModule, installed in the singleton component, adds that same name to a key
 * set. The two string keys must stay identical, or the lookup cannot pair them.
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
    topLevelClass = ReactDMSViewModelImpl.class
)
public final class ReactDMSViewModelImpl_HiltModules {
  private ReactDMSViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ReactDMSViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ReactDMSViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ReactDMSViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey on binds above character for character.
      return "com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl";
    }
  }
}
