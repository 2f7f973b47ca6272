/*
 * Collects a first name, last name, four-character card entry and departure date, and enables the
 * search button only when all four are filled. Five instance flags track that state. Text watchers
 * and the date picker update the flags, and each setter recomputes whether the button is enabled.
 * onViewCreated installs the watchers and then pre-fills the names for a logged-in user, which
 * fires those watchers. On search, a card entry that is not exactly four digits shows the error
 * box. Otherwise the fragment builds a Passenger, stores it on the application, starts
 * CardsRestTask and sends an analytics event.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.Calendar;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

public class SearchByPaymentCardFragment extends Fragment {

    @BindView(R.id.first_name_input) EditText  firstNameInput;
    @BindView(R.id.last_name_input) EditText  lastNameInput;
    @BindView(R.id.credit_card_input) EditText  creditCardInput;
    @BindView(R.id.departure_date_input) TextView departureDateInput;
    @BindView(R.id.errorBox) LinearLayout errorBox;
    @BindView(R.id.search_button) Button searchButton;


    protected static final String LOG_TAG = "SearchByPaymentCardFragment";

    /**
     * These flags belong to this instance and outlive view recreation. They
     * are reset only in onDestroy.
     */
    private boolean FNAME_FILLED, LNAME_FILLED, CARD_FILLED, CARD_VALID, DATE_FILLED;
    private Unbinder unbinder;
    private AllegiantApplication application;
    /**
     * Set by updateLabel in yyyy-MM-dd form; this is the value sent with the search, not the
     * displayed text.
     */
    private String departureDate;
    /**
     * Held as a field so onDestroyView can dismiss it when the view is torn down.
     */
    private DatePickerDialog datePickerDialog;


    /**
     * Runs on every onViewCreated against freshly bound views, so each view gets one set of
     * watchers.
     */
    private void checkSearchButtonState() {
        // The length filter stops input after four characters, and AllCaps upper-cases any letters
        // typed.
        creditCardInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(4)});

        firstNameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                setFirstNameFilled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        lastNameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                setLastNameFilled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The card watcher updates two flags: CARD_FILLED for enabling the button, and CARD_VALID,
        // which searchButton checks.
        creditCardInput.addTextChangedListener(new TextWatcher() {
            // With matches() the whole input must be exactly four digits: "1234" passes, while
            // "12a4" and "123" fail.
            private final Pattern cardPattern = Pattern.compile("[0-9]{4}$");

            private boolean isValid(final CharSequence input) {
                return cardPattern.matcher(input).matches();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The order matters: setConfirmationFilled also writes CARD_VALID, and the next
                // line then overwrites it with the pattern result.
                setConfirmationFilled(s.length() > 0);
                setCardValid(isValid(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Starts at the current date, so the picker first opens on today and later reopens on the
        // last chosen day, because the listener writes into this same Calendar.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);

                updateLabel(myCalendar);
            }

        };

        datePickerDialog = new DatePickerDialog(
                getActivity(),
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        departureDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
    }

    /**
     * Records only the pattern result; the button state does not depend on it.
     */
    private void setCardValid(boolean valid) {
        CARD_VALID = valid;
    }

    /**
     * Reads the application, which searchButton needs later, and copies the profile names into the
     * inputs when a user is logged in. setText triggers the watchers, so the name flags are set
     * too.
     */
    private void loadListeners(){
        application = ((AllegiantApplication)getActivity().getApplication());
        if (application.isLoggedIn() && application.getUserProfile() != null) {
            firstNameInput.setText(application.getUserProfile().getAccountDetails().getFirstName());
            lastNameInput.setText(application.getUserProfile().getAccountDetails().getLastName());
        }
    }

    /**
     * Sets CARD_VALID to the filled state as well as CARD_FILLED, then recomputes the button using
     * the new value in place of CARD_FILLED.
     */
    private void setConfirmationFilled(boolean filled) {
        CARD_VALID = filled;
        CARD_FILLED = filled;
        searchButton.setEnabled(FNAME_FILLED && LNAME_FILLED && filled && DATE_FILLED);
    }
    /**
     * Each of these setters stores its flag and re-evaluates the button with the new value, so the
     * button turns on only when the last missing field arrives.
     */
    private void setDateFilled(boolean filled) {
        DATE_FILLED = filled;
        searchButton.setEnabled(FNAME_FILLED && LNAME_FILLED && CARD_FILLED && filled);
    }
    private void setFirstNameFilled(boolean filled) {
        FNAME_FILLED = filled;
        searchButton.setEnabled(filled && LNAME_FILLED && CARD_FILLED && DATE_FILLED);
    }
    private void setLastNameFilled(boolean filled) {
        LNAME_FILLED = filled;
        searchButton.setEnabled(FNAME_FILLED && filled && CARD_FILLED && DATE_FILLED);
    }

    /**
     * Converts the picked day into both the API string and the display text, marks the date
     * filled, and moves focus to the card field.
     */
    private void updateLabel(final Calendar myCalendar) {
        final LocalDate localDate = new LocalDate(myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH)+1, myCalendar.get(Calendar.DAY_OF_MONTH));
        final String apiDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(localDate);
        departureDate = apiDate;
        // ISODateTimeFormat.date() also prints yyyy-MM-dd; TimelineUtils then turns that string
        // into the displayed form.
        departureDateInput.setText(TimelineUtils.displayDateFormatted(ISODateTimeFormat.date().print(localDate)));
        setDateFilled(true);
        creditCardInput.requestFocus();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_search_by_payment_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Clears the flags when this fragment is destroyed.
     */
    @Override
    public void onDestroy(){
        // Reset here and not in onDestroyView, so the flags survive view recreation while the
        // instance lives.
        super.onDestroy();
        FNAME_FILLED = false;
        LNAME_FILLED = false;
        CARD_FILLED = false;
        CARD_VALID =  false;
        DATE_FILLED = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog before unbind keeps it from outliving the view it updates.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watchers are installed before loadListeners, so the pre-filled names also set the name
        // flags.
        checkSearchButtonState();
        loadListeners();
    }

    @OnClick(R.id.search_button)
    public void searchButton(View view) {
        // An enabled button only means every field is non-empty; a card entry such as "12" is
        // filled but not valid, and shows the error box.
        if (!CARD_VALID) {
            UniversalUtils.closeKeyboard(getActivity());
            errorBox.setVisibility(View.VISIBLE);
        } else {
            errorBox.setVisibility(View.GONE);
            JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
            passenger.setCardNumber(creditCardInput.getText().toString());
            passenger.setFirstName(firstNameInput.getText().toString());
            passenger.setLastName(lastNameInput.getText().toString());
            passenger.setDepartureDate(departureDate);
            // The passenger is stored on the application before the cards lookup starts.
            application.setITNPassemger(passenger);
            CardsRestTask tasks = new CardsRestTask(getActivity());
            tasks.getCardsByPassenger(passenger);

            ((AllegiantApplication) getActivity().getApplication()).getDefaultTracker()
                    .send(new HitBuilders.EventBuilder()
                            .setCategory("Search by c/c")
                            .setAction("completed")
                            .setLabel("Find Trip")
                            .build());
        }
    }
}
