/*
 * Provides the changed-bag ajax URL from the module's string resource. get() and the static
 * makeChangedBagAjaxUrl share one path, so both apply the same null check.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeChangedBagAjaxUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeChangedBagAjaxUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeChangedBagAjaxUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeChangedBagAjaxUrlFactory(module);
    }

    @Override
    public String get() {
        return makeChangedBagAjaxUrl(this.module);
    }

    public static String makeChangedBagAjaxUrl(DynamicPropertiesModule instance) {
        String url = instance.makeChangedBagAjaxUrl();
        // The module does no environment refresh for this value, so the result depends only on the
        // app's resources.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
