package com.jalvono.allegiant.modules.deals.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import android.text.TextUtils;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.fragment.ForgotPasswordFragment;
import com.jalvono.allegiant.modules.deals.model.AddressType;
import com.jalvono.allegiant.modules.deals.model.Phone;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact step of registration, hosted by MainActivity. Address fields are all-or-nothing: leave
 * them all blank, or fill in country, address, city and zip code.
 */
public class RegistrationContactInfoFragment extends Fragment {

	/** Field used for logging */
	public static final String LOG_TAG = "RegistrationContactInfoFragment";

	/** Error code that occurs when the user is already registered. **/
	public static final String ALREADY_REGISTERED_ERROR_CODE = "337";

	private MainActivity registrationActivity;

	private AllegiantApplication application;

	/** Generic profile object **/
	private UserProfile profile;
	private Call<UserProfile> registerUserCall;

	/** Country names shown in the country {@link Spinner} of the registration screen **/
	private ArrayList<String> countriesList;
	/** State names shown in the state {@link Spinner} of the registration screen **/
	private ArrayList<String> statesList;

	private int districtErrorResource;
	private int districtListErrorResource;

	/** Registration details object **/
	private RegistrationDetails registrationDetails;

	private String defaultCountryCode;

	@BindView(R.id.stateNameLabel)
	TextView stateNameLabel;
	@BindView(R.id.zipCodeLabel)
	TextView zipCodeLabel;
	@BindView(R.id.countryNameInput)
	Spinner countryNameInput;
	@BindView(R.id.stateNameInput)
	Spinner stateNameInput;
	@BindView(R.id.addressInput)
	EditText addressInput;
	@BindView(R.id.cityInput)
	EditText cityInput;
	@BindView(R.id.zipCodeInput)
	EditText zipCodeInput;
	@BindView(R.id.cityLayout)
	TextInputLayout cityLayout;
	@BindView(R.id.addressLayout)
	TextInputLayout addressLayout;
	@BindView(R.id.countryLayout)
	TextInputLayout countryLayout;
	@BindView(R.id.stateLayout)
	TextInputLayout stateLayout;
	@BindView(R.id.registerButton)
	AppCompatButton registerButton;
	@BindView(R.id.zipCodeLayout)
	TextInputLayout zipCodeLayout;
	@BindView(R.id.skipButton)
	AppCompatButton skipButton;

	private boolean isPaused;

	private boolean allowRefresh;

	private Unbinder bind;

	/**
	 * Expects to be attached to a MainActivity whose application is an AllegiantApplication;
	 * either cast fails otherwise.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (AllegiantApplication) getActivity().getApplication();
		registrationActivity = (MainActivity) getActivity();
		application.getDefaultTracker().setScreenName("Registration Contact Information");
		TextView title = registrationActivity.findViewById(R.id.toolbarTitle);
		title.setText(R.string.registration);
		countriesList = new ArrayList<>();
		defaultCountryCode = getString(R.string.default_country_code);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		final View v = inflater.inflate(R.layout.fragment_registration_contact_info, container,
				false);
		bind = ButterKnife.bind(this, v);

		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancel any registration still in flight before the views are unbound, so its callback
		// does not reach nulled view fields.
		if (registerUserCall != null && registerUserCall.isExecuted()) {
			registerUserCall.cancel();
		}
		// Unbinding a second time throws, so this must run exactly once per created view.
		bind.unbind();
	}

	@Override
	public void onPause() {
		super.onPause();
		isPaused = true;

	}

	/**
	 * If registration finished while the fragment was paused, navigation was postponed to here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		isPaused = false;
		if (allowRefresh) {
			allowRefresh = false;
			goHome();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		isPaused = false;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The blank entry added above sits at position 0, so spinner position p maps to countries
		// index p - 1. For example, position 1 is countries.get(0).
		cityLayout.setErrorEnabled(true);

		// Load the countries into the countries drop down
		countriesList.clear();
		countriesList.add("");
		final List<Country> countries = ((AllegiantApplication) getActivity().getApplication())
				.getCountries();
		for (Country country : countries) {
			countriesList.add(country.getName());
		}

		final ArrayAdapter<String> countryDataAdapter = new ArrayAdapter<>(getActivity(),
				android.R.layout.simple_spinner_item, countriesList);
		countryDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		countryNameInput.setAdapter(countryDataAdapter);

		loadDefaultData();
		loadListeners();
	}

	/*
			Receives the UserProfile from server and sends to Home page.
	 */
	public void receiveUserRegistration(UserProfile userProfile) {

		// Without credentials in the response nothing happens; the progress dialog has already
		// been hidden by the caller.
		if (userProfile.getCredentialsDetails() != null) {

			application.setCredentials(userProfile.getCredentialsDetails());
			application.setUserProfile(userProfile);
			// Navigating while paused is postponed: allowRefresh makes onResume do it instead.
			if (!this.isPaused) {
				goHome();
			} else {
				this.allowRefresh = true;
			}
		}
	}

