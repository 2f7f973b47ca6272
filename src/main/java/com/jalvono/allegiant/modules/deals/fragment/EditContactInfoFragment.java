/*
 * Edits the user's postal contact data (street, city, postal code, country and state) and sends it
 * to the server. onCreate injects dependencies and builds the lookup service. onViewCreated then
 * copies the stored user profile into a RegistrationDetails object, restores the country and state
 * spinners from cached lookups or REST calls, and installs the listeners. Spinner picks write
 * straight into that shared RegistrationDetails, while the text fields are copied into it only
 * when Continue passes validation. A successful save writes the server's reply back into the
 * profile and leaves the screen, waiting for onResume if the fragment is paused; onDestroyView
 * cancels any call still pending.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.textfield.TextInputLayout;
import android.text.TextUtils;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.handlers.CountriesCallback;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.model.AddressType;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.Phone;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.apache.commons.lang.StringUtils;
import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

/**
 * The hosting activity must be a MainActivity, because onCreate casts getActivity() to it.
 */
public class EditContactInfoFragment extends Fragment {
    public static final String LOG_TAG = "EditContactInfoFragment";
    @BindView(R.id.address_text_view)
    EditText addressInput;
    @BindView(R.id.address_layout_00f4)
    TextInputLayout addressLayout;
    AllegiantApplication application;
    @BindView(R.id.city_input)
    EditText cityInput;
    @BindView(R.id.city_layout)
    TextInputLayout cityLayout;
    @BindView(R.id.continue_button_0111)
    AppCompatButton continueButton;
    @BindView(R.id.country_layout)
    TextInputLayout countryLayout;
    @BindView(R.id.country_name_input)
    Spinner countryNameInput;
    /**
     * String resource id for the state field's error text, chosen by loadCountryData from the
     * selected country's code.
     */
    private int districtErrorResource;
    /**
     * Set when a save succeeds while the fragment is paused, so onResume performs the pending back
     * navigation exactly once.
     */
    private boolean allowRefresh;
    /**
     * Reset in onViewCreated; it makes the saved address, city and postal code get copied into the
     * text fields only once per created view.
     */
    private boolean initialized;
    /**
     * True from onPause until the next onStart or onResume; it decides whether a finished save may
     * navigate back at once.
     */
    private boolean isPaused;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;
    @BindView(R.id.zip_code_input)
    EditText zipCodeInput;
    @BindView(R.id.certainrestrictions)
    TextView zipCodeLabel;
    @BindView(R.id.certain_rental_car)
    TextInputLayout zipCodeLayout;
    private MainActivity editContactActivity;
    private RegistrationDetails registrationDetails;
    OrmLiteUtil ormLiteUtil;
    /**
     * This field and the other two Call fields keep the latest request of each kind so
     * onDestroyView can cancel it; each new request overwrites its field.
     */
    private Call<List<Country>> mCall;
    private LookupsRestService lookupsRestService;
    private Call<ContactDetails> editUserContactDetailsCall;
    Retrofit retrofit;
    private Call<List<State>> statesCall;
    @BindView(R.id.state_layout)
    TextInputLayout stateLayout;
    @BindView(R.id.state_name_input)
    Spinner stateNameInput;
    @BindView(R.id.state_name_label)
    TextView stateNameLabel;
    /**
     * State names in the same order as the country's states list, so a spinner position is also an
     * index into getStates().
     */
    private ArrayList<String> statesList;
    /**
     * Country names behind a blank first entry that means no country, so spinner position p maps
     * to index p - 1 in the application's countries.
     */
    private ArrayList<String> countriesList;

    /**
     * These static accessors let the anonymous callbacks and listeners reach private members of
     * the enclosing fragment.
     */
    public static MainActivity getEditContactActivity(EditContactInfoFragment fragment) {
        return fragment.editContactActivity;
    }

    public static RegistrationDetails getRegistrationDetails(EditContactInfoFragment fragment) {
        return fragment.registrationDetails;
    }

    public static void reloadCountryData(EditContactInfoFragment fragment, Country country) {
        fragment.loadCountryData(country, true);
    }

    public static void triggerProcessInput(EditContactInfoFragment fragment) {
        fragment.processInputData();
    }

