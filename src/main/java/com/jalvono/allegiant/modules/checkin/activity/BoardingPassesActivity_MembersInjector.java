/*
 * Fills a BoardingPassesActivity's database helper, Retrofit and application fields from three
 * providers. create stores them in that order. injectMembers fetches each in turn and hands it to
 * a static setter that assigns the activity field directly; unlike the fragment injectors, the
 * application goes into the activity's own field rather than through a base-class setter.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class BoardingPassesActivity_MembersInjector implements MembersInjector {
    private final Provider databaseHelperProvider;

    private final Provider retrofitProvider;

    private final Provider applicationProvider;

    /**
     * Argument order is database helper, Retrofit, application. Callers and create must keep it,
     * because all three share the raw Provider type, and a swap only shows up as a
     * ClassCastException in injectMembers.
     */
    public BoardingPassesActivity_MembersInjector(Provider databaseHelperProvider, Provider retrofitProvider, Provider applicationProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.retrofitProvider = retrofitProvider;
        this.applicationProvider = applicationProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BoardingPassesActivity) o);
    }

    public static MembersInjector create(Provider databaseHelperProvider, Provider retrofitProvider, Provider applicationProvider) {
        return new BoardingPassesActivity_MembersInjector(databaseHelperProvider, retrofitProvider, applicationProvider);
    }

    public void injectMembers(BoardingPassesActivity instance) {
        injectDatabaseHelper(instance, (DatabaseHelper) this.databaseHelperProvider.get());
        injectRetrofit(instance, (Retrofit) this.retrofitProvider.get());
        injectApplication(instance, (AllegiantApplication) this.applicationProvider.get());
    }

    public static void injectDatabaseHelper(BoardingPassesActivity instance, DatabaseHelper databaseHelper) {
        instance.databaseHelper = databaseHelper;
    }

    public static void injectRetrofit(BoardingPassesActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectApplication(BoardingPassesActivity instance, AllegiantApplication application) {
        instance.application = application;
    }
}
