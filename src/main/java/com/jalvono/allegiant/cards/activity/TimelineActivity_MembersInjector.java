/*
 * Dagger members injector that fills five fields of a TimelineActivity. It holds one Provider per
 * field. injectMembers asks each provider for a value and writes it into the activity through the
 * static inject methods. The static setters can also be called on their own to set one field. Each
 * field is assigned directly, so the TimelineActivity fields must be visible within this package.
 */
package com.jalvono.allegiant.cards.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import retrofit2.Retrofit;

public final class TimelineActivity_MembersInjector implements MembersInjector {
    private final Provider databaseHelperProvider;
    private final Provider applicationProvider;
    /**
     * Both URL providers yield Strings, so swapping them still compiles and runs. Only argument
     * position keeps vivaURL and assetsURL apart.
     */
    private final Provider assetsURLProvider;
    private final Provider retrofitProvider;
    private final Provider vivaURLProvider;

    /**
     * The parameter order is databaseHelper, application, retrofit, vivaURL, assetsURL, which
     * differs from the field declaration order. create passes its arguments in this same order.
     */
    public TimelineActivity_MembersInjector(Provider databaseHelperProvider, Provider applicationProvider, Provider retrofitProvider, Provider vivaURLProvider, Provider assetsURLProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.applicationProvider = applicationProvider;
        this.retrofitProvider = retrofitProvider;
        this.vivaURLProvider = vivaURLProvider;
        this.assetsURLProvider = assetsURLProvider;
    }

    public static MembersInjector create(Provider databaseHelper, Provider application, Provider retrofit, Provider vivaURL, Provider assetsURL) {
        return new TimelineActivity_MembersInjector(databaseHelper, application, retrofit, vivaURL, assetsURL);
    }

    public static void injectApplication(TimelineActivity timelineActivity, AllegiantApplication allegiantApplication) {
        timelineActivity.application = allegiantApplication;
    }

    public static void injectAssetsURL(TimelineActivity timelineActivity, String assetsURL) {
        timelineActivity.assetsURL = assetsURL;
    }

    public static void injectDatabaseHelper(TimelineActivity timelineActivity, DatabaseHelper databaseHelper) {
        timelineActivity.databaseHelper = databaseHelper;
    }

    public static void injectRetrofit(TimelineActivity timelineActivity, Retrofit retrofit) {
        timelineActivity.retrofit = retrofit;
    }

    public static void injectVivaURL(TimelineActivity timelineActivity, String vivaURL) {
        timelineActivity.vivaURL = vivaURL;
    }

    /**
     * Each call invokes get on every provider once. Whether that gives a fresh or a shared object
     * depends on how the binding is scoped in Dagger. The casts throw ClassCastException if a
     * provider yields the wrong type.
     */
    public void injectMembers(TimelineActivity instance) {
        injectDatabaseHelper(instance, (DatabaseHelper) this.databaseHelperProvider.get());
        injectApplication(instance, (AllegiantApplication) this.applicationProvider.get());
        injectRetrofit(instance, (Retrofit) this.retrofitProvider.get());
        injectVivaURL(instance, (String) this.vivaURLProvider.get());
        injectAssetsURL(instance, (String) this.assetsURLProvider.get());
    }

    /**
     * Bridges the raw MembersInjector interface; any instance that is not a TimelineActivity fails
     * the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((TimelineActivity) instance);
    }
}
