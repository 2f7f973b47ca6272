/*
 * Collects payment card and billing address input for a modify-order flow, either for a new card
 * or, when a stored card arrives in the arguments under CC_DETAILS, for updating that card's
 * expiry and address. onViewCreated runs setup only when the host activity has a modify-order
 * request. Setup fills the form from a BillingInformation model, attaches input filters and
 * spinner listeners, and highlights the active card brands. Country and state spinners are built
 * from lists whose order must match the model's lists. Their data comes from the application cache
 * or from asynchronous lookups, which are cancelled when the view is destroyed. On submit, the
 * fields are copied into the model and checked by BillingInfoValidator, then either written into
 * the order request and handed to BillingUtils, or sent to the activity as a stored-payment
 * update.
 */
package com.jalvono.allegiant.modules.upsell.fragment;


import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;


import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.textfield.TextInputLayout;
import com.j256.ormlite.dao.UiHelpersKt;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.handlers.CountriesCallback;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.listeners.AddressInputFilter;
import com.jalvono.allegiant.modules.upsell.listeners.CityInputFilter;
import com.jalvono.allegiant.modules.upsell.listeners.NamesInputFilter;
import com.jalvono.allegiant.modules.upsell.listeners.PhoneNumberFilter;
import com.jalvono.allegiant.modules.upsell.listeners.PostalInputFilter;
import com.jalvono.allegiant.modules.upsell.logic.BillingInfoValidator;
import com.jalvono.allegiant.modules.upsell.models.BillingError;
import com.jalvono.allegiant.modules.upsell.models.BillingInformation;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.CreditCardNumberTextWatcher;
import com.jalvono.allegiant.modules.upsell.utils.CreditCardType;
import com.jalvono.allegiant.modules.upsell.utils.ScrollToStartOnFocusChangeListener;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.restservices.model.storedpayment.BillingAddress;
import com.jalvono.allegiant.restservices.model.storedpayment.CardEncryption;
import com.jalvono.allegiant.restservices.model.storedpayment.CardInfo;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.PhoneUtil;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.text.TextUtils;

/**
 * Shared context comes from the base class fields application and ancillaryFlowActivity, which
 * supply the flight, cached lookups, user profile and order request. Form values are kept in
 * billingInformation rather than read from the views on demand.
 */
public class BillingInformationFragment extends BaseAncillaryFragment {

    private static final String TAG = BillingInformationFragment.class.getSimpleName();

    /**
     * Butter Knife fills these view fields from the layout ids; every method that touches them
     * assumes binding has already run, which is why form setup waits for onViewCreated.
     */
    @BindView(R.id.cvv_number_input)
    EditText cvvNumber;
    @BindView(R.id.first_name_input)
    EditText firstName;
    @BindView(R.id.last_name_input)
    EditText lastName;
    @BindView(R.id.billing_information_scrollview)
    ScrollView scrollView;
    @BindView(R.id.name_on_card_input)
    EditText nameOnCard;
    @BindView(R.id.phone_number_input)
    EditText phoneNumberInput;
    @BindView(R.id.address_input)
    EditText addressInput;
    @BindView(R.id.city_input)
    EditText cityInput;
    @BindView(R.id.postal_code_input)
    EditText zipPostalCodeInput;
    @BindView(R.id.email_input)
    EditText emailInput;
    @BindView(R.id.countries_input)
    Spinner countryInput;
    @BindView(R.id.state_province_input)
    Spinner stateProvinceInput;
    @BindView(R.id.stateParentLayout)
    LinearLayout stateParentLayout;
    @BindView(R.id.state_province_label)
    TextView stateProvinceLabel;

    /**
     * Wrapper layouts that carry error display: expMonthLayout gets the expiry error and
     * countryLayout the missing-country error, while clearError disables errors on the country and
     * state wrappers.
     */
    @BindView(R.id.expirationMonthSpinnerLayout)
    TextInputLayout expMonthLayout;
    @BindView(R.id.expirationYearSpinnerLayout)
    TextInputLayout expYearLayout;
    @BindView(R.id.creditCard_layout)
    LinearLayout ccLayout;
    @BindView(R.id.stateProvinceLayout)
    TextInputLayout stateLayout;
    @BindView(R.id.countriesLayout)
    TextInputLayout countryLayout;

    @BindView(R.id.expiration_month_input)
    Spinner expiressMonth;
    @BindView(R.id.expiration_year_input)
    Spinner expiressYear;
    @BindView(R.id.credit_card_input)
    EditText cardNumber;
    @BindView(R.id.save_on_profile_checkbox)
    CheckBox saveOnProfileCheckBox;
    @BindView(R.id.card_loader_camera)
    ImageView btnCamera;
    @BindView(R.id.write_underline)
    TextView loadCardUnderline;
    /**
     * Brand logos; showCurrentActiveCC swaps each one to its active drawable when the payment
     * types mark that brand active.
     */
    @BindView(R.id.allegiantCC)
    ImageView allegiantCC;
    @BindView(R.id.jcbCC)
    ImageView jcbCC;
    @BindView(R.id.visaCC)
    ImageView vicaCC;
    @BindView(R.id.masterCardCC)
    ImageView masterCardCC;
    @BindView(R.id.discoverCC)
    ImageView discoverCC;
    @BindView(R.id.americanExpressCC)
    ImageView americanExpressCC;
    @BindView(R.id.dinersClubCC)
    ImageView dinersClubCC;
    @BindView(R.id.unionPayCC)
    ImageView unionPayCC;
    @BindView(R.id.submit_button)
    AppCompatButton submitButton;
    @BindView(R.id.loadCardButton)
    Button loadCardButton;

