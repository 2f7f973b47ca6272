/*
 * Screen for editing a stored payment card. In onCreate it reads the card from the host
 * MainActivity, and once the view exists it fills the masked number, name, billing address,
 * primary flag and expiry spinners. User edits are written straight back into that same
 * StoredPayment object, and the spinner, name and checkbox listeners enable the save button. Save
 * validates the expiry and the name, prepares the card through BillingUtils and hands it to the
 * activity. The address row opens a separate billing address screen, and the address text is
 * rebuilt from the card on every resume.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.handlers.DialogClickListener;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.model.storedpayment.BillingAddress;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

public class UpdatePaymentCardFragment extends Fragment {

    /**
     * Host activity, cast in onCreate. It supplies the card and receives the save, delete,
     * error-dialog and navigation calls.
     */
    private MainActivity activity;
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.name_on_card)
    EditText nameOnCard;
    @BindView(R.id.billing_address)
    TextView billingAddress;
    @BindView(R.id.primary_card_check_box)
    CheckBox primaryCardCheckBox;
    @BindView(R.id.delete_card_layout)
    LinearLayout deleteCardLayout;
    @BindView(R.id.expiress_month)
    Spinner expiressMonth;
    @BindView(R.id.expiress_year)
    Spinner expiressYear;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.exp_month_layout)
    TextInputLayout expMonthLayout;
    @BindView(R.id.exp_year_layout)
    TextInputLayout expYearLayout;
    @BindView(R.id.cancel_btn)
    Button cancelButton;
    @BindView(R.id.save_btn)
    Button saveButton;

    /**
     * Index 0 is an empty entry, so a list position equals the month number: position 5 holds
     * "05".
     */
    private List<String> monthList;
    /**
     * An empty entry at index 0, then the current year and the next 20, so position 1 is the
     * current year.
     */
    private List<String> yearList;
    /**
     * The activity's own storedPayment reference, so the listeners below change the activity's
     * card in place, before any save.
     */
    private StoredPayment details;
    /**
     * Set in onCreateView and released in onDestroyView. Calling unbind twice throws.
     */
    private Unbinder unbinder;

    public static UpdatePaymentCardFragment newInstance(Bundle bundle) {
        UpdatePaymentCardFragment fragment = new UpdatePaymentCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the billing address screen under the tag "BILLING_ADDRESS". When the user comes back,
     * onResume redraws the address from details.
     */
    @OnClick({R.id.address_layout})
    public void openAddressLayout() {
        BillingAddressFragment fragment = BillingAddressFragment.newInstance(null);
        activity.replaceFragment(fragment, "BILLING_ADDRESS", true);
    }

    /**
     * Closes the keyboard first. Only when validation passes is details prepared and sent to the
     * activity; on failure the errors stay shown and nothing is sent.
     */
    @OnClick({R.id.save_btn})
    public void saveStoredPayment() {
        UniversalUtils.closeKeyboard(activity);
        if (validate()) {
            BillingUtils.prepareStoredPaymentCardUpdate(details);
            activity.updateStoredPayment(details);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void cancel() {
        activity.onBackPressed();
    }

    /**
     * Counts failures instead of returning early, so the expiry and name errors can both show at
     * once; returns true only when the count is zero. Expiry is checked against the month and year
     * stored in details, not against the spinner views.
     */
    private boolean validate() {
        int errors = 0;

        clearError();
        if (!BillingUtils.isExpiryDateValid(details.getExpMonth(), details.get2kExpYear())) {
            expMonthLayout.setErrorEnabled(false);
            expMonthLayout.setErrorEnabled(true);
            expMonthLayout.setError(getString(R.string.update_payment_card_fragment_059d));
            // getSelectedView is null when the spinner has no row view for its selection, so the
            // inline error is set only when a row view exists.
            if (expiressMonth.getSelectedView() != null) {
                ((TextView) expiressMonth.getSelectedView()).setError(getString(R.string.update_payment_card_fragment_059d));
            }
            expiressMonth.requestFocus();
            errors++;
        }

        // TextUtils.isEmpty treats both null and zero length as empty, so a name made only of
        // spaces passes.
        if (TextUtils.isEmpty(nameOnCard.getText())) {
            nameOnCard.setError(getString(R.string.billing_address_fragment_04c8));
            errors++;
        }
        return errors == 0;
    }

    /**
     * Only resets the backgrounds of the three inputs; error messages set earlier are left as they
     * are.
     */
    private void clearError() {
        expiressMonth.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        expiressYear.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
        nameOnCard.setBackgroundResource(R.drawable.edit_contact_info_fragment_0224);
    }

    /**
     * Uses getActivity rather than the context argument and casts it to MainActivity, so any other
     * host throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainActivity activity = (MainActivity) getActivity();
        activity.getFakeActionBar().setVisibility(View.VISIBLE);
        activity.getTitleText().setText(getString(R.string.billing_address_fragment_02ab));
    }

    /**
     * Must run before onViewCreated, which reads details; isExpired is called on details right
     * here, so it must not be null. An expired card sends one analytics event each time the
     * fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        activity.getAllegiantApplication().getDefaultTracker().setScreenName(getString(R.string.billing_address_fragment_02ab));
        activity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        details = activity.storedPayment;
        if (details.isExpired()) {
            sendGAEventForExpiredCard();
        }
    }

    /**
     * Binding fills the annotated view fields; they are usable only from here until onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.update_payment_card_fragment_00ed, container, false);
        this.unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * unbind sets the bound views to null, so nothing may touch them after this.
     */
    @Override
    public void onDestroyView() {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        super.onDestroyView();
        this.unbinder.unbind();
    }

    /**
     * Runs every time the fragment comes back to the front, for example on return from the billing
     * address screen. The save button is set to the activity's billingAddresschanged flag, so a
     * false flag disables it again even after an earlier edit enabled it.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkForSaveButton(activity.billingAddresschanged);
        updateBillingAddress(details);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * With no card, returns early and leaves the views empty with no listeners attached.
     */
    private void initData() {
        if (details == null) {
            return;
        }
        String code = details.getToken();
        // Shows the last four characters of the token behind eight asterisks: a token ending in
        // 1234 shows ********1234. A token shorter than four characters makes substring throw.
        cardNumber.setText("********" + code.substring(code.length() - 4));
        nameOnCard.setText(details.getFullName());
        updateBillingAddress(details);
        primaryCardCheckBox.setChecked(details.isPrimary());
        // A primary card cannot be unchecked here; only a non-primary card can be promoted.
        if (details.isPrimary()) {
            primaryCardCheckBox.setEnabled(false);
        }
        // The delete row's click runs the error dialog through the tracing wrapper below.
        deleteCardLayout.setOnClickListener(v -> showErrorOnClick(this, v));
        primaryCardCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onPrimaryChanged(this, buttonView, isChecked));
        // Spinners are filled and preselected before the listeners are attached. validate runs
        // last, so an expired or blank card shows its errors on first display.
        loadMonthList();
        loadYearList();
        loadListeners();
        validate();
    }

    /**
     * Static entry point that passes a dialog button click on to deleteCard.
     */
    public static void confirmDelete(UpdatePaymentCardFragment fragment, DialogInterface dialog, int which) {
        fragment.deleteCard(dialog, which);
    }

    private void loadListeners() {
        // The outer listener only swaps in the real listener on the spinner, replacing itself when
        // its first callback arrives.
        expiressMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                ClickTracer.enter(arg1);
                // enter and exit hooks are paired in try/finally, so the exit hook runs even when
                // the body throws.
                try {
                    // The first selection comes from setSelection, so only later ones are handled
                    arg0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                            ClickTracer.enter(arg1);
                            try {
                                // The position maps straight to the month string because index 0
                                // is the blank entry; picking the blank row stores an empty month.
                                String month = monthList.get(position);
                                details.setExpMonth(month);
                                enableSaveButton(UpdatePaymentCardFragment.this);
                                // The month error is cleared right away, without revalidating; the
                                // year listener clears nothing.
                                expMonthLayout.setError("");
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // With nothing selected, the month falls back to the blank entry at index 0.
                String month = monthList.get(0);
                details.setExpMonth(month);
            }
        });

        expiressYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                ClickTracer.enter(arg1);
                try {
                    arg0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            ClickTracer.enter(arg1);
                            try {
                                // The blank first row is skipped, so the stored year stays
                                // unchanged.
                                if (!TextUtils.isEmpty(UpdatePaymentCardFragment.this.yearList.get(position))) {
                                    // Subtracting 2000 stores two digits: the row "2031" is stored
                                    // as "31".
                                    int year = Integer.valueOf(yearList.get(position)) - 2000;
                                    details.setExpYear("" + year);
                                    enableSaveButton(UpdatePaymentCardFragment.this);
                                }
                            } finally {
                                TraceEndTracer.exit(3);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } finally {
                    TraceEndTracer.exit(3);
                }
            }

            // Unlike the month spinner, no default is stored when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Attached after initData has set the name, so the initial fill neither enables save nor
        // rewrites details.
        nameOnCard.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
                // Every keystroke enables save and copies the whole text into details, so details
                // keeps matching the field.
                enableSaveButton(UpdatePaymentCardFragment.this);
                details.setFullName(text.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * Always enables; in this class only onResume, with a false flag, disables save.
     */
    public static void enableSaveButton(UpdatePaymentCardFragment fragment) {
        fragment.checkForSaveButton(true);
    }

    /**
     * Target of the delete row's click lambda.
     */
    public static void showErrorOnClick(UpdatePaymentCardFragment fragment, View v) {
        instrumentedShowCardError(fragment, v);
    }

    // Runs the click between the monitoring enter and exit hooks
    private static void instrumentedShowCardError(UpdatePaymentCardFragment fragment, View v) {
        ClickTracer.enter(v);
        try {
            fragment.showCardError(v);
        } finally {
            TraceEndTracer.exit(1);
        }
    }

    private static void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Used as the last callback passed to showError; it only dismisses the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dismiss(dialog, which);
    }

    /**
     * Has the activity show a dialog with two text resources, a DialogClickListener built with
     * this fragment and selector 6, and a labelled action that only dismisses.
     */
    private void showCardError(View v) {
        activity.showError(null, getString(R.string.update_payment_card_fragment_0266), getString(R.string.update_payment_card_fragment_0262),
                new DialogClickListener(this, 6),
                getString(R.string.update_payment_card_fragment_04f8), UpdatePaymentCardFragment::dismissDialog);
    }

    /**
     * Deletes by the id held in details; the dialog and the button index are ignored.
     */
    private void deleteCard(DialogInterface dialog, int which) {
        activity.deleteStoredPayment(details.getId());
    }

    /**
     * Updates details and enables save; the change reaches the activity only when the user saves.
     */
    private void setPrimary(CompoundButton buttonView, boolean primary) {
        details.setPrimary(primary);
        checkForSaveButton(true);
    }

    public static void onPrimaryChanged(UpdatePaymentCardFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.setPrimary(buttonView, isChecked);
    }

    private void checkForSaveButton(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    /**
     * Parses "01".."12" into 1..12, which is also the spinner position because index 0 is blank.
     * An empty or non-numeric month throws NumberFormatException.
     */
    private int getMonth(String stringMonth) {
        return Integer.valueOf(stringMonth);
    }

    /**
     * Turns a four-digit year into its spinner position: with current year Y, year Y+2 gives
     * Y+2-Y+1 = 3, the row for Y+2. A past year gives 0, the blank row. A year more than 20 ahead
     * gives a position past the end of the list.
     */
    private int getYear(int currentYear, int inputYear) {
        if (inputYear < currentYear) {
            return 0;
        }
        return inputYear - currentYear + 1;
    }

    private void loadMonthList() {
        monthList = new ArrayList<>(Arrays.asList("", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, monthList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expiressMonth.setAdapter(spinnerArrayAdapter);

        // Preselects only for cards that have not expired, so an expired card starts on the blank
        // row and the user must pick again.
        if (!details.isExpired()) {
            int selectedMonth = getMonth(details.getExpMonth());
            expiressMonth.setSelection(selectedMonth);
        }
    }

    private void loadYearList() {
        // Parsed up front, so a stored year that cannot be parsed throws before the spinner is
        // filled.
        int expiresYear = Integer.valueOf(details.get2kExpYear());
        yearList = new ArrayList<>();
        yearList.add("");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Inclusive bounds give 21 years, from the current year to current + 20, after the blank
        // row.
        for (int i = currentYear; i <= currentYear + 20; i++) {
            yearList.add(Integer.toString(i));
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, yearList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expiressYear.setAdapter(spinnerArrayAdapter);

        // As with the month, an expired card is left on the blank row.
        if (!details.isExpired()) {
            int selectedYear = getYear(currentYear, expiresYear);
            expiressYear.setSelection(selectedYear);
        }
    }

    /**
     * Sends one analytics event, with the user name from the profile's credentials as custom
     * dimension 14.
     */
    private void sendGAEventForExpiredCard() {
        activity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Client Side Error").setAction("MyAllegiant").setLabel("StoredCardExpired")
                .setCustomDimension(14, activity.getAllegiantApplication().getUserProfile().getCredentialsDetails().getUserName()).build());
    }

    private void updateBillingAddress(StoredPayment storedPayment) {
        BillingAddress billingAddress = storedPayment.getBillingAddress();
        String line1 = billingAddress.getLine1();
        if (line1 != null) {
            line1 = line1.trim();
        }
        String line2 = billingAddress.getCity();
        String line3 = billingAddress.getStateCode();
        String line4 = billingAddress.getCountryCode();
        String formattedAddress = new StringBuilder().append(line1).append(", ").append(line2).append(", ").append(line3).append(", ").append(line4).toString();
        this.billingAddress.setText(formattedAddress);
    }
}
