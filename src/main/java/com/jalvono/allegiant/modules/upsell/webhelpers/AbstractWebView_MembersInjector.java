/*
 * Dagger members injector that fills the databaseHelper and baseURL fields of an AbstractWebView
 * from two providers. injectMembers calls get once on each provider for each injected instance, so
 * each instance receives whatever its provider returns at that moment. The static inject methods
 * also let a caller set one field on its own.
 */
package com.jalvono.allegiant.modules.upsell.webhelpers;

import javax.inject.Provider;

import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;

public final class AbstractWebView_MembersInjector<T extends BaseActivity>
        implements MembersInjector<AbstractWebView<T>> {
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<String> baseURLProvider;

    public AbstractWebView_MembersInjector(
            Provider<DatabaseHelper> databaseHelperProvider, Provider<String> baseURLProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.baseURLProvider = baseURLProvider;
    }

    public static <T extends BaseActivity> MembersInjector<AbstractWebView<T>> create(
            Provider<DatabaseHelper> databaseHelperProvider, Provider<String> baseURLProvider) {
        return new AbstractWebView_MembersInjector<T>(databaseHelperProvider, baseURLProvider);
    }

    @Override
    public void injectMembers(AbstractWebView<T> instance) {
        injectDatabaseHelper(instance, databaseHelperProvider.get());
        injectBaseURL(instance, baseURLProvider.get());
    }

    /**
     * Writing the protected field directly works because this class is in the same package as
     * AbstractWebView.
     */
    public static <T extends BaseActivity> void injectDatabaseHelper(
            AbstractWebView<T> instance, DatabaseHelper databaseHelper) {
        instance.databaseHelper = databaseHelper;
    }

    public static <T extends BaseActivity> void injectBaseURL(AbstractWebView<T> instance, String baseURL) {
        instance.baseURL = baseURL;
    }
}
