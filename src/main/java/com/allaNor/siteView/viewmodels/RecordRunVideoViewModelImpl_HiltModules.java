/*
 * Ties RecordRunVideoViewModelImpl into Hilt's view-model lookup. The view-model component gets a
 * map entry from the fully qualified class name to the instance, bound as ViewModel, and the
 * singleton component gets that name added to the key set. The key in StringKey and the string
 * returned by provide must stay equal.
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
    topLevelClass = RecordRunVideoViewModelImpl.class
)
public final class RecordRunVideoViewModelImpl_HiltModules {
  /**
   * Keeps the outer grouping class from being instantiated.
   */
  private RecordRunVideoViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RecordRunVideoViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RecordRunVideoViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RecordRunVideoViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RecordRunVideoViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RecordRunVideoViewModelImpl";
    }
  }
}
