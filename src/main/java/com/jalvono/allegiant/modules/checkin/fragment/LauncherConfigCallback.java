/*
 * Adapter that passes configuration results to the launcher fragment. Loaded configuration data
 * goes to its flag handler, and applyConfigMap casts a raw value to a Map for its
 * permissions-result handler.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import com.jalvono.allegiant.handlers.ConfigurationsCall;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.util.Map;

public final class LauncherConfigCallback implements ConfigurationsCall.ConfigurationsCallBack {
    public final LauncherFragment fragment;

    public LauncherConfigCallback(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    public void applyConfigMap(Object value) {
        // The cast is unchecked, so a value that is not a Map throws ClassCastException here.
        fragment.handlePermissionsResult((Map) value);
    }

    @Override
    public void setConfigurations(ConfigurationData value) {
        fragment.onConfigurationFlagsLoaded(value);
    }
}