    /**
     * Copies only the text fields, because the spinner listeners already set country and state;
     * the phone type is always reset to the default, replacing any type from the profile.
     */
    private void captureUserData() {
        this.registrationDetails.setAddress(getTextViewValue(this.addressInput));
        this.registrationDetails.setCity(getTextViewValue(this.cityInput));
        this.registrationDetails.setZipCode(getTextViewValue(this.zipCodeInput));
        this.registrationDetails.setPhoneType(Phone.getDefaultPhoneType());
    }

    /**
     * Runs at the start of each validation so errors from an earlier tap do not linger; text
     * fields get their normal background back, while country and state only lose their error flag.
     */
    private void clearError() {
        this.cityLayout.setErrorEnabled(false);
        this.cityInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        this.zipCodeLayout.setErrorEnabled(false);
        this.zipCodeInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        this.addressLayout.setErrorEnabled(false);
        this.addressInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        this.stateLayout.setErrorEnabled(false);
        this.countryLayout.setErrorEnabled(false);
    }

    private void getCountryData() {
        // The reply goes to CountriesCallback, built from the activity and ormLiteUtil rather than
        // from this fragment.
        this.mCall = this.lookupsRestService.getCountries();
        this.mCall.enqueue(new CountriesCallback(getActivity(), this.ormLiteUtil));
    }

