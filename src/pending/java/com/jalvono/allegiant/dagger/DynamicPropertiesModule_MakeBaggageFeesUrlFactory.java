package com.jalvono.allegiant.dagger;

import Z9.a_2;

/**
 * Each get() reads the string resource again through the module's context. No property refresh is
 * involved.
 */
public final class DynamicPropertiesModule_MakeBaggageFeesUrlFactory implements a_2 {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeBaggageFeesUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeBaggageFeesUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeBaggageFeesUrlFactory(module);
    }

    @Override
    public String get() {
        return makeBaggageFeesUrl(this.module);
    }

    public static String makeBaggageFeesUrl(DynamicPropertiesModule instance) {
        String url = instance.makeBaggageFeesUrl();
        va.a_2.p(url);
        return url;
    }
}
