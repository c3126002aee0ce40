package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.worker.syncDb.ChecksumData;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for ChecksumData, delegating to the given UseCaseModule instance. It adds no
 * caching, so any scoping comes from the component.
 */
public final class UseCaseModule_ProvideChecksumDataFactory implements Factory<ChecksumData> {
  public static ChecksumData provideChecksumData(UseCaseModule instance, AllaNorDatabase mDatabase,
      Retrofit mRetrofit, UseCaseProjectManagement useCaseProjectManagement) {
    // A null result from the module method raises a NullPointerException here rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideChecksumData(mDatabase, mRetrofit, useCaseProjectManagement));
  }
}
