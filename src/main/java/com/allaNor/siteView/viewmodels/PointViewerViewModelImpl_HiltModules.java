/*
 * Makes PointViewerViewModelImpl findable through Hilt's view-model map. BindsModule, installed in
 * the view-model component, binds the implementation as a ViewModel under its fully qualified
 * class name. KeyModule, installed in the singleton component, contributes that same name to the
 * key set. The two literals must match exactly for the binding to resolve.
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
    topLevelClass = PointViewerViewModelImpl.class
)
public final class PointViewerViewModelImpl_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private PointViewerViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PointViewerViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.PointViewerViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PointViewerViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PointViewerViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.PointViewerViewModelImpl";
    }
  }
}