	/*
			Receives the statesList from server and set the adapter for the spinner.
	 */
	public void receiveStatesData(final List<State> states) {

		// An empty list hides the state picker, and registrationDetails keeps the null state set
		// by getStatesData.
		if (states.isEmpty()) {
			// Hide the state drop down
			stateLayout.setVisibility(View.GONE);
			stateNameLabel.setVisibility(View.GONE);

		} else {
			stateLayout.setVisibility(View.VISIBLE);
			stateNameLabel.setVisibility(View.VISIBLE);

			registrationDetails.getCountry().setStates(states);
			// Sorted in place, so the spinner entries and getStates() share one order. The state
			// listener relies on this when it indexes getStates() by spinner position.
			Collections.sort(registrationDetails.getCountry().getStates(), new Comparator<State>() {
				@Override
				public int compare(State o1, State o2) {
					return o1.getName().compareTo(o2.getName());
				}
			});
			statesList = new ArrayList<>();

			for (State state : registrationDetails.getCountry().getStates()) {
				statesList.add(state.getName());
			}

			if (getActivity() != null) {
				final ArrayAdapter<String> codingTypeDataAdapter = new ArrayAdapter<>(getActivity(),
						android.R.layout.simple_spinner_item, statesList);
				codingTypeDataAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				stateNameInput.setAdapter(codingTypeDataAdapter);
			}

			if (registrationDetails.getCountry().getStates() == null) {
				Toast.makeText(getActivity(), districtListErrorResource, Toast.LENGTH_LONG).show();

			} else {

				if (registrationDetails.getCountry().getStates().isEmpty()) {

					Toast.makeText(getActivity(), districtListErrorResource, Toast.LENGTH_LONG)
							.show();
				} else {

					stateNameInput.setEnabled(true);
					// The spinner shows the first entry without firing a selection, so that state
					// is recorded here directly.
					final State item = registrationDetails.getCountry().getStates().get(0);
					registrationDetails.setState(item);
				}
			}
		}

	}

	/*
		Goes Home, on the home page
	 */
	private void goHome() {
		registrationActivity.getBottomNavigationView().findViewById(R.id.home).performClick();
	}

	/*
	Verifies if there is user data entered in the contact information.
	*/
	private boolean isAddressDataEmpty() {
		// True only when all three text inputs pass the same emptiness check and neither country nor state is chosen.
		// Any single entry makes the whole block subject to validateInputData.
		return TextUtils.isEmpty(addressInput.getText())
				&& TextUtils.isEmpty(cityInput.getText())
				&& TextUtils.isEmpty(zipCodeInput.getText())
				&& (registrationDetails.getCountry() == null)
				&& (registrationDetails.getState() == null);
	}

	/*
		Loads the information from the Registration Details into the Contact Info page.
	 */
	private void loadDefaultData() {

		// Applied every time the view is created, overwriting any address or phone type set
		// earlier.
		registrationDetails = application.getRegistrationDetails();

		final AddressType addressType = AddressType.getDefaultAddressType();
		registrationDetails.setAddressType(addressType);

		final Phone phoneType = Phone.getDefaultPhoneType();
		registrationDetails.setPhoneType(phoneType);

	}

	/*
	When clicking Register, if the user has not entered any contact information, the user information is sent to the server, else,
	goes down the normal procedure to register including the contact information.
	*/

	@OnClick(R.id.registerButton)
	public void registerButton() {

		processInputData();
	}

	@OnClick(R.id.skipButton)
	public void skipButton() {
		registerUserWithoutContactDetails();
	}

	private void processInputData() {
		UniversalUtils.closeKeyboard(registrationActivity);
		if (isAddressDataEmpty()) {
			registerUserWithoutContactDetails();
		} else {

			if (validateInputData()) {
				// The data is valid - we need to capture it
				captureUserData();
				registerUser();
			}
		}
	}

