package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalRepositoryTicket;
import com.core.utils.helper.FileExportHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FileExportHelper, provided from ViewModelFactory rather than UseCaseModule,
 * using the Application and ticket repository.
 */
public final class ViewModelFactory_ProvideFileExportHelperFactory implements Factory<FileExportHelper> {
  public static FileExportHelper provideFileExportHelper(ViewModelFactory instance,
      Application application, LocalRepositoryTicket localRepositoryTicket) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileExportHelper(application, localRepositoryTicket));
  }
}
