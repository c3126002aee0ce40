/*
 * Registers ForgotPinViewModelImpl with Hilt's view model lookup in two parts that must agree.
 * BindsModule, installed in the view model component, puts the instance into a map of ViewModel
 * keyed by the class name string. KeyModule, installed in the singleton component, adds the same
 * string to the key set. Both literals have to match each other exactly; if they drift apart, the
 * lookup no longer pairs the key with this view model.
 */
package com.allaNor.ui.forgotPin.viewModel;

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
    topLevelClass = ForgotPinViewModelImpl.class
)
public final class ForgotPinViewModelImpl_HiltModules {
  /**
   * The outer class only holds the nested modules, so the private constructor keeps it from being
   * instantiated.
   */
  private ForgotPinViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ForgotPinViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPinViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ForgotPinViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl";
    }
  }
}
