/*
 * Supplies the contact-us URL held in a string resource. get() delegates to the static
 * makeContactUsUrl, which fetches it through the module and rejects null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeContactUsUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeContactUsUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeContactUsUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeContactUsUrlFactory(module);
    }

    @Override
    public String get() {
        return makeContactUsUrl(this.module);
    }

    public static String makeContactUsUrl(DynamicPropertiesModule instance) {
        String url = instance.makeContactUsUrl();
        // The value does not follow environment changes, since the module reads it from a resource
        // without refreshing.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
