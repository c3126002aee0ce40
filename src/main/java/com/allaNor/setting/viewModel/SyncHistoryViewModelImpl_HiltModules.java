package com.allaNor.setting.viewModel;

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
 * Registers SyncHistoryViewModelImpl for view model injection in two parts. BindsModule, installed
 * in the view model component, puts the instance into the ViewModel map under its fully qualified
 * class name. KeyModule, installed in the singleton component, adds the same name to the key set.
 * Both strings must match exactly, or the view model cannot be looked up.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SyncHistoryViewModelImpl.class
)
public final class SyncHistoryViewModelImpl_HiltModules {
  /**
   * The constructor is private because this class only groups the nested modules.
   */
  private SyncHistoryViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SyncHistoryViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.setting.viewModel.SyncHistoryViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SyncHistoryViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SyncHistoryViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.setting.viewModel.SyncHistoryViewModelImpl";
    }
  }
}
