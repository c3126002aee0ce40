/*
 * Registers SignInViewModelImpl with Hilt's view model lookup through two nested modules.
 * KeyModule, in the singleton component, adds the class's fully qualified name to the view-model
 * key set. BindsModule, in the view model component, binds the implementation into the ViewModel
 * map under that same string key. A mismatch between the two literals would leave the view model
 * unresolvable.
 */
package com.lorsarix.ui.signIn.viewModel;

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
    topLevelClass = SignInViewModelImpl.class
)
public final class SignInViewModelImpl_HiltModules {
  private SignInViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SignInViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule below.
      return "com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SignInViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModelImpl vm);
  }
}
