/*
 * Builds the PDF-viewer use case from a database, a Retrofit instance, a file use case and a cache
 * directory. Each get() takes one value from each of the four providers and hands them to
 * provideUseCasePdfViewer, which calls ExportTicketsFeature.INSTANCE. Nothing is stored between
 * calls, so every get() repeats the lookups and the module call.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.allaNor.ui.pdf.useCases.UseCasePdfViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExportTicketsFeature_ProvideUseCasePdfViewerFactory implements Factory<UseCasePdfViewer> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  /**
   * Typed only as File, so the directory received depends on how this provider is wired.
   */
  private final Provider<File> cacheDirProvider;

  public ExportTicketsFeature_ProvideUseCasePdfViewerFactory(Provider<AllaNorDatabase> dbProvider,
      Provider<Retrofit> retrofitProvider, Provider<UseCaseFile> useCaseFileProvider,
      Provider<File> cacheDirProvider) {
    this.dbProvider = dbProvider;
    this.retrofitProvider = retrofitProvider;
    this.useCaseFileProvider = useCaseFileProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public UseCasePdfViewer get() {
    // Java evaluates arguments left to right, so the providers are queried in the order db,
    // retrofit, useCaseFile, cacheDir. If one of them throws, the later ones never run.
    return provideUseCasePdfViewer(dbProvider.get(), retrofitProvider.get(), useCaseFileProvider.get(), cacheDirProvider.get());
  }

  public static UseCasePdfViewer provideUseCasePdfViewer(AllaNorDatabase db,
      Retrofit retrofit, UseCaseFile useCaseFile, File cacheDir) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this factory either returns a non-null use case or throws.
    return Preconditions.checkNotNullFromProvides(ExportTicketsFeature.INSTANCE.provideUseCasePdfViewer(db, retrofit, useCaseFile, cacheDir));
  }
}
