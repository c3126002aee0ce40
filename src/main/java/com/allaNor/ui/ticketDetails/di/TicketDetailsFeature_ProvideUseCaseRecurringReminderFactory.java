/*
 * Provides UseCaseRecurringReminder, which TicketDetailsFeature.INSTANCE builds from a Retrofit
 * client and an AllaNorDatabase. get() fetches both again from their providers on every call.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.recurringReminder.useCases.UseCaseRecurringReminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDetailsFeature_ProvideUseCaseRecurringReminderFactory implements Factory<UseCaseRecurringReminder> {
  /**
   * Retrofit comes before the database in every signature of this class: the constructor, create,
   * get and the static provide method. Swapping the two would not compile because their types
   * differ.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseRecurringReminderFactory(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves Retrofit first, then the database, before delegating.
   */
  @Override
  public UseCaseRecurringReminder get() {
    return provideUseCaseRecurringReminder(retrofitProvider.get(), dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseRecurringReminderFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider) {
    return new TicketDetailsFeature_ProvideUseCaseRecurringReminderFactory(retrofitProvider, dbProvider);
  }

  /**
   * Throws if the feature method returns null, so callers never see a missing reminder use case.
   */
  public static UseCaseRecurringReminder provideUseCaseRecurringReminder(Retrofit retrofit,
      AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseRecurringReminder(retrofit, db));
  }
}
