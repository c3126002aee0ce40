/*
 * Supplies UseCaseTicketLayoutList from the application, the database and the typed-field update
 * use case through TicketDetailsFeature. The three providers are kept in fields and resolved only
 * when get is called, once per call.
 */
package com.allaNor.ui.ticketDetails.di;

import android.app.Application;
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseUpdateTypedFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketLayoutList through TicketDetailsFeature.provideUseCaseTicketLayoutList.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory implements Factory<UseCaseTicketLayoutList> {
  private final Provider<Application> applicationProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  /**
   * Supplies a UseCaseUpdateTypedFields, which is passed to the module under the parameter name
   * typedValue.
   */
  private final Provider<UseCaseUpdateTypedFields> typedValueProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory(
      Provider<Application> applicationProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseUpdateTypedFields> typedValueProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.typedValueProvider = typedValueProvider;
  }

  @Override
  public UseCaseTicketLayoutList get() {
    // The providers are resolved in the order application, database, typed fields, and a new
    // module call follows on each get.
    return provideUseCaseTicketLayoutList(applicationProvider.get(), dbProvider.get(), typedValueProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory create(
      Provider<Application> applicationProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseUpdateTypedFields> typedValueProvider) {
    // Static entry point used by the graph; it only wraps the three providers.
    return new TicketDetailsFeature_ProvideUseCaseTicketLayoutListFactory(applicationProvider, dbProvider, typedValueProvider);
  }

  public static UseCaseTicketLayoutList provideUseCaseTicketLayoutList(Application application, AllaNorDatabase db, UseCaseUpdateTypedFields typedValue) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketLayoutList(application, db, typedValue));
  }
}