    /**
     * Created in onCreate from the activity's Retrofit instance and used for the country and state
     * lookups.
     */
    private LookupsRestService lookupsRestService;
    /**
     * The form's model. Text fields are written from it at setup and read back into it only in
     * processData, while the spinner listeners write country, state and expiry into it directly.
     */
    private BillingInformation billingInformation;
    /**
     * Kept so onDestroyView can cancel a pending country lookup.
     */
    private Call<List<Country>> countriesCall;
    /**
     * Holds only the latest states request, because each getStatesData call overwrites it.
     */
    private Call<List<State>> statesCall;
    /**
     * Root view returned by the base class, handed to CreditCardNumberTextWatcher in
     * loadListeners.
     */
    private View parentView;
    private String flowType;
    /**
     * Spinner entries, index-aligned with their adapters: countriesList, monthList and yearList
     * begin with a blank entry, statesList does not.
     */
    private List<String> countriesList;
    private List<String> statesList;
    private List<String> monthList;
    private List<String> yearList;
    /**
     * Assigned in loadInitialData from the application; the card-number watcher, the validator,
     * processData and the brand logos all read it.
     */
    private List<PaymentType> paymentTypes;
    /**
     * Stored payments supplied by the activity; their count drives checkForStoredCard and the
     * save-to-profile check.
     */
    private List<StoredPayment> storedPaymentList;
    private StoredPaymentProperties storedPaymentProperties;
    /**
     * The stored card being edited, or null for a new card; processData writes the newly chosen
     * expiry into it.
     */
    private StoredPayment cardDetails;
    /**
     * True exactly when cardDetails was supplied. It selects the update path at submit and is
     * passed to the validator.
     */
    private boolean toUpdateCard;

