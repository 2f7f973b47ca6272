/*
 * Provides OldHotelsRepository objects. get() passes the held DatabaseModule to the static
 * provideHotelRepo, which calls the module and null-checks the result.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvono.allegiant.cards.database.OldHotelsRepository;

public final class DatabaseModule_ProvideHotelRepoFactory implements Provider {
    private final DatabaseModule module;

    public DatabaseModule_ProvideHotelRepoFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseModule_ProvideHotelRepoFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvideHotelRepoFactory(module);
    }

    @Override
    public OldHotelsRepository get() {
        // The module builds a new repository on each call, so repeated get() calls on this factory
        // return different objects.
        return provideHotelRepo(this.module);
    }

    public static OldHotelsRepository provideHotelRepo(DatabaseModule instance) {
        OldHotelsRepository repository = instance.provideHotelRepo();
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
