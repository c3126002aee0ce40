/*
 * Supplies UseCaseLayerSelection by delegating to the provider method on
 * LayerSelectionFeature.INSTANCE. It passes along a database and a SettingManager, each taken from
 * its own provider. get() fetches both dependencies on every call. The static method checks the
 * result, so a null return surfaces as an exception rather than an injected null.
 */
package com.allaNor.layerSelection.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.layerSelection.useCases.UseCaseLayerSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayerSelectionFeature_ProvideLayerSelectionUseCaseFactory implements Factory<UseCaseLayerSelection> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public LayerSelectionFeature_ProvideLayerSelectionUseCaseFactory(
      Provider<AllaNorDatabase> dbProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseLayerSelection get() {
    // Both providers are read on each get(), and this class keeps no result. Whether the same use
    // case comes back each time depends on LayerSelectionFeature and on how the component scopes
    // this binding.
    return provideLayerSelectionUseCase(dbProvider.get(), settingManagerProvider.get());
  }

  public static LayerSelectionFeature_ProvideLayerSelectionUseCaseFactory create(
      Provider<AllaNorDatabase> dbProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new LayerSelectionFeature_ProvideLayerSelectionUseCaseFactory(dbProvider, settingManagerProvider);
  }

  public static UseCaseLayerSelection provideLayerSelectionUseCase(AllaNorDatabase db,
      SettingManager settingManager) {
    // checkNotNullFromProvides throws if the feature's provider method returns null, and otherwise
    // returns its value unchanged.
    return Preconditions.checkNotNullFromProvides(LayerSelectionFeature.INSTANCE.provideLayerSelectionUseCase(db, settingManager));
  }
}
