package com.core.di;

import com.core.utils.helper.JsonHelper;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for JsonHelper, built from a Gson GsonBuilder.
 */
public final class RepositoryCore_ProvideJsonHelperFactory implements Factory<JsonHelper> {
  public static JsonHelper provideJsonHelper(RepositoryCore instance, GsonBuilder gsonBuilder) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHelper(gsonBuilder));
  }
}
