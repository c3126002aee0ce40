/*
 * Supplies LocalRepositoryBimModel from a base path, a JsonHelper and a FileHelper. Unlike the
 * AppModule and BaseModule factories, it keeps a RepositoriesModule object given to its
 * constructor and calls the provide method on that object. A module instance must therefore be
 * supplied when the factory is built.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryBimModel;
import com.core.utils.helper.FileHelper;
import com.core.utils.helper.JsonHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryBimModelFactory implements Provider<LocalRepositoryBimModel> {
  /**
   * Held directly, not through a Provider, so one module object serves every get() call.
   */
  private final RepositoriesModule module;

  private final Provider<String> basePathProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public RepositoriesModule_ProvideLocalRepositoryBimModelFactory(RepositoriesModule module,
      Provider<String> basePathProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.basePathProvider = basePathProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public LocalRepositoryBimModel get() {
    // The module is passed first as the instance. The three providers then resolve in order: path,
    // JSON helper, file helper.
    return provideLocalRepositoryBimModel(module, basePathProvider.get(), jsonHelperProvider.get(),
        fileHelperProvider.get());
  }

  public static LocalRepositoryBimModel provideLocalRepositoryBimModel(RepositoriesModule instance,
      String basePath, JsonHelper jsonHelper, FileHelper fileHelper) {
    // A null result from the module's method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryBimModel(basePath, jsonHelper, fileHelper));
  }
}
