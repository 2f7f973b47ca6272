/*
 * Supplies the FAQs URL. get() forwards to the static makeFaqsUrl, which lets the module refresh
 * environment properties, reads the content URL and rejects null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeFaqsUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeFaqsUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeFaqsUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeFaqsUrlFactory(module);
    }

    @Override
    public String get() {
        return makeFaqsUrl(this.module);
    }

    public static String makeFaqsUrl(DynamicPropertiesModule instance) {
        String url = instance.makeFaqsUrl();
        // A null content URL in the environment store fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
