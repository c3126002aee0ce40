/*
 * Produces a RepositoryUser for each get() call by fetching a Retrofit instance and the local
 * group repository from their providers, passing both to RepositoryCore.provideRepositoryUsers,
 * and rejecting a null result.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryGroup;
import com.core.repository.remote.RepositoryUser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryUsersFactory implements Provider<RepositoryUser> {
    private final RepositoryCore module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<LocalRepositoryGroup> localRepositoryGroupProvider;

    public RepositoryCore_ProvideRepositoryUsersFactory(RepositoryCore module, Provider<Retrofit> retrofitProvider, Provider<LocalRepositoryGroup> localRepositoryGroupProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.localRepositoryGroupProvider = localRepositoryGroupProvider;
    }

    @Override
    public RepositoryUser get() {
        // Retrofit is requested before the group repository. Each call goes back to both providers
        // and to the module, so this class never reuses a RepositoryUser.
        return provideRepositoryUsers(module, retrofitProvider.get(), localRepositoryGroupProvider.get());
    }

    public static RepositoryUser provideRepositoryUsers(RepositoryCore instance, Retrofit retrofit, LocalRepositoryGroup localRepositoryGroup) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryUsers(retrofit, localRepositoryGroup));
    }
}
