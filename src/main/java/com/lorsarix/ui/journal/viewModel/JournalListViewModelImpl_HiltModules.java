/*
 * Registers JournalListViewModelImpl for Hilt's ViewModel lookup in two halves. BindsModule puts
 * the implementation into the ViewModel map inside the ViewModel component. KeyModule adds the
 * same class-name string to the key set in the singleton component. The key set decides which view
 * models Hilt builds, and the map supplies them, so the two strings must match exactly.
 */
package com.lorsarix.ui.journal.viewModel;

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
    topLevelClass = JournalListViewModelImpl.class
)
public final class JournalListViewModelImpl_HiltModules {
  private JournalListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = JournalListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(JournalListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = JournalListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds.
      return "com.lorsarix.ui.journal.viewModel.JournalListViewModelImpl";
    }
  }
}
