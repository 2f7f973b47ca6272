/*
 * Runs the first registration step, where the user enters first name, last name, email, password
 * and an optional date of birth. On Continue the text fields are validated, copied into a
 * RegistrationDetails that is handed to the application object, and the screen is replaced by
 * RegistrationContactInfoFragment. onCreate injects dependencies, starts a country lookup when the
 * application has no countries cached, and retains the instance. onCreateView binds the views and
 * onViewCreated wires the date picker and the button. The picked date waits in birthDate as a
 * yyyy-MM-dd string until Continue passes validation, and onDestroyView dismisses the picker and
 * releases the views.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import android.text.TextUtils;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.handlers.CountriesCallback;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.util.EmailUtils;
import com.jalvono.allegiant.util.FixedHoloDatePickerDialog;
import com.jalvono.allegiant.util.UniversalUtils;

import org.joda.time.LocalDate;

import java.util.Calendar;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Retrofit;

public class RegistrationAccountInfoFragment extends Fragment {

	@BindView(R.id.firstNameInput)
	EditText firstNameInput;

	@BindView(R.id.lastNameInput)
	EditText lastNameInput;

	@BindView(R.id.emailInput)
	EditText emailInput;

	@BindView(R.id.desiredPasswordInput)
	EditText desiredPasswordInput;

	@BindView(R.id.dateOfBirthInput)
	TextView dateOfBirthInput;

	@BindView(R.id.btnContinue)
	AppCompatButton continueButton;

	@BindView(R.id.emailLayout)
	TextInputLayout emailLayout;

	private Unbinder bind;

	private RegistrationDetails registrationDetails;
	private MainActivity activity;
	private String birthDate;
	private FixedHoloDatePickerDialog datePickerDialog;

	AllegiantApplication application;
	Retrofit retrofit;
	OrmLiteUtil ormLiteUtil;

	private boolean FIRST_NAME_FILLED;
	private boolean LAST_NAME_FILLED;
	private boolean EMAIL_FILLED;
	private boolean PASSWORD_FILLED;
	private boolean DATE_OF_BIRTH_FILLED;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must come first, because application is used a few lines below and
		// getCountryData needs retrofit and ormLiteUtil.
		AllegiantApplication.component().inject(this);

		registrationDetails = new RegistrationDetails();
		// The lookup runs only while the application's country list is empty, so recreating this
		// screen does not refetch a list that is already loaded.
		if(((AllegiantApplication) getActivity().getApplication()).getCountries().isEmpty()){
			getCountryData();
		}

		this.activity = (MainActivity) getActivity();

		application.getDefaultTracker().setScreenName("Registration Account Information");

		activity.<TextView>findViewById(R.id.toolbarTextview).setText(R.string.registration);
		// A retained instance keeps registrationDetails and birthDate across configuration
		// changes, but its view is rebuilt, so the views are bound again in onCreateView.
		setRetainInstance(true);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater,container,savedInstanceState);
		View v = inflater.inflate(R.layout.lyt_registration_account_info, container, false);
		// The retained instance outlives its host, so the current activity is read again here.
		this.activity = (MainActivity) getActivity();
		// The Unbinder is kept so that onDestroyView can release the views, and calling unbind a
		// second time throws IllegalStateException.
		bind = ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog belongs to the current view, so it is dismissed here and cannot stay on
		// screen after the fields its callback writes to are unbound.
		if (datePickerDialog != null) {
			datePickerDialog.dismiss();
		}
		bind.unbind();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadListeners();
	}

	private void loadListeners() {
		// The Calendar starts at today, so the picker opens on the current date, and the callback
		// reuses this same instance, so each pick overwrites the last one.
		final Calendar myCalendar = Calendar.getInstance();
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Material_Dialog);

		final FixedHoloDatePickerDialog dialog = new FixedHoloDatePickerDialog(contextThemeWrapper, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				// monthOfYear is zero-based, which matches what Calendar.MONTH expects, so no
				// adjustment is needed here.
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

				updateBirthDate(myCalendar);
			}

		}, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
		// The dialog is stored in a field only so that onDestroyView can reach it.
		datePickerDialog = dialog;

		dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracer.enter(view);
				// The finally block makes TraceEndTracer.exit run even if showing the dialog
				// throws.
				try {
					dialog.show();
				} finally {
					TraceEndTracer.exit(1);
				}
			}
		});

		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracer.enter(view);
				// As with the date field, the finally block closes the trace whether or not
				// processInputData throws.
				try {
					processInputData();
				} finally {
					TraceEndTracer.exit(1);
				}
			}
		});

	}

	private void updateBirthDate(Calendar myCalendar) {
		// Joda months run from 1 to 12 but Calendar months start at 0, so 1 is added: a pick of 5
		// March 1990 has MONTH 2 and becomes LocalDate(1990, 3, 5).
		LocalDate birthDateParsed = new LocalDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH));
		// For that example birthDate becomes "1990-03-05", and the same ISO date string is passed
		// to TimelineUtils to produce the text that is displayed.
		birthDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(birthDateParsed);
		dateOfBirthInput.setText(TimelineUtils.displayDateFormatted(ISODateTimeFormat.date().print(birthDateParsed)));
	}

	private void processInputData() {
		//Hide Soft-keyboard
		UniversalUtils.closeKeyboard(activity);

		// When validation fails, the method returns early, so the error markers stay on screen and
		// no navigation happens.
		if (!validateInputData()) {
			return;
		}

		captureUserData();

		// The next registration step picks up these details from the application object, not from
		// this fragment.
		application.setRegistrationDetails(registrationDetails);

		activity.replaceFragment(new RegistrationContactInfoFragment(), "registration_contact", true);

	}

	/**
	 * The text is copied exactly as typed, with no trimming.
	 */
	private void captureUserData() {
		registrationDetails.setFirstName(firstNameInput.getText().toString());
		registrationDetails.setLastName(lastNameInput.getText().toString());
		registrationDetails.setEmail(emailInput.getText().toString());
		registrationDetails.setDesiredPassword(desiredPasswordInput.getText().toString());
		// The date of birth is optional here, so when no date has been picked, 0L is stored
		// instead.
		if(birthDate != null){
			registrationDetails.setDateOfBirth(DateUtils.captureFromUI(birthDate).getTime());
		}else
			registrationDetails.setDateOfBirth(0L);
	}

	/**
	 * Every check runs instead of stopping at the first failure, so each invalid field is marked
	 * in the same pass.
	 */
	private boolean validateInputData() {

		//Check that there is valid input
		boolean VALID_INPUT = true;

		// Clearing first means a field that has been fixed since the last attempt loses its error
		// background.
		clearErrors();

		if (TextUtils.isEmpty(firstNameInput.getText())) {
			VALID_INPUT = false;
			firstNameInput.setBackgroundResource(R.drawable.rect_error_large_edittext);
			firstNameInput.setError(getString(R.string.mandatory_first_name));
		}

		if (TextUtils.isEmpty(lastNameInput.getText())) {
			VALID_INPUT = false;
			lastNameInput.setBackgroundResource(R.drawable.rect_error_large_edittext);
			lastNameInput.setError(getString(R.string.mandatory_last_name));
		}

		if (TextUtils.isEmpty(emailInput.getText())) {
			VALID_INPUT = false;
			emailInput.setBackgroundResource(R.drawable.rect_error_large_edittext);
			emailInput.setError(getString(R.string.mandatory_email));
		} else if(!EmailUtils.isValidEmail(emailInput.getText().toString())) {
			VALID_INPUT = false;
			emailInput.setBackgroundResource(R.drawable.rect_error_large_edittext);
			emailInput.setError(getString(R.string.signup_label_checkin_email_invalid));
		}

		if (TextUtils.isEmpty(desiredPasswordInput.getText())) {
			VALID_INPUT = false;
			desiredPasswordInput.setBackgroundResource(R.drawable.rect_error_large_edittext);
			desiredPasswordInput.setError(getString(R.string.mandatory_password));
		}

		return VALID_INPUT;
	}

	private void clearErrors() {
		//Clear Error UI
		emailLayout.setErrorEnabled(false);
		emailInput.setBackgroundResource(R.drawable.rect_light_blue_border);
		firstNameInput.setBackgroundResource(R.drawable.rect_light_blue_border);
		lastNameInput.setBackgroundResource(R.drawable.rect_light_blue_border);
		desiredPasswordInput.setBackgroundResource(R.drawable.rect_light_blue_border);
		dateOfBirthInput.setBackgroundResource(R.drawable.rect_light_blue_border);
	}

	/**
	 * enqueue returns at once, and CountriesCallback handles the response later using the activity
	 * and ormLiteUtil captured at this point.
	 */
	private void getCountryData() {
        LookupsRestService lookupsRestService = retrofit.create(LookupsRestService.class);
        lookupsRestService.getCountries()
			.enqueue(new CountriesCallback(getActivity(), ormLiteUtil));
	}

}
