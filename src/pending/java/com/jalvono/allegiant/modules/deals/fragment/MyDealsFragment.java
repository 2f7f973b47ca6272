/*
 * Renders the "my deals" page. updateData combines the favorited deals from DealsDao with the
 * purchased orders from UserOrdersDao when the user is logged in, and serializes the result to
 * JSON with Gson. loadData then hands that JSON string to the WebView base. The DAOs and Gson are
 * created in onCreate against the hosting activity, which must be a BaseFragmentActivity.
 * getContentUri points at the favorited-deals Uri.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.MyDealsFragmentActivity;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.dao.UserOrdersDao;
import com.jalvono.allegiant.jsinterfaces.MyDealsJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealsAndPurchases;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;

import java.util.ArrayList;
import java.util.List;

public class MyDealsFragment extends AbstractWebviewFragment<MyDealsFragmentActivity> {
	private static final String LOG_TAG = MyDealsFragment.class.getSimpleName();
	/**
	 * Null until updateData has run; afterwards it holds the latest serialized DealsAndPurchases.
	 */
	private String dealsJsonStr;
    private Gson gson;
    private DealsDao dealsDao;
    private UserOrdersDao userOrderDetailsDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gson = new Gson();
        dealsDao = new DealsDao((BaseFragmentActivity) getActivity());
        userOrderDetailsDao = new UserOrdersDao((BaseFragmentActivity) getActivity());
    }

    @Override
    public String loadData() {
        return dealsJsonStr;
    }

	@Override
	public void updateData() {
    	List<Deal> favoritedDeals = loadDealsFromProvider();
    	DealsAndPurchases dealsAndPurchases = new DealsAndPurchases();
    	dealsAndPurchases.setFavoritedDeals(favoritedDeals);

        // Starts as an empty list, so a failed order fetch still leaves empty purchases rather
        // than null.
        List<UserOrderDetails> userOrderDetails = new ArrayList<UserOrderDetails>();

        if (((BaseFragmentActivity) getActivity()).isLoggedIn()) {
            try {
                userOrderDetails = userOrderDetailsDao.getUserOrders();
            } catch (AllegiantMobileApiException ex) {
                Log.e(LOG_TAG, "Unable to get user orders from rest service: " + ex.getMessage(), ex);
                ((BaseFragmentActivity)getActivity()).showErrorDialog(ex.getMessage(), true);
            } catch (AllegiantException ex) {
                Log.e(LOG_TAG, "Unable to get user orders from rest service: " + ex.getMessage(), ex);
                ((BaseFragmentActivity)getActivity()).showErrorDialog(ex.getMessage(), true);
            }
            // Logged-in state is set even when the order fetch failed, so the page then sees a
            // logged-in user with no purchases; logged-out users get null purchasedDeals.
            dealsAndPurchases.setIsLoggedIn(true);
            dealsAndPurchases.setPurchasedDeals(userOrderDetails);
        } else {
        	dealsAndPurchases.setPurchasedDeals(null);
            dealsAndPurchases.setIsLoggedIn(false);
        }

        dealsJsonStr = gson.toJson(dealsAndPurchases);
	}

    /**
     * Favorited deals come from DealsDao.getMyDeals; being protected, this can be overridden to
     * supply another list.
     */
    protected List<Deal> loadDealsFromProvider() {
        return dealsDao.getMyDeals();
    }
    
    @Override
    public String getFilename() {
        return "deals/my_deals.html";
    }

    @Override
    public Uri getContentUri() {
        return DealProviderConstants.CONTENT_URI_FAVORITED;
    }

    @Override
    public String getBaseData() {
        return null;
    }

    @Override
    public AbstractJSInterface<MyDealsFragmentActivity> getJSInterface() {
        return new MyDealsJSInterface(getActivity());
    }

}
