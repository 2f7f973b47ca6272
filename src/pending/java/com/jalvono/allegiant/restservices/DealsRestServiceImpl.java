/*
 * Turns the raw JSON strings returned by a DealsRestServiceClient into model objects, implementing
 * the typed deals service. The constructor builds the client from the context and base URL,
 * prepares reusable Gson type tokens for each list result, and parses a fixed date through the
 * client's date format. Most methods make one client call and decode the returned string with the
 * shared Gson instance, either into a single model class or through one of the stored list types.
 * Null or blank responses are handled differently per method: some yield null, while getCountries
 * yields an empty list.
 */
package com.jalvono.allegiant.restservices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.Brand;
import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.model.MaxOrderQuantity;
import com.jalvono.allegiant.modules.deals.model.RedeemDetails;
import com.jalvono.allegiant.modules.deals.model.SecurityQuestionDetails;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.util.AccessTokenUtil;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * DealsRestServiceImpl is an implementation of DealsRestService.
 * 
 */
public class DealsRestServiceImpl implements DealsRestService {

	private static final String LOG_TAG = DealsRestServiceImpl.class.getSimpleName();

	/**
	 * Source of every raw response and of the date format. It is created first in the constructor
	 * because getDateFormat delegates to it.
	 */
	private DealsRestServiceClient dealsServiceClient;

	private Gson gson;
	/**
	 * Set once in the constructor and stays null if the fixed string fails to parse.
	 */
	private Date retrieveAllDealsDate;

	private Type categoriesTypeToken;
	private Type countryTypeToken;
	private Type dealsTypeToken;
	private Type brandsTypeToken;
	private Type userOrderDetailsToken;
    private Type securityQuestionDetailsToken;

	public DealsRestServiceImpl(Context context, String urlBase) {
		// Must come before the date parse below, which reads its format from this client.
		dealsServiceClient = new DealsRestServiceClientImpl(context, urlBase);

		// The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
		// Gson builds lists of the right element type. Each token is made once and reused on every
		// call.
		categoriesTypeToken = new TypeToken<List<Category>>() {
		}.getType();
		
		countryTypeToken = new TypeToken<List<Country>>() {
		}.getType();
		
		dealsTypeToken = new TypeToken<List<Deal>>() {
		}.getType();
		
		brandsTypeToken = new TypeToken<List<Brand>>() {
		}.getType();
		
		userOrderDetailsToken = new TypeToken<List<UserOrderDetails>>(){}.getType();
		securityQuestionDetailsToken = new TypeToken<List<SecurityQuestionDetails>>(){}.getType();
		gson = new Gson();
		
		try {
            // Parsed with the client's pattern; with yyyy-MM-dd'T'HH:mm:ssZ this string is 10:00
            // UTC on 2011-01-01.
            retrieveAllDealsDate = getDateFormat().parse("2011-01-01T10:00:00+0000");
        } catch (ParseException e) {
            // Only a warning is logged, so construction still succeeds and
            // getDateToRetrieveAllDeals then returns null.
            Log.w(LOG_TAG, "Unable to parse date: " + e.getMessage());
        }
	}

	@Override
	public List<Category> getCategories() throws AllegiantMobileApiException, AllegiantException {
		String stringJson = dealsServiceClient.getCategories();
		// Stays null when the client returns null, so callers get null rather than an empty list.
		List<Category> entries = null;
		if (stringJson != null) {
			entries = (List<Category>) gson.fromJson(stringJson, categoriesTypeToken);

		}
		return entries;
	}

	@Override
	public List<Country> getCountries() throws AllegiantMobileApiException, AllegiantException {
		String stringJson = dealsServiceClient.getCountries();
		// isNotBlank rejects null, empty and whitespace-only strings. Such responses give a fresh
		// empty list, unlike getCategories.
		return StringUtils.isNotBlank(stringJson) ? (List<Country>) gson.fromJson(stringJson, countryTypeToken) : new ArrayList<Country>();
	}
	
	@Override
	public List<Deal> getDeals(long[] idList) throws AllegiantException, AllegiantMobileApiException {
		String stringJson = dealsServiceClient.getDeals(idList);
		// There is no null guard here; Gson returns null for a null string, so a missing body
		// gives a null list.
		return gson.fromJson(stringJson, dealsTypeToken);
	}

	public List<Brand> getBrands() throws AllegiantException, AllegiantMobileApiException {
		String stringJson = dealsServiceClient.getBrands();
		return gson.fromJson(stringJson, brandsTypeToken);
	}
	
	public DealsSummary getDealsSummary(Date timestamp) throws AllegiantException, AllegiantMobileApiException {
		String stringJson = dealsServiceClient.getDealsSummary(timestamp);
		DealsSummary deals = null;
		if (stringJson != null) {
			// Decoded straight into DealsSummary. A null body leaves the result null.
			deals = gson.fromJson(stringJson, DealsSummary.class);
		}
		
		return deals;
	}

	public DateFormat getDateFormat() {
		// Delegated, so the constructor's fixed date is parsed with the same format the client
		// exposes.
		return dealsServiceClient.getDateFormat();
	}

