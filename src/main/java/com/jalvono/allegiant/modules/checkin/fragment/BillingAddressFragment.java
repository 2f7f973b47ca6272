/*
 * Edits the billing address of the stored payment held by the hosting MainActivity. After the view
 * is bound, loadInitialData seeds billingInformation with code-only placeholders from the payment
 * and fills the text fields. It fills the country spinner from the application's cached countries
 * or, when that cache is empty, from a Retrofit lookup whose result is cached and then shown.
 * Choosing a country swaps in the cached Country, relabels the state field and loads its states
 * from that country or from the network, and choosing a state records the chosen State. Submitting
 * copies every field into the payment and billingInformation, then validates and returns to the
 * previous screen only when no errors were found. onAttach must run before onCreate, since both
 * read the activity field it sets.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.handlers.CountriesCallback;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.upsell.listeners.AddressInputFilter;
import com.jalvono.allegiant.modules.upsell.listeners.CityInputFilter;
import com.jalvono.allegiant.modules.upsell.listeners.PhoneNumberFilter;
import com.jalvono.allegiant.modules.upsell.listeners.PostalInputFilter;
import com.jalvono.allegiant.modules.upsell.models.BillingInformation;
import com.jalvono.allegiant.modules.upsell.utils.ScrollToStartOnFocusChangeListener;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.restservices.model.storedpayment.BillingAddress;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.EmailUtils;
import com.jalvono.allegiant.util.PhoneUtil;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.text.TextUtils;
import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

/**
 * Instances are created through newInstance. The plain fields persist while the fragment lives,
 * but the bound view fields are replaced each time onCreateView runs.
 */
public class BillingAddressFragment extends Fragment {
    /**
     * Tag used when logging the exception that aborts loadInitialData.
     */
    private static final String TAG = "BillingAddressFragment";
    @BindView(R.id.full_name_input)
    EditText fullNameInput;
    @BindView(R.id.address_input)
    EditText addressInput;
    @BindView(R.id.city_input)
    EditText cityInput;
    @BindView(R.id.zip_postal_code_input)
    EditText zipPostalCodeInput;
    @BindView(R.id.phone_number_input)
    EditText phoneNumberInput;
    @BindView(R.id.state_parent_layout)
    LinearLayout stateParentLayout;
    @BindView(R.id.state_province_input)
    Spinner stateProvinceInput;
    @BindView(R.id.email_input)
    EditText emailInput;
    @BindView(R.id.country_input)
    Spinner countryInput;
    @BindView(R.id.submit_button)
    AppCompatButton submitButton;
    @BindView(R.id.state_province_label)
    TextView stateProvinceLabel;
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, after which
     * the view fields must not be used.
     */
    Unbinder binder;
    @BindView(R.id.layout_country)
    TextInputLayout countryLayout;
    @BindView(R.id.layout_state)
    TextInputLayout stateLayout;
    private LookupsRestService lookupsRestService;
    private AllegiantApplication application;
    /**
     * Same object as activity.storedPayment, so processData edits the activity's payment directly
     * rather than a copy.
     */
    private StoredPayment payment;
    /**
     * Working selection of country and state plus the submitted values. It is created only when
     * null, so it persists if the view is recreated while the fragment lives.
     */
    private BillingInformation billingInformation;
    /**
     * Display names backing the spinner adapters. countriesList has a blank first entry and
     * statesList has none, which is why the two selection handlers index differently.
     */
    private List<String> countriesList;
    private List<String> statesList;
    /**
     * Last lookups started, kept so onDestroyView can cancel them.
     */
    private Call<List<Country>> countriesCall;
    private Call<List<State>> statesCall;
    private MainActivity activity;

    /**
     * Orders states by name with String.compareTo, so the order is case-sensitive: for example
     * "Zeta" sorts before "alpha".
     */
    private static int compareStateNames(State state1, State state2) {
        return state1.getName().compareTo(state2.getName());
    }

    /**
     * Resets the text fields to the normal background and turns off error display on the country
     * and state layouts. validateInputData calls this first, so error styling from an earlier
     * submit does not linger on a field that is now valid.
     */
    private void clearError() {
        fullNameInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        addressInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        cityInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        zipPostalCodeInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        phoneNumberInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        addressInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        emailInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        countryLayout.setErrorEnabled(false);
        stateLayout.setErrorEnabled(false);
    }

