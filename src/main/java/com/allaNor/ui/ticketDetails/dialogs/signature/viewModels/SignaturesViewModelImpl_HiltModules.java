/*
 * Registers SignaturesViewModelImpl with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the instance into a map of ViewModel keyed by the class's
 * fully qualified name. KeyModule, installed in SingletonComponent, adds that same name to a key
 * set. The two string literals must stay identical so that the set entry and the map entry name
 * the same view model.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels;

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
    topLevelClass = SignaturesViewModelImpl.class
)
public final class SignaturesViewModelImpl_HiltModules {
  /**
   * The private constructor stops instantiation; the outer class only groups the two nested
   * modules.
   */
  private SignaturesViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SignaturesViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SignaturesViewModelImpl viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SignaturesViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one String to the set marked HiltViewModelMap.KeySet. It must equal the
     * StringKey used in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl";
    }
  }
}
