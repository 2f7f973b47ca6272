/*
 * Serves the module's application object typed as Context. get() goes through the static
 * providesApplicationContext, so the same null check applies whether the factory or the static
 * method is called.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AllegiantApplicationModule_ProvidesApplicationContextFactory implements Provider {
    private final AllegiantApplicationModule module;

    public AllegiantApplicationModule_ProvidesApplicationContextFactory(AllegiantApplicationModule module) {
        this.module = module;
    }

    public static AllegiantApplicationModule_ProvidesApplicationContextFactory create(AllegiantApplicationModule module) {
        return new AllegiantApplicationModule_ProvidesApplicationContextFactory(module);
    }

    @Override
    public Context get() {
        return providesApplicationContext(this.module);
    }

    public static Context providesApplicationContext(AllegiantApplicationModule instance) {
        Context context = instance.providesApplicationContext();
        // The module returns its stored application, so this fails only when the module was
        // constructed with null.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
