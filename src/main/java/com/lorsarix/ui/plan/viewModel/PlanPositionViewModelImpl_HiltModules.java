/*
 * Registers PlanPositionViewModelImpl with Hilt's ViewModel lookup. BindsModule maps the
 * class-name key to the implementation in the ViewModel component. KeyModule adds that same string
 * to the key set in the singleton component. Hilt builds only view models whose names appear in
 * the key set, so the map key and the set entry must be identical.
 */
package com.lorsarix.ui.plan.viewModel;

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
    topLevelClass = PlanPositionViewModelImpl.class
)
public final class PlanPositionViewModelImpl_HiltModules {
  private PlanPositionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PlanPositionViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanPositionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PlanPositionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly.
      return "com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl";
    }
  }
}
