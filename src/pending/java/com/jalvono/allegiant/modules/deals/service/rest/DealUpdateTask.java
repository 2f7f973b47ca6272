package com.jalvono.allegiant.modules.deals.service.rest;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealSummary;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceClient;
import com.jalvono.allegiant.restservices.DealsRestServiceClientImpl;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fetches the full deals for the ids listed in the summaries.
 */
public abstract class DealUpdateTask extends RestServiceTaskNg<List<DealSummary>, Integer, List<Deal>> {

    //region class members

    private static final String LOG_TAG = DealUpdateTask.class.getSimpleName();
    /**
     * With an empty path, RESOURCE_URL is just the base service URL.
     */
    private static final String RESOURCE_PATH = "";

    //endregion

    //region ctor

    public DealUpdateTask(Context context) {
        super(context, RESOURCE_PATH);
    }

    //endregion

    //region base overrides

    @Override
    protected List<Deal> doInBackground(List<DealSummary>... params) {
        // Expects one list in params.
        List<DealSummary> summaries = params[0];
        List<Deal> deals = null;
        // An empty list returns null without any service call.
        if (summaries.size() > 0) {
            // initialize the array that will house the deal ids that will be sent to the mobile api
            long dealIds[] = new long[summaries.size()];
            int index = 0;
            for (DealSummary summary : summaries) {
                dealIds[index++] = summary.getId();
            }
            deals = updateDeals(dealIds);
        }
        return deals;
    }

    //endregion

    //region helper methods

    /**
     * Given an array of deal ids, a call is made to the deals service with those ids
     *
     * @param idList the array containing the deal ids to be passed into the service call
     * @return the {@link List} of {@link Deal}s that came back from the service call
     */
    private List<Deal> updateDeals(long idList[]) {

        DealsRestServiceClient dealsRestServiceClient = new DealsRestServiceClientImpl(mContext, RESOURCE_URL);
        List<Deal> deals = null;
        Type dealListTypeToken = new TypeToken<List<Deal>>() {
        }.getType();
        String json = null;

        try {
            // Service errors are logged only, and json stays null.
            json = dealsRestServiceClient.getDeals(idList);
        } catch (AllegiantMobileApiException e) {
            Log.e(LOG_TAG, "Error downloading deals.", e);
        } catch (AllegiantException e) {
            Log.e(LOG_TAG, "Error downloading deals.", e);
        }

        // Gson returns null for null input, so a failed call yields a null list.
        deals = new Gson().fromJson(json, dealListTypeToken);

        return deals;
    }

    //endregion
}
