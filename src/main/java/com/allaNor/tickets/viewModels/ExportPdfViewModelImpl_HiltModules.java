/*
 * Registers ExportPdfViewModelImpl with Hilt under its fully qualified class name. BindsModule
 * puts the view model into a string-keyed map of ViewModel in the view model scope, and KeyModule
 * adds the same name to an app-wide key set.
 */
package com.allaNor.tickets.viewModels;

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
    topLevelClass = ExportPdfViewModelImpl.class
)
public final class ExportPdfViewModelImpl_HiltModules {
  /**
   * The outer class only groups the two nested modules, so the private constructor keeps it from
   * being instantiated.
   */
  private ExportPdfViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ExportPdfViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.ExportPdfViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ExportPdfViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ExportPdfViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.ExportPdfViewModelImpl";
    }
  }
}
