/*
 * Registers PrivacyPolicyViewModelImpl with Hilt's view model lookup through two nested modules.
 * KeyModule, installed in the singleton component, adds the class's fully qualified name to the
 * view-model key set. BindsModule, installed in the view model component, binds the implementation
 * into the ViewModel map under the same string. Both literals must stay identical, or the key set
 * and the map disagree and the view model cannot be found.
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
    topLevelClass = PrivacyPolicyViewModelImpl.class
)
public final class PrivacyPolicyViewModelImpl_HiltModules {
  /**
   * Private: the outer class only groups the nested modules and is never instantiated.
   */
  private PrivacyPolicyViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PrivacyPolicyViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PrivacyPolicyViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacyPolicyViewModelImpl vm);
  }
}
