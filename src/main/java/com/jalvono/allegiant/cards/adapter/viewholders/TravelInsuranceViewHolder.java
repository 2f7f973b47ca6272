/*
 * Binds a timeline card offering travel insurance. The constructor inflates a wrapper and a header
 * once, fills the header texts from a private preferences file with built-in defaults, and keeps
 * both views for reuse. configureTravelInsurance sets visibility from the card and the loaded
 * configuration, then attaches the header through buildLayout for a matching flight. The saved
 * activity is what the View Details click later reads through getActivity to show the insurance
 * dialog.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.modules.checkin.fragment.TravelInsuranceFragment;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.text.DecimalFormat;
import java.util.List;

public class TravelInsuranceViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout parentLayout;

    private View bottomContinuousLine;
    private View upperContinuousLine;

    private Context context;
    private View parentView;
    private View headerView;

    private CardView mainLayout;
    private TextView tvViewDetails;
    private TextView tvCardDescription;
    private ConfigurationData configurationData;
    private SharedPreferences sharedPreferences;
    /**
     * Set on each configureTravelInsurance call by casting context, so context must be a
     * TimelineActivity; it stays null until the first call.
     */
    private TimelineActivity activity;

    public TravelInsuranceViewHolder(Context context, View v, LayoutInflater layoutInflater) {
        super(v);
        this.context = context;
        mainLayout = v.findViewById(R.id.cv_card);
        // Inflated with no parent so the same wrapper can be detached and re-added on every bind.
        parentView = layoutInflater.inflate(R.layout.item_update_card, null);
        parentLayout = parentView.findViewById(R.id.updateCard);
        headerView = layoutInflater.inflate(R.layout.travel_insurence_cardview, null);
        tvViewDetails = headerView.findViewById(R.id.tv_button);
        bottomContinuousLine = v.findViewById(R.id.bottom_continuous_line);
        upperContinuousLine = v.findViewById(R.id.upper_continuous_line);
        tvCardDescription = headerView.findViewById(R.id.tv_card_title_travel_insurance);
        sharedPreferences = context.getSharedPreferences("TRAVEL_INSURANCE_TRANSLATIONS_DATA", Context.MODE_PRIVATE);
        // Labels are read once here; preference changes after construction show only in newly
        // created holders.
        tvCardDescription.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_DESCRIPTION", "our travel is insured through Allianz Travel"));
        tvViewDetails.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_VIEW_DETAILS_BUTTON_LABEL", "View Details"));
    }


    private void buildLayout(final Card card, List<Journey> journeys) {
        // Views are detached before being re-added because Android throws if a child already has a
        // parent; this lets repeated binds of a recycled holder rebuild the same structure.
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);
        mainLayout.addView(parentView);
        // The listener is replaced on every bind, so it captures the latest card and journey list.
        tvViewDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracer.enter(v);
                        try {
                                                    for (Journey journey : journeys) {
                            String confirmationNo = journey.getConfirmationCode();

                            // One dialog is shown per matching journey, so a list with two
                            // journeys sharing the card's code would show two.
                            if (confirmationNo.equals(card.getConfirmationCode())) {
                                DialogFragment fragment = new TravelInsuranceFragment();
                                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Allegiant_Dialog_NoBackground);
                                fragment.show(getActivity(TravelInsuranceViewHolder.this).getFragmentManager(), "DialogFragment");
                            }
                        }
                        } finally {
                        TraceEndTracer.exit(1);
                        }
                    }
                }
        );

    }

    public void configureTravelInsurance(Card card,CardData cardData, List<Journey> journeyList) {
        activity = (TimelineActivity) context;
        configurationData = activity.getAllegiantApplication().loadConfigurationsFromPreferences();
        // A hidden card collapses the card and both connector lines; only a visible card is
        // checked against the flights.
        if (card.isVisible()) {

            for (Flight dCardFlight : cardData.getFlights()) {
                String flightId = (String) card.getDataReference().get("flight");

                // Only flights whose data id equals the card's flight reference take effect; if
                // none match, visibility stays as the previous bind left it.
                if (flightId.equals(dCardFlight.getDataId())) {
                    if (configurationData != null) {
                        mainLayout.setVisibility(View.VISIBLE);
                        // The lower connector line follows the travel insurance flag, while the
                        // card and upper line show whenever configuration data exists.
                        if (configurationData.isTravelInsuranceEnabled()) {
                            bottomContinuousLine.setVisibility(View.VISIBLE);
                        } else {
                            bottomContinuousLine.setVisibility(View.GONE);
                        }
                        upperContinuousLine.setVisibility(View.VISIBLE);

                        buildLayout(card,journeyList);
                    } else {
                        mainLayout.setVisibility(View.GONE);
                        bottomContinuousLine.setVisibility(View.GONE);
                        upperContinuousLine.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            mainLayout.setVisibility(View.GONE);
            bottomContinuousLine.setVisibility(View.GONE);
            upperContinuousLine.setVisibility(View.GONE);
        }
    }
    public static TimelineActivity getActivity(TravelInsuranceViewHolder viewHolder) {
        return viewHolder.activity;
    }
    /**
     * Formats to exactly two decimals, e.g. 3.14159 gives "3.14" and 5 gives "5.00".
     */
    public String roundOffDecimal(double number) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }
}
