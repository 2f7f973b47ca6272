/*
 * Turns a category selection in a web page into native navigation. The JSON argument is parsed for
 * an id, and DealListingFilterActivity is started in CATEGORY listing mode for that id.
 */
package com.jalvono.allegiant.modules.deals.jsinterface;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalvono.allegiant.jsinterfaces.JsonIdParam;
import com.jalvono.allegiant.modules.deals.activity.DealListingFilterActivity;
import com.jalvono.allegiant.modules.deals.fragment.DealListingFragment;

public class CategoriesJSInterface {


    private Context mContext;

    public CategoriesJSInterface(Context context) {
        mContext = context;
    }

    public void categorySelected(String jsonParam) {

        Gson gson = new Gson();
        // Expects a JSON object with an id field, read through JsonIdParam.
        JsonIdParam param = gson.fromJson(jsonParam, JsonIdParam.class);

        Intent intent = new Intent(mContext, DealListingFilterActivity.class);
        intent.putExtra("listingType", DealListingFragment.ListingType.CATEGORY);
        intent.putExtra("id", param.getId());
        // The activity is started from the context given to the constructor.
        mContext.startActivity(intent);
    }


}
