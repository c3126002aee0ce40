/*
 * Builds UseCaseTicket through UseCaseModule.provideUseCaseTicket from Retrofit, the database and
 * a UseCaseCreateUpdateTicket. Each is resolved from its provider when get() runs, and a null
 * module result becomes a NullPointerException.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateUpdateTicket;
import com.core.useCase.UseCaseTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseTicketFactory implements Factory<UseCaseTicket> {
  private final UseCaseModule module;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  /**
   * UseCaseCreateUpdateTicket is resolved last, so it is built only after Retrofit and the
   * database have been obtained.
   */
  private final Provider<UseCaseCreateUpdateTicket> mUseCaseCreateUpdateTicketProvider;

  public UseCaseModule_ProvideUseCaseTicketFactory(UseCaseModule module, Provider<Retrofit> mRetrofitProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<UseCaseCreateUpdateTicket> mUseCaseCreateUpdateTicketProvider) {
    this.module = module;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mUseCaseCreateUpdateTicketProvider = mUseCaseCreateUpdateTicketProvider;
  }

  @Override
  public UseCaseTicket get() {
    // No instance is kept; each call runs the three lookups and the module call again.
    return provideUseCaseTicket(module, mRetrofitProvider.get(), mDatabaseProvider.get(), mUseCaseCreateUpdateTicketProvider.get());
  }

  public static UseCaseTicket provideUseCaseTicket(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase mDatabase, UseCaseCreateUpdateTicket mUseCaseCreateUpdateTicket) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseTicket(mRetrofit, mDatabase, mUseCaseCreateUpdateTicket));
  }
}
