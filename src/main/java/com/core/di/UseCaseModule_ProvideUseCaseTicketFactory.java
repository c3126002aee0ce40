package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateUpdateTicket;
import com.core.useCase.UseCaseTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseTicket. It requires UseCaseCreateUpdateTicket to be bound in the same
 * component.
 */
public final class UseCaseModule_ProvideUseCaseTicketFactory implements Factory<UseCaseTicket> {
  public static UseCaseTicket provideUseCaseTicket(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase mDatabase, UseCaseCreateUpdateTicket mUseCaseCreateUpdateTicket) {
    // Forwards in module order. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseTicket(mRetrofit, mDatabase, mUseCaseCreateUpdateTicket));
  }
}
