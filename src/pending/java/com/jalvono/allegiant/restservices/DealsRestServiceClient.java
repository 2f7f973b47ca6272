package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.RedeemDetails;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;

import java.text.DateFormat;
import java.util.Date;

/**
 * Raw layer under DealsRestService. Each call returns the response body as an unparsed JSON
 * string, which DealsRestServiceImpl then parses with Gson. Return values must be parsable into
 * the matching model type.
 */
public interface DealsRestServiceClient {

    /**
     * Same pattern as DealsRestService.DATE_FORMAT_PATTERN. The service's getDateFormat delegates
     * here and parses its fixed date with this format, so the two must stay in step.
     */
    static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Gets a JSON string of the category list data.
     * 
     * @return a JSON string.
     */
    public String getCategories() throws AllegiantMobileApiException, AllegiantException;

    /**
     * Gets a JSON string of the country list data.
     * 
     * @return a JSON string.
     */
    public String getCountries() throws AllegiantMobileApiException, AllegiantException;

    /**
     * Gets a JSON string of the state list data.
     * 
     * @return a JSON string.
     */
    public String getStates(Country country) throws AllegiantMobileApiException, AllegiantException;

    /**
     * Gets a JSON string of the phone type list data.
     * 
     * @return a JSON string.
     */
    public String getPhones() throws AllegiantMobileApiException, AllegiantException;

    /**
     * Gets a JSON string of the gender type list data.
     * 
     * @return a JSON string.
     */
    public String getGenders() throws AllegiantMobileApiException, AllegiantException;

    /**
     * Returns a JSON presentation of the deals.
     * 
     * @param dealIds
     *            an array of ids to filter the deals on
     * @return a JSON string presentation of the deals.
     */
    public String getDeals(long[] dealIds) throws AllegiantMobileApiException, AllegiantException;

    /**
     * Returns a JSON presentation of the brands.
     * 
     * @return a JSON string presentation of the brands.
     */
    public String getBrands() throws AllegiantException, AllegiantMobileApiException;

    /**
     * Returns an unwrapped JSON presentation of DealsSummary since a given timestamp.
     */
    public String getDealsSummary(Date timestamp) throws AllegiantException, AllegiantMobileApiException;

    /**
     * The one DateFormat shared by client and service. Changing it changes how the service parses
     * its fixed retrieve-all date.
     */
    public DateFormat getDateFormat();

    public String getUserOrders(String accessToken, long userId) throws AllegiantException, AllegiantMobileApiException;

    /**
     * The service parses this body and dereferences the result at once. A null body or the JSON
     * literal null raises NullPointerException there.
     */
    public String createAccessToken(String userName, String password) throws AllegiantException, AllegiantMobileApiException;

    public String registerUser(UserProfile userProfile) throws AllegiantException, AllegiantMobileApiException;

    public String getUserOrder(String accessToken, long userId, long orderId) throws AllegiantException, AllegiantMobileApiException;

    public String updateAccountDetails(String accessToken, long userId, AccountDetails accountDetails) throws AllegiantException, AllegiantMobileApiException;

    public String updateContactDetails(String accessToken, long userId, ContactDetails contactDetails) throws AllegiantException, AllegiantMobileApiException;

    public String updateBillingDetails(String accessToken, long userId, BillingDetails billingDetails) throws AllegiantException, AllegiantMobileApiException;

    public String getSecurityQuestions() throws AllegiantMobileApiException, AllegiantException;

    public String getUserProfile(String accessToken, long userId) throws AllegiantException, AllegiantMobileApiException;

    public String orderDeal(String accessToken, long userId, UserOrderDetails toArray) throws AllegiantException, AllegiantMobileApiException;

    /**
     * The service passes this body straight to new Long. It must be a bare decimal integer, such
     * as "5", with no quotes, JSON wrapper or whitespace.
     */
    public String getMaxOrderQuantity(String accessToken, long userId, long dealId) throws AllegiantMobileApiException, AllegiantException;

    public String redeemOrder(String accessToken, long userId, long dealOrderId, RedeemDetails redeemDetails) throws AllegiantException, AllegiantMobileApiException;

    /**
     * This call has no counterpart in DealsRestService. Only the raw client exposes it.
     */
    public String extendAccessToken(long clientId, String accessToken) throws AllegiantException, AllegiantMobileApiException;
}
