/*
 * Shows the user's profile screen: account and contact details, stored payment cards and saved
 * travelers, with buttons that open edit screens and a logout dialog. onStart fills the views from
 * the profile cached on the application object and then enqueues three Retrofit calls. The profile
 * reply is handled in loadProfile's own callback. The card and traveler replies go to
 * GetStoredPaymentCall and GetSavedTravelersCall, each given a ProfileCallbacks wrapping this
 * fragment. onCreate must run before these loads because it sets the activity and application
 * fields they read, and onCreateView must bind the views before any populate method touches them;
 * onDestroyView cancels pending calls and unbinds the views.
 */
package com.jalvono.allegiant.modules.checkin.fragment;


import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.handlers.DialogClickListener;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.custom.SavedTravelerView;
import com.jalvono.allegiant.modules.checkin.network.GetSavedTravelersCall;
import com.jalvono.allegiant.modules.checkin.network.GetStoredPaymentCall;
import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;
import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.SavedTravelersRestService;
import com.jalvono.allegiant.restservices.StoredPaymentRestService;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.SavedTraveler;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class ProfileFragment extends Fragment {
    /**
     * Each Retrofit call is kept in a field so onDestroyView can cancel it once it has been
     * executed.
     */
    retrofit2.Call<UserProfile> userProfileCall;
    LayoutInflater layoutInflater;
    retrofit2.Call<List<SavedTraveler>> savedTravelerCall;
    retrofit2.Call<List<StoredPayment>> storedPaymentCall;

    /**
     * Set in onCreate from the hosting activity; the load methods and click handlers read it
     * without a null check.
     */
    private MainActivity activity;
    /**
     * Read once in onCreate; when false, each edit and add button shows an error instead of
     * opening its screen.
     */
    private boolean isProfileUpdateEnabled;
    private Unbinder unbinder;
    /**
     * Latest list passed to populateStoredCardView; its size is sent to the add-card screen, and
     * it stays null until cards have loaded.
     */
    private List<StoredPayment> storedPayments;
    /**
     * Latest list given to populateSavedTravelerView, including the primary traveler appended to
     * it there.
     */
    private List<SavedTraveler> savedTravelers;
    private AllegiantApplication application;
    @BindView(R.id.add_credit_cards_button_0080)
    TextView addCreditCardsButton;
    @BindView(R.id.add_saved_travelers_button_0081)
    TextView addSavedTravelersButton;
    @BindView(R.id.address_text_view_00a4)
    TextView addressTextView;
    @BindView(R.id.city_text_view_00bb)
    TextView cityTextView;
    @BindView(R.id.country_text_view_00c8)
    TextView countryTextView;
    @BindView(R.id.date_of_birth_text_view_00dc)
    TextView dateOfBirthTextView;
    @BindView(R.id.edit_account_info_button_013e)
    TextView editAccountInfoButton;
    @BindView(R.id.edit_contact_info_button_0140)
    TextView editContactInfoButton;
    @BindView(R.id.amenities_label)
    TextView emailTextView;
    @BindView(R.id.log_out_button_01f6)
    Button logOutButton;
    @BindView(R.id.max_cards_stored_text_024a)
    TextView maxCardsStoredText;
    @BindView(R.id.cancel_btn)
    TextView nameTextView;
    @BindView(R.id.no_payment_cards_text_027e)
    TextView noPaymentCardsText;
    @BindView(R.id.no_saved_travelers_text_0282)
    TextView noSavedTravelersText;
    @BindView(R.id.payment_cards_parent_02df)
    LinearLayout paymentCardsParent;
    @BindView(R.id.phone_number_text_view_0301)
    TextView phoneNumberTextView;
    @BindView(R.id.saved_travlers_layout_02de)
    LinearLayout savedTravlersLayout;
    @BindView(R.id.state_label_03ba)
    TextView stateLabel;
    @BindView(R.id.state_text_view_03be)
    TextView stateTextView;
    @BindView(R.id.zip_code_label_0464)
    TextView zipCodeLabel;
    @BindView(R.id.zip_code_text_view_0467)
    TextView zipCodeTextView;

    /**
     * Builds a SavedTraveler marked primary from the cached account details and appends it to the
     * given list, so the caller's own list grows by one. If the profile or its account details are
     * missing, the entry is still added, with only the primary flag set.
     */
    private void addPrimaryTraveler(List<SavedTraveler> savedTravelerList) {
        UserProfile userProfile = application.getUserProfile();
        SavedTraveler primaryTraveler = new SavedTraveler();

        if (userProfile != null) {
            AccountDetails accountDetails = userProfile.getAccountDetails();
            if (accountDetails != null) {
                primaryTraveler.setFirstName(accountDetails.getFirstName());
                primaryTraveler.setLastName(accountDetails.getLastName());
                primaryTraveler.setSuffix(accountDetails.getSuffix());
                primaryTraveler.setEmail(accountDetails.getEmailAddress());
                primaryTraveler.setDob(accountDetails.getDateOfBirth());
            }
        }

        primaryTraveler.setPrimary(true);
        savedTravelerList.add(primaryTraveler);
    }

    /**
     * Each card view gets its own listener capturing its StoredPayment, so a tap opens that card
     * through the traced click path.
     */
    private void addStoredPaymentItemListener(StoredPayment storedPayment, View view) { view.setOnClickListener(v -> onStoredPaymentClickInstrumented(this, storedPayment, v)); }

    /**
     * Passes the current card count under STORED_PAYMENT_SIZE so the billing screen receives how
     * many cards are already stored.
     */
    private void createAddCreditCardFragment(int storedPaymentsSize) {
        Bundle bundle = new Bundle();
        bundle.putInt("STORED_PAYMENT_SIZE", storedPaymentsSize);
        activity.replaceFragment(BillingInformationProfileFragment.newInstance(bundle), "BILLING_INFORMATION_PROFILE", true);
    }

    /**
     * No arguments are passed; the selected card reaches the new screen through
     * activity.storedPayment, which onStoredPaymentSelected sets first.
     */
    private void createCreditCardFragment() {
        activity.replaceFragment(UpdatePaymentCardFragment.newInstance((Bundle) null), "NEW_PAYMENT_CARD", true);
    }

    private void createLogOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirm Logout");
        builder.setMessage("Logging out will remove all stored flights and boarding passes related to your account . Do you want to continue?");
        // The positive button is handled by DialogClickListener with this fragment; Cancel goes to
        // onLogOutCancelled, which does nothing further, and the dialog closes as AlertDialog
        // buttons do.
        builder.setPositiveButton("Continue", new DialogClickListener(this, 4)).setNegativeButton("Cancel", ProfileFragment::onLogOutCancelled);
        builder.create();
        builder.show();
    }

    private void deleteStoredITNS() {
        // Drops the REMOVED_ITNS key from the default shared preferences; apply writes the change
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("REMOVED_ITNS").apply();
    }

    /**
     * The "max cards" note is made INVISIBLE, not GONE, so it keeps its space when hidden.
     * disable ^ true is simply !disable.
     */
    private void disableAddButton(boolean disable) {
        int visibility;
        if (disable) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }

        maxCardsStoredText.setVisibility(visibility);
        addCreditCardsButton.setEnabled(disable ^ true);
        int textColor;
        if (disable) {
            textColor = getResources().getColor(R.color.profile_fragment_001e);
        } else {
            textColor = getResources().getColor(R.color.bags_and_extras_view_model_0022);
        }

        addCreditCardsButton.setTextColor(textColor);
    }

    /**
     * Logs out on the application first, then clears the stored key, then simulates a tap on the
     * bottom navigation item with id profile_fragment_0631 and shows a toast.
     */
    private void executeLogout(AllegiantApplication application, MainActivity activity) {
        application.logout();
        deleteStoredITNS();
        activity.getBottomNavigationView().findViewById(R.id.profile_fragment_0631).performClick();
        Toast.makeText(activity, "You're logged out", Toast.LENGTH_LONG).show();
    }

    private String getAccessToken() {
        return application.getAccessToken();
    }

    private String getUserId() {
        // The id from getUserId_2 is turned into text for the profile request, while the saved
        // traveler and stored payment requests pass getUserId_2 as it is.
        return String.valueOf(application.getUserId_2());
    }

    /**
     * Static entry that forwards a confirmed logout to this fragment's handleLogOutConfirmed.
     */
    public static void onLogOutConfirmed(ProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.handleLogOutConfirmed(dialog, which);
    }

    /**
     * Static entry that hands a raw list of travelers to populateSavedTravelerView.
     */
    public static void showSavedTravelers(ProfileFragment fragment, List travelers) {
        fragment.populateSavedTravelerView(travelers);
    }

    // Runs the stored payment click handler between click tracing calls.
    private static void onStoredPaymentClickInstrumented(ProfileFragment fragment, StoredPayment storedPayment, View view) {
        ClickTracer.enter(view);
        try {
            fragment.onStoredPaymentSelected(storedPayment, view);
        } finally {
            TraceEndTracer.exit(1);
        }

    }

    /**
     * Comparator used to sort stored cards; comparePrimaryFirst decides the resulting order.
     */
    public static int compareStoredPayments(StoredPayment first, StoredPayment second) {
        return comparePrimaryFirst(first, second);
    }

    public static void onLogOutCancelled(DialogInterface dialog, int which) {
        cancelLogOut(dialog, which);
    }

    public static void showStoredPayments(ProfileFragment fragment, List payments) {
        fragment.populateStoredCardView(payments);
    }

    /**
     * Stores the chosen card on the activity before opening the update screen, because that screen
     * is created with no bundle.
     */
    private void onStoredPaymentSelected(StoredPayment storedPayment, View view) {
        activity.storedPayment = storedPayment;
        createCreditCardFragment();
    }

    private void handleLogOutConfirmed(DialogInterface dialog, int which) {
        executeLogout(application, activity);
    }

    /**
     * Boolean.compare ranks false below true, so a sort puts non-primary cards first and the
     * primary card last; for example [primary A, B] sorts to [B, A].
     */
    private static int comparePrimaryFirst(StoredPayment first, StoredPayment second) {
        return Boolean.compare(first.isPrimary(), second.isPrimary());
    }

    private void loadProfile() {
        // Fills the views right away from the cached profile so the screen shows data while the
        // request runs.
        populateData();
        userProfileCall = ((UserProfileRestService) activity.getRetrofit().create(UserProfileRestService.class)).getUserProfile(getUserId(), getAccessToken());
        userProfileCall.enqueue(new retrofit2.Callback<UserProfile>() {
            @Override
            public void onFailure(retrofit2.Call<UserProfile> call, Throwable throwable) {
                // Cancelled calls, such as those stopped in onDestroyView, end here too and are
                // ignored rather than shown as errors.
                if (!call.isCanceled()) {
                    RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
                    String message = getMainActivity(ProfileFragment.this).getResources().getString(R.string.edit_contact_info_fragment_0259);
                    getMainActivity(ProfileFragment.this).showError(message);
                }

            }

            @Override
            public void onResponse(retrofit2.Call<UserProfile> call, Response<UserProfile> response) {
                // Skips all work once the fragment has no activity, since the error display and
                // view updates need one.
                if (ProfileFragment.this.getActivity() != null) {
                    UserProfile userProfile = (UserProfile) response.body();
                    // The profile is stored only when the raw-response check passes and a body is
                    // present. Anything else is logged and shown as a server error. The
                    // application copy is updated and the views are refilled from it.
                    if (response.raw().isSuccessful() && userProfile != null) {
                        getAllegiantApplication(ProfileFragment.this).setUserProfile(userProfile);
                        ProfileFragment.this.populateData();
                    } else {
                        ServerException serverException = RestCallsUtils.getServerException(response);
                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                        getMainActivity(ProfileFragment.this).showError(serverException);
                    }
                }

            }
        });
    }

    private void loadSavedTravelers() {
        savedTravelerCall = ((SavedTravelersRestService) activity.getRetrofit().create(SavedTravelersRestService.class)).getSavedTravelerByPrimaryUserId(application.getUserId_2(), getAccessToken());
        // The response handling lives in GetSavedTravelersCall, which is given a ProfileCallbacks
        // wrapping this fragment.
        savedTravelerCall.enqueue(new GetSavedTravelersCall(activity, new ProfileCallbacks(this)));
    }

    private void loadStoredPaymentCards() {
        storedPaymentCall = ((StoredPaymentRestService) activity.getRetrofit().create(StoredPaymentRestService.class)).getStoredPaymentsByUserId(application.getUserId_2(), getAccessToken());
        // The response handling lives in GetStoredPaymentCall, which is given a ProfileCallbacks
        // wrapping this fragment.
        storedPaymentCall.enqueue(new GetStoredPaymentCall(activity, new ProfileCallbacks(this)));
    }

    public static void onStoredPaymentClicked(ProfileFragment fragment, StoredPayment storedPayment, View view) {
        onStoredPaymentClickInstrumented(fragment, storedPayment, view);
    }

    public static MainActivity getMainActivity(ProfileFragment fragment) {
        return fragment.activity;
    }

    public static AllegiantApplication getAllegiantApplication(ProfileFragment fragment) {
        return fragment.application;
    }

    /**
     * Copies the cached profile into the bound views; a null profile leaves them unchanged, and
     * nothing here clears text set earlier.
     */
    private void populateData() {
        UserProfile userProfile = application.getUserProfile();
        if (userProfile != null) {
            AccountDetails accountDetails = userProfile.getAccountDetails();
            nameTextView.setText(accountDetails.getFullName());
            emailTextView.setText(accountDetails.getEmailAddress());
            TextView textView = dateOfBirthTextView;
            textView.setText(TimelineUtils.displayDateMMMdYYYY(accountDetails.getDateOfBirth()));
            phoneNumberTextView.setText(accountDetails.getPhoneNumber());
            if (userProfile.getContactDetails() != null) {
                Address address = new Address(userProfile.getContactDetails());
                if (address != null) {
                    textView = addressTextView;
                    textView.setText(address.getStreet());
                    cityTextView.setText(address.getCity());
                    stateTextView.setText(address.getStateName());
                    // An empty or null state name hides both the state value and its label.
                    if (TextUtils.isEmpty(address.getStateName())) {
                        stateTextView.setVisibility(View.GONE);
                        stateLabel.setVisibility(View.GONE);
                    }

                    countryTextView.setText(address.getCountryName());
                    zipCodeTextView.setText(address.getZipCode());
                    String country = address.getCountry();
                    // The country prefix picks the state and postal labels: a value starting with
                    // CA gets profile_fragment_02a1 and 02a0, one starting with US gets 02a3 and
                    // 02a4, and any other gets 02a2 and 02a4; a null country leaves the labels as
                    // they were.
                    if (country != null) {
                        if (country.startsWith("CA")) {
                            stateLabel.setText(R.string.profile_fragment_02a1);
                            zipCodeLabel.setText(R.string.profile_fragment_02a0);
                        } else if (country.startsWith("US")) {
                            stateLabel.setText(R.string.profile_fragment_02a3);
                            zipCodeLabel.setText(R.string.profile_fragment_02a4);
                        } else {
                            stateLabel.setText(R.string.profile_fragment_02a2);
                            zipCodeLabel.setText(R.string.profile_fragment_02a4);
                        }
                    }
                }
            }
        }

    }

    /**
     * A null or empty list only shows the empty-state text and leaves existing rows in place.
     * Otherwise the primary traveler is appended to the given list, old rows are removed, and the
     * list sorted by ProfileSorting is rendered.
     */
    private void populateSavedTravelerView(List<SavedTraveler> travelers) {
        SavedTravelerView savedTravelerView = new SavedTravelerView(activity, new ProfileCallbacks(this));
        if (travelers == null || travelers.isEmpty()) {
            noSavedTravelersText.setVisibility(View.VISIBLE);
        } else {
            noSavedTravelersText.setVisibility(View.GONE);
            savedTravelers = travelers;
            addPrimaryTraveler(travelers);
            savedTravlersLayout.removeAllViews();
            List<SavedTraveler> sortedTravelers = new ProfileSorting().sortSavedTraveler(travelers);
            int index = 0;

            // Rows are numbered from 1: with three sorted travelers the row views receive
            // positions 1, 2 and 3.
            for (int count = sortedTravelers.size(); index < count; ++index) {
                savedTravlersLayout.addView(savedTravelerView.getSavedTravelerView(index + 1, sortedTravelers.get(index)));
            }
        }

    }

    /**
     * A null list changes nothing. An empty list shows the empty-state text but still clears old
     * card views and rechecks the add limit with a size of zero.
     */
    private void populateStoredCardView(List<StoredPayment> payments) {
        if (payments != null) {
            if (payments.isEmpty()) {
                noPaymentCardsText.setVisibility(View.VISIBLE);
            } else {
                noPaymentCardsText.setVisibility(View.GONE);
            }

            storedPayments = payments;
            paymentCardsParent.removeAllViews();
            // Collections.sort reorders the caller's list in place, so storedPayments holds the
            // same sorted order.
            Collections.sort(payments, ProfileFragment::compareStoredPayments);

            Iterator<StoredPayment> iterator;
            StoredPayment payment;
            View cardView;
            // Each view is inserted at position 0, which reverses the sorted order: after sorting
            // to [B, primary A], A is inserted last and ends up at the top.
            for (iterator = payments.iterator(); iterator.hasNext(); paymentCardsParent.addView(cardView, 0)) {
                payment = iterator.next();
                cardView = BillingUtils.getStoredCardItemView(activity, payment, true, true);
                addStoredPaymentItemListener(payment, cardView);
            }

            // canWeStoreCreditCard decides from the card count and the activity's stored payment
            // properties whether another card may be added; when it returns false the add button
            // is disabled and the limit note shown.
            if (BillingUtils.canWeStoreCreditCard(payments.size(), activity.getStoredPaymentProperties())) {
                disableAddButton(false);
            } else {
                disableAddButton(true);
            }
        }

    }

    @OnClick({R.id.add_saved_travelers_button_0081})
    public void addNewTravelerView() {
        if (!isProfileUpdateEnabled) {
            activity.showError(this.getString(R.string.profile_fragment_063e), this.getString(R.string.profile_fragment_063c), null);
        } else {
            // A null traveler and index 0 open the traveler screen with no existing traveler.
            createSavedTravlerFragment(null, 0);
        }

    }

    public void createSavedTravlerFragment(SavedTraveler traveler, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SAVED_TRAVELER", traveler);
        bundle.putInt("INDEX", index);
        activity.replaceFragment(SavedTravelerFragment.Companion.newInstance(bundle), "SAVED_TRAVELER", true);
    }

    @OnClick({R.id.edit_account_info_button_013e})
    public void editAccountInfo() {
        if (!isProfileUpdateEnabled) {
            activity.showError(this.getString(R.string.profile_fragment_063e), this.getString(R.string.profile_fragment_063c), null);
        } else {
            // Unlike createSavedTravlerFragment, no INDEX is put in the bundle; the traveler is
            // built from the cached account details, so a cached profile is needed here.
            SavedTraveler traveler = new SavedTraveler(this.application.getUserProfile().getAccountDetails());
            Bundle bundle = new Bundle();
            bundle.putParcelable("SAVED_TRAVELER", traveler);
            this.activity.replaceFragment(SavedTravelerFragment.Companion.newInstance(bundle), "SAVED_TRAVELER", true);
        }

    }

    @OnClick({R.id.edit_contact_info_button_0140})
    public void editContactInfo() {
        if (!isProfileUpdateEnabled) {
            activity.showError(this.getString(R.string.profile_fragment_063e), this.getString(R.string.profile_fragment_063c), null);
        } else {
            activity.replaceFragment(new EditContactInfoFragment(), "edit_contact", true);
        }

    }

    @OnClick({R.id.log_out_button_01f6})
    public void logOut() {
        createLogOutDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) this.getActivity();
        mainActivity.getFakeActionBar().setVisibility(View.VISIBLE);
        mainActivity.getTitleText().setText(this.getString(R.string.profile_fragment_04c3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity mainActivity = (MainActivity) this.getActivity();
        this.activity = mainActivity;
        this.application = this.activity.getAllegiantApplication();
        this.activity.getAllegiantApplication().getDefaultTracker().setScreenName("My Profile");
        // Read once here, so a later change on the application is not seen until the fragment is
        // created again.
        this.isProfileUpdateEnabled = this.application.isProfileUpdateEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        // ButterKnife binds the annotated fields to this view; the returned Unbinder is released
        // in onDestroyView.
        View view = inflater.inflate(R.layout.profile_fragment_00f4, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        retrofit2.Call<List<StoredPayment>> paymentCall = this.storedPaymentCall;
        retrofit2.Call<UserProfile> profileCall;
        // Only calls that were enqueued are cancelled; a null field means that load never started.
        if (paymentCall != null && paymentCall.isExecuted()) {
            this.storedPaymentCall.cancel();
        }

        profileCall = this.userProfileCall;
        if (profileCall != null && profileCall.isExecuted()) {
            this.userProfileCall.cancel();
        }

        retrofit2.Call<List<SavedTraveler>> travelerCall = this.savedTravelerCall;
        if (travelerCall != null && travelerCall.isExecuted()) {
            this.savedTravelerCall.cancel();
        }

        // Releases the ButterKnife bindings made in onCreateView.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity.getTitleText().setText(this.getString(R.string.profile_fragment_04c3));
    }

    @Override
    public void onStart() {
        super.onStart();
        // populateData runs here and again at the start of loadProfile, then the three requests
        // are enqueued; every start repeats all of them.
        this.populateData();
        this.loadProfile();
        this.loadStoredPaymentCards();
        this.loadSavedTravelers();
    }

    @OnClick({R.id.add_credit_cards_button_0080})
    public void openNewCreditCardFragment() {
        if (!isProfileUpdateEnabled) {
            activity.showError(this.getString(R.string.profile_fragment_063e), this.getString(R.string.profile_fragment_063c), null);
        } else {
            List<StoredPayment> payments = this.storedPayments;
            // Before stored cards have loaded the list is null and a count of 0 is sent.
            createAddCreditCardFragment(payments != null ? payments.size() : 0);
        }

    }

    private static void cancelLogOut(DialogInterface dialog, int which) {
    }
}
