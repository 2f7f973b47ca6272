/*
 * Dagger members injector that fills the fragment's dependencies. It holds one provider each for
 * Retrofit, OrmLiteUtil and the application object. injectMembers takes an instance from each and
 * writes it into the fragment's package-visible fields through the static inject methods.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class EditContactInfoFragment_MembersInjector implements MembersInjector<EditContactInfoFragment> {
    private final Provider<AllegiantApplication> applicationProvider;
    private final Provider<OrmLiteUtil> ormLiteUtilProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The parameters come in retrofit, ormLiteUtil, application order, matching create, not the
     * order the fields are declared in.
     */
    public EditContactInfoFragment_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<OrmLiteUtil> ormLiteUtilProvider, Provider<AllegiantApplication> applicationProvider) {
        this.retrofitProvider = retrofitProvider;
        this.ormLiteUtilProvider = ormLiteUtilProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<EditContactInfoFragment> create(Provider<Retrofit> retrofitProvider, Provider<OrmLiteUtil> ormLiteUtilProvider, Provider<AllegiantApplication> applicationProvider) {
        return new EditContactInfoFragment_MembersInjector(retrofitProvider, ormLiteUtilProvider, applicationProvider);
    }

    /**
     * Each provider's get() is called on every injection, so whether fragments share instances
     * depends on how the providers were bound.
     */
    public void injectMembers(EditContactInfoFragment instance) {
        injectRetrofit(instance, (Retrofit)this.retrofitProvider.get());
        injectOrmLiteUtil(instance, (OrmLiteUtil)this.ormLiteUtilProvider.get());
        injectApplication(instance, (AllegiantApplication)this.applicationProvider.get());
    }

    public static void injectRetrofit(EditContactInfoFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectOrmLiteUtil(EditContactInfoFragment instance, OrmLiteUtil ormLiteUtil) {
        instance.ormLiteUtil = ormLiteUtil;
    }

    public static void injectApplication(EditContactInfoFragment instance, AllegiantApplication application) {
        instance.application = application;
    }
}