    /**
     * Installs the adapter (null empties the spinner) and switches the enabled state. The parent
     * layout's colour shows which of the two modes is active.
     */
    private void enableStateInput(boolean enable, ArrayAdapter<String> adapter) {
        stateProvinceInput.setAdapter(adapter);
        stateProvinceInput.setEnabled(enable);
        final int color = enable ? getResources().getColor(R.color.bundle_utils_0466) : getResources().getColor(R.color.billing_address_fragment_002b);
        stateParentLayout.setBackgroundColor(color);
    }

    /**
     * Fetches the country list asynchronously. Only a successful, non-empty body is sorted and
     * handed to receiveCountryData, and any other response is logged as a server error. A
     * transport failure is ignored, which leaves the country spinner without entries.
     */
    private void getCountryData() {
        countriesCall = lookupsRestService.getCountries();
        countriesCall.enqueue(new Callback<List<Country>>() {
            @Override
            public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                List<Country> countries = response.body();
                if (response.isSuccessful() && countries != null && !countries.isEmpty()) {
                    CountriesCallback.sortCountryList(countries);
                    receiveCountryData(countries);
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                }
            }

            @Override
            public void onFailure(Call<List<Country>> call, Throwable t) {
                //do nothing
            }
        });
    }

    /**
     * Fetches one country's states by its code and passes them to receiveStatesData. A successful
     * but empty list also goes through, and it disables the state spinner.
     */
    private void getStatesData(Country country) {
        statesCall = lookupsRestService.getStates(country.getCode());
        statesCall.enqueue(new Callback<List<State>>() {
            @Override
            public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                List<State> states = response.body();
                // The reference comparison drops stale replies. If Canada was chosen and then
                // United States before Canada's reply arrived, the held country is no longer the
                // requested object and the reply is ignored.
                if (billingInformation.getCountry() != country) {
                    return;
                }
                if (response.isSuccessful() && states != null) {
                    receiveStatesData(states);
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                }
            }

            @Override
            public void onFailure(Call<List<State>> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }
        });
    }

    /**
     * Makes the country current and picks the state label from its code prefix: codes beginning
     * with CA or US get their own label and every other code gets the generic one. With
     * loadStateData true, states already stored on the country are shown at once and otherwise
     * fetched. populateCountries passes false because it resolves states itself.
     */
    private void loadCountryData(Country country, boolean loadStateData) {
        billingInformation.setCountry(country);
        if (country.getCode().startsWith("CA")) {
            stateProvinceLabel.setText(R.string.edit_contact_info_fragment_062a);
        } else if (country.getCode().startsWith("US")) {
            stateProvinceLabel.setText(R.string.edit_contact_info_fragment_062c);
        } else {
            stateProvinceLabel.setText(R.string.edit_contact_info_fragment_062b);
        }
        if (loadStateData) {
            if (country.getStates().isEmpty()) {
                getStatesData(country);
            } else {
                populateStateInputView();
            }
        }
    }

    /**
     * Reads payment.getBillingAddress() without a null check, so the payment must carry a billing
     * address.
     */
    private void loadInitialData() {
        BillingAddress billingAddress = payment.getBillingAddress();

        // The placeholder Country and State carry only codes. populateCountries and the state
        // populate methods later swap them for the full objects.
        if (billingInformation == null) {
            billingInformation = new BillingInformation();
            Country country = new Country();
            country.setCode(billingAddress.getCountryCode());
            country.setStates(new ArrayList<State>());
            billingInformation.setCountry(country);
            State state = new State();
            state.setCode(billingAddress.getStateCode());
            billingInformation.setState(state);
        }
        // Any exception while filling the form is logged, reported through CrashLoggingHelper, and
        // ends the host activity.
        try {
            // A non-empty cache fills the spinner synchronously. Otherwise the spinner fills
            // later, when the callback from getCountryData arrives after the listeners have been
            // installed.
            List<Country> countries = this.application.getCountries();
            if (!countries.isEmpty()) {
                populateCountries(countries);
            } else {
                getCountryData();
            }
            addressInput.setText(billingAddress.getLine1());
            fullNameInput.setText(payment.getAccountNickname());
            addressInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            cityInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            zipPostalCodeInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            emailInput.setOnFocusChangeListener(new ScrollToStartOnFocusChangeListener());
            cityInput.setText(billingAddress.getCity());
            zipPostalCodeInput.setText(billingAddress.getPostalCode());
            phoneNumberInput.setText(payment.getBillingPhone());
            emailInput.setText(payment.getBillingEmail());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            CrashLoggingHelper.logHandledException(e);
            getActivity().finish();
        }
        setSelectionCursorToTheEnd();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void loadListeners() {
        // setFilters takes the whole array, so each of these filters replaces any filters set in
        // the layout.
        addressInput.setFilters(new AddressInputFilter[]{new AddressInputFilter()});
        cityInput.setFilters(new CityInputFilter[]{new CityInputFilter()});
        zipPostalCodeInput.setFilters(new PostalInputFilter[]{new PostalInputFilter()});
        phoneNumberInput.setFilters(new PhoneNumberFilter[]{new PhoneNumberFilter()});
        // The first selection event only installs the real listener, so the initial programmatic selection is ignored
        countryInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ClickTracer.onItemSelected(view);
                try {
                    // Swapping the listener on the spinner itself means every later selection
                    // reaches the inner handler directly.
                    adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            ClickTracer.onItemSelected(view);
                            try {
                                // The i - 1 lookup relies on the spinner listing
                                // application.getCountries() in the same order after the blank
                                // entry. Picking position 3 reads index 2.
                                if (!adapterView.getSelectedItem().toString().isEmpty()) {
                                    // Position 0 is the empty entry
                                    Country country = application.getCountries().get(i - 1);
                                    // Passing true makes the new country's states show at once or
                                    // be fetched.
                                    loadCountryData(country, true);
                                } else {
                                    // Clearing both selections makes validateInputData report the
                                    // missing country on submit.
                                    billingInformation.setCountry(null);
                                    billingInformation.setState(null);
                                    stateProvinceLabel.setVisibility(View.GONE);
                                }
                            } finally {
                                // The finally blocks make TraceEndTracer.exit run even when the
                                // handler throws.
                                TraceEndTracer.exit(3);
                            }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // As with the country spinner, the first selection event only installs the real handler.
        stateProvinceInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ClickTracer.onItemSelected(view);
                try {

                    adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            ClickTracer.onItemSelected(view);
                            try {
                                // The state adapter has no blank entry, so position i maps
                                // straight to the same index of the current country's state list.
                                // Selecting position 0 records the first state.
                                State state = billingInformation.getCountry().getStates().get(i);
                                billingInformation.setState(state);
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Standard fragment factory that attaches the given arguments bundle.
     */
    public static BillingAddressFragment newInstance(Bundle arguments) {
        BillingAddressFragment fragment = new BillingAddressFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Rebuilds the state spinner from the current country's states. The activity check skips the
     * adapter work when a callback arrives while the fragment has no activity.
     */
    private void populateStateInputView() {
        statesList = new ArrayList<>();
        for (State state : billingInformation.getCountry().getStates()) {
            statesList.add(state.getName());
        }
        if (getActivity() != null) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, statesList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setEnabled(true);
            enableStateInput(true, dataAdapter);
            // A held state is matched by code, and a match replaces the code-only placeholder and
            // selects its name. If nothing matched and the held State has no name, it was a
            // placeholder and is cleared, so processData keeps the stored state code.
            if (billingInformation.isStateSet()) {
                for (State state : billingInformation.getCountry().getStates()) {
                    if (billingInformation.getState().getCode() != null && billingInformation.getState().getCode().equals(state.getCode())) {
                        billingInformation.setState(state);
                        stateProvinceInput.setVisibility(View.VISIBLE);
                        stateProvinceLabel.setVisibility(View.VISIBLE);
                        stateProvinceInput.setSelection(dataAdapter.getPosition(state.getName()));
                        break;
                    }
                }
                if (TextUtils.isEmpty(billingInformation.getState().getName())) {
                    billingInformation.setState(null);
                }
            } else {
                // With no state held, the first state becomes the default. Both callers reach this
                // only with a non-empty list, so get(0) is in range.
                billingInformation.setState(billingInformation.getCountry().getStates().get(0));
            }
        }
    }

    /**
     * Used while restoring the saved address. populateCountries calls it only after finding the
     * saved state in the list, so that state is selected by loadState's name and the label is
     * shown up front.
     */
    private void populateStatesInput(State loadState) {
        stateProvinceLabel.setVisibility(View.VISIBLE);
        statesList = new ArrayList<>();
        for (State state : billingInformation.getCountry().getStates()) {
            statesList.add(state.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, statesList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enableStateInput(true, dataAdapter);
        if (billingInformation.isStateSet()) {
            for (State state : billingInformation.getCountry().getStates()) {
                if (billingInformation.getState().getCode().equals(state.getCode())) {
                    billingInformation.setState(state);
                    stateProvinceInput.setSelection(dataAdapter.getPosition(loadState.getName()));
                    break;
                }
            }
            if (TextUtils.isEmpty(billingInformation.getState().getName())) {
                billingInformation.setState(null);
            }
        } else {
            // Same first-state default as populateStateInputView.
            billingInformation.setState(billingInformation.getCountry().getStates().get(0));
        }
    }

    /**
     * process runs this before validation, so the payment and billingInformation hold the entered
     * text even when validation then fails.
     */
    private void processData() {
        payment.setAccountNickname(fullNameInput.getText().toString());
        BillingAddress billingAddress = payment.getBillingAddress();
        billingAddress.setLine1(addressInput.getText().toString());
        billingAddress.setCity(cityInput.getText().toString());
        billingAddress.setPostalCode(zipPostalCodeInput.getText().toString());
        // Country and state codes are written only when set, so clearing the country leaves the
        // previously stored codes on the address.
        if (billingInformation.getCountry() != null) {
            billingAddress.setCountryCode(billingInformation.getCountry().getCode());
        }
        if (billingInformation.getState() != null) {
            billingAddress.setStateCode(billingInformation.getState().getCode());
        }
        payment.setBillingEmail(emailInput.getText().toString());
        // The phone number is stored through PhoneUtil.escapedPhoneNumber, while validation checks
        // the raw text.
        payment.setBillingPhone(PhoneUtil.escapedPhoneNumber(phoneNumberInput.getText().toString()));
        payment.setExpired(false);

        billingInformation.setNameOnCard(fullNameInput.getText().toString());
        billingInformation.setAddress(addressInput.getText().toString());
        billingInformation.setCity(cityInput.getText().toString());
        billingInformation.setEmail(emailInput.getText().toString());
        billingInformation.setPhoneNumber(PhoneUtil.escapedPhoneNumber(phoneNumberInput.getText().toString()));
        // Both name parts receive the full name, since the form has a single name field.
        billingInformation.setFirstName(fullNameInput.getText().toString());
        billingInformation.setLastName(fullNameInput.getText().toString());
        billingInformation.setZipCode(zipPostalCodeInput.getText().toString());
        // Marks on the host activity that the billing address was edited. It is set on every
        // submit, whether or not validation passes.
        activity.billingAddresschanged = true;
    }

    /**
     * Puts the cursor after the prefilled text in each address and phone field.
     */
    private void setSelectionCursorToTheEnd() {
        addressInput.setSelection(addressInput.getText().length());
        cityInput.setSelection(cityInput.getText().length());
        zipPostalCodeInput.setSelection(zipPostalCodeInput.getText().length());
        phoneNumberInput.setSelection(phoneNumberInput.getText().length());
    }

    /**
     * Checks every field independently and counts the failures, so all problems are shown
     * together. Name, email, country, address, city, postal code and phone are required, and the
     * state is not checked. Returns true only when the count stays zero.
     */
    private boolean validateInputData() {
        clearError();
        boolean isValid = true;
        int numberOfErrors = 0;
        if (TextUtils.isEmpty(fullNameInput.getText())) {
            fullNameInput.setError(getString(R.string.billing_address_fragment_04c8));
            numberOfErrors++;
        }

        if (TextUtils.isEmpty(emailInput.getText())) {
            emailInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            emailInput.setError(getString(R.string.billing_address_fragment_0634));
            numberOfErrors++;
        } else {
            if (!EmailUtils.isValidEmail(emailInput.getText().toString())) {
                emailInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
                emailInput.setError(getString(R.string.billing_address_fragment_0624));
                numberOfErrors++;
            }
        }
        // Country validity comes from billingInformation, not from the spinner text; choosing the
        // blank entry sets it to null.
        if (billingInformation.getCountry() == null) {
            countryLayout.setError(getString(R.string.edit_contact_info_fragment_0627));
            numberOfErrors++;
        }
        if (TextUtils.isEmpty(addressInput.getText())) {
            addressInput.setError(getString(R.string.edit_contact_info_fragment_0625));
            addressInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            numberOfErrors++;
        }
        if (TextUtils.isEmpty(cityInput.getText())) {
            cityInput.setError(getString(R.string.edit_contact_info_fragment_0626));
            cityInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            numberOfErrors++;
        }

        if (TextUtils.isEmpty(zipPostalCodeInput.getText())) {
            zipPostalCodeInput.setError(getString(R.string.edit_contact_info_fragment_0633));
            zipPostalCodeInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            numberOfErrors++;
        }
        // A phone number is required and, when present, must pass PhoneUtil.isValidNumber.
        if (!TextUtils.isEmpty(phoneNumberInput.getText())) {
            if (!PhoneUtil.isValidNumber(phoneNumberInput.getText().toString())) {
                phoneNumberInput.setError(getString(R.string.billing_address_fragment_062e));
                phoneNumberInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
                numberOfErrors++;
            }
        } else {
            phoneNumberInput.setError(getString(R.string.billing_address_fragment_0591));
            phoneNumberInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            numberOfErrors++;
        }
        if (numberOfErrors != 0) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity. The activity and application fields set
        // here are used by every later lifecycle step.
        activity = (MainActivity) getActivity();
        application = activity.getAllegiantApplication();

        // Shows the activity's custom title bar with this screen's title.
        activity.getFakeActionBar().setVisibility(View.VISIBLE);
        activity.getTitleText().setText("Update Billing Address");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = activity.storedPayment;
        // Lookups use the activity's Retrofit instance, and the screen name is reported to the
        // application's default tracker.
        lookupsRestService = activity.getRetrofit().create(LookupsRestService.class);
        activity.getAllegiantApplication().getDefaultTracker().setScreenName(getString(R.string.billing_address_fragment_02ab));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.billing_address_fragment_00c9, container, false);
        // The binding must happen before onViewCreated, which reads the bound views.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Pending lookups are cancelled before unbind releases the views their callbacks update.
        if (countriesCall != null && countriesCall.isExecuted()) {
            countriesCall.cancel();
        }
        if (statesCall != null && statesCall.isExecuted()) {
            statesCall.cancel();
        }
        binder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data is loaded before the listeners exist, so the initial spinner setup happens with no
        // selection handler attached.
        loadInitialData();
        loadListeners();
    }

    /**
     * Fills the country spinner with a blank entry followed by the given names, then restores the
     * saved country and state.
     */
    public void populateCountries(List<Country> countries) {

        countriesList = new ArrayList<>();
        countriesList.add("");
        for (Country country : countries) {
            countriesList.add(country.getName());
        }
        if (getActivity() != null) {
            ArrayAdapter<String> countryDataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countriesList);
            countryDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countryInput.setAdapter(countryDataAdapter);
            // Restoring runs only when the saved address has a state code. Without one, the
            // country and state are cleared, and the state spinner stays disabled until the user
            // picks a country.
            if (payment.getBillingAddress().getStateCode() != null) {
                // Replaces the code-only placeholder with the cached Country of the same code. The
                // loop has no break, so with duplicate codes the last one wins.
                for (Country entry : application.getCountries()) {
                    if (billingInformation.getCountry().getCode().equals(entry.getCode())) {
                        billingInformation.setCountry(entry);
                    }
                }
                if (billingInformation.isCountrySet()) {
                    countryInput.setSelection(countryDataAdapter.getPosition(billingInformation.getCountry().getName()));
                    loadCountryData(billingInformation.getCountry(), false);
                    if (billingInformation.isStateSet()) {
                        // States may not be loaded on the cached country yet. A null lookup
                        // fetches them, and populateStateInputView then matches the saved code
                        // against the fetched list.
                        State state = billingInformation.getCountry().findStateByCode(billingInformation.getState().getCode());
                        if (state == null) {
                            getStatesData(billingInformation.getCountry());
                        } else {
                            populateStatesInput(state);
                        }
                    }
                }
            } else {
                billingInformation.setCountry(null);
                billingInformation.setState(null);
                countryInput.setEnabled(true);
                enableStateInput(false, null);
            }
        }
    }

    /**
     * Submit handler bound by ButterKnife. It leaves the screen only after a successful
     * validation.
     */
    @OnClick(R.id.submit_button)
    public void process() {
        processData();
        if (validateInputData()) {
            activity.onBackPressed();
        }
    }

    /**
     * Stores the fetched list in the application cache before showing it, so later country
     * selections and restores read the same list by position.
     */
    public void receiveCountryData(List<Country> countries) {
        if (!countries.isEmpty()) {
            application.setCountries(countries);
            populateCountries(countries);
        } else {
            billingInformation.setCountry(null);
        }
    }

    /**
     * After a spinner choice or a successful restore, the current Country is the cached object
     * from application.getCountries(). Attaching the states to it lets later selections of that
     * country find them without a new request. The list is sorted by name in place before display.
     */
    public void receiveStatesData(List<State> states) {
        if (!states.isEmpty()) {
            stateParentLayout.setBackgroundColor(getResources().getColor(R.color.bundle_utils_0466));
            billingInformation.getCountry().setStates(states);
            Collections.sort(billingInformation.getCountry().getStates(), new Comparator<State>() {
                @Override
                public int compare(State object1, State object2) {
                    return compareStateNames(object1, object2);
                }
            });
            populateStateInputView();
        } else {
            // An empty list disables and empties the state spinner and clears the held state.
            enableStateInput(false, null);
            billingInformation.setState(null);
        }
    }
}
