/*
 * Retrofit callback for the country list. On a 2xx non-empty response it puts US, CA and MX first
 * and sorts the rest. It then stores the list on the application object and writes each country's
 * code and name to the local ORMLite store through OrmLiteUtil. The application object comes from
 * the Context in the constructor, so that Context must be an Activity. Failures and error
 * responses are only logged.
 */
package com.jalvono.allegiant.handlers;

import android.app.Activity;
import android.content.Context;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.ormlite.entity.CountryCode;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountriesCallback implements Callback<List<Country>> {

    private Context context;
    private AllegiantApplication application;
    private OrmLiteUtil ormLiteUtil;

    public CountriesCallback(Context context,OrmLiteUtil ormLiteUtil) {
        this.context = context;
        this.ormLiteUtil = ormLiteUtil;
        // The cast throws ClassCastException if the Context is not an Activity or if its
        // Application is not an AllegiantApplication.
        application = (AllegiantApplication) ((Activity) this.context).getApplication();
    }

    /**
     * Linear search that returns the first Country whose code equals the given one, or null if
     * none matches. getCode() is called on each entry before equals, so every entry needs a
     * non-null code.
     */
    private static Country getCountryByCode(List<Country> list, String code) {
        for (Country country : list) {
            if (country.getCode().equals(code)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Moves US, CA and MX, those present, to the front in that fixed order, and sorts the rest by
     * Country's natural ordering. The three are removed before sorting so they are not sorted in
     * with the rest.
     */
    public static void sortCountryList(List<Country> list) {
        Country us = getCountryByCode(list, "US");
        Country ca = getCountryByCode(list, "CA");
        Country mx = getCountryByCode(list, "MX");
        // When a code is absent, its variable is null, and remove(null) removes nothing unless the
        // list holds a null element.
        list.remove(us);
        list.remove(ca);
        list.remove(mx);
        Collections.sort(list);
        // Example: [BR, MX, US, AR] becomes [US, MX, then AR and BR in natural order]. With CA
        // absent, position moves from 0 to 1 after US, and MX is inserted at 1.
        int position = 0;
        if (us != null) {
            list.add(position++, us);
        }
        if (ca != null) {
            list.add(position++, ca);
        }
        if (mx != null) {
            list.add(position, mx);
        }
    }

    /**
     * Calls createOrFindCountryCode once per country, in list order, with a fresh CountryCode
     * holding only the code and name.
     */
    private void updateCountryCodes( List<Country> countries){
        for(Country country : countries){
            CountryCode code = new CountryCode();
            code.setCode(country.getCode());
            code.setName(country.getName());
            ormLiteUtil.createOrFindCountryCode(code);
        }
    }

    @Override
    public void onFailure(Call<List<Country>> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
    }

    @Override
    public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
        List<Country> countryList = response.body();
        // An empty list counts as a failure here, so the stored countries and the country-code
        // table are left untouched.
        if(response.raw().isSuccessful() && countryList != null && !countryList.isEmpty()){
            // The list is sorted in place first, so setCountries and updateCountryCodes both
            // receive it already in display order.
            sortCountryList(countryList);
            application.setCountries(countryList);
            updateCountryCodes(countryList);
        }else{
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
