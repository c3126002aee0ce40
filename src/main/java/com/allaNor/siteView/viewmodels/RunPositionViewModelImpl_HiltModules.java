/*
 * Connects RunPositionViewModelImpl to Hilt's view-model lookup. BindsModule adds the injected
 * instance to a ViewModel map under the class's fully qualified name. KeyModule contributes that
 * same name to the singleton-level key set. The two string literals have to match each other and
 * the class name for the view model to be found.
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
    topLevelClass = RunPositionViewModelImpl.class
)
public final class RunPositionViewModelImpl_HiltModules {
  private RunPositionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunPositionViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: no code runs here, the injected RunPositionViewModelImpl is just
     * exposed as a ViewModel entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunPositionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunPositionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunPositionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunPositionViewModelImpl";
    }
  }
}
