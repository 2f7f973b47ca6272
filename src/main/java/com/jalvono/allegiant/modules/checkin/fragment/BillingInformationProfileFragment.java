/*
 * Shows a billing form where a signed-in user enters a new payment card and billing address, then
 * builds a StoredPayment from it and passes it to the hosting MainActivity. Setup starts in
 * onViewCreated, which fetches payment types; only when they arrive are the fields prefilled
 * (loadInitialData) and the listeners installed (loadListeners), so card detection and validation
 * see the fetched list. Countries come from the application cache or a lookup call, and each
 * country's states are fetched once and then kept on its Country object. One BillingInformation
 * holds the chosen country, state and expiry, which the spinner listeners update. On submit,
 * processData copies the text fields into it and into a new StoredPayment, and validateInputData
 * marks each reported error on its field.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.handlers.CountriesCallback;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.model.EncryptionType;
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
import com.jalvono.allegiant.restservices.PaymentTypesRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.restservices.model.storedpayment.BillingAddress;
import com.jalvono.allegiant.restservices.model.storedpayment.CardEncryption;
import com.jalvono.allegiant.restservices.model.storedpayment.CardInfo;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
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
import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

public class BillingInformationProfileFragment extends Fragment {

    /**
     * Log tag for the messages written by loadInitialData and processInputData.
     */
    private static final String TAG = BillingInformationProfileFragment.class.getSimpleName();
    /**
     * ButterKnife fills each annotated view from the inflated layout in onCreateView; the views
     * may only be used between that bind and the unbind in onDestroyView.
     */
    @BindView(2131427441)
    EditText addressInput;
    /**
     * Card-brand icon: showCurrentActiveCC swaps in its active drawable when the fetched payment
     * types mark that brand active, and the other brand icons below work the same way.
     */
    @BindView(2131427464)
    ImageView allegiantCC;
    @BindView(2131427468)
    ImageView americanExpressCC;
    @BindView(2131427496)
    EditText cardNumber;
    @BindView(2131427501)
    EditText cityInput;
    /**
     * Its items are country names in the order of the list given to populateCountries; the
     * selection listener uses the position to index application.getCountries(), so both must share
     * one order.
     */
    @BindView(2131427503)
    Spinner countryInput;
    /**
     * Holds the COUNTRY_MISSING message, which is set through the layout rather than on the
     * spinner; clearError turns it off before each validation.
     */
    @BindView(2131427504)
    TextInputLayout countryLayout;
    @BindView(2131427533)
    EditText cvvNumber;
    @BindView(2131427539)
    ImageView dinersClubCC;
    @BindView(2131427548)
    ImageView discoverCC;
    @BindView(2131427557)
    EditText emailInput;
    /**
     * Shows the expiry error from validateInputData; later month selections replace it with an
     * empty message.
     */
    @BindView(2131427564)
    TextInputLayout expMonthLayout;
    @BindView(2131427566)
    TextInputLayout expYearLayout;
    /**
     * Position 0 of this spinner is the empty placeholder from loadMonthList, so a position equals
     * its month number.
     */
    @BindView(2131427565)
    Spinner expiressMonth;
    /**
     * Position 0 is the empty placeholder; positions 1 and up run from the current year onward.
     */
    @BindView(2131427567)
    Spinner expiressYear;
    @BindView(2131427578)
    EditText firstName;
    @BindView(2131427597)
    ImageView jcbCC;
    @BindView(2131427621)
    EditText lastName;
    @BindView(2131427628)
    ImageView masterCardCC;
    @BindView(2131427653)
    EditText nameOnCard;
    @BindView(2131427679)
    EditText phoneNumberInput;
    /**
     * Its checked state becomes both StoredPayment.primary and BillingInformation.saveOnProfile in
     * processData.
     */
    @BindView(2131427714)
    CheckBox saveOnProfileCheckBox;
    @BindView(2131427726)
    ScrollView scrollView;
    @BindView(2131427759)
    TextInputLayout stateLayout;
    /**
     * enableStateInput colours this container to show whether the state spinner is enabled.
     */
    @BindView(2131427760)
    LinearLayout stateParentLayout;
    /**
     * Item positions follow billingInformation.getCountry().getStates(), which the state listener
     * indexes directly.
     */
    @BindView(2131427761)
    Spinner stateProvinceInput;
    @BindView(2131427763)
    TextView stateProvinceLabel;
    @BindView(2131427780)
    AppCompatButton submitButton;
    @BindView(2131427804)
    ImageView unionPayCC;
    @BindView(2131427810)
    ImageView vicaCC;
    @BindView(2131427848)
    EditText zipPostalCodeInput;

    /**
     * Set in onAttach by casting the host, so this fragment throws ClassCastException if it is
     * attached to any activity other than MainActivity.
     */
    private MainActivity activity;
    /**
     * Source of the cached payment types and countries, the user profile and the user id used when
     * building the payment.
     */
    private AllegiantApplication application;
    /**
     * Shared form model: spinner listeners write country, state and expiry into it, and
     * processData writes the text fields; loadInitialData creates it when null.
     */
    private BillingInformation billingInformation;
    /**
     * Returned by ButterKnife.bind; onDestroyView releases the bound views through it.
     */
    private Unbinder binder;
    /**
     * Copied from the application in loadInitialData, after getPaymentTypes has stored the fetched
     * list there.
     */
    private List<PaymentType> paymentTypes;
    /**
     * Kept so onDestroyView can cancel a countries request that is still running.
     */
    private Call<List<Country>> countriesCall;
    private List<String> countriesList;
    private LookupsRestService lookupsRestService;
    /**
     * Maps month spinner positions back to the strings stored in billingInformation.
     */
    private List<String> monthList;
    private Call<List<PaymentType>> paymentTypeCallback;
    /**
     * Inflated root view, also handed to the card-number watcher.
     */
    private View parentView;
    /**
     * Rebuilt by every processData call and sent to the activity only after validation passes.
     */
    private StoredPayment storedPayment;
    private List<String> statesList;
    private Call<List<State>> statesCall;
    /**
     * Maps year spinner positions back to four-digit year strings.
     */
    private List<String> yearList;

    /**
     * Count read from the STORED_PAYMENT_SIZE argument; it stays 0 when there are no arguments or
     * the key is absent, and 0 makes this card the forced primary.
     */
    int storedPaymentSize;

    /**
     * Restores the normal underline on every input and turns off the country and state layout
     * errors, so a field that is valid now does not keep the mark from an earlier submit.
     */
    private void clearError() {
        cardNumber.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        expiressMonth.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        expiressYear.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        cvvNumber.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        cvvNumber.setError(null);
        firstName.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        lastName.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        addressInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        cityInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        zipPostalCodeInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        phoneNumberInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        addressInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        emailInput.setBackgroundResource(R.drawable.activity_background_underlined_text_view);
        nameOnCard.setBackgroundResource(R.drawable.activity_background_underlined_text_view);

        countryLayout.setErrorEnabled(false);
        stateLayout.setErrorEnabled(false);
    }

    /**
     * Passing a null adapter empties the spinner; the background switches between white and the
     * disabled colour to match the enabled flag.
     */
    private void enableStateInput(boolean enable, ArrayAdapter<String> arrayAdapter) {
        stateProvinceInput.setAdapter(arrayAdapter);
        stateProvinceInput.setEnabled(enable);
        stateParentLayout.setBackgroundColor(enable ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.state_disabled));
    }

    /**
     * Returns false so the touch is not consumed and the ScrollView still scrolls after the
     * keyboard closes.
     */
    private boolean closeKeyboardOnTouch(View view, MotionEvent motionEvent) {
        UniversalUtils.closeKeyboard(this.activity);
        return false;
    }

    /**
     * Requests the country list; a successful non-empty body is sorted by CountriesCallback before
     * receiveCountryData caches and shows it, while an unsuccessful, null or empty body is only
     * logged.
     */
    private void getCountryData() {
        this.countriesCall = this.lookupsRestService.getCountries();
        this.countriesCall.enqueue(new Callback<List<Country>>() {
            public void onFailure(Call<List<Country>> call, Throwable t) {
            }

            public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                List<Country> countryResponse = response.body();
                if (!response.isSuccessful() || countryResponse == null || countryResponse.isEmpty()) {
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(),
                            RestCallsUtils.getServerException(response));
                } else {
                    CountriesCallback.sortCountryList(countryResponse);
                    BillingInformationProfileFragment.this.receiveCountryData(countryResponse);
                }
            }
        });
    }

    /**
     * Requests the states of one country by its code and hands a usable result to
     * receiveStatesData.
     */
    private void getStatesData(Country countriesInput) {
        this.statesCall = this.lookupsRestService.getStates(countriesInput.getCode());
        this.statesCall.enqueue(new Callback<List<State>>() {
            public void onFailure(Call<List<State>> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }

            public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                List<State> listcounty = response.body();
                // The check is by reference: if the country in billingInformation changed while
                // the request was in flight, the late reply is dropped so the old country's states
                // never fill the spinner for the new one.
                if (BillingInformationProfileFragment.this.billingInformation.getCountry() != countriesInput) {
                    return;
                }
                // A successful but empty list is not logged here; it goes on to receiveStatesData,
                // which disables the state spinner.
                if (!response.isSuccessful() || listcounty == null) {
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(),
                            RestCallsUtils.getServerException(response));
                } else {
                    BillingInformationProfileFragment.this.receiveStatesData(listcounty);
                }
            }
        });
    }


    /**
     * Stores the country only when none is set yet, updates the state label from its code and,
     * when loadStates is true, fills the state spinner from cache or network.
     */
    private void loadCountryData(Country country, boolean loadStates) {
        if (billingInformation.getCountry() == null) {
            billingInformation.setCountry(country);
        }

        // Prefix test on the country code: a code starting with CA gets the province label, US
        // gets the state label, and any other code gets the optional-state label.
        if (country.getCode().startsWith("CA")) {
            stateProvinceLabel.setText(R.string.checkin_province);
        } else if (country.getCode().startsWith("US")) {
            stateProvinceLabel.setText(R.string.checkin_state);
        } else {
            stateProvinceLabel.setText(R.string.checkin_state_optional);
        }

        // When loadStates is false, only the label is updated and no states are fetched or shown.
        if (!loadStates) {
            return;
        }
        // An empty states list means this country's states have not been fetched yet; otherwise
        // the cached list is shown without a network call, and populateStateInputView reads it
        // from billingInformation's country.
        if (country.getStates().isEmpty()) {
            getStatesData(country);
        } else {
            populateStateInputView();
        }
    }

    /**
     * Runs only from the payment-types response, so this.paymentTypes is set before loadListeners
     * hands it to the card-number watcher.
     */
    private void loadInitialData() {
        this.paymentTypes = application.getPaymentTypes();
        // Starts a new model prefilled from the user profile; the checkbox starts unchecked so the
        // card is not made primary unless the user asks.
        if (this.billingInformation == null) {
            this.billingInformation = new BillingInformation();
            this.billingInformation.setUserData(application.getUserProfile(), null);
            saveOnProfileCheckBox.setVisibility(View.VISIBLE);
            saveOnProfileCheckBox.setChecked(false);
            nameOnCard.setText(this.billingInformation.getNameOnCard());
            saveOnProfileCheckBox.setText("Make Primary");

            // With no stored payments the new card must be primary, so the box is checked and
            // disabled and the user cannot clear it.
            if (storedPaymentSize == 0) {
                saveOnProfileCheckBox.setChecked(true);
                saveOnProfileCheckBox.setText("Card will be used as Primary");
                saveOnProfileCheckBox.setEnabled(false);
            }
        }
        try {
            // Reuses the countries cached on the application; an empty cache triggers the lookup
            // call, which fills the spinner later.
            List<Country> listcounty = application.getCountries();
            if (!listcounty.isEmpty()) {
                populateCountries(listcounty);
            } else {
                getCountryData();
            }
            // Month and year adapters are set here, before loadListeners installs the spinner
            // listeners.
            loadMonthList();
            loadYearList();
            firstName.setText(this.billingInformation.getFirstName());
            lastName.setText(this.billingInformation.getLastName());
            addressInput.setText(this.billingInformation.getAddress());
            // Each text field gets its own ScrollToStartOnFocusChangeListener instance.
            addressInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            firstName.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            lastName.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            nameOnCard.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            cityInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            zipPostalCodeInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            emailInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            cityInput.setText(this.billingInformation.getCity());
            zipPostalCodeInput.setText(this.billingInformation.getZipCode());
            phoneNumberInput.setText(this.billingInformation.getPhoneNumber());
            emailInput.setText(this.billingInformation.getEmail());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            CrashLoggingHelper.logHandledException(e);
            getActivity().finish();
        }
        // Moves the cursor to the end of the prefilled fields.
        setSelectionCursorToTheEnd();
    }

    /**
     * Installs the input filters, the spinner listeners and the card-number watcher; it is called
     * once, after loadInitialData.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void loadListeners() {
        // The ScrollView takes focus before its children and is focusable in touch mode, so a
        // touch on empty space draws focus away from the fields while the listener closes the
        // keyboard.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(this::closeKeyboardOnTouch);

        // One filter array is shared by the three name fields.
        NamesInputFilter[] namesInputFilters = new NamesInputFilter[]{new NamesInputFilter()};

        nameOnCard.setFilters(namesInputFilters);
        firstName.setFilters(namesInputFilters);
        lastName.setFilters(namesInputFilters);

        addressInput.setFilters(new AddressInputFilter[]{new AddressInputFilter()});

        cityInput.setFilters(new CityInputFilter[]{new CityInputFilter()});

        zipPostalCodeInput.setFilters(new PostalInputFilter[]{new PostalInputFilter()});

        phoneNumberInput.setFilters(new PhoneNumberFilter[]{new PhoneNumberFilter()});

        // Each spinner's first selection only installs the listener that handles later selections.
        countryInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Clearing the country here makes validation report COUNTRY_MISSING.
            public void onNothingSelected(AdapterView<?> adapterView) {
                BillingInformationProfileFragment.this.billingInformation.setCountry(null);
            }

            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                ClickTracer.enter(view);
                try {
                    // The setup-time selection therefore never reaches billingInformation; only
                    // later user picks do.
                    parentView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            BillingInformationProfileFragment.this.billingInformation.setCountry(null);
                        }

                        public void onItemSelected(AdapterView<?> parentView, View view , int position, long id) {
                            ClickTracer.enter(view);
                            try {
                                // A blank entry clears both country and state and hides the label;
                                // otherwise the position picks the matching Country from the
                                // application cache and loads its states.
                                if (!parentView.getSelectedItem().toString().isEmpty()) {
                                    Country selectedCountry = BillingInformationProfileFragment.this.application.getCountries().get(position);
                                    BillingInformationProfileFragment.this.loadCountryData(selectedCountry, true);
                                } else {
                                    BillingInformationProfileFragment.this.billingInformation.setCountry(null);
                                    BillingInformationProfileFragment.this.billingInformation.setState(null);
                                    BillingInformationProfileFragment.this.stateProvinceLabel.setVisibility(View.GONE);
                                }
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }
        });
        stateProvinceInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                ClickTracer.enter(view);
                try {
                    parentView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }

                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            ClickTracer.enter(view);
                            try {
                                // The position indexes the current country's states, which
                                // receiveStatesData sorted by name before the adapter was built,
                                // so position and shown name stay aligned.
                                State state = BillingInformationProfileFragment.this.billingInformation.getCountry().getStates().get(position);
                                BillingInformationProfileFragment.this.billingInformation.setState(state);
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }
        });
        // Needs the fetched payment types, which is why loadListeners runs only after they are
        // stored.
        this.cardNumber.addTextChangedListener(new CreditCardNumberTextWatcher(this.paymentTypes, this.parentView));

        this.expiressMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected the month falls back to position 0, the empty placeholder.
                String chooseData = BillingInformationProfileFragment.this.monthList.get(0);
                BillingInformationProfileFragment.this.billingInformation.setExpMonth(chooseData);
            }

            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                ClickTracer.enter(view);
                try {
                    parentView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            String chooseData = BillingInformationProfileFragment.this.monthList.get(0);
                            BillingInformationProfileFragment.this.billingInformation.setExpMonth(chooseData);
                        }

                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            ClickTracer.enter(view);
                            try {
                                // The position maps straight into monthList: position 3 gives
                                // "03".
                                String monthData = BillingInformationProfileFragment.this.monthList.get(position);
                                BillingInformationProfileFragment.this.billingInformation.setExpMonth(monthData);
                                BillingInformationProfileFragment.this.expMonthLayout.setError("");
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }
        });

        expiressYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            public void onItemSelected(AdapterView<?> parentView, View view , int position, long id) {
                ClickTracer.enter(view);
                try {
                    parentView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // With nothing selected the year falls back to the empty placeholder.
                            String yearSelected = BillingInformationProfileFragment.this.yearList.get(0);
                            BillingInformationProfileFragment.this.billingInformation.setExpYear(yearSelected);
                        }

                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            ClickTracer.enter(view);
                            try {
                                // Position 1 gives the current year, position 2 the next one.
                                String year = BillingInformationProfileFragment.this.yearList.get(position);
                                BillingInformationProfileFragment.this.billingInformation.setExpYear(year);
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }
        });
    }

    /**
     * Thirteen entries: the empty placeholder at index 0 and then "01" to "12", so index and month
     * number match.
     */
    private void loadMonthList() {
        monthList = new ArrayList(Arrays.asList(new String[]{"", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"}));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, monthList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expiressMonth.setAdapter(arrayAdapter);
    }


    /**
     * Builds 22 entries: the placeholder, then the current year through twenty years later
     * inclusive; with current year Y, position 1 is Y and position 21 is Y + 20.
     */
    private void loadYearList() {
        yearList = new ArrayList<>();
        yearList.add("");

        int startYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = startYear; i <= startYear + 20; i++) {
            yearList.add(Integer.toString(i));
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, yearList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expiressYear.setAdapter(arrayAdapter);
    }

    /**
     * The arguments may carry the STORED_PAYMENT_SIZE int that onCreate reads.
     */
    public static BillingInformationProfileFragment newInstance(Bundle arguments) {
        BillingInformationProfileFragment fragment = new BillingInformationProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Fills the state spinner from billingInformation's country; callers reach it only with a
     * non-empty states list, so the get(0) default below has an entry.
     */
    private void populateStateInputView() {
        statesList = new ArrayList<>();

        for (State state : billingInformation.getCountry().getStates()) {
            statesList.add(state.getName());
        }
        // When the fragment is no longer attached, neither the spinner nor the chosen state is
        // touched.
        if (getActivity() != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, statesList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setEnabled(true);
            enableStateInput(true, arrayAdapter);
            // A state already set (for example from the profile) is matched by code and replaced
            // with the country's own State object, and the spinner is moved to its name.
            if (this.billingInformation.isStateSet()) {
                for (State state2 : this.billingInformation.getCountry().getStates()) {
                    if (this.billingInformation.getState().getCode() != null && this.billingInformation.getState().getCode().equals(state2.getCode())) {
                        this.billingInformation.setState(state2);
                        stateProvinceInput.setVisibility(View.VISIBLE);
                        stateProvinceLabel.setVisibility(View.VISIBLE);
                        stateProvinceInput.setSelection(arrayAdapter.getPosition(state2.getName()));
                        break;
                    }
                }
                // A state left with an empty name after the matching loop is cleared.
                if (TextUtils.isEmpty(this.billingInformation.getState().getName())) {
                    this.billingInformation.setState(null);
                }
                return;
            }
            // With no state chosen, the first state becomes the default, matching the spinner's
            // initial position 0.
            this.billingInformation.setState(this.billingInformation.getCountry().getStates().get(0));
        }
    }

    /**
     * Like populateStateInputView, but used from populateCountries when the profile's state was
     * found in the cached list; it also makes the state label visible.
     */
    private void populateStatesInput(State state) {
        stateProvinceLabel.setVisibility(View.VISIBLE);
        statesList = new ArrayList<>();
        for (State state2 : this.billingInformation.getCountry().getStates()) {
            statesList.add(state2.getName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, statesList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enableStateInput(true, arrayAdapter);

        // Existing state is matched by code and replaced with the cached State object; the spinner
        // position is looked up by the name of the state passed in.
        if (this.billingInformation.isStateSet()) {
            for (State state2 : this.billingInformation.getCountry().getStates()) {
                if (this.billingInformation.getState().getCode().equals(state2.getCode())) {
                    this.billingInformation.setState(state2);
                    stateProvinceInput.setSelection(arrayAdapter.getPosition(state.getName()));
                    break;
                }
            }
            if (TextUtils.isEmpty(this.billingInformation.getState().getName())) {
                this.billingInformation.setState(null);
            }
            return;
        }
        // With no state chosen, the first state of the list becomes the default.
        this.billingInformation.setState(this.billingInformation.getCountry().getStates().get(0));
    }

    /**
     * Copies the current form into a new StoredPayment and into billingInformation; it runs before
     * validation, so the payment is built even for input that later fails.
     */
    private void processData() {
        this.storedPayment = new StoredPayment();
        // Name on card serves as both the full name and the account nickname.
        this.storedPayment.setFullName(nameOnCard.getText().toString() );
        this.storedPayment.setAccountNickname(nameOnCard.getText().toString());
        BillingAddress billingAddress = new BillingAddress();
        billingAddress.setLine1(addressInput.getText().toString());
        billingAddress.setCity(cityInput.getText().toString());
        billingAddress.setPostalCode(zipPostalCodeInput.getText().toString());
        // Country and state codes are set only when chosen, so a missing one stays unset on the
        // address.
        if (this.billingInformation.getCountry() != null) {
            billingAddress.setCountryCode(this.billingInformation.getCountry().getCode());
        }
        if (this.billingInformation.getState() != null) {
            billingAddress.setStateCode(this.billingInformation.getState().getCode());
        }
        this.storedPayment.setBillingAddress(billingAddress);
        this.storedPayment.setBillingEmail(this.emailInput.getText().toString());
        this.storedPayment.setExpMonth(this.billingInformation.getExpMonth());
        // The guard keeps Integer.valueOf from parsing the empty placeholder; a chosen year is
        // sent as that year minus 2000, its last two digits for any year from 2000 to 2099.
        if (!TextUtils.isEmpty(this.billingInformation.getExpYear())) {
            int convertToYY = Integer.valueOf(this.billingInformation.getExpYear()).intValue() - 2000;
            this.storedPayment.setExpYear(convertToYY + "");
        }
        this.storedPayment.setBillingPhone(PhoneUtil.escapedPhoneNumber(this.phoneNumberInput.getText().toString()));
        this.storedPayment.setCustomerId(this.application.getUserId_2() + "");
        // The raw card number is stored as the token, and the card code is derived from that token
        // by BillingUtils using the payment types.
        this.storedPayment.setToken(cardNumber.getText().toString());
        this.storedPayment.setExpired(false);
        this.storedPayment.setId(null);
        this.storedPayment.setPrimary(saveOnProfileCheckBox.isChecked());
        this.storedPayment.setCode(BillingUtils.getCreditCardCodeByMinRegex(this.paymentTypes, this.storedPayment.getToken()));
        CardInfo cardInfo = new CardInfo();
        cardInfo.setNbr(cardNumber.getText().toString());
        // The CVV travels inside CardEncryption, tagged with the name of EncryptionType.PIE.
        CardEncryption cardEncryption = new CardEncryption();
        cardEncryption.setCvv(cvvNumber.getText().toString());
        cardEncryption.setType(EncryptionType.PIE.name());
        cardInfo.setEncryption(cardEncryption);
        this.storedPayment.setCardInfo(cardInfo);
        // billingInformation is refreshed from the same fields so the validator checks exactly
        // what was entered.
        this.billingInformation.setNameOnCard(nameOnCard.getText().toString());
        this.billingInformation.setAddress(addressInput.getText().toString());
        this.billingInformation.setCity(cityInput.getText().toString());
        this.billingInformation.setEmail(emailInput.getText().toString());
        this.billingInformation.setPhoneNumber(PhoneUtil.escapedPhoneNumber(phoneNumberInput.getText().toString()));
        this.billingInformation.setFirstName(this.firstName.getText().toString());
        this.billingInformation.setLastName(this.lastName.getText().toString());
        this.billingInformation.setZipCode(zipPostalCodeInput.getText().toString());
        this.billingInformation.setSaveOnProfile(saveOnProfileCheckBox.isChecked());
        this.billingInformation.setCvv(cvvNumber.getText().toString());
        this.billingInformation.setCreditCardNumber(cardNumber.getText().toString());
        // Card type is derived from the number and the payment types; the CVV_INVALID message
        // later prints it.
        this.billingInformation.setCardType(BillingUtils.creditCardType(this.paymentTypes, this.billingInformation.getCreditCardNumber()));
    }

    /**
     * Order matters: the keyboard is closed, the form is copied by processData, and the payment
     * goes to the activity only when validation finds no error.
     */
    private void processInputData() {

        UniversalUtils.closeKeyboard(activity);
        Log.i(TAG, "processInputData: ");
        processData();

        if (validateInputData()) {
            activity.processModifyOrderData(activity, activity.getWebView(), storedPayment);
        }
    }

    /**
     * Sends the analytics event for a tap on the scan button.
     */
    private void sendGAEvent() {
        activity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Features")
                .setAction("tapped")
                .setLabel("Take credit card picture")
                .build());
    }

    /**
     * Setting the selection to the text length puts the cursor after the prefilled text in each of
     * these fields.
     */
    private void setSelectionCursorToTheEnd() {
        addressInput.setSelection(addressInput.getText().length());
        cityInput.setSelection(cityInput.getText().length());
        zipPostalCodeInput.setSelection(zipPostalCodeInput.getText().length());
        phoneNumberInput.setSelection(phoneNumberInput.getText().length());
    }

    /**
     * Only swaps in active drawables; an icon whose type is not active keeps the drawable it
     * already has.
     */
    private void showCurrentActiveCC(List<PaymentType> paymentTypes) {
        if (BillingUtils.checkActive(paymentTypes, CreditCardType.VISA)) {
            vicaCC.setImageResource(R.drawable.ic_visa_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.ALLEGIANT_MASTERCARD)) {
            allegiantCC.setImageResource(R.drawable.ic_allegiant_mastercard_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.MASTERCARD)) {
            masterCardCC.setImageResource(R.drawable.ic_mastercard_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.DISCOVER)) {
            discoverCC.setImageResource(R.drawable.ic_discover_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.AMERICAN_EXPRESS)) {
            americanExpressCC.setImageResource(R.drawable.ic_american_express_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.DINERS_CLUB)) {
            dinersClubCC.setImageResource(R.drawable.ic_diners_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.JCB)) {
            jcbCC.setImageResource(R.drawable.ic_jcb_active);
        }

        if (BillingUtils.checkActive(paymentTypes, CreditCardType.UNION_PAY)) {
            unionPayCC.setImageResource(R.drawable.ic_unionpay_active);
        }
    }

    /**
     * Needs processData to have run first, since the validator reads billingInformation; returns
     * true only when the validator reports no errors.
     */
    private boolean validateInputData() {

        clearError();
        List<BillingError> billingErrors = new BillingInfoValidator.Builder()
                .withBillingInfo(billingInformation).withPaymentTypes(paymentTypes).build()
                .validate();
        // Every reported error is marked on its own field, so several fields can show errors at
        // once.
        for (BillingError cvvInvalid : billingErrors) {
            switch (cvvInvalid) {
                case CREDIT_CARD_MISSING:
                    cardNumber.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    cardNumber.setError(getString(R.string.checkin_error_credit_card_missing));
                    break;
                case CREDIT_CARD_UNKNOWN:
                    cardNumber.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    cardNumber.setError(getString(R.string.checkin_credit_card_unknown));
                    break;
                case EXPIRY_DATE_INVALID:
                    expMonthLayout.setError(getString(R.string.checkin_error_expire_date_invalid));
                    // getSelectedView can be null before the spinner lays out an item; the cast
                    // holds because simple_spinner_item is a TextView.
                    if (expiressMonth.getSelectedView() != null)
                        ((TextView) expiressMonth.getSelectedView()).setError(getString(R.string.checkin_error_expire_date_invalid));

                    break;
                case CVV_MISSING:
                    cvvNumber.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    cvvNumber.setError(getString(R.string.checkin_error_cvv_missing));
                    break;
                case CVV_INVALID_SIZE:
                    cvvNumber.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    cvvNumber.setError(getString(R.string.checkin_error_cvv_invalid));
                    break;
                case CVV_INVALID:
                    // The message combines the card type name with underscores turned into spaces,
                    // so AMERICAN_EXPRESS reads as AMERICAN EXPRESS, and the size string that
                    // BillingUtils.validateCVV returns.
                    String size = BillingUtils.validateCVV(this.billingInformation.getCvv(), this.billingInformation.getCardType(), this.paymentTypes);
                    String creditCardTypeId = this.billingInformation.getCardType().name().replace("_", " ");
                    cvvNumber.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    cvvNumber.setError(getString(R.string.cvv_length_error_message, creditCardTypeId, size));
                    break;
                case NAME_ON_CARD_MISSING:
                    nameOnCard.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    nameOnCard.setError(getString(R.string.checkin_error_name_on_card_missing));
                    break;
                case FIRST_NAME_MISSING:
                    firstName.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    firstName.setError(getString(R.string.checkin_first_name_missing));
                    break;
                case LAST_NAME_MISSING:
                    lastName.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    lastName.setError(getString(R.string.checkin_last_name_missing));
                    break;
                case EMAIL_MISSING:
                    emailInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    emailInput.setError(getString(R.string.checkin_error_email_missing));
                    break;
                case EMAIL_INVALID:
                    emailInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    emailInput.setError(getString(R.string.dialog_error_invalid_email));
                    break;
                // The spinner cannot show an error itself, so the message goes on its
                // TextInputLayout.
                case COUNTRY_MISSING:
                    countryLayout.setError(getString(R.string.checkin_error_country_missing));
                    break;
                case ADDRESS_MISSING:
                    addressInput.setError(getString(R.string.checkin_error_address_missing));
                    addressInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    break;
                case CITY_MISSING:
                    cityInput.setError(getString(R.string.checkin_error_city_missing));
                    cityInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    break;
                case ZIP_CODE_MISSING:
                    zipPostalCodeInput.setError(getString(R.string.checkin_error_zip_code_missing));
                    zipPostalCodeInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    break;
                case PHONE_NUMBER_MISSING:
                    phoneNumberInput.setError(getString(R.string.checkin_error_phone_number_missing));
                    phoneNumberInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    break;
                case PHONE_NUMBER_INVALID:
                    phoneNumberInput.setError(getString(R.string.checkin_error_phone_number_invalid));
                    phoneNumberInput.setBackgroundResource(R.drawable.activity_background_error_underlined_text_view);
                    break;
            }
        }
        return billingErrors.isEmpty();
    }

    /**
     * Resets only the card fields (number, expiry set back to the placeholder, and CVV) and
     * scrolls to the top; name and address fields keep their text.
     */
    public void clearFields() {
        cardNumber.setText("");
        expiressMonth.setSelection(0);
        expiressYear.setSelection(0);
        cvvNumber.setText("");
        this.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Dismisses the progress dialog on both outcomes; only a successful non-empty list leads on to
     * form setup.
     */
    public void getPaymentTypes() {
        paymentTypeCallback = this.activity.getRetrofit().create(PaymentTypesRestService.class).getPaymentTypes();
        paymentTypeCallback.enqueue(new Callback<List<PaymentType>>() {
            public void onFailure(Call<List<PaymentType>> call, Throwable t) {
                BillingInformationProfileFragment.this.activity.showCustomDialog(false);
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }

            public void onResponse(Call<List<PaymentType>> call, Response<List<PaymentType>> response) {
                BillingInformationProfileFragment.this.activity.showCustomDialog(false);
                List<PaymentType> paymentListData = response.body();
                // On an unusable response the user sees the update error and the form is never
                // prefilled and gets no listeners.
                if (!response.isSuccessful() || paymentListData == null || paymentListData.isEmpty()) {
                    BillingInformationProfileFragment.this.activity.showErrorUnableToUpdate(BillingInformationProfileFragment.this.activity);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(),
                            RestCallsUtils.getServerException(response));
                    return;
                }
                // Order: the list is cached on the application first, because loadInitialData
                // reads it back from there before loadListeners uses it.
                BillingInformationProfileFragment.this.application.setPaymentTypes(paymentListData);
                BillingInformationProfileFragment.this.showCurrentActiveCC(paymentListData);
                BillingInformationProfileFragment.this.loadInitialData();
                BillingInformationProfileFragment.this.loadListeners();
            }
        });
    }

    /**
     * Runs before onCreate, so activity and application are ready when onCreate uses them.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (MainActivity) getActivity();
        this.activity.showCustomDialog(false);
        this.application = this.activity.getAllegiantApplication();
        this.activity.getFakeActionBar().setVisibility(View.VISIBLE);
        this.activity.getTitleText().setText(R.string.page_title_travel_info);
    }

    /**
     * The lookup service is created here, before the view exists, and is needed for the country
     * and state calls.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.application.getDefaultTracker().setScreenName("Billing Information");
        this.lookupsRestService = this.activity.getRetrofit().create(LookupsRestService.class);
        this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getArguments() != null) {
            storedPaymentSize = getArguments().getInt("STORED_PAYMENT_SIZE");
        }
    }

    /**
     * Binds the annotated views to the inflated layout; the unbind happens in onDestroyView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.parentView = inflater.inflate(R.layout.fragment_checkin_billinginformation, container, false);
        this.binder = ButterKnife.bind(this, this.parentView);
        return this.parentView;
    }

    /**
     * Pending calls are cancelled before the views are unbound, so their callbacks cannot reach
     * released views; isExecuted limits cancel to calls that were enqueued.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (!(this.countriesCall == null || !this.countriesCall.isExecuted())) {
            this.countriesCall.cancel();
        }

        if (!(this.statesCall == null || !this.statesCall.isExecuted())) {
            this.statesCall.cancel();
        }

        if (!(this.paymentTypeCallback == null || !this.paymentTypeCallback.isExecuted())) {
            this.paymentTypeCallback.cancel();
        }
        this.binder.unbind();
    }

    /**
     * Sends an analytics event labelled by the new state; the setChecked calls in loadInitialData
     * also reach it when they change that state.
     */
    @OnCheckedChanged(R.id.checkin_input_savecc_profile)
    public void onSaveOnCcChecked(CompoundButton compoundButton, boolean isChecked) {
        this.activity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Features")
                .setAction("tapped")
                .setLabel(isChecked ? "Check Save Card" : "Uncheck Save Card" )
                .build());
    }

    /**
     * Starts setup: payment types first, then prefill and listeners from the response.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPaymentTypes();
    }

    /**
     * Names are listed in the given order, which is also the order of application.getCountries(),
     * so spinner positions match the cache.
     */
    public void populateCountries(List<Country> countryList) {
        countriesList = new ArrayList<>();
        for (Country countries : countryList) {
            countriesList.add(countries.getName());
        }
        if (getActivity() != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, countriesList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setAdapter(arrayAdapter);
            // A country already in the model is matched by code against valid cached countries and
            // replaced by the cached object, so its states cache is shared.
            if (this.billingInformation.isCountrySet()) {
                for (Country countryname : this.application.getCountries()) {
                    if (countryname.isValid() && this.billingInformation
                            .getCountry().getCode().equals(countryname.getCode())) {
                        this.billingInformation.setCountry(countryname);
                    }
                }
                if (this.billingInformation.isCountrySet()) {
                    countryInput.setSelection(arrayAdapter.getPosition(
                            this.billingInformation.getCountry().getName()));
                    // loadStates is false here, so only the label changes; the state is restored
                    // below instead.
                    loadCountryData(this.billingInformation.getCountry(), false);
                    if (this.billingInformation.isStateSet()) {
                        // A profile state found in the cached list is shown at once; otherwise the
                        // country's states are fetched.
                        State state = this.billingInformation.getCountry().findStateByCode(this.billingInformation.getState().getCode());
                        if (state == null) {
                            getStatesData(this.billingInformation.getCountry());
                        } else {
                            populateStatesInput(state);
                        }
                    }
                }
            } else {
                // With no country chosen, the state is cleared too and the state spinner is left
                // disabled and empty.
                this.billingInformation.setCountry(null);
                this.billingInformation.setState(null);
                countryInput.setEnabled(true);
                enableStateInput(false, null);
            }
        }
    }

    /**
     * An empty list clears the country; otherwise the list is cached first so the selection
     * listener indexes the same list the spinner shows.
     */
    public void receiveCountryData(List<Country> list) {
        if (list.isEmpty()) {
            this.billingInformation.setCountry(null);
            return;
        }
        this.application.setCountries(list);
        populateCountries(list);
    }

    /**
     * An empty list disables the state spinner and clears the state.
     */
    public void receiveStatesData(List<State> list) {
        if (list.isEmpty()) {
            enableStateInput(false, null);
            this.billingInformation.setState(null);
            return;
        }

        stateParentLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Storing the list on the Country caches it, so loadCountryData skips the fetch the next
        // time this country is chosen.
        this.billingInformation.getCountry().setStates(list);
        // Sorting by name keeps positions aligned with the shown names: Texas and Alabama become
        // Alabama then Texas, and position 0 is Alabama.
        Collections.sort(this.billingInformation.getCountry().getStates(), new Comparator<State>() {
            public int compare(State o1, State o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        populateStateInputView();
    }

    /**
     * The scan button only sends its analytics event.
     */
    @OnClick(R.id.checkin_input_button_scan_data)
    public void scanData() {
        sendGAEvent();
    }

    /**
     * Submit button entry point for processInputData.
     */
    @OnClick(R.id.checkin_input_button_submit)
    public void submitButton() {
        processInputData();
    }


}