    private void getStatesData(Country country) {
        // States are requested by the country's code.
        this.statesCall = this.lookupsRestService.getStates(country.getCode());
        this.statesCall.enqueue(new Callback<List<State>>() {
            public void onFailure(Call<List<State>> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }

            public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                List<State> statesData = (List) response.body();
                // A non-2xx reply or an empty body is logged as a server error and the state
                // spinner stays as it was.
                if (!response.raw().isSuccessful() || statesData == null) {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                    return;
                }
                // Drops the reply if the registration now holds a different Country object, so a
                // stale country's states never fill the spinner; the comparison is by reference,
                // not by code.
                if (EditContactInfoFragment.getRegistrationDetails(EditContactInfoFragment.this).getCountry() != country) {
                    return;
                }
                EditContactInfoFragment.this.receiveStatesData(statesData);
            }
        });
    }

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.edit_contact_info_layout, container, false);
        // Binds every @BindView field to this view; the bindings stay valid until
        // unbinder.unbind() in onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills retrofit, ormLiteUtil and application, which the lines below and every later step
        // rely on.
        AllegiantApplication.component().inject(this);
        this.editContactActivity = (MainActivity) getActivity();
        ((TextView) this.editContactActivity.findViewById(R.id.title_text)).setText(R.string.edit_contact_info_fragment_05e2);
        this.application.getDefaultTracker().setScreenName("Edit Contact Information");
        this.application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
        // Built here so loadInitialData, which runs later from onViewCreated, can already request
        // countries and states.
        this.lookupsRestService = this.retrofit.create(LookupsRestService.class);
    }

    public void onResume() {
        super.onResume();
        this.isPaused = false;
        // A save finished while paused; navigate back now and clear the flag so it happens only
        // once.
        if (this.allowRefresh) {
            this.allowRefresh = false;
            this.editContactActivity.onBackPressed();
        }
    }

    /**
     * Returns "" instead of throwing on any failure, for example a null view.
     */
    private String getTextViewValue(TextView textView) {
        try {
            return textView.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    public void onStart() {
        super.onStart();
        this.isPaused = false;
    }

    /**
     * countryChanged is true for a user pick and then also loads the state list; loadInitialData
     * passes false because it restores the saved state itself.
     */
    private void loadCountryData(Country country, boolean countryChanged) {
        this.registrationDetails.setCountry(country);
        // Matching is by prefix: a code starting with "CA" gets one set of label and error
        // strings, "US" another, and every other code a third, so "MX" falls to the else branch.
        if (country.getCode().startsWith("CA")) {
            this.stateNameLabel.setText(R.string.edit_contact_info_fragment_062a);
            this.zipCodeLabel.setText(R.string.edit_contact_info_fragment_0629);
            this.districtErrorResource = R.string.edit_contact_info_fragment_062f;
        } else if (country.getCode().startsWith("US")) {
            this.stateNameLabel.setText(R.string.edit_contact_info_fragment_062c);
            this.zipCodeLabel.setText(R.string.edit_contact_info_fragment_062d);
            this.districtErrorResource = R.string.edit_contact_info_fragment_02a6;
        } else {
            this.stateNameLabel.setText(R.string.edit_contact_info_fragment_062b);
            this.zipCodeLabel.setText(R.string.edit_contact_info_fragment_062d);
            this.districtErrorResource = R.string.edit_contact_info_fragment_02a5;
        }
        if (countryChanged) {
            // An empty states list means none are cached on this Country yet, so they are fetched;
            // otherwise the cached list fills the spinner at once.
            if (country.getStates().isEmpty()) {
                getStatesData(this.registrationDetails.getCountry());
            } else {
                populateStateInputView();
            }
        }
    }

    private void loadInitialData() {
        try {
            UserProfile userProfile = this.application.getUserProfile();
            this.registrationDetails = new RegistrationDetails(userProfile);
            // Profiles without an address or phone type get the defaults, so a later save always
            // carries one.
            if (this.registrationDetails.getAddressType() == null) {
                AddressType type = AddressType.getDefaultAddressType();
                this.registrationDetails.setAddressType(type);
            }
            if (this.registrationDetails.getPhoneType() == null) {
                Phone phoneType = Phone.getDefaultPhoneType();
                this.registrationDetails.setPhoneType(phoneType);
            }
            List<Country> countries = this.application.getCountries();
            // With no cached countries a fetch is started, and the country spinner is only built
            // in the branch below.
            if (countries.isEmpty()) {
                getCountryData();
            } else {
                this.countriesList = new ArrayList<>();
                // The blank first entry stands for no country and shifts every position by one.
                this.countriesList.add("");
                for (Country country : countries) {
                    this.countriesList.add(country.getName());
                }
                if (getActivity() != null) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), 17367048, this.countriesList);
                    adapter.setDropDownViewResource(17367049);
                    this.countryNameInput.setAdapter(adapter);
                    // A missing or blank code counts as no country; the state is cleared too, and
                    // the state spinner stays disabled until a country is chosen.
                    if (this.registrationDetails.getCountry() == null || StringUtils.isBlank(this.registrationDetails.getCountry().getCode())) {
                        this.registrationDetails.setCountry(null);
                        this.registrationDetails.setState(null);
                        this.countryNameInput.setEnabled(true);
                        this.stateNameInput.setEnabled(false);
                    } else {
                        // Swaps the profile's country for the cached one with the same code so it
                        // carries the cached states list; the loop has no break, so the last valid
                        // match wins.
                        for (Country oneCountry : this.application.getCountries()) {
                            if (oneCountry.isValid() && this.registrationDetails.getCountry().getCode().equals(oneCountry.getCode())) {
                                this.registrationDetails.setCountry(oneCountry);
                            }
                        }
                        if (!(this.registrationDetails.getCountry() == null || StringUtils.isBlank(this.registrationDetails.getCountry().getCode()))) {
                            // The selection is looked up by name, so the country's name must equal
                            // an entry added to countriesList above.
                            this.countryNameInput.setSelection(adapter.getPosition(this.registrationDetails.getCountry().getName()));
                            loadCountryData(this.registrationDetails.getCountry(), false);
                            // With a saved state code, that code is looked up among the cached
                            // states; if it is not there, the states are fetched and
                            // populateStateInputView picks the match when they arrive.
                            if (!(this.registrationDetails.getState() == null || StringUtils.isBlank(this.registrationDetails.getState().getCode()))) {
                                State state = this.registrationDetails.getCountry().findStateByCode(this.registrationDetails.getState().getCode());
                                if (state == null) {
                                    getStatesData(this.registrationDetails.getCountry());
                                } else {
                                    populateStatesInput(state);
                                }
                            } else if (this.registrationDetails.getCountry().getStates().isEmpty()) {
                                getStatesData(this.registrationDetails.getCountry());
                            } else {
                                populateStateInputView();
                            }
                        }
                    }
                }
            }
            if (!this.initialized) {
                this.addressInput.setText(this.registrationDetails.getAddress());
                this.cityInput.setText(this.registrationDetails.getCity());
                this.zipCodeInput.setText(this.registrationDetails.getZipCode());
                this.initialized = true;
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into "null" so the log call still gets a string.
            Log.e("EditContactInfo", String.valueOf(e.getMessage()));
            CrashLoggingHelper.logHandledException(e);
            getActivity().finish();
        }
        // Runs after the catch as well, putting each cursor after any restored text.
        setSelectionCursorToTheEnd();
    }

    private void loadListeners() {
        // The first selection event only comes from setting up the spinner; it installs the listener that handles user picks.
        this.countryNameInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                ClickTracer.onItemSelected(arg1);
                try {
                    // Replacing the listener from inside its first call routes every later
                    // selection event to this inner listener.
                    adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                            ClickTracer.onItemSelected(arg1);
                            try {
                                // The blank item means no country; any other position i maps to
                                // countries index i - 1 because of the blank first entry, so
                                // position 3 gives index 2.
                                if (!adapterView.getSelectedItem().toString().isEmpty()) {
                                    Country country = application.getCountries().get(i - 1);
                                    reloadCountryData(EditContactInfoFragment.this, country);
                                } else {
                                    // Choosing the blank entry clears both country and state and
                                    // hides the state field.
                                    EditContactInfoFragment.getRegistrationDetails(EditContactInfoFragment.this).setCountry(null);
                                    EditContactInfoFragment.getRegistrationDetails(EditContactInfoFragment.this).setState(null);
                                    EditContactInfoFragment.this.stateLayout.setVisibility(View.GONE);
                                    EditContactInfoFragment.this.stateNameLabel.setVisibility(View.GONE);
                                }
                                TraceEndTracer.exit(3);
                            } catch (Throwable e) {
                                TraceEndTracer.exit(3);
                                throw e;
                            }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    TraceEndTracer.exit(3);
                } catch (Throwable e) {
                    TraceEndTracer.exit(3);
                    throw e;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.stateNameInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                ClickTracer.onItemSelected(arg1);
                try {
                    // Same swap as for the country spinner: the setup event is ignored and later
                    // picks reach the inner listener.
                    adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                            ClickTracer.onItemSelected(arg1);
                            try {
                                // The state spinner has no blank entry, so position i is index i
                                // in the sorted states list; position 0 gives the first state by
                                // name.
                                EditContactInfoFragment.getRegistrationDetails(EditContactInfoFragment.this).setState(EditContactInfoFragment.getRegistrationDetails(EditContactInfoFragment.this).getCountry().getStates().get(i));
                                TraceEndTracer.exit(3);
                            } catch (Throwable e) {
                                TraceEndTracer.exit(3);
                                throw e;
                            }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    TraceEndTracer.exit(3);
                } catch (Throwable e) {
                    TraceEndTracer.exit(3);
                    throw e;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ClickTracer.enter(arg0);
                try {
                    // The event carries the user's name, or "Guest" when no profile is loaded.
                    application.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory("Features").setAction("tapped").setLabel("Edit contact Information").setCustomDimension(14, application.getUserProfile() != null ? application.getUserProfile().getCredentialsDetails().getUserName() : "Guest").build());
                    EditContactInfoFragment.triggerProcessInput(EditContactInfoFragment.this);
                    TraceEndTracer.exit(1);
                } catch (Throwable e) {
                    TraceEndTracer.exit(1);
                    throw e;
                }
            }
        });
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared so loadInitialData copies the saved text into this newly created view.
        this.initialized = false;
        loadInitialData();
        // Listeners are installed only after loadInitialData has set the adapters and selections.
        loadListeners();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Only requests that were already enqueued are canceled; a canceled save reaches
        // onFailure, which then shows no error.
        if (this.mCall != null && this.mCall.isExecuted()) {
            this.mCall.cancel();
        }
        if (this.statesCall != null && this.statesCall.isExecuted()) {
            this.statesCall.cancel();
        }
        if (this.editUserContactDetailsCall != null && this.editUserContactDetailsCall.isExecuted()) {
            this.editUserContactDetailsCall.cancel();
        }
        // Unbinding comes last; the bound views must not be touched after this.
        this.unbinder.unbind();
    }

    /**
     * An empty reply means the country has no states: the field is hidden and the state cleared,
     * so validation and the save see none.
     */
    public void receiveStatesData(List<State> statesData) {
        if (statesData.isEmpty()) {
            this.stateLayout.setVisibility(View.GONE);
            this.stateNameLabel.setVisibility(View.GONE);
            this.registrationDetails.setState(null);
            return;
        }
        this.stateLayout.setVisibility(View.VISIBLE);
        this.stateNameLabel.setVisibility(View.VISIBLE);
        // Stored on the Country so a later pick of the same country reuses the list without
        // another call.
        this.registrationDetails.getCountry().setStates(statesData);
        // Sorting by name before the spinner is built keeps spinner positions and getStates()
        // indexes in the same order.
        Collections.sort(this.registrationDetails.getCountry().getStates(), new Comparator<State>() {
            public int compare(State arg0, State arg1) {
                return arg0.getName().compareTo(arg1.getName());
            }
        });
        populateStateInputView();
    }

    /**
     * Builds the state spinner from the country's cached states and re-enables both spinners, but
     * only while an activity is attached.
     */
    private void populateStateInputView() {
        this.stateNameLabel.setVisibility(View.VISIBLE);
        this.stateLayout.setVisibility(View.VISIBLE);
        this.statesList = new ArrayList<>();
        for (State state : this.registrationDetails.getCountry().getStates()) {
            this.statesList.add(state.getName());
        }
        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), 17367048, this.statesList);
            adapter.setDropDownViewResource(17367049);
            this.stateNameInput.setAdapter(adapter);
            this.countryNameInput.setEnabled(true);
            this.stateNameInput.setEnabled(true);
            // With no saved state or code, the first state becomes the selection, matching the
            // spinner's default position 0.
            if (this.registrationDetails.getState() == null || this.registrationDetails.getState().getCode() == null) {
                this.registrationDetails.setState((State) this.registrationDetails.getCountry().getStates().get(0));
                return;
            }
            // Otherwise the saved code is matched, and the listed State replaces the saved one so
            // it carries a name.
            for (State currentState : this.registrationDetails.getCountry().getStates()) {
                if (!(this.registrationDetails.getState().getCode() == null || !this.registrationDetails.getState().getCode().equals(currentState.getCode()))) {
                    this.registrationDetails.setState(currentState);
                    this.stateNameInput.setVisibility(View.VISIBLE);
                    this.stateNameLabel.setVisibility(View.VISIBLE);
                    this.stateNameInput.setSelection(adapter.getPosition(currentState.getName()));
                    break;
                }
            }
            // If no code matched and the saved State has a blank name, it is dropped; a profile
            // state holding only a code that is not listed ends up null.
            if (StringUtils.isBlank(this.registrationDetails.getState().getName())) {
                this.registrationDetails.setState(null);
            }
        }
    }

    /**
     * Used only when loadInitialData found the saved state in the cache; it does not check for an
     * attached activity or re-enable the country spinner.
     */
    private void populateStatesInput(State state) {
        this.stateNameLabel.setVisibility(View.VISIBLE);
        this.stateLayout.setVisibility(View.VISIBLE);
        this.statesList = new ArrayList<>();
        for (State eachState : this.registrationDetails.getCountry().getStates()) {
            this.statesList.add(eachState.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), 17367048, this.statesList);
        adapter.setDropDownViewResource(17367049);
        this.stateNameInput.setAdapter(adapter);
        this.stateNameInput.setEnabled(true);
        if (this.registrationDetails.getState() == null || this.registrationDetails.getState().getCode() == null) {
            this.registrationDetails.setState((State) this.registrationDetails.getCountry().getStates().get(0));
            return;
        }
        for (State currentState : this.registrationDetails.getCountry().getStates()) {
            if (this.registrationDetails.getState().getCode().equals(currentState.getCode())) {
                this.registrationDetails.setState(currentState);
                // Selects by the name of the passed state, which loadInitialData found through the
                // same code.
                this.stateNameInput.setSelection(adapter.getPosition(state.getName()));
                break;
            }
        }
        if (StringUtils.isBlank(this.registrationDetails.getState().getName())) {
            this.registrationDetails.setState(null);
        }
    }

    /**
     * If everything is empty the save goes ahead without an address; otherwise validation must
     * pass, and on failure nothing is sent and the errors stay on the fields.
     */
    private void processInputData() {
        UniversalUtils.closeKeyboard(this.editContactActivity);
        if (isAddressDataEmpty()) {
            registerUserWithoutContactDetails();
        } else if (validateInputData()) {
            captureUserData();
            saveEditedUser();
        }
    }

    /**
     * Clears the address, address type and phone number before saving; the other values keep
     * whatever registrationDetails holds.
     */
    private void registerUserWithoutContactDetails() {
        this.registrationDetails.setAddress(null);
        this.registrationDetails.setAddressType(null);
        this.registrationDetails.setPhoneNumber(null);
        saveEditedUser();
    }

    private void saveEditedUser() {
        // The progress dialog shown here is hidden in both callbacks.
        this.editContactActivity.showProgressDialog(true, R.string.edit_contact_info_fragment_02a9, R.string.edit_contact_info_fragment_029f, Boolean.valueOf(false));
        String accessToken = this.application.getAccessToken();
        long userId = this.application.getUserId_2();
        // The request body comes from wrapping registrationDetails in a UserProfile and taking its
        // contact details.
        ContactDetails contactDetails = new UserProfile(this.registrationDetails).getContactDetails();
        this.editUserContactDetailsCall = ((UserProfileRestService) this.retrofit.create(UserProfileRestService.class)).editUserContactDetails(userId, accessToken, contactDetails);
        this.editUserContactDetailsCall.enqueue(new Callback<ContactDetails>() {
            public void onFailure(Call<ContactDetails> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                EditContactInfoFragment.getEditContactActivity(EditContactInfoFragment.this).showProgressDialog(false);
                // A cancel comes from onDestroyView, so no error dialog is shown for it.
                if (call.isCanceled()) {
                    return;
                }
                EditContactInfoFragment.getEditContactActivity(EditContactInfoFragment.this).showError(EditContactInfoFragment.getEditContactActivity(EditContactInfoFragment.this).getResources().getString(R.string.edit_contact_info_fragment_0259));
            }

            public void onResponse(Call<ContactDetails> call, Response<ContactDetails> response) {
                ContactDetails contactDetailsServ = (ContactDetails) response.body();
                EditContactInfoFragment.getEditContactActivity(EditContactInfoFragment.this).showProgressDialog(false);
                // Success needs both a 2xx status and a non-null body; anything else is shown as a
                // server error and logged.
                if (response.raw().isSuccessful() && contactDetailsServ != null) {
                    receiveUserContactInfo(contactDetailsServ);
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    EditContactInfoFragment.getEditContactActivity(EditContactInfoFragment.this).showError(serverException);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                }
            }
        });
    }

    /**
     * The server's returned details replace the profile's contact details on the application, then
     * the screen closes now, or on resume if paused.
     */
    public void receiveUserContactInfo(ContactDetails contactDetailsServ) {
        UserProfile userProfile = this.application.getUserProfile();
        userProfile.setContactDetails(contactDetailsServ);
        this.application.setUserProfile(userProfile);
        if (!this.isPaused) {
            this.editContactActivity.onBackPressed();
        } else {
            this.allowRefresh = true;
        }
    }

    private void setSelectionCursorToTheEnd() {
        this.addressInput.setSelection(this.addressInput.getText().length());
        this.cityInput.setSelection(this.cityInput.getText().length());
        this.zipCodeInput.setSelection(this.zipCodeInput.getText().length());
    }

    /**
     * Returns true only when no check fails, and returns early with true when everything is empty.
     * For example, with city filled, a country chosen and address and postal code blank, the count
     * reaches 2 and it returns false with both fields marked.
     */
    private boolean validateInputData() {
        clearError();
        int validErrors = 0;
        if (isAddressDataEmpty()) {
            return true;
        }
        // A missing country counts as an error; the state is not checked.
        if (this.registrationDetails.getCountry() == null) {
            this.countryLayout.setError(getString(R.string.edit_contact_info_fragment_0627));
            validErrors = 0 + 1;
        }
        if (TextUtils.isEmpty(this.addressInput.getText())) {
            this.addressInput.setError(getString(R.string.edit_contact_info_fragment_0625));
            this.addressInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            validErrors++;
        }
        if (TextUtils.isEmpty(this.cityInput.getText())) {
            this.cityInput.setError(getString(R.string.edit_contact_info_fragment_0626));
            this.cityInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            validErrors++;
        }
        if (TextUtils.isEmpty(this.zipCodeInput.getText())) {
            this.zipCodeInput.setError(getString(R.string.edit_contact_info_fragment_0633));
            this.zipCodeInput.setBackgroundResource(R.drawable.edit_contact_info_fragment_0225);
            validErrors++;
        }
        if (validErrors == 0) {
            return true;
        }
        return false;
    }

    private boolean isAddressDataEmpty() {
        // True only when all three text fields are empty and neither country nor state is set; any
        // single value sends the form through full validation.
        return TextUtils.isEmpty(this.addressInput.getText()) && TextUtils.isEmpty(this.cityInput.getText()) && TextUtils.isEmpty(this.zipCodeInput.getText()) && this.registrationDetails.getCountry() == null && this.registrationDetails.getState() == null;
    }
}
