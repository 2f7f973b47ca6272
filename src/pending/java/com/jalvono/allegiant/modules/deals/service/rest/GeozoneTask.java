/*
 * Fetches geozones from the service's geozone resource, sending the optional max result count,
 * coordinate and country id as query parameters. It returns them as a list of Geozone, or null
 * when the base download fails.
 */
package com.jalvono.allegiant.modules.deals.service.rest;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.modules.deals.dto.rest.Coordinate;
import com.jalvono.allegiant.modules.deals.dto.rest.Geozone;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public abstract class GeozoneTask extends RestServiceTaskNg<String, Integer, ArrayList<Geozone>> {

    //region class members

    private static final String LOG_TAG = GeozoneTask.class.getSimpleName();
    private static final String RESOURCE_PATH = "geozone/";

    //endregion

    //region ctor

    public GeozoneTask(Context context, Integer maxResults, Coordinate coordinate, String countryId, DateTime syncedOn) {
        super(context, RESOURCE_PATH);
        if (maxResults != null) {
            requestParameters.put("maxResults", maxResults);
        }
        if (coordinate != null) {
            // The coordinate is sent as its toString(), URL-encoded by the base class.
            requestParameters.put("coordinate", coordinate);
        }
        if (countryId != null) {
            requestParameters.put("countryId", countryId);
        }
    }

    @Override
    protected ArrayList<Geozone> doInBackground(String... params) {
        Type dealsSummaryTypeToken = new TypeToken<List<Geozone>>() {
        }.getType();
        // Gson builds an ArrayList for a List type, which lets this cast hold; a null result casts
        // to null.
        return (ArrayList<Geozone>) super.downloadData(dealsSummaryTypeToken);
    }


    //endregion
}
