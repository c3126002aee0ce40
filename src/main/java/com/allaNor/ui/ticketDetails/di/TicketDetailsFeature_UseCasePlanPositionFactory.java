/*
 * Supplies UseCasePlanPosition from the database and the plan use case through the
 * TicketDetailsFeature method useCasePlanPosition. Unlike the other module methods, its name has
 * no provide prefix, and the static method here keeps that name. Both providers are resolved on
 * each get.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCasePlan;
import com.lorsarix.ui.plan.useCases.UseCasePlanPosition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCasePlanPosition through TicketDetailsFeature.useCasePlanPosition.
 */
public final class TicketDetailsFeature_UseCasePlanPositionFactory implements Factory<UseCasePlanPosition> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCasePlan> useCasePlanProvider;

  public TicketDetailsFeature_UseCasePlanPositionFactory(
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCasePlan> useCasePlanProvider) {
    this.dbProvider = dbProvider;
    this.useCasePlanProvider = useCasePlanProvider;
  }

  @Override
  public UseCasePlanPosition get() {
    // The database is resolved first, then the plan use case, and the module is called again on
    // every get.
    return useCasePlanPosition(dbProvider.get(), useCasePlanProvider.get());
  }

  public static TicketDetailsFeature_UseCasePlanPositionFactory create(
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCasePlan> useCasePlanProvider) {
    return new TicketDetailsFeature_UseCasePlanPositionFactory(dbProvider, useCasePlanProvider);
  }

  public static UseCasePlanPosition useCasePlanPosition(AllaNorDatabase db, UseCasePlan useCasePlan) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.useCasePlanPosition(db, useCasePlan));
  }
}
