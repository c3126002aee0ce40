/*
 * Registers PdfViewerViewModelImpl with Hilt's ViewModel lookup in two parts. KeyModule adds the
 * class name to a key set in the singleton component. BindsModule puts the instance into a
 * String-keyed ViewModel map in the ViewModel component. Both use the same string, and a lookup
 * works only while the two stay identical.
 */
package com.allaNor.ui.pdf.viewModels;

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
    topLevelClass = PdfViewerViewModelImpl.class
)
public final class PdfViewerViewModelImpl_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules and is never instantiated.
   */
  private PdfViewerViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PdfViewerViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key and the map entry no longer
      // correspond.
      return "com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PdfViewerViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.pdf.viewModels.PdfViewerViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewerViewModelImpl vm);
  }
}
