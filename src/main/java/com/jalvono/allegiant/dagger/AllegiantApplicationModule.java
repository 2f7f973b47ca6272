/*
 * Keeps the one application object given at construction and hands it out as AllegiantApplication,
 * Context and Application, so all three requests get the same instance. It also turns a Retrofit
 * into an RxRestServices implementation.
 */
package com.jalvono.allegiant.dagger;

import android.app.Application;
import android.content.Context;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.restservices.model.RxRestServices;

import retrofit2.Retrofit;

public class AllegiantApplicationModule {

    AllegiantApplication application;

    /**
     * Module constructor
     */
    public AllegiantApplicationModule(AllegiantApplication application) {
        this.application = application;
    }

    public AllegiantApplication providesApplication() { return application; }

    public Context providesApplicationContext() {
        return application;
    }

    public Application providesApp() {
        return application;
    }

    public RxRestServices getServerAPI(Retrofit retrofit) {
        return retrofit.create(RxRestServices.class);
    }

}
