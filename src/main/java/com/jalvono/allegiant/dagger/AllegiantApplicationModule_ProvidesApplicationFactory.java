/*
 * Hands out the module's AllegiantApplication as a Provider. Each get() delegates to the static
 * providesApplication, which calls the module and checks the result for null before returning it.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

public final class AllegiantApplicationModule_ProvidesApplicationFactory implements Provider {
    private final AllegiantApplicationModule module;

    public AllegiantApplicationModule_ProvidesApplicationFactory(AllegiantApplicationModule module) {
        this.module = module;
    }

    public static AllegiantApplicationModule_ProvidesApplicationFactory create(AllegiantApplicationModule module) {
        return new AllegiantApplicationModule_ProvidesApplicationFactory(module);
    }

    @Override
    public AllegiantApplication get() {
        return providesApplication(this.module);
    }

    public static AllegiantApplication providesApplication(AllegiantApplicationModule instance) {
        AllegiantApplication application = instance.providesApplication();
        // Rejects null with NullPointerException. The value is the same object that the Context
        // and Application factories return when built on the same module.
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