	public Date getDateToRetrieveAllDeals() {
		return retrieveAllDealsDate;
	}

	@Override
	public List<UserOrderDetails> getUserOrders(String token, long userId) throws AllegiantException, AllegiantMobileApiException {
		String userOrderDetailsString = dealsServiceClient.getUserOrders(token, userId);
		// Same list decoding as getDeals, with no null guard.
		return (List<UserOrderDetails>) gson.fromJson(userOrderDetailsString, userOrderDetailsToken);
	}
	
	@Override
	public CredentialsDetails createAccessToken(String userName, String password) throws AllegiantException, AllegiantMobileApiException {
	    String accessTokenString = dealsServiceClient.createAccessToken(userName, password);
	    CredentialsDetails creds = gson.fromJson(accessTokenString, CredentialsDetails.class);
	    // creds must be non-null at this point, because the expiry is computed from the parsed
	    // credentials and written back onto them right away.
	    creds.setAccessTokenExpiresOn(AccessTokenUtil.generateNewAccessTokenExpiresOn(creds));
	    return creds;
	}

	@Override
	public UserProfile registerUser(UserProfile userProfile) throws AllegiantException, AllegiantMobileApiException {
	    String userProfileString = dealsServiceClient.registerUser(userProfile);
	    // The result is the profile decoded from the response, not the object that was passed in.
	    return gson.fromJson(userProfileString, UserProfile.class);
	}

	@Override
	public UserOrderDetails getUserOrder(String token, long userId, long orderId) throws AllegiantException, AllegiantMobileApiException {
	    String userOrderDetailsString = dealsServiceClient.getUserOrder(token, userId, orderId);
	    return gson.fromJson(userOrderDetailsString, UserOrderDetails.class);
	}

	@Override
	public AccountDetails updateAccountDetails(String accessToken, long userId, AccountDetails accountDetails) throws AllegiantException, AllegiantMobileApiException {
	    String accountDetailsString =  dealsServiceClient.updateAccountDetails(accessToken, userId, accountDetails);
	    // The updated details come from the response body, not from the argument. The contact and
	    // billing updates below follow the same pattern.
	    return gson.fromJson(accountDetailsString, AccountDetails.class);
	}

	@Override
	public ContactDetails updateContactDetails(String accessToken, long userId, ContactDetails contactDetails) throws AllegiantException, AllegiantMobileApiException {
	    String contactDetailsString = dealsServiceClient.updateContactDetails(accessToken, userId, contactDetails);
	    return gson.fromJson(contactDetailsString, ContactDetails.class);
	}

	@Override
	public BillingDetails updateBillingDetails(String accessToken, long userId, BillingDetails billingDetails) throws AllegiantException, AllegiantMobileApiException {
	    String billingDetailsString = dealsServiceClient.updateBillingDetails(accessToken, userId, billingDetails);
	    return gson.fromJson(billingDetailsString, BillingDetails.class);
	}

	@Override
	public List<SecurityQuestionDetails> getSecurityQuestions() throws AllegiantMobileApiException, AllegiantException {
	    String questionsString = dealsServiceClient.getSecurityQuestions();
	    // The stored list type makes Gson build SecurityQuestionDetails elements. The cast is
	    // unchecked.
	    return (List<SecurityQuestionDetails>) gson.fromJson(questionsString, securityQuestionDetailsToken);
	}

    @Override
    public UserProfile getUserProfile(String accessToken, long userId) throws AllegiantException, AllegiantMobileApiException {
        String profileString = dealsServiceClient.getUserProfile(accessToken, userId);
        return gson.fromJson(profileString, UserProfile.class);
    }

    @Override
    public UserOrderDetails orderDeal(String accessToken, long userId, UserOrderDetails userOrderDetails) throws AllegiantException, AllegiantMobileApiException {
        String profileString = dealsServiceClient.orderDeal(accessToken, userId, userOrderDetails);
        // Decodes the order the server returns, which may differ from the submitted details.
        return gson.fromJson(profileString, UserOrderDetails.class);
    }

	@Override
    public MaxOrderQuantity getMaxOrderQuantity(String accessToken, long userId, long dealId) throws AllegiantMobileApiException, AllegiantException {
		String maxOrderQuantityString = dealsServiceClient.getMaxOrderQuantity(accessToken, userId, dealId);
		// The body must be a plain decimal number such as "5", which becomes MaxOrderQuantity(5).
		// Anything else, including null, throws an unchecked NumberFormatException rather than the
		// declared exceptions.
		return new MaxOrderQuantity(new Long(maxOrderQuantityString));
	}

	@Override
	public RedeemDetails redeemOrder(String accessToken, long userId,long dealOrderId, RedeemDetails redeemDetails) throws AllegiantException, AllegiantMobileApiException {
		String redeemString = dealsServiceClient.redeemOrder(accessToken, userId, dealOrderId, redeemDetails);
		// Decoded as a single RedeemDetails object from the redeem response.
		return gson.fromJson(redeemString, RedeemDetails.class);
	}
}
