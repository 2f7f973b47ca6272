/*
 * Wraps isStagingBuild as a Provider of Boolean. Each get() asks the module again, so the result
 * follows the currently stored environment rather than a value taken at construction.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

public final class DynamicPropertiesModule_IsStagingBuildFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_IsStagingBuildFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_IsStagingBuildFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_IsStagingBuildFactory(module);
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isStagingBuild(this.module));
    }

    public static boolean isStagingBuild(DynamicPropertiesModule instance) {
        return instance.isStagingBuild();
    }
}
