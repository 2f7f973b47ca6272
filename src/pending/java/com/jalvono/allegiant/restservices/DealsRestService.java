/*
 * Declares the typed deals service: catalogue lookups for categories, countries, deals, brands,
 * summaries and security questions, plus user-scoped account and order operations that take an
 * access token and a user id. Each method hands back model objects rather than raw text. Most
 * methods declare only the two checked exception types, while getMaxOrderQuantity also lists URL
 * and I/O exceptions. A shared date pattern and a format accessor define how timestamps are
 * written and read.
 */
package com.jalvono.allegiant.restservices;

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

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public interface DealsRestService {

    /**
     * SimpleDateFormat-style pattern with a numeric zone offset, so a value reads like
     * 2011-01-01T10:00:00+0000. Interface constants are implicitly public static final.
     */
    static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    public List<Category> getCategories() throws AllegiantMobileApiException, AllegiantException;

    public List<Country> getCountries() throws AllegiantMobileApiException, AllegiantException;

    /**
     * In the shown implementation the ids are passed straight to the client, and a null response
     * decodes to a null list rather than an empty one.
     */
    public List<Deal> getDeals(long[] dealIds) throws AllegiantException, AllegiantMobileApiException;

    public List<Brand> getBrands() throws AllegiantMobileApiException, AllegiantException;

    /**
     * The shown implementation returns null when the client hands back no body, so callers must
     * check the result.
     */
    public DealsSummary getDealsSummary(Date timestamp) throws AllegiantException, AllegiantMobileApiException;

    public DateFormat getDateFormat();

    /**
     * In the shown implementation this is a fixed date parsed once at construction with
     * getDateFormat, and it is null if that parse failed.
     */
    public Date getDateToRetrieveAllDeals();

    public List<UserOrderDetails> getUserOrders(String token, long userId) throws AllegiantException, AllegiantMobileApiException;

    /**
     * The implementation stamps the returned credentials with a locally computed expiry after
     * decoding, so the expiry is not taken from the server response alone.
     */
    public CredentialsDetails createAccessToken(String userName, String password) throws AllegiantException, AllegiantMobileApiException;

    public UserProfile registerUser(UserProfile userProfile) throws AllegiantException, AllegiantMobileApiException;

    public UserOrderDetails getUserOrder(String token, long userId, long orderId) throws AllegiantException, AllegiantMobileApiException;

    public AccountDetails updateAccountDetails(String accessToken, long userId, AccountDetails accountDetails) throws AllegiantException, AllegiantMobileApiException;

    public ContactDetails updateContactDetails(String accessToken, long userId, ContactDetails contactDetails) throws AllegiantException, AllegiantMobileApiException;

    public BillingDetails updateBillingDetails(String accessToken, long userId, BillingDetails billingDetails) throws AllegiantException, AllegiantMobileApiException;

    public List<SecurityQuestionDetails> getSecurityQuestions() throws AllegiantMobileApiException, AllegiantException;

    public UserProfile getUserProfile(String accessToken, long userId) throws AllegiantException, AllegiantMobileApiException;

    /**
     * Unlike its siblings this method also declares URL, I/O and URI exceptions. An implementation
     * may throw fewer, as the shown one does.
     */
    public MaxOrderQuantity getMaxOrderQuantity(String accessToken, long userId, long dealId) throws MalformedURLException, IOException, URISyntaxException, AllegiantMobileApiException, AllegiantException;

    public UserOrderDetails orderDeal(String accessToken, long userId, UserOrderDetails userOrderDetails) throws AllegiantException, AllegiantMobileApiException;

    public RedeemDetails redeemOrder(String accessToken, long userId,long dealOrderId, RedeemDetails redeemDetails) throws AllegiantException, AllegiantMobileApiException;
}
