/*
 * Guice provider that returns a newly built CheckinRestService on every get call.
 */
package com.jalvono.allegiant.lib.data;

import com.google.inject.Provider;

public class CheckinRestServiceProvider implements Provider<CheckinRestService> {
    @Override
    public CheckinRestService get() {
        return new CheckinRestService();
    }
}
