package com.allaNor.ui.ticketDetails.viewModel;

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

/**
 * Groups the two pieces that register BimPositionViewModelImpl: a binding to ViewModel and a
 * string key.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = BimPositionViewModelImpl.class
)
public final class BimPositionViewModelImpl_HiltModules {
  private BimPositionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BimPositionViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes BimPositionViewModelImpl available where a ViewModel is asked for.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.viewModel.BimPositionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BimPositionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BimPositionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the fully qualified class name, so renaming or moving the class means this
      // string has to change as well.
      return "com.allaNor.ui.ticketDetails.viewModel.BimPositionViewModelImpl";
    }
  }
}
