/*
 * Exposes the BIM position use case, which needs only the database. get() reads it from
 * databaseProvider and passes it to MainFeatureModule.provideUseCaseBimPosition.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases.UseCaseBimPosition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeatureModule_ProvideUseCaseBimPositionFactory implements Factory<UseCaseBimPosition> {
  private final Provider<AllaNorDatabase> databaseProvider;

  public MainFeatureModule_ProvideUseCaseBimPositionFactory(
      Provider<AllaNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseBimPosition get() {
    return provideUseCaseBimPosition(databaseProvider.get());
  }

  public static UseCaseBimPosition provideUseCaseBimPosition(AllaNorDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // fault shows up at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(MainFeatureModule.INSTANCE.provideUseCaseBimPosition(database));
  }
}
