/*
 * Makes RunPointHistoryViewModelImpl reachable through Hilt's view-model machinery using one key
 * string in two places. The nested BindsModule maps that key to the injected instance inside the
 * view-model component. The nested KeyModule adds the key to a singleton-scoped set that marks the
 * class as injectable. If either string drifts from the class's fully qualified name, the pair no
 * longer lines up.
 */
package com.allaNor.siteView.viewmodels;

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
    topLevelClass = RunPointHistoryViewModelImpl.class
)
public final class RunPointHistoryViewModelImpl_HiltModules {
  private RunPointHistoryViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunPointHistoryViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunPointHistoryViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunPointHistoryViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the singleton component, so the key is available for the whole application and
     * not just one view-model scope.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl";
    }
  }
}
