package com.jalvono.allegiant.dagger;

import Z9.a_2;

/**
 * Resource-backed. Each get() rereads the string through the module's context and skips the
 * property refresh.
 */
public final class DynamicPropertiesModule_MakeContactUsUrlFactory implements a_2 {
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
        va.a_2.p(url);
        return url;
    }
}
