package com.jalvono.allegiant.cards.activity;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import retrofit2.Retrofit;

/**
 * Fills five TimelineActivity fields, each from its own provider.
 */
public final class TimelineActivity_MembersInjector implements n9.b {
    private final Z9.a_2 databaseHelperProvider;
    private final Z9.a_2 applicationProvider;
    private final Z9.a_2 assetsURLProvider;
    private final Z9.a_2 retrofitProvider;
    private final Z9.a_2 vivaURLProvider;

    /**
     * Parameters run databaseHelper, application, retrofit, vivaURL, assetsURL, which is not the
     * field order. create uses the same order. Swapping the two String providers still compiles
     * but puts each URL in the other field.
     */
    public TimelineActivity_MembersInjector(Z9.a_2 databaseHelperProvider, Z9.a_2 applicationProvider, Z9.a_2 retrofitProvider, Z9.a_2 vivaURLProvider, Z9.a_2 assetsURLProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.applicationProvider = applicationProvider;
        this.retrofitProvider = retrofitProvider;
        this.vivaURLProvider = vivaURLProvider;
        this.assetsURLProvider = assetsURLProvider;
    }

    public static n9.b create(Z9.a_2 databaseHelper, Z9.a_2 provider, Z9.a_2 retrofit, Z9.a_2 vivaURL, Z9.a_2 assetsURL) {
        return new TimelineActivity_MembersInjector(databaseHelper, provider, retrofit, vivaURL, assetsURL);
    }

    public static void injectApplication(TimelineActivity timelineActivity, AllegiantApplication allegiantApplication) {
        timelineActivity.application = allegiantApplication;
    }

    /**
     * The static injectors write fields directly, so those fields must stay visible to this
     * package.
     */
    public static void injectAssetsURL(TimelineActivity timelineActivity, String str) {
        timelineActivity.assetsURL = str;
    }

    public static void injectDatabaseHelper(TimelineActivity timelineActivity, DatabaseHelper databaseHelper) {
        timelineActivity.databaseHelper = databaseHelper;
    }

    public static void injectRetrofit(TimelineActivity timelineActivity, Retrofit retrofit) {
        timelineActivity.retrofit = retrofit;
    }

    public static void injectVivaURL(TimelineActivity timelineActivity, String str) {
        timelineActivity.vivaURL = str;
    }

    /**
     * Each provider is asked once per injection, in this order. A provider that yields the wrong
     * type throws ClassCastException here.
     */
    public void injectMembers(TimelineActivity instance) {
        injectDatabaseHelper(instance, (DatabaseHelper) this.databaseHelperProvider.get());
        injectApplication(instance, (AllegiantApplication) this.applicationProvider.get());
        injectRetrofit(instance, (Retrofit) this.retrofitProvider.get());
        injectVivaURL(instance, (String) this.vivaURLProvider.get());
        injectAssetsURL(instance, (String) this.assetsURLProvider.get());
    }

    /**
     * Passing anything other than a TimelineActivity throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((TimelineActivity) obj);
    }
}
