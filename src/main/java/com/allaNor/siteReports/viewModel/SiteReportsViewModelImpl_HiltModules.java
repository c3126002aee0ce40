/*
 * Registers SiteReportsViewModelImpl with Hilt's view-model lookup. BindsModule is scoped to
 * ViewModelComponent and binds the instance into a ViewModel map under the class's fully qualified
 * name. KeyModule sits in the singleton component and contributes that same name to the key set.
 * Both strings must stay identical to the class name, so renaming or moving the class means
 * updating them together.
 */
package com.allaNor.siteReports.viewModel;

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
    topLevelClass = SiteReportsViewModelImpl.class
)
public final class SiteReportsViewModelImpl_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private SiteReportsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SiteReportsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl";
    }
  }
}
