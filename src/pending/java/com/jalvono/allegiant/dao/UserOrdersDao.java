/*
 * Fetches a user's orders from the deals REST service, using the access token and user id held by
 * the BaseFragmentActivity. It then resolves the deals in those orders from the local store
 * through DealsDao. The service URL is field-injected by RoboGuice in the constructor, and the
 * service client is created lazily on the first order request.
 */
package com.jalvono.allegiant.dao;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealOrderDetails;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

public class UserOrdersDao {

	private DealsRestService dealsService;

	private BaseFragmentActivity context;

	@Inject
	@Named("deals-rest-services-url")
	protected String dealsRestServiceUrl;
	
	DealsDao dealsDao;
	
	public UserOrdersDao(BaseFragmentActivity context) {
		dealsDao = new DealsDao(context);
		this.context = context;
		// Injection has to run here, before any request, because the lazily built service client
		// is constructed from dealsRestServiceUrl.
		RoboGuice.getInjector(context).injectMembersWithoutViews(this);
	}

	public UserOrderDetails getUserOrder(long orderId) throws AllegiantException, AllegiantMobileApiException {
		return getUserOrderFromRestService(orderId);
	}

	private UserOrderDetails getUserOrderFromRestService(long orderId) throws AllegiantException, AllegiantMobileApiException {
		// The client is built once and then reused by both order methods.
		if (dealsService == null) {
			dealsService = new DealsRestServiceImpl(context, dealsRestServiceUrl);
		}
		return dealsService.getUserOrder(context.getAccessToken(), context.getUserId_2(), orderId);
	}

	public List<UserOrderDetails> getUserOrders() throws AllegiantException, AllegiantMobileApiException {
		return getUserOrdersFromRestService();
	}

	private List<UserOrderDetails> getUserOrdersFromRestService() throws AllegiantException, AllegiantMobileApiException {
		if (dealsService == null) {
			dealsService = new DealsRestServiceImpl(context, dealsRestServiceUrl);
		}
		return dealsService.getUserOrders(context.getAccessToken(), context.getUserId_2());
	}

	/**
	 * Produces one entry for each deal line across all the orders, kept in order: two orders
	 * holding two deals and one deal give three entries, and a deal that is not stored locally
	 * adds null.
	 */
	public List<Deal> getDealsFromUserOrders(List<UserOrderDetails> userOrderDetails) {
		List<Deal> deals = new ArrayList<Deal>();
		for (UserOrderDetails currentUserOrderDetails : userOrderDetails) {
			for (DealOrderDetails currentDealOrderDetails : currentUserOrderDetails.getDeals()) {
				deals.add(dealsDao.getDeal(currentDealOrderDetails.getDealId()));
			}
		}
		return deals;
	}
}
