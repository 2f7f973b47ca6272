/*
 * Exposes the module's isProduction answer as a Provider of Boolean. get() boxes the primitive
 * returned by the static helper; no null check is needed because a primitive boolean cannot be
 * null.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

public final class DynamicPropertiesModule_IsProductionFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_IsProductionFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_IsProductionFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_IsProductionFactory(module);
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isProduction(this.module));
    }

    public static boolean isProduction(DynamicPropertiesModule instance) {
        return instance.isProduction();
    }
}