	/*
		Checks the contact information is valid; ie the country has a value, and the fields are not empty.
	 */
	private boolean validateInputData() {

		clearError();

		int errorCount = 0;

		if (!isAddressDataEmpty()) {

			if (registrationDetails.getCountry() == null) {
				errorCount++;
				// We need to highlight the country
				TextView selected = (TextView) countryNameInput.getSelectedView();
				selected.setError("");
				selected.setText(getString(R.string.please_select_country));
				selected.setTextColor(Color.RED);

			}

			if (TextUtils.isEmpty(addressInput.getText())) {
				errorCount++;
				// The address is invalid
				addressInput.setBackgroundResource(R.drawable.bg_text_edit_text_error);
				addressInput.setError(getString(R.string.please_enter_address));
			}

			if (TextUtils.isEmpty(cityInput.getText())) {
				errorCount++;
				// The city is invalid
				cityInput.setBackgroundResource(R.drawable.bg_text_edit_text_error);
				cityInput.setError(getString(R.string.please_enter_city));
			}

			if (TextUtils.isEmpty(zipCodeInput.getText())) {
				errorCount++;
				// The zip code is invalid
				zipCodeInput.setBackgroundResource(R.drawable.bg_text_edit_text_error);
				zipCodeInput.setError(getString(R.string.please_enter_zip));
			}
		}

		// We are only valid if the error count is 0
		return errorCount == 0;

	}

	/*
	 * Clears the error formatting (if any) from any input field where it existed.
	 */
	private void clearError() {

		cityLayout.setErrorEnabled(false);
		cityInput.setBackgroundResource(R.drawable.bg_text_edit_text);
		zipCodeLayout.setErrorEnabled(false);
		zipCodeInput.setBackgroundResource(R.drawable.bg_text_edit_text);
		addressLayout.setErrorEnabled(false);
		addressInput.setBackgroundResource(R.drawable.bg_text_edit_text);
		stateLayout.setErrorEnabled(false);

	}

