/*
 * Registers DocumentViewModelImpl with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the instance into a ViewModel map keyed by the
 * class's fully qualified name. KeyModule, installed in the singleton component, adds that same
 * name to the key set.
 */
package com.allaNor.ui.documents.document.viewModel;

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
    topLevelClass = DocumentViewModelImpl.class
)
public final class DocumentViewModelImpl_HiltModules {
  /**
   * Private, so this outer class is never instantiated; it only groups the two nested modules.
   */
  private DocumentViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DocumentViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule.provide() exactly; if one changes without
     * the other, the lookup by name breaks.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DocumentViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.documents.document.viewModel.DocumentViewModelImpl";
    }
  }
}
