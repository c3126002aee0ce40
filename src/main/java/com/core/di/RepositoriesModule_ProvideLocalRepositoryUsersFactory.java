package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryUsers;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryUsers; it needs LocalRepositoryCustomers, so that binding must
 * resolve before users can be built.
 */
public final class RepositoriesModule_ProvideLocalRepositoryUsersFactory implements Factory<LocalRepositoryUsers> {
  public static LocalRepositoryUsers provideLocalRepositoryUsers(RepositoriesModule instance,
      AllaNorDatabase sharedDatabase, SettingManager settingManager,
      LocalRepositoryCustomers localCustomer) {
    // Argument order must match the module signature; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryUsers(sharedDatabase, settingManager, localCustomer));
  }
}