	/**
	 * A Spinner reports a selection when it is first laid out. Each outer listener swallows that
	 * event and only installs the real listener, so startup does not load states or overwrite the
	 * chosen state.
	 */
	private void loadListeners() {
		// Country changed listener; the first selection event only installs the real listener
		countryNameInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Add the new listener
				parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

						// Choosing the blank entry clears the country and hides the state picker,
						// which returns the form to "no address".
						if (!parent.getSelectedItem().toString().isEmpty()) {
							// Offset by one for the blank first entry of countriesList.
							final Country country = ((AllegiantApplication) getActivity().getApplication())
									.getCountries().get(position - 1);

							loadCountryData(country);

						} else {

							registrationDetails.setCountry(null);
							stateLayout.setVisibility(View.GONE);
							stateNameLabel.setVisibility(View.GONE);

						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) { }

				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});


		// District changed listener; the first selection event only installs the real listener
		stateNameInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(final AdapterView<?> parent, final View view,
											   final int position, final long id) {
						// Position indexes the sorted list from receiveStatesData; the two must
						// stay in the same order.
						final State item = registrationDetails.getCountry().getStates()
								.get(position);
						registrationDetails.setState(item);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) { }
				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});
	}

	/**
	 * The country code prefix picks the wording. "CA" uses province and postal code, "US" uses
	 * state and zip code, and every other code uses county and zip code.
	 */
	private void loadCountryData(Country country) {

		// the user selected a country
		registrationDetails.setCountry(country);

		// Set the label for the state or district drop down
		if (country.getCode().startsWith("CA")) {
			this.stateNameLabel.setText(R.string.province_name);
			this.zipCodeLabel.setText(R.string.postal_code);
			districtErrorResource = R.string.please_enter_province;
			districtListErrorResource = R.string.there_are_no_provinces;
		} else if (country.getCode().startsWith("US")) {
			this.stateNameLabel.setText(R.string.state);
			this.zipCodeLabel.setText(R.string.zip_code);
			districtErrorResource = R.string.please_select_state;
			districtListErrorResource = R.string.there_are_no_states;
		} else {
			this.stateNameLabel.setText(R.string.county_name);
			this.zipCodeLabel.setText(R.string.zip_code);
			districtErrorResource = R.string.please_enter_county;
			districtListErrorResource = R.string.there_are_no_counties;
		}

		this.getStatesData(country);

	}

	/*
		Capture Registration details and sends the flow onto registerUser()
	 */
	private void captureUserData() {

		registrationDetails.setAddress(addressInput.getText().toString());
		registrationDetails.setAddressType(AddressType.getDefaultAddressType());
		registrationDetails.setCity(cityInput.getText().toString());
		registrationDetails.setZipCode(zipCodeInput.getText().toString());

	}

	/*
		Alerts the user that the e-mail is already registered and offers password recovery.
	 */
	private void alreadyRegistered(String email) {

		// Only OK leads to the forgot password screen; Cancel has no listener and just dismisses.
		final DialogInterface.OnClickListener listener =
				(dialog, which) -> onAlreadyRegisteredDialogClick(email, dialog, which);
		registrationActivity.showError("", getString(R.string.email_already_registered, email),
				getString(R.string.OK),
				listener,
				getString(R.string.cancel),
				null);
	}

	public void onAlreadyRegisteredDialogClick(String email, DialogInterface dialog, int which) {
		final Bundle bundle = new Bundle();
		// Pass the e-mail on to the forgot password screen
		bundle.putString("EMAIL", email);
		// Open the forgot password screen
		registrationActivity.replaceFragment(ForgotPasswordFragment.newInstance(bundle),
				"forgot_password_fragment", true);

	}

	/*
			Registers user who has not entered any contact information
	 */
	private void registerUserWithoutContactDetails() {
		// Only address, address type and phone number are cleared. City, zip code, country and
		// state go out as registrationDetails holds them.
		registrationDetails.setAddress(null);
		registrationDetails.setAddressType(null);
		registrationDetails.setPhoneNumber(null);
		registerUser();
	}

	/*
	 * Registers user with the information he has filled in, or not.
	 */
	private void registerUser() {

		// Builds the request from registrationDetails as it is right now, so captureUserData or
		// the clearing step must run first.
		final UserProfileRestService service = ((UserProfileRestService) registrationActivity.getRetrofit().create(UserProfileRestService.class));
		profile = new UserProfile(registrationDetails);

		registrationActivity.showProgressDialog(true, R.string.registration,
				R.string.please_wait, false);
		// Kept so onDestroyView can cancel it.
		registerUserCall = service.registerUser(profile);
		registerUserCall
				.enqueue(new Callback<UserProfile>() {
					@Override
					public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
						final UserProfile profile = response.body();
						registrationActivity.showProgressDialog(false);
						// Anything else is read as a server error. Code 337 opens the
						// already-registered dialog, and all other codes show the generic error.
						if (response.raw().isSuccessful() && profile != null) {
							RegistrationContactInfoFragment.this.receiveUserRegistration(profile);
						} else {
							final ServerException error = RestCallsUtils.getServerException
									(response);
							RestErrorLoggingHelper.logErrorsFromServer(call.request(), error);
							if (error.getCode().equals(ALREADY_REGISTERED_ERROR_CODE)) {
								alreadyRegistered(registrationDetails.getEmail());
							} else {
								registrationActivity.showError(error);
							}
						}
					}

					@Override
					public void onFailure(Call<UserProfile> call, Throwable t) {
						RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
						registrationActivity.showProgressDialog(false);
						if (call.isCanceled()) {
							return;
						}
						// Any other transport failure is reported to the user as a connectivity problem.
						registrationActivity.showError("Please check your internet connection and "
								+ "try again.");
					}
				});
	}

	/*
		Retrieves States data based on country code.
	 */
	private void getStatesData(Country country) {
		// The state is cleared and the picker disabled until the new list arrives. On an error or
		// failure the response is only logged, and the picker stays disabled.
		this.registrationDetails.setState(null);

		// empty these fields since new country has been selected

		this.stateNameInput.setEnabled(false);
		final LookupsRestService service = (LookupsRestService) this.registrationActivity.getRetrofit()
				.create(LookupsRestService.class);
		service.getStates(country.getCode()).enqueue(new Callback<List<State>>() {

			@Override
			public void onResponse(Call<List<State>> call, Response<List<State>> response) {
				if (getView() == null) {
					return;
				}
				final List<State> states = response.body();
				// receiveStatesData is given only a non-null list; it may still be empty.
				if (response.raw().isSuccessful() && states != null) {
					RegistrationContactInfoFragment.this.receiveStatesData(states);
				} else {
					final ServerException error = RestCallsUtils.getServerException(response);
					RestErrorLoggingHelper.logErrorsFromServer(call.request(), error);

				}
			}

			@Override
			public void onFailure(Call<List<State>> call, Throwable t) {
				RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());

			}
		});
	}
}
