package com.allaNor.tickets.viewModels.bim;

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
    topLevelClass = BimIFCTypeViewModelImpl.class
)
public final class BimIFCTypeViewModelImpl_HiltModules {
  private BimIFCTypeViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BimIFCTypeViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a plain ViewModel so it can be looked up by the key below.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.bim.BimIFCTypeViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BimIFCTypeViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BimIFCTypeViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This key must match the class's full name, or the bound view model is not found.
      return "com.allaNor.tickets.viewModels.bim.BimIFCTypeViewModelImpl";
    }
  }
}
