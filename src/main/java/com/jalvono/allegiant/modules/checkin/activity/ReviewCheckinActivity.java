/*
 * Hosts the review-and-check-in flow in one fragment container. onCreate adds the review fragment
 * when the application holds a flight, and later calls replace it with the hazmat or
 * complete-check-in fragment, each pushed on the back stack. The activity also keeps a flight id
 * and a lazily created list of travelers that failed check-in, for other code to read and fill. It
 * sends analytics screen views and events, and opens boarding passes or the timeline at the end.
 * Back presses pop one fragment, except at stack depths 0 and 2, which return to the timeline.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckinLiteSuccessFragment;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class ReviewCheckinActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
     /**
      * Starts as an empty string rather than null; putFlightId replaces it.
      */
     String flightId = "";
    /**
     * Created on the first getFailedToCheckInTravelers call. Every caller then gets the same
     * mutable list, so entries added by one caller are seen by later ones.
     */
    private List<Traveler> failedToCheckInTravelers;

    /**
     * Uses add with no back-stack entry. The review fragment therefore sits at the base of the
     * container and does not count toward the depth checked in onBackPressed.
     */
    private void addReviewAndCheckinFragment() {
        Fragment fragment = ReviewCheckinActivityFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction finalFragment = fm.beginTransaction();
        finalFragment.add(R.id.review_checkin_activity_0581, fragment, null);
        finalFragment.commit();
    }

    /**
     * Puts the hazmat screen in place of the current fragment and records it under "hazmat", so
     * back returns to the previous screen. commitAllowingStateLoss lets this run even after the
     * activity's state was saved, though the change may then be lost if the activity is restored.
     */
    public void addHazMatFragment() {
        TextView ViewInActionBar = findViewById(R.id.title_text);
        ViewInActionBar.setText(R.string.TXT_011);
        getSupportActionBar().show();
        Fragment fragment = HazMatFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction finalFragment = fm.beginTransaction();
        finalFragment.replace(R.id.review_checkin_activity_0581, fragment, null);
        finalFragment.addToBackStack("hazmat");
        finalFragment.commitAllowingStateLoss();
    }

    public List<Traveler> getFailedToCheckInTravelers() {
        if (failedToCheckInTravelers == null) {
            failedToCheckInTravelers = new ArrayList<>();
        }
        return failedToCheckInTravelers;
    }

    public String getFlightId() {
        return flightId;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Depth trace: at 0 only the review fragment exists, so back leaves for the timeline. At
        // 1, after hazmat or complete check-in, back pops one step. At 2, for example hazmat then
        // complete check-in, back goes to the timeline instead of popping. At 3 or more, back
        // pops.
        int backstack = fragmentManager.getBackStackEntryCount();
        if (backstack == 0 || backstack == 2) {
            Intent intent = new Intent(this, TimelineActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing TimelineActivity in the task and closes
            // the activities above it, rather than stacking a new copy. super.onBackPressed is
            // never called on this path.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            fragmentManager = this.getSupportFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_checkin);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.REV_TXT_REVIEW));

        Flight flight = application.getFlight();
        // Without a flight, the review fragment is never added. The error dialog's button opens
        // TimelineActivity with no flags.
        if (flight == null) {
            showError(null, getString(R.string.CHK_FORM_ERROR),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ReviewCheckinActivity.this, TimelineActivity.class);
                            startActivity(intent);
                        }
                    });

        } else {
            application.getDefaultTracker().setScreenName(getString(R.string.REV_GENERAL_NAME_REVIEW));
            // Custom dimension 1 carries the confirmation code, the same slot
            // sendCheckinStatusGAEvent uses.
            application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, flight.getConfirmationCode()).build());
            addReviewAndCheckinFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Finishes only when a cancellation message exists and its description text is non-empty.
        // A null model or an empty description keeps the activity open.
        if (application.getCancelledMessageModel() != null && !application.getCancelledMessageModel().getDescription().toString().equals("")) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void openBoardingPassActivity(boolean hasBoardingPass) {
        // Does nothing while the activity is finishing, so a late caller cannot start new screens
        // from a closing activity.
        if (!isFinishing()) {
            showCustomDialog(false);
            if (true == hasBoardingPass) {
                Intent intent = new Intent(this, BoardingPassesActivity.class);
                // The extras carry the flight's journey id under "flight_id" and the selected
                // journey's confirmation code under "confirmation_code".
                intent.putExtra("flight_id", application.getFlight().getJourneyId());
                intent.putExtra("confirmation_code",application.getSelectedJourney().getConfirmationCode());

                startActivity(intent);
            } else {
                // With no boarding pass, shows a short toast and returns to the timeline, using
                // the same flags as onBackPressed.
                Toast.makeText(this, "No Boarding Pass information available", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, TimelineActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    public void optionMenuIntent(){
        startActivity(new Intent(this, OptionsMenuActivity.class));
    }

    public void putFlightId(String flightId) {
        this.flightId = flightId;
    }

    /**
     * Follows the same steps as addHazMatFragment, with a different title and the back-stack name
     * "completeCheckin". Pushing it after hazmat gives a depth of 2, which onBackPressed treats as
     * an exit to the timeline.
     */
    public void replaceFragmentWithCompleteCheckinLiteFragment() {
        TextView ViewInActionBar = findViewById(R.id.title_text);
        ViewInActionBar.setText(R.string.LVE_TITLE_COMPLETE_CHECKIN);
        getSupportActionBar().show();
        Fragment fragment = CompleteCheckinLiteSuccessFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction finalFragment = fm.beginTransaction();
        finalFragment.replace(R.id.review_checkin_activity_0581, fragment, null);
        finalFragment.addToBackStack("completeCheckin");
        finalFragment.commitAllowingStateLoss();
    }

    /**
     * Sends a "check-in" category event. Its value is the selected traveler count, dimension 1 the
     * confirmation code, dimension 2 the flight number and dimension 13 the journey type. For
     * example, three selected travelers on a non-rev journey give value 3 and dimension 13 set to
     * "NRPS".
     */
    public void sendCheckinStatusGAEvent(String action, String label, boolean isTravelerListScreen){
        AllegiantApplication allegiantApplication = getAllegiantApplication();
        HitBuilders.EventBuilder eventBuilder = null;
        // Defaults to "Regular" and switches to "NRPS" only when the selected journey reports
        // isNonRev.
        String journeyType = "Regular";

        if(allegiantApplication.getSelectedJourney().isNonRev()){
            journeyType = "NRPS";
        }

        eventBuilder = new HitBuilders.EventBuilder()
                .setCategory("check-in").setAction(action).setLabel(label).setValue(getAllegiantApplication().getSelectedTravelerList().size())
                .setCustomDimension(1, allegiantApplication.getFlight().getConfirmationCode())
                .setCustomDimension(13, journeyType)
                .setCustomDimension(2, allegiantApplication.getFlight().getFlightNumber());

        if(isTravelerListScreen){
            // On the traveler-list screen, the same count is also sent as custom metric 1.
            eventBuilder.setCustomMetric(1, allegiantApplication.getSelectedTravelerList().size());
        }
        allegiantApplication.getDefaultTracker().send(eventBuilder.build());
    }
}