    /**
     * Back navigation is always permitted from this screen.
     */
    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.billing_info_view_layout;
    }

    /**
     * Reports the screen view to the analytics tracker with the confirmation code as custom
     * dimension 1, then caches services and stored-payment data from the activity. Without a
     * flight it returns early and leaves lookupsRestService, flowType and the stored-payment
     * fields null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Flight flight = application.getFlight();
        if (flight == null) {
            return;
        }
        application.getDefaultTracker().setScreenName("Billing Information");
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, flight.getConfirmationCode())
                .build());
        lookupsRestService = ancillaryFlowActivity.getRetrofit().create(LookupsRestService.class);
        flowType = ancillaryFlowActivity.getFlowType();
        storedPaymentList = ancillaryFlowActivity.getStoredPayments();
        storedPaymentProperties = ancillaryFlowActivity.getStoredPaymentProperties();

    }

    @Override
    public int getTitleResId() {
        return R.string.billing_information_title;
    }

    @Override
    public void updateView() {
        // Nothing to do
    }

    @Override
    public boolean shouldDisplaySeatExpiryDialog() {
        return true;
    }

    /**
     * Keeps the root view so loadListeners can pass it to the card-number watcher.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return parentView = super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Cancels lookups still in flight so their onResponse does not run against a destroyed view.
     * Retrofit reports a cancelled call through onFailure instead, which does nothing for
     * countries and logs for states. Only the most recent states call is held, so earlier ones are
     * not cancelled here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countriesCall != null && countriesCall.isExecuted()) {
            countriesCall.cancel();
        }
        if (statesCall != null && statesCall.isExecuted()) {
            statesCall.cancel();
        }
    }

    /**
     * Sets up the form only when the host activity has a modify-order request; otherwise the view
     * stays as inflated. The card arguments are read first because loadInitialData and its helpers
     * use cardDetails. loadInitialData must run before loadListeners and showCurrentActiveCC,
     * since it assigns paymentTypes.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            if (ancillaryFlowActivity != null && ancillaryFlowActivity.getModifyOrderRequest() != null) {
                if (getArguments() != null) {
                    cardDetails = getArguments().getParcelable("CC_DETAILS");
                    // Edit mode is chosen purely by the presence of a parcelable under CC_DETAILS.
                    toUpdateCard = (cardDetails != null);
                }
                loadInitialData();
                loadListeners();
                showCurrentActiveCC(paymentTypes);
            }
    }

    /**
     * Prefills the form for editing a stored card. The number field shows the brand and the last
     * four token characters and is locked, and the save option, the creditCard_layout block and
     * the camera entry are hidden. Name and address come from the stored card. For a token ending
     * in 1234 the field reads the brand name followed by " Ending in  ****1234". The token needs
     * at least four characters and the card a billing address.
     */
    private void addCreditCardInformation() {

        // New-card mode has nothing to prefill.
        if (cardDetails == null) {
            return;
        }

        BillingAddress billingAddress = cardDetails.getBillingAddress();
        String cardToken = cardDetails.getToken();
        String creditCardType = BillingUtils.getCreditCardTypeByCode(cardDetails.getCode());
        cardNumber.setText(creditCardType + " Ending in  ****" + cardToken.substring(cardToken.length() - 4));
        cardNumber.setFocusable(false);
        cardNumber.setClickable(false);
        saveOnProfileCheckBox.setVisibility(View.GONE);
        ccLayout.setVisibility(View.GONE);

        nameOnCard.setText(cardDetails.getFullName());
        btnCamera.setVisibility(View.GONE);
        loadCardUnderline.setVisibility(View.GONE);
        addressInput.setText(billingAddress.getLine1());
        cityInput.setText(billingAddress.getCity());
        zipPostalCodeInput.setText(billingAddress.getPostalCode());

    }

    /**
     * Adjusts the stored-card controls by how many stored payments the activity supplied. None
     * hides the load-card button and its underline, more than one in edit mode shows the load
     * button and hides the camera, and any other count shows the underline. A null list leaves
     * everything as laid out.
     */
    private void checkForStoredCard() {

        if (storedPaymentList != null) {
            if (storedPaymentList.size() == 0) {
                loadCardButton.setVisibility(View.GONE);
                loadCardUnderline.setVisibility(View.GONE);
            } else if (storedPaymentList.size() > 1 && toUpdateCard) {
                loadCardButton.setVisibility(View.VISIBLE);
                btnCamera.setVisibility(View.GONE);
            } else {
                loadCardUnderline.setVisibility(View.VISIBLE);
            }

            // When BillingUtils reports no room to store another card for this count and these
            // properties, the save checkbox stays visible but can be neither focused nor toggled.
            if (!BillingUtils.canWeStoreCreditCard(storedPaymentList.size(), storedPaymentProperties)) {
                saveOnProfileCheckBox.setFocusable(false);
                saveOnProfileCheckBox.setEnabled(false);
            }

        }
    }

    /**
     * Returns every validated field to its default background and turns off the country and state
     * layout errors before a new validation pass. Of the text errors set on fields, only the CVV
     * one is removed here.
     */
    private void clearError() {
        cardNumber.setBackgroundResource(R.drawable.bg_error_input_field_default_state);

        expiressMonth.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        expiressYear.setBackgroundResource(R.drawable.bg_error_input_field_default_state);

        cvvNumber.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        cvvNumber.setError(null);

        firstName.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        lastName.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        addressInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        cityInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        zipPostalCodeInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        phoneNumberInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        addressInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        emailInput.setBackgroundResource(R.drawable.bg_error_input_field_default_state);
        nameOnCard.setBackgroundResource(R.drawable.bg_error_input_field_default_state);

        countryLayout.setErrorEnabled(false);
        stateLayout.setErrorEnabled(false);
    }

    /**
     * Binds the state spinner to adapter, where null empties it, then enables or disables it and
     * tints its parent white when enabled or translucent grey when disabled.
     */
    private void enableStateInput(boolean enabled, @Nullable ArrayAdapter<String> adapter) {
        stateProvinceInput.setAdapter(adapter);
        stateProvinceInput.setEnabled(enabled);
        int color = enabled ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.light_grey_trans);
        stateParentLayout.setBackgroundColor(color);
    }

    /**
     * Fetches countries asynchronously. A successful non-empty body is sorted by CountriesCallback
     * and passed to receiveCountryData, while an unsuccessful or empty response is logged as a
     * server error; onFailure does nothing.
     */
    private void getCountryData() {

        countriesCall = lookupsRestService.getCountries();
        countriesCall.enqueue(new Callback<List<Country>>() {

            @Override
            public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                List<Country> countries = response.body();
                boolean validBody = response.isSuccessful() && countries != null && !countries.isEmpty();
                if (validBody) {
                    CountriesCallback.sortCountryList(countries);
                    receiveCountryData(countries);
                } else {
                    ServerException serverError = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverError);
                }
            }

            @Override
            public void onFailure(Call<List<Country>> call, Throwable throwable) {
            }
        });
    }

    /**
     * Fetches the states of one country. A successful body, even an empty one, goes to
     * receiveStatesData, which disables the spinner for an empty list; other responses are logged
     * as server errors and transport failures as client errors.
     */
    private void getStatesData(final Country country) {

        statesCall = lookupsRestService.getStates(country.getCode());
        statesCall.enqueue(new Callback<List<State>>() {
            @Override
            public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                List<State> states = response.body();
                // Identity check: the reply is dropped unless the model still holds the very
                // Country object that was requested, so a slow reply for an earlier choice cannot
                // overwrite the current states.
                if (billingInformation.getCountry() != country) {
                    return;
                }
                boolean isValidBody = response.isSuccessful() && states != null;
                if (isValidBody) {
                    receiveStatesData(states);
                } else {
                    ServerException serverError = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverError);
                }
            }

            @Override
            public void onFailure(Call<List<State>> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }
        });
    }

    /**
     * Stores the country only when the model has none, then sets the label by code prefix: a code
     * starting with CA gets the province text, one starting with US the state text, and any other
     * the combined text. When asked, it also fills the state spinner from the country's cached
     * states or fetches them.
     */
    private void loadCountryData(Country country, boolean shouldGetStates) {
        if (billingInformation.getCountry() == null) {
            billingInformation.setCountry(country);
        }
        if (country.getCode().startsWith("CA")) {
            stateProvinceLabel.setText(R.string.province_label_text);
        } else if (country.getCode().startsWith("US")) {
            stateProvinceLabel.setText(R.string.state_label_text);
        } else {
            stateProvinceLabel.setText(R.string.state_province_label_text);
        }
        if (shouldGetStates) {
            // getStates must not be null here; an empty list triggers a lookup whose result
            // receiveStatesData stores on the model's country.
            if (country.getStates().isEmpty()) {
                getStatesData(country);
            } else {
                populateStateInputView();
            }
        }
    }

    /**
     * Creates the model once from the user profile and any stored card and shows the save option
     * only to logged-in users, then fills spinners and text fields from the model. Any exception
     * during spinner and field setup is logged and finishes the host activity. The stored-card
     * steps run last, so their name and address overwrite the profile values written above.
     */
    private void loadInitialData() {
        paymentTypes = application.getPaymentTypes();

        // A second onViewCreated on the same fragment reuses the existing model instead of
        // rebuilding it from the profile.
        if (billingInformation == null) {
            billingInformation = new BillingInformation();
            billingInformation.setUserData(application.getUserProfile(), cardDetails);
            if (application.isLoggedIn()) {
                saveOnProfileCheckBox.setVisibility(View.VISIBLE);
                saveOnProfileCheckBox.setChecked(false);
                nameOnCard.setText(billingInformation.getNameOnCard());
            } else {
                saveOnProfileCheckBox.setVisibility(View.GONE);
                saveOnProfileCheckBox.setChecked(false);
            }
        }
        try {
            List<Country> countries = application.getCountries();
            // Cached countries avoid a network call; a null list would throw and land in the catch
            // below.
            if (!countries.isEmpty()) {
                populateCountries(countries);
            } else {
                getCountryData();
            }

            // Month and year lists must be built after the model exists, because both also write
            // default expiry values into it.
            loadMonthList();
            loadYearList();

            firstName.setText(billingInformation.getFirstName());
            lastName.setText(billingInformation.getLastName());
            addressInput.setText(billingInformation.getAddress());

            addressInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            firstName.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            lastName.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            nameOnCard.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            cityInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            zipPostalCodeInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            emailInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());

            cityInput.setText(billingInformation.getCity());
            zipPostalCodeInput.setText(billingInformation.getZipCode());
            phoneNumberInput.setText(billingInformation.getPhoneNumber());
            emailInput.setText(billingInformation.getEmail());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            CrashLoggingHelper.logHandledException(e);
            getActivity().finish();
        }
        // Runs outside the try, so it executes even when setup failed and the activity is
        // finishing.
        setSelectionCursorToTheEnd();
        addCreditCardInformation();
        checkForStoredCard();
    }

    /**
     * Installs scroll-view keyboard handling, input filters, spinner listeners, the card-number
     * watcher and the save-checkbox listener. It needs paymentTypes and parentView to be set
     * already.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void loadListeners() {

        // Letting the scroll view take focus before its children means a touch on empty space can
        // pull focus off the current field, and the touch listener then closes the keyboard.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> onScrollViewTouch(this, v, event));

        // setFilters replaces the whole filter array on a field, including any length limit
        // declared in the layout; the three name fields share one filter instance.
        NamesInputFilter[] nameOnCardFilters = new NamesInputFilter[1];
        nameOnCardFilters[0] = new NamesInputFilter();
        nameOnCard.setFilters(nameOnCardFilters);
        firstName.setFilters(nameOnCardFilters);
        lastName.setFilters(nameOnCardFilters);

        AddressInputFilter[] addressInputFilters = new AddressInputFilter[1];
        addressInputFilters[0] = new AddressInputFilter();
        addressInput.setFilters(addressInputFilters);

        CityInputFilter[] cityInputFilters = new CityInputFilter[1];
        cityInputFilters[0] = new CityInputFilter();
        cityInput.setFilters(cityInputFilters);

        PostalInputFilter[] zipCodeFilters = new PostalInputFilter[1];
        zipCodeFilters[0] = new PostalInputFilter();
        zipPostalCodeInput.setFilters(zipCodeFilters);

        PhoneNumberFilter[] phoneNumberInputFilter = new PhoneNumberFilter[1];
        phoneNumberInputFilter[0] = new PhoneNumberFilter();
        phoneNumberInput.setFilters(phoneNumberInputFilter);

        // The first selection callback only installs the real listener, so the initial selection is ignored
        countryInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                // Replacing the listener on its first call swallows the selection the spinner
                // reports after its adapter is set, so only later choices reach the inner
                // listener.
                parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                        // The blank first entry clears country and state and hides the state label
                        // instead of looking up a country.
                        if (!parent.getSelectedItem().toString().isEmpty()) {
                            // -1 because of the empty value at the begin of countries
                            final Country country = application.getCountries().get(position2 - 1);
                            // Passing true makes loadCountryData fill or fetch the state list for
                            // the chosen country.
                            loadCountryData(country, true);
                        } else {
                            getBillingInformation(BillingInformationFragment.this).setCountry(null);
                            getBillingInformation(BillingInformationFragment.this).setState(null);
                            stateProvinceLabel.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same first-call swap as the country spinner; afterwards each choice records a state on
        // the model.
        stateProvinceInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                        // position2 indexes the country's states directly because statesList is
                        // built from that list in the same order with no blank entry; the model
                        // must already hold a country.
                        State state = (getBillingInformation(BillingInformationFragment.this)).getCountry().getStates()
                                .get(position2);
                        getBillingInformation(BillingInformationFragment.this).setState(state);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The watcher receives the payment types and the root view; the card type stored on the
        // model is recomputed in processData at submit.
        cardNumber.addTextChangedListener(new CreditCardNumberTextWatcher(paymentTypes, parentView));

        expiressMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // After the first callback, each choice writes the month string at that position
                // into the model; position 0 is the blank entry and stores an empty month.
                parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String expiresMonth = (String) getMonthList(BillingInformationFragment.this).get(position);
                        getBillingInformation(BillingInformationFragment.this).setExpMonth(expiresMonth);
                        // An empty message makes TextInputLayout hide the expiry error that
                        // validation placed on the month layout.
                        expMonthLayout.setError("");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // When the selection disappears, the blank first entry is stored.
                        String expiresMonth = (String) getMonthList(BillingInformationFragment.this).get(0);
                        getBillingInformation(BillingInformationFragment.this).setExpMonth(expiresMonth);
                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                String expiresMonth = (String) getMonthList(BillingInformationFragment.this).get(0);
                getBillingInformation(BillingInformationFragment.this).setExpMonth(expiresMonth);
            }
        });

        expiressYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Year follows the month pattern, with position 0 storing an empty year; the outer
                // onNothingSelected for years does nothing.
                parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String expiresYearString = (String) getYearList(BillingInformationFragment.this).get(position);
                        getBillingInformation(BillingInformationFragment.this).setExpYear(expiresYearString);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        String expiresYearString = (String) getYearList(BillingInformationFragment.this).get(0);
                        getBillingInformation(BillingInformationFragment.this).setExpYear(expiresYearString);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // setOnCheckedChangeListener keeps a single listener, so this lambda takes the place of
        // any listener set on the box earlier.
        saveOnProfileCheckBox.setOnCheckedChangeListener((btn, checked) -> onSaveOnProfileChecked(this, btn, checked));
    }

    /**
     * Builds a blank entry plus 01 to 12, so spinner position n maps to month n, and resets the
     * spinner to the blank entry. The model's month is seeded by using the zero-based
     * Calendar.MONTH value as an index into this list.
     */
    private void loadMonthList() {
        monthList = new ArrayList<>(Arrays.asList("", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "12"));
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, monthList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        expiressMonth.setAdapter(arrayAdapter);
        expiressMonth.setSelection(0);

        billingInformation.setExpMonth(monthList.get(currentMonth));
    }

    /**
     * Offers a blank entry plus the current year and the twenty years after it, 22 entries in all,
     * resets the spinner to blank, and seeds the model's year with the current year as text.
     */
    private void loadYearList() {
        yearList = new ArrayList<>();
        yearList.add("");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int maxYear = currentYear + 20;

        // Inclusive upper bound: with current year Y the entries run Y, Y+1, ..., Y+20.
        for (int i = currentYear; i <= maxYear; i++) {
            yearList.add(Integer.toString(i));
        }

        final ArrayAdapter<String> arrayAdapterYear = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, yearList);
        arrayAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        expiressYear.setAdapter(arrayAdapterYear);
        expiressYear.setSelection(0);

        billingInformation.setExpYear(String.valueOf(currentYear));
    }

    /**
     * Arguments may carry a StoredPayment under CC_DETAILS to open the screen in edit mode.
     */
    public static BaseAncillaryFragment newInstance(Bundle args) {
        BillingInformationFragment fragment = new BillingInformationFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Fills the state spinner from the model's country and reselects the stored state by code,
     * also making the spinner and label visible for that match. Without a stored state it defaults
     * the model to the first state, so the country's list must not be empty. Nothing is bound
     * while the fragment has no activity.
     */
    private void populateStateInputView() {
        statesList = new ArrayList<>();
        for (State state : this.billingInformation.getCountry().getStates()) {
            statesList.add(state.getName());
        }

        if (getActivity() != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_item, statesList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setEnabled(true);
            enableStateInput(true, arrayAdapter);
            if (this.billingInformation.isStateSet()) {
                for (State state : this.billingInformation.getCountry().getStates()) {
                    // A stored state with a null code never matches, leaving the name check below
                    // to decide.
                    if (this.billingInformation.getState().getCode() != null
                            && this.billingInformation.getState().getCode().equals(state.getCode())) {
                        this.billingInformation.setState(state);
                        stateProvinceInput.setVisibility(View.VISIBLE);
                        stateProvinceLabel.setVisibility(View.VISIBLE);
                        stateProvinceInput.setSelection(arrayAdapter.getPosition(state.getName()));
                        break;
                    }
                }

                // When the resulting state has no name the model's state is cleared, so a
                // code-only state that matched nothing does not reach validation.
                if (TextUtils.isEmpty(this.billingInformation.getState().getName())) {
                    this.billingInformation.setState(null);
                }
            } else {
                this.billingInformation.setState(this.billingInformation.getCountry().getStates().get(0));
            }
        }
    }

    /**
     * Variant used while restoring a saved country: same code matching, but the selection uses the
     * name of billingInfoState, which populateCountries found on the country itself, and it binds
     * without checking for an activity.
     */
    private void populateStatesInput(final State billingInfoState) {
        stateProvinceLabel.setVisibility(View.VISIBLE);
        statesList = new ArrayList<>();
        for (State state : this.billingInformation.getCountry().getStates()) {
            statesList.add(state.getName());
        }

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, statesList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enableStateInput(true, arrayAdapter);
        if (this.billingInformation.isStateSet()) {
            for (State state : this.billingInformation.getCountry().getStates()) {
                if (this.billingInformation.getState().getCode().equals(state.getCode())) {
                    this.billingInformation.setState(state);
                    stateProvinceInput.setSelection(arrayAdapter.getPosition(billingInfoState.getName()));
                    break;
                }
            }
            if (TextUtils.isEmpty(this.billingInformation.getState().getName())) {
                this.billingInformation.setState(null);
            }
        } else {
            this.billingInformation.setState(this.billingInformation.getCountry().getStates().get(0));
        }
    }

    /**
     * Packs the entered card number into the payment's token field and the CVV into a
     * CardEncryption on its CardInfo; this object is what the new-card path hands to
     * BillingUtils.processModifyOrderData.
     */
    private StoredPayment prepareStoredPayment(String cardNumber, String cvv) {
        StoredPayment payment = new StoredPayment();
        payment.setToken(cardNumber);
        CardInfo cardInfo = new CardInfo();
        CardEncryption cardEncryption = new CardEncryption();
        cardEncryption.setCvv(cvv);
        cardInfo.setEncryption(cardEncryption);
        payment.setCardInfo(cardInfo);
        return payment;
    }

    /**
     * Copies every text field and the save checkbox into the model, passing the phone number
     * through PhoneUtil.escapedPhoneNumber. A new card gets its type from the full entered number;
     * a stored card gets it from the first four token characters and has its expiry updated from
     * the spinner values.
     */
    private void processData() {
        billingInformation.setNameOnCard(nameOnCard.getText().toString());
        billingInformation.setAddress(addressInput.getText().toString());
        billingInformation.setCity(cityInput.getText().toString());
        billingInformation.setEmail(emailInput.getText().toString());
        String phoneNumber = PhoneUtil.escapedPhoneNumber(phoneNumberInput.getText().toString());
        billingInformation.setPhoneNumber(phoneNumber);
        billingInformation.setFirstName(firstName.getText().toString());
        billingInformation.setLastName(lastName.getText().toString());
        billingInformation.setZipCode(zipPostalCodeInput.getText().toString());
        billingInformation.setSaveOnProfile(saveOnProfileCheckBox.isChecked());
        billingInformation.setCvv(cvvNumber.getText().toString());
        billingInformation.setCreditCardNumber(cardNumber.getText().toString());
        if (cardDetails == null) {
            billingInformation.setCardType(BillingUtils.creditCardType(paymentTypes, billingInformation
                    .getCreditCardNumber()));
        } else {
            // The stored token must have at least four characters.
            String numberSubString = cardDetails.getToken().substring(0, 4);
            billingInformation.setCardType(BillingUtils.creditCardTypeByMinRegex(paymentTypes,
                    numberSubString));
            cardDetails.setExpired(false);
            cardDetails.setExpMonth(billingInformation.getExpMonth());
            // Stores a two-digit year, since subtracting 2000 turns 2000 + n into n; the model's
            // year must be a parseable integer string at this point.
            int expiredYear = Integer.parseInt(billingInformation.getExpYear()) - 2000;
            cardDetails.setExpYear(expiredYear + "");
        }
    }

    /**
     * Submit path: closes the keyboard, copies the form into the model and continues only if
     * validation passes. A new card replaces the order request's billing-details list with a
     * single entry, copies the phone number to contact details and sends the request through
     * BillingUtils with the activity's web view. Edit mode sends the updated stored card instead.
     */
    private void processInputData() {
        UniversalUtils.closeKeyboard(ancillaryFlowActivity);
        Log.i(TAG, "processInputData: ");
        // processData must come first because validation reads the model, not the views.
        processData();
        if (validateInputData()) {
            if (!toUpdateCard) {
                ArrayList<BillingDetails> billingDetailsArrayList = new ArrayList<>();
                BillingDetails billingDetails = new BillingDetails(billingInformation);
                billingDetailsArrayList.add(billingDetails);
                ancillaryFlowActivity.getModifyOrderRequest().getUserProfile().setBillingDetailsList(
                        billingDetailsArrayList);
                ancillaryFlowActivity.getModifyOrderRequest().getUserProfile().getContactDetails()
                        .setPhoneNumber(billingInformation.getPhoneNumber());
                StoredPayment cardPayment = prepareStoredPayment(billingInformation.getCreditCardNumber(), billingInformation.getCvv());
                BillingUtils.processModifyOrderData(ancillaryFlowActivity, ancillaryFlowActivity.getWebView(), cardPayment);
            } else {
                updateCard(cardDetails);
            }
        }
    }

    /**
     * Sends the analytics event for the camera control, with the confirmation number as dimension
     * 1 and flowType as dimension 6.
     */
    private void sendGAEvent() {
        ancillaryFlowActivity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Features")
                .setAction("tapped")
                .setLabel("Take credit card picture")
                .setCustomDimension(1, ancillaryFlowActivity.getAllegiantApplication().getConfirmationNumber())
                .setCustomDimension(6, flowType)
                .build());
    }

    /**
     * Applies cursorEnd to the four fields that loadInitialData may prefill.
     */
    private void setSelectionCursorToTheEnd() {
        UiHelpersKt.cursorEnd(addressInput);
        UiHelpersKt.cursorEnd(cityInput);
        UiHelpersKt.cursorEnd(zipPostalCodeInput);
        UiHelpersKt.cursorEnd(phoneNumberInput);
    }

    /**
     * Swaps each of the eight brand logos to its active drawable when BillingUtils.checkActive
     * finds that type active in paymentTypes; logos for inactive types keep the image the layout
     * gave them.
     */
    private void showCurrentActiveCC(List<PaymentType> paymentTypes) {
        boolean active = BillingUtils.checkActive(paymentTypes, CreditCardType.VISA);
        if (active) {
            vicaCC.setImageResource(R.drawable.visa_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.ALLEGIANT_MASTERCARD);
        if (active) {
            allegiantCC.setImageResource(R.drawable.allegiant_mastercard_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.MASTERCARD);
        if (active) {
            masterCardCC.setImageResource(R.drawable.mastercard_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.DISCOVER);
        if (active) {
            discoverCC.setImageResource(R.drawable.discover_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.AMERICAN_EXPRESS);
        if (active) {
            americanExpressCC.setImageResource(R.drawable.americanexpress_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.DINERS_CLUB);
        if (active) {
            dinersClubCC.setImageResource(R.drawable.dinersclub_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.JCB);
        if (active) {
            jcbCC.setImageResource(R.drawable.jcb_active);
        }
        active = BillingUtils.checkActive(paymentTypes, CreditCardType.UNION_PAY);
        if (active) {
            unionPayCC.setImageResource(R.drawable.unionpay_active);
        }
    }

    /**
     * BillingUtils prepares the stored payment before the activity sends the update; processData
     * has already written the new expiry into this object.
     */
    private void updateCard(StoredPayment storedPayment) {
        BillingUtils.prepareStoredPaymentCardUpdate(storedPayment);
        ancillaryFlowActivity.updateStoredPayment(storedPayment);
    }

    /**
     * Clears old error marks, validates the model with the payment types and edit-mode flag, and
     * marks one field per reported error. When several errors hit the same field, the later
     * message wins. Returns true only when no errors were reported.
     */
    private boolean validateInputData() {
        clearError();

        BillingInfoValidator billingInfoValidator = new BillingInfoValidator.Builder()
                .withBillingInfo(billingInformation)
                .withPaymentTypes(paymentTypes)
                .toUpdateCard(toUpdateCard)
                .build();

        List<BillingError> validationErrors = billingInfoValidator.validate();

        for (BillingError error : validationErrors) {
            switch (error) {
                case CREDIT_CARD_MISSING:
                    cardNumber.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    cardNumber.setError(getString(R.string.credit_card_input_error));
                    break;
                case CREDIT_CARD_UNKNOWN:
                    cardNumber.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    cardNumber.setError(getString(R.string.credit_card_not_recognized_error));
                    break;
                // The month error shows on the layout and, when a row is laid out, on the selected
                // spinner row, which is a TextView because the adapter uses the simple spinner
                // item layout.
                case EXPIRY_DATE_INVALID:
                    expMonthLayout.setError(getString(R.string.error_invalid_exp_date));
                    if (expiressMonth.getSelectedView() != null) {
                        TextView selectedView = (TextView) expiressMonth.getSelectedView();
                        selectedView.setError(getString(R.string.error_invalid_exp_date));
                    }
                    break;
                case CVV_MISSING:
                    cvvNumber.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    cvvNumber.setError(getString(R.string.cvv_input_error));
                    break;
                case CVV_INVALID_SIZE:
                    cvvNumber.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    cvvNumber.setError(getString(R.string.cvv_valid_length_error));
                    break;
                case CVV_INVALID:
                    // The CVV message is rebuilt from BillingUtils.validateCVV, and the card
                    // type's enum name has underscores turned into spaces, so A_B reads as A B;
                    // the model's card type must not be null here.
                    String validationError = BillingUtils.validateCVV(billingInformation.getCvv(),
                            billingInformation.getCardType(), paymentTypes);
                    String cardType = billingInformation.getCardType().name().replace("_", " ");
                    cvvNumber.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    cvvNumber.setError(getString(R.string.cvv_invalid_credentials_error, cardType,
                            validationError));
                    break;
                case NAME_ON_CARD_MISSING:
                    nameOnCard.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    nameOnCard.setError(getString(R.string.full_name_error));
                    break;
                case FIRST_NAME_MISSING:
                    firstName.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    firstName.setError(getString(R.string.first_name_error));
                    break;
                case LAST_NAME_MISSING:
                    lastName.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    lastName.setError(getString(R.string.last_name_error));
                    break;
                case EMAIL_MISSING:
                    emailInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    emailInput.setError(getString(R.string.email_address_error));
                    break;
                case EMAIL_INVALID:
                    emailInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    emailInput.setError(getString(R.string.email_invalid_error));
                    break;
                // The country error goes on the wrapper layout because a Spinner has no error text
                // of its own.
                case COUNTRY_MISSING:
                    countryLayout.setError(getString(R.string.invalid_country));
                    break;
                case ADDRESS_MISSING:
                    addressInput.setError(getString(R.string.valid_address_input_error));
                    addressInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    break;
                case CITY_MISSING:
                    cityInput.setError(getString(R.string.valid_city_input_error));
                    cityInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    break;
                case ZIP_CODE_MISSING:
                    zipPostalCodeInput.setError(getString(R.string.postal_code_error));
                    zipPostalCodeInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    break;
                case PHONE_NUMBER_MISSING:
                    phoneNumberInput.setError(getString(R.string.phone_number_input_error));
                    phoneNumberInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    break;
                case PHONE_NUMBER_INVALID:
                    phoneNumberInput.setError(getString(R.string.phone_number_invalid_error));
                    phoneNumberInput.setBackgroundResource(R.drawable.bg_error_input_field_error_state);
                    break;
            }
        }
        return validationErrors.isEmpty();
    }

    /**
     * Rebuilds the country spinner as a blank entry followed by the given names, so position p
     * maps to countries[p - 1], which the country listener relies on. A saved country is swapped
     * for the matching valid cached instance, selected, and its state restored from loaded states
     * or through a fresh lookup. With no saved country, the model's country and state are cleared
     * and the state spinner is disabled.
     */
    public void populateCountries(List<Country> countries) {
        countriesList = new ArrayList<>();
        countriesList.add("");
        for (Country c : countries) {
            countriesList.add(c.getName());
        }
        if (getActivity() != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_item, countriesList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setAdapter(arrayAdapter);
            if (this.billingInformation.isCountrySet()) {
                // The loop does not stop at a match, so with duplicate codes the last valid one
                // wins; the model keeps its old instance when none matches.
                for (Country country : application.getCountries()) {
                    if (country.isValid() && this.billingInformation.getCountry().getCode().equals(country.getCode())) {
                        this.billingInformation.setCountry(country);
                    }
                }
                if (this.billingInformation.isCountrySet()) {
                    countryInput.setSelection(arrayAdapter.getPosition(this.billingInformation.getCountry().getName()));
                    // false skips the state handling in loadCountryData because the block below
                    // restores the state itself.
                    loadCountryData(this.billingInformation.getCountry(), false);
                    if (this.billingInformation.isStateSet()) {
                        State state = this.billingInformation.getCountry().findStateByCode(this.billingInformation.getState().getCode());
                        if (state == null) {
                            // A saved state code not among the loaded states, including when none
                            // are loaded yet, triggers a fresh states lookup for this country.
                            getStatesData(this.billingInformation.getCountry());
                        } else {
                            populateStatesInput(state);
                        }
                    }
                }
            } else {
                this.billingInformation.setCountry(null);
                this.billingInformation.setState(null);
                countryInput.setEnabled(true);
                enableStateInput(false, null);
            }
        }
    }

    /**
     * Caches a non-empty list on the application before populating, so later lookups by spinner
     * position read the same list in the same order; an empty list only clears the model's
     * country.
     */
    public void receiveCountryData(List<Country> countries) {
        if (countries.isEmpty()) {
            this.billingInformation.setCountry(null);
        } else {
            application.setCountries(countries);
            populateCountries(countries);
        }
    }

    /**
     * An empty list disables the state spinner and clears the state. Otherwise the list is stored
     * on the model's country and sorted by name, so spinner positions built from it match list
     * indexes; the sort uses String.compareTo and needs non-null names.
     */
    public void receiveStatesData(List<State> states) {
        if (states.isEmpty()) {
            enableStateInput(false, null);
            this.billingInformation.setState(null);
        } else {
            stateParentLayout.setBackgroundColor(getResources().getColor(R.color.white));
            this.billingInformation.getCountry().setStates(states);
            Collections.sort(billingInformation.getCountry().getStates(), new Comparator<State>() {
                @Override
                public int compare(State state1, State state2) {
                    return state1.getName().compareTo(state2.getName());
                }
            });
            populateStateInputView();
        }
    }

    /**
     * Butter Knife handler for the save checkbox: on checking, it sends an analytics event with
     * the confirmation number as dimension 1 and, as dimension 14, the profile's user name, or
     * Guest when there is no profile.
     */
    @OnCheckedChanged(R.id.save_on_profile_checkbox)
    public void onSaveOnCcChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ancillaryFlowActivity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders
                    .EventBuilder()
                    .setCategory("Site Click Tracking")
                    .setAction("tapped")
                    .setLabel("SaveNewPayment")
                    .setCustomDimension(1,
                            ancillaryFlowActivity.getAllegiantApplication().getConfirmationNumber())
                    .setCustomDimension(14, (ancillaryFlowActivity.getAllegiantApplication().getUserProfile() != null)
                            ? ancillaryFlowActivity.getAllegiantApplication().getUserProfile().getCredentialsDetails().getUserName()
                            : "Guest")
                    .build());
        }

    }


    @OnClick(R.id.submit_button)
    public void submitButton() {
        processInputData();
    }

    @OnClick(R.id.loadCardButton)
    public void loadCards() {
        ancillaryFlowActivity.gotoSelectCreditCardFragment(null);
    }

    /**
     * Tapping the camera control only sends the analytics event.
     */
    @OnClick(R.id.card_loader_camera)
    public void scanData() {
        sendGAEvent();
    }

    @OnClick(R.id.goBackLoadCards)
    public void goBackToLoadCards() {
        ancillaryFlowActivity.onBackPressed();
    }

    /**
     * Static bridges let the lambdas and anonymous listeners reach private state and methods
     * through an explicit fragment reference.
     */
    public static boolean onScrollViewTouch(BillingInformationFragment fragment, View v, MotionEvent event) {
        return fragment.onScrollTouch(v, event);
    }

    public static void onSaveOnProfileChecked(BillingInformationFragment fragment, CompoundButton btn, boolean checked) {
        fragment.onSaveOnProfileChanged(btn, checked);
    }

    public static BillingInformation getBillingInformation(BillingInformationFragment fragment) {
        return fragment.billingInformation;
    }

    /**
     * Loads a country together with its states, the same as a user choice in the country spinner.
     */
    public static void loadCountryWithStates(BillingInformationFragment fragment, Country countryItem) {
        fragment.loadCountryData(countryItem, true);
    }

    /**
     * Raw List type, so callers cast each entry to String.
     */
    public static List getMonthList(BillingInformationFragment fragment) {
        return fragment.monthList;
    }

    public static List getYearList(BillingInformationFragment fragment) {
        return fragment.yearList;
    }

    /**
     * Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
     * keyboard closes.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        UniversalUtils.closeKeyboard(ancillaryFlowActivity);
        return false;
    }

    /**
     * CompoundButton.setChecked does nothing when the value is unchanged, so re-applying the state
     * the box just reported causes no further callback.
     */
    private void onSaveOnProfileChanged(CompoundButton buttonView, boolean isChecked) {
        this.saveOnProfileCheckBox.setChecked(isChecked);
    }
}
