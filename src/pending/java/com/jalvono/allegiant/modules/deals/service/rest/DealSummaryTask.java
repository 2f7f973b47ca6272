/*
 * Requests the deal summary for one geozone of a filter, turning that geozone's id and the
 * optional date range into query parameters. The response is deserialized into a DealsSummary
 * through the base downloadData, which yields null on any failure.
 */
package com.jalvono.allegiant.modules.deals.service.rest;

import android.content.Context;

import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;
import com.jalvono.allegiant.modules.deals.util.DealFilter;

public abstract class DealSummaryTask extends RestServiceTaskNg<String, Integer, DealsSummary> {

    //region class members

    private static final String RESOURCE_PATH = "deal/summary/";

    //endregion

    //region ctor

    public DealSummaryTask(Context context, DealFilter dealFilter, String syncedOn, int pos) {
        super(context, RESOURCE_PATH);

        if (dealFilter != null) {

            // pos must be a valid index into getAllGeozones; a geozone whose id is 0 or below adds
            // no geozone parameter.
            if (dealFilter.getAllGeozones().get(pos) != null) {
                GeozoneEntity geofilter = dealFilter.getAllGeozones().get(pos);
                if (geofilter.getId() > 0) {
                    requestParameters.put("geozone", geofilter.getId());
                }
            }

            if (dealFilter.isDateRange()) {
                if (dealFilter.getFromDate() != null) {
                    // Dates are sent as epoch milliseconds at the start of the day, and only when
                    // the filter is a date range.
                    requestParameters.put("from", dealFilter.getFromDate().toDateMidnight().getMillis());
                }
                if (dealFilter.getToDate() != null) {
                    requestParameters.put("to", dealFilter.getToDate().toDateMidnight().getMillis());
                }
            }
        }
    }

    //endregion

    //region base overrides

    @Override
    protected DealsSummary doInBackground(String... params) {
        return super.downloadData(DealsSummary.class);
    }

    //endregion
}
