/*
 * Supplies a BIMIFCManager from one base-path string via MainFeatureModule.INSTANCE. The string is
 * resolved on every get() call.
 */
package com.core.di;

import com.core.utils.bim.BIMIFCManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeatureModule_ProvideBimIFCManagerFactory implements Provider<BIMIFCManager> {
  private final Provider<String> basePathProvider;

  public MainFeatureModule_ProvideBimIFCManagerFactory(Provider<String> basePathProvider) {
    this.basePathProvider = basePathProvider;
  }

  @Override
  public BIMIFCManager get() {
    return provideBimIFCManager(basePathProvider.get());
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static BIMIFCManager provideBimIFCManager(String basePath) {
    return Preconditions.checkNotNullFromProvides(MainFeatureModule.INSTANCE.provideBimIFCManager(basePath));
  }
}
