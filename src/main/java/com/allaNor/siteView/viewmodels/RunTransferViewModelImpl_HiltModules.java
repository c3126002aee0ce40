/*
 * Makes RunTransferViewModelImpl resolvable by Hilt's view-model factory. The nested BindsModule
 * maps the class's fully qualified name to the injected instance within the view-model component.
 * The nested KeyModule lists that same name in an application-wide key set. The two copies of the
 * string must agree, because lookup by class depends on both.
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
    topLevelClass = RunTransferViewModelImpl.class
)
public final class RunTransferViewModelImpl_HiltModules {
  private RunTransferViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunTransferViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value is the class's full name; it is the key the ViewModel map is searched
     * with.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunTransferViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunTransferViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunTransferViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunTransferViewModelImpl";
    }
  }
}
