/*
 * Location callback that stores the first delivered location on the application object and then
 * unregisters itself from the provider client, so it serves as a one-shot location request.
 */
package com.jalvono.allegiant.listeners;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.jalvono.allegiant.AllegiantApplication;

public class AllegiantLocationCallback extends LocationCallback {

    private AllegiantApplication allegiantApplication;

    public AllegiantLocationCallback(AllegiantApplication allegiantApplication){
        this.allegiantApplication = allegiantApplication;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        allegiantApplication.setLocation(locationResult.getLastLocation());
        // Removing this callback after the first result stops further updates from overwriting the
        // stored location.
        allegiantApplication.getLocationProviderClient().removeLocationUpdates(this);
    }
}
