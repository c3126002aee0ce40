/*
 * Creates UseCaseHierarchyList by combining an AllaNorDatabase with a UseCaseUpdateTypedFields.
 * Providers supply both when get() runs, and both are handed to
 * TicketDetailsFeature.INSTANCE.provideUseCaseHierarchy.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseUpdateTypedFields;
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseHierarchyFactory implements Factory<UseCaseHierarchyList> {
  private final Provider<AllaNorDatabase> dbProvider;

  /**
   * Holds the typed-field updater, which feeds the typedValue parameter of the feature method even
   * though the field name differs from the type.
   */
  private final Provider<UseCaseUpdateTypedFields> typedValueProvider;

  public TicketDetailsFeature_ProvideUseCaseHierarchyFactory(Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseUpdateTypedFields> typedValueProvider) {
    this.dbProvider = dbProvider;
    this.typedValueProvider = typedValueProvider;
  }

  @Override
  public UseCaseHierarchyList get() {
    return provideUseCaseHierarchy(dbProvider.get(), typedValueProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseHierarchyFactory create(
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseUpdateTypedFields> typedValueProvider) {
    return new TicketDetailsFeature_ProvideUseCaseHierarchyFactory(dbProvider, typedValueProvider);
  }

  /**
   * Static entry point for callers that already hold both values; it throws if the feature method
   * returns null.
   */
  public static UseCaseHierarchyList provideUseCaseHierarchy(AllaNorDatabase db,
      UseCaseUpdateTypedFields typedValue) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseHierarchy(db, typedValue));
  }
}
