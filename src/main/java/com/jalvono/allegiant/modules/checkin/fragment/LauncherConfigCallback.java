package com.jalvono.allegiant.modules.checkin.fragment;

import callbacks.ResultCallback;

import com.jalvono.allegiant.handlers.ConfigurationsCall;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.util.Map;

/**
 * One object serves two callbacks. A map result goes to permission handling, and configuration
 * data goes to configuration handling.
 */
public final class LauncherConfigCallback implements ResultCallback, ConfigurationsCall.ConfigurationsCallBack {
    public final /* synthetic */ LauncherFragment fragment;

    public /* synthetic */ LauncherConfigCallback(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void applyConfigMap(Object value) {
        LauncherFragment.handlePermissionsResult(fragment, (Map) value);
    }

    @Override
    public void setConfigurations(ConfigurationData value) {
        LauncherFragment.handleConfigurationResponse(fragment, value);
    }
}
