/*
 * Collects a passenger's first name, last name and confirmation code, then either reports that the
 * trip is already stored on the device or starts a remote lookup. Text watchers added in
 * onViewCreated pass each field's filled state through the static update helpers to the private
 * setters, and each setter re-evaluates whether the search button is enabled. The confirmation
 * watcher also records whether the code matches one of two accepted formats. The click handler
 * checks only that validity flag, so a filled but malformed code shows the error box instead of
 * searching. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.regex.Pattern;

public class ConfirmationFragment extends Fragment {

    protected static final String LOG_TAG = "ConfirmationFragment";

    /**
     * These flags belong to this instance and outlive view recreation. onDestroy clears them.
     */
    private boolean FNAME_FILLED = false, LNAME_FILLED = false, CONF_FILLED = false, CONF_CODE_VALID = false;

    /**
     * Cached in onCreate; searchButton uses it to store the passenger.
     */
    private AllegiantApplication application;
    String assetsBaseUrl;

    @BindView(R.id.searchButton)
    Button searchButton;
    @BindView(R.id.confirmationInput)
    EditText confirmationInput;
    @BindView(R.id.firstNameInput)
    EditText firstNameInput;
    @BindView(R.id.lastNameInput)
    EditText lastNameInput;
    @BindView(R.id.error_alert)
    LinearLayout errorBox;
    private Unbinder unbinder;

    /**
     * Static forwarders let the anonymous watchers below reach the private setters; each one only
     * delegates to the given fragment.
     */
    public static void updateFirstNameFilled(ConfirmationFragment fragment, boolean filled) {
        fragment.setFirstNameFilled(filled);
    }

    public static void updateLastNameFilled(ConfirmationFragment fragment, boolean filled) {
        fragment.setLastNameFilled(filled);
    }

    public static void updateConfirmationFilled(ConfirmationFragment fragment, boolean filled) {
        fragment.setConfirmationFilled(filled);
    }

    /**
     * Runs after every edit of the confirmation field, so the flag always reflects the current
     * text; unlike the setters it never changes the button state.
     */
    public void setConfirmationCodeValid(boolean valid) {
        CONF_CODE_VALID = valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity. The screen view is recorded once per fragment creation, not
        // on each view recreation.
        application = (AllegiantApplication) getActivity().getApplication();
        application.getDefaultTracker().setScreenName("Find Trip by Conf. Number");
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_journey_confirmation, container, false);
        // Binding has to finish before onViewCreated runs, because that method dereferences every
        // bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FNAME_FILLED = false;
        LNAME_FILLED = false;
        CONF_FILLED = false;
        CONF_CODE_VALID = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the search button's click listener so the fragment does
        // not keep the old view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the watchers must exist before loadListeners calls setText on the name
        // fields, so the prefilled names fire afterTextChanged and set both name flags. The cursor
        // is then moved past that prefilled text.
        checkSearchButtonState();
        loadListeners();
        setSelectionCursorToTheEnd();
    }

    private boolean areFieldsFilled() {
        // Code validity is deliberately left out: the button enables as soon as all three fields
        // have text, and a bad code is caught on click.
        return FNAME_FILLED && LNAME_FILLED && CONF_FILLED;
    }

    private void checkSearchButtonState() {
        // AllCaps upper-cases typed letters and LengthFilter stops input at 7 characters, so
        // isValid never sees a longer value. For example, typing "a123456" yields "A123456".
        confirmationInput.setFilters(new InputFilter[] { new InputFilter.AllCaps(), new InputFilter.LengthFilter(7) });
        firstNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts as filled, including a single space.
                updateFirstNameFilled(ConfirmationFragment.this, s.length() > 0);
            }
        });
        lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLastNameFilled(ConfirmationFragment.this, s.length() > 0);
            }
        });
        confirmationInput.addTextChangedListener(new TextWatcher() {
            // Seven characters must be one letter followed by six digits; six characters may be
            // any mix of letters and digits. matches() tests the whole value.
            private final Pattern sevenCharPattern = Pattern.compile("^[a-zA-Z]{1}[0-9]{6}");
            private final Pattern sixCharPattern = Pattern.compile("[0-9a-zA-Z]{6}");

            private boolean isValid(CharSequence value) {
                // Worked cases: "A123456" passes the seven-character rule; "AB12345" fails it
                // because the second character is a letter; "ABC123" passes the six-character
                // rule; "ABC12" has length 5 and returns false.
                if (value.length() == 7) {
                    return sevenCharPattern.matcher(value).matches();
                } else if (value.length() == 6) {
                    return sixCharPattern.matcher(value).matches();
                } else return false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both updates run on every edit: the filled flag drives the button and the
                // validity flag drives the search itself.
                updateConfirmationFilled(ConfirmationFragment.this, s.length() > 0);
                setConfirmationCodeValid(isValid(s));
            }
        });
    }

    private boolean isJourneyPresent(String confCode) {
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        // Opens the timeline database through the application's helper and asks JourneyDataSource
        // whether a trip with this code is already stored.
        SQLiteDatabase db = application.getTimelineDBHelper().open();

        JourneyDataSource journeyDataSource = new JourneyDataSource(db);
        return journeyDataSource.isTripPresent(confCode);
    }

    private void loadListeners() {
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        // Prefills names only for a logged-in user with a loaded profile. setText here fires the
        // name watchers, which marks both name fields filled.
        if (application.isLoggedIn() && application.getUserProfile() != null) {
            firstNameInput.setText(application.getUserProfile().getAccountDetails().getFirstName());
            lastNameInput.setText(application.getUserProfile().getAccountDetails().getLastName());
        }
    }

    /**
     * Called by event listeners to keep track of when the search button should
     * be enabled
     */
    private void setConfirmationFilled(boolean filled) {
        CONF_FILLED = filled;
        searchButton.setEnabled(areFieldsFilled());
    }

    private void setFirstNameFilled(boolean filled) {
        FNAME_FILLED = filled;
        searchButton.setEnabled(areFieldsFilled());
    }

    private void setLastNameFilled(boolean filled) {
        LNAME_FILLED = filled;
        searchButton.setEnabled(areFieldsFilled());
    }

    private void setSelectionCursorToTheEnd() {
        // Puts each cursor after any prefilled text so the user can continue typing at the end.
        firstNameInput.setSelection(firstNameInput.getText().length());
        lastNameInput.setSelection(lastNameInput.getText().length());
        confirmationInput.setSelection(confirmationInput.getText().length());
    }

    @OnClick(R.id.searchButton)
    public void searchButton() {
        // The button can only be clicked while all three fields are filled, so only the code's
        // format still needs checking here.
        if (CONF_CODE_VALID) {
            errorBox.setVisibility(View.GONE);
            JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
            passenger.setConfirmationCode(confirmationInput.getText().toString());
            passenger.setFirstName(firstNameInput.getText().toString());
            passenger.setLastName(lastNameInput.getText().toString());

            // The passenger is stored on the application before the branch, so it is set even when
            // the trip already exists.
            application.setITNPassemger(passenger);
            // A trip already on the device produces only a toast and no network request. The
            // analytics event below is sent in both cases.
            if (isJourneyPresent(passenger.getConfirmationCode()))
                Toast.makeText(getActivity(), "Journey already exists.", Toast.LENGTH_SHORT).show();
            else new CardsRestTask(getActivity()).getCardsByPassenger(passenger);

            ((AllegiantApplication) getActivity().getApplication())
                    .getDefaultTracker()
                    .send(new HitBuilders.EventBuilder()
                            .setCategory("Search by conf. number")
                            .setAction("completed")
                            .setLabel("Find Trip")
                            .build());
        } else {
            // Hides the keyboard so the error box is visible.
            UniversalUtils.closeKeyboard(getActivity());
            errorBox.setVisibility(View.VISIBLE);
        }
    }
}
