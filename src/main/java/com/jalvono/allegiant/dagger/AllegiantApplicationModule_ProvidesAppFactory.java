/*
 * Provides the module's application object typed as android Application. get() calls the static
 * providesApp with the held module, which reads the module's value and fails fast on null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;

public final class AllegiantApplicationModule_ProvidesAppFactory implements Provider {
    private final AllegiantApplicationModule module;

    public AllegiantApplicationModule_ProvidesAppFactory(AllegiantApplicationModule module) {
        this.module = module;
    }

    public static AllegiantApplicationModule_ProvidesAppFactory create(AllegiantApplicationModule module) {
        return new AllegiantApplicationModule_ProvidesAppFactory(module);
    }

    @Override
    public Application get() {
        return providesApp(this.module);
    }

    public static Application providesApp(AllegiantApplicationModule instance) {
        Application application = instance.providesApp();
        // A null from the module, for example from a module built with a null application, raises
        // NullPointerException here rather than at a later use.
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
