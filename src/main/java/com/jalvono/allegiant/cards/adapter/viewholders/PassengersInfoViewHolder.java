/*
 * Builds the passenger card of a trip timeline from a header row, one row per traveler and an
 * optional footer. These rows go into a LinearLayout that is inflated once and re-added to the
 * card on every bind. configurePassengersCard resolves the flight, journey and selected bundle
 * from the Timeline, rebuilds the rows, then wires the header's toggle button. Tapping the header
 * flips that button, and its listener shows or animates the rows after the header. For journeys
 * not flagged by isVivaNavitaire(), the listener also swaps the expand/collapse subtitle. The
 * header, footer and toggle state live in fields, so they carry over when the holder is recycled.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Bundles;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.NonRevType;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.upsell.utils.BundleUtils;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.List;

public class PassengersInfoViewHolder extends RecyclerView.ViewHolder {
    private final LayoutInflater layoutInflater;
    private final Context context;
    private final CardView mainLayout;
    private final View parentView;
    private final LinearLayout parentLayout;
    private final View headerView;
    private final ToggleButton arrowButton;
    private final ImageView headerIcon;
    private final TextView headerTitle;
    private final TextView headerSubtitle;
    private final TextView additionalTitle;
    private final View checkinLineBottom;
    private final View timelineUpperLine;
    private final View footerView;
    private final LinearLayout footerLayout;
    /**
     * Text the footer layout ships with, read before any setText, so it can be restored when a
     * recycled holder binds a journey that is neither NRPS nor NRSA.
     */
    private final CharSequence defaultFooterText;
    private final ConstraintLayout allegiantExtraBundle;
    private final ImageView extraBundleIcon;
    private final TextView bundleTitle;
    private String deepLinkUrl;

    public PassengersInfoViewHolder(@NonNull View itemView, Context context, ViewGroup parent) {
        super(itemView);
        this.layoutInflater = LayoutInflater.from(parent.getContext());
        this.context = context;
        mainLayout = itemView.findViewById(R.id.cardViewPassengerInfo);
        // Inflated with no parent so the same views can be moved into mainLayout on each bind;
        // headerView and footerView below are built the same way and reused.
        parentView = layoutInflater.inflate(R.layout.passengers_info_item, null);
        parentLayout = parentView.findViewById(R.id.linLayoutCheckinInner);

        headerView = layoutInflater.inflate(R.layout.checkin_header_item, null);
        arrowButton = headerView.findViewById(R.id.imgBtnArrow);
        headerIcon = headerView.findViewById(R.id.icon);
        headerTitle = headerView.findViewById(R.id.title);
        headerSubtitle = headerView.findViewById(R.id.subTitle);
        additionalTitle = headerView.findViewById(R.id.additionalTitle);
        allegiantExtraBundle = headerView.findViewById(R.id.bundleLayout);
        extraBundleIcon = headerView.findViewById(R.id.extraBundleImageView);
        bundleTitle = headerView.findViewById(R.id.bundleTitleTextView);

        checkinLineBottom = itemView.findViewById(R.id.continousLinecheckin);
        timelineUpperLine = itemView.findViewById(R.id.checkinLineBottom);

        footerView = layoutInflater.inflate(R.layout.passengers_draft_item, null);
        footerLayout = footerView.findViewById(R.id.layout_passengers_draft);
        defaultFooterText = ((TextView) footerLayout.findViewById(R.id.name_passengers_draft)).getText();

        // Tapping the header view only flips arrowButton; the real work happens in whichever
        // checked-change listener the last bind installed.
        headerView.setOnClickListener(this::onHeaderClick);
    }

    /**
     * Precondition: the card's flight reference resolves to a Flight whose confirmation code
     * resolves to a Journey, as both are used directly below.
     */
    public void configurePassengersCard(Card card, Timeline timeline) {
        Flight flight = timeline.getFlightForId(card.getFlightReference());
        Bundles bundle = timeline.getSelectedBundle(flight.getJourneyId());
        Journey journey = timeline.getJourneyForConfNumber(flight.getConfirmationCode());

        isExtraBundle(journey, bundle);

        boolean isVisible = card.isVisible();
        setViewVisibility(mainLayout, isVisible);
        setViewVisibility(checkinLineBottom, isVisible);
        // The upper timeline line needs both a visible card and a journey for which isLegacy() or
        // isG4Navitaire() holds; addFooter may hide it again later in this same bind.
        setViewVisibility(timelineUpperLine, isVisible && (journey.isLegacy() || journey.isG4Navitaire()));

        // Detach everything before rebuilding: Android throws if a view that still has a parent is
        // added again, and the header, footer and parentView are the same objects on every bind.
        // Resulting order: header at index 0, travelers from 1, footer last.
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);

        headerIcon.setImageResource(R.drawable.appen_passengers_info);
        headerTitle.setText(journey.isVivaNavitaire() ?
                R.string.passenger_info :
                R.string.online_passenger);

        additionalTitle.setVisibility(View.GONE);

        addPassengersInfo(card, timeline);
        addFooter(card, timeline);

        mainLayout.addView(parentView);

        // The button's checked state survives rebinds, so the update calls below apply the current
        // state at once without animation; the listener set first replaces the one from any
        // earlier bind.
        if (journey.isVivaNavitaire()) {
            arrowButton.setOnCheckedChangeListener(this::handleChildAnimationToggle);
            updateArrowAndSubtitle(arrowButton, headerSubtitle, journey, true);
        } else {
            arrowButton.setOnCheckedChangeListener(new CardCheckedChangeListener(this, journey, flight));
            updateArrowAndSubtitle(arrowButton, headerSubtitle, journey, false, flight);
        }
    }
    /**
     * Index 0 is always the header, so the loop starts at 1 and animates only traveler rows and
     * the footer; with only the header present it does nothing.
     */
    public void setChildAnimation(boolean checked, LinearLayout parentLayout) {
        for (int i = 1; i < parentLayout.getChildCount(); ++i) {
            TimelineUtils.animateSmoothCardsTransition(checked, parentLayout.getChildAt(i));
        }
    }

    /**
     * Adds the footer only when the journey exists, the departure status is not CANCELLED, and the
     * journey is non-rev or has a balance due above zero. Example: a revenue journey with a
     * balance of 0 returns early, while a balance of 25 adds the footer and hides the upper
     * timeline line.
     */
    private void addFooter(Card card, Timeline timeline) {
        Flight flight = timeline.getFlightForId(card.getFlightReference());
        Journey journey = timeline.getJourneyForConfNumber(flight.getConfirmationCode());
        TextView text = footerLayout.findViewById(R.id.name_passengers_draft);

        if (journey == null || FlightStatusType.CANCELLED.equals(flight.getDepartureStatus()) || (!journey.isNonRev() && !(journey.getBalanceDue() > 0))) {
            return;
        } else {
            timelineUpperLine.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
            parentLayout.addView(footerLayout);
            // NRPS and NRSA set their own footer text; every other journey gets the layout's text.
            if (journey.getNonRevType() == NonRevType.NRPS) {
                text.setText(R.string.on_the_standby_list);
            } else if(journey.getNonRevType() == NonRevType.NRSA) {
                text.setText(R.string.upgraded_from_standby);
            } else {
                text.setText(defaultFooterText);
            }
        }
    }

    private void addPassengersInfo(Card card, Timeline timeline) {
        // The card's data reference map holds the travelers id under the "travelers" key; a null
        // list from the timeline leaves only the header and possibly a footer.
        String reference = (String) card.getDataReference().get("travelers");
        List<Traveler> travelers = timeline.getTravelersForId(reference);
        if (travelers != null) {
            // Starting at 1 keeps each traveler after the header in list order: three travelers
            // land at indices 1, 2 and 3.
            int idx = 1;
            for (Traveler traveler : travelers) {
                View passengerInfoView = getPassengerInfoView(traveler, timeline, card);
                parentLayout.addView(passengerInfoView, idx++);
            }
        }
    }

    /**
     * Runs for journeys not flagged by isVivaNavitaire(): refreshes subtitle and row visibility
     * for the new state, then animates the rows.
     */
    void handleHeaderToggle(Journey journey, Flight flight, CompoundButton compoundButton, boolean isChecked) {
        updateArrowAndSubtitle(compoundButton, headerSubtitle, journey, false, flight);
        setChildAnimation(isChecked, parentLayout);
    }

    private void handleChildAnimationToggle(CompoundButton compoundButton, boolean isChecked) {
        setChildAnimation(isChecked, parentLayout);
    }

    private void onHeaderClick(View view) {
        toggleArrow(view);
    }

    private void toggleArrow(View view) {
        arrowButton.setChecked(!arrowButton.isChecked());
    }

    /**
     * Shows the bundle badge only when the journey is marked as a bundle and a selected bundle
     * exists, and never for non-rev NRSA or NRPS journeys; the icon comes from the bundle's tier
     * and the title from its ancillary item names.
     */
    @SuppressLint("DefaultLocale")
    private void isExtraBundle(Journey journey, Bundles bundle) {
        if ((journey.isNonRev() && (journey.getNonRevType() == NonRevType.NRSA || journey.getNonRevType() == NonRevType.NRPS)) || !journey.isBundle() ||  bundle ==null) {
            allegiantExtraBundle.setVisibility(View.GONE);
        } else {
            allegiantExtraBundle.setVisibility(View.VISIBLE);
            extraBundleIcon.setBackground(ContextCompat.getDrawable(context, BundleUtils.getImageResourceId(bundle.getTier())));
            bundleTitle.setText(CheckinCardViewHolder.getAncillaryItemNames(bundle));
        }
    }

    private void updateArrowAndSubtitle(CompoundButton button, TextView subTitleView, Journey journey, boolean isVivaUncheck) {
        updateArrowAndSubtitle(button, subTitleView, journey, isVivaUncheck, null);
    }

    /**
     * With isViva, row visibility follows the checked state alone and the subtitle becomes a
     * two-link message. Otherwise rows show only when checked and the departure status name is not
     * USER_CANCELLED, with a null flight counting as not cancelled, and the subtitle reads tap to
     * collapse or tap to expand.
     */
    private void updateArrowAndSubtitle(CompoundButton button, TextView subTitleView, Journey journey, boolean isViva, Flight flight ) {
        boolean isChecked = button.isChecked();
        if (isViva) {
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            setChildVisibility(visibility);

            // The span offsets match this exact text: "Tap here" covers 0 to 8, and the
            // 15-character number runs from 54 to 69, the end of the string, so any wording change
            // must move them.
            SpannableString spannableString = new SpannableString("Tap here for the status of your trip or contact us at +1 555-555-0100");
            ClickableSpan interactiveLinkSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    UniversalUtils.showReacommMessageAlertDialog(journey, context);
                }
            };
            ClickableSpan callCenterSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                        TimelineUtils.callToNumber(context, "+1 555-555-0100");
                }
            };

            // "Tap here" opens the status dialog, the trailing phone number starts a call
            spannableString.setSpan(interactiveLinkSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(callCenterSpan, 54, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subTitleView.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
            // renders but the links do nothing.
            subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {

            int visibility = (isChecked) && (flight == null || !FlightStatusType.USER_CANCELLED.name().equals(flight.getDepartureStatus().name())) ? View.VISIBLE : View.GONE;
            setChildVisibility(visibility);
            subTitleView.setText((isChecked) ? R.string.tap_to_collapse : R.string.tap_to_expand);
        }
    }

    /**
     * Builds one display-only traveler row: the checkbox and bag icon are hidden, and the row is
     * made non-clickable with its background cleared.
     */
    private View getPassengerInfoView(Traveler traveler, Timeline timeline, Card card){
        View view = layoutInflater.inflate(R.layout.passenger_info_details_item, null);

        TextView passengerName = view.findViewById(R.id.name_passenger_info);
        TextView bagsCount = view.findViewById(R.id.bags_count);
        TextView carryOnBagsCount = view.findViewById(R.id.carry_on_bags_count);
        TextView priorityPass = view.findViewById(R.id.priority_pass);
        ImageView seatIcon = view.findViewById(R.id.seat_icon);
        TextView seat = view.findViewById(R.id.seat);
        View priorityPassView = view.findViewById(R.id.priority_pass_view);
        View carryonView = view.findViewById(R.id.carry_on_bag);
        ImageView bagIcon = view.findViewById(R.id.bag_icon);
        CheckBox passengerCheck = view.findViewById(R.id.check_box);

        passengerCheck.setVisibility(View.GONE);
        passengerCheck.setClickable(false);
        bagIcon.setVisibility(View.GONE);
        view.setClickable(false);
        view.setBackgroundResource(0);

        passengerName.setText(traveler.getFirstName() + " " + traveler.getLastName());
        bagsCount.setText(String.valueOf(traveler.getCheckedBags()));

        boolean isCarryOn = traveler.isCarryOn();
        // Carry-on is a yes/no flag, shown as a count of 1 or 0.
        carryOnBagsCount.setText(isCarryOn ? "1" : "0");

        boolean priority = traveler.isPriority();
        setPriorityBoarding(priority, priorityPassView, priorityPass);
        // Flight and journey are looked up again for each row, giving the same pair
        // configurePassengersCard resolved.
        Flight flight = timeline.getFlightForId(card.getFlightReference());
        Journey journey = timeline.getJourneyForConfNumber(flight.getConfirmationCode());
        setSeatView(traveler, journey, carryonView, seatIcon, seat);

        return view;
    }

    private void setViewVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setChildVisibility(int visibility) {
        // Same index-1 start as setChildAnimation, so the header stays visible whatever the toggle
        // state.
        for (int i = 1; i < parentLayout.getChildCount(); ++i) {
            parentLayout.getChildAt(i).setVisibility(visibility);
        }
    }

    private void setPriorityBoarding(boolean priority, View priorityView, TextView pa) {
        if (priority) {
            priorityView.setVisibility(View.VISIBLE);
            pa.setText("PA");
        } else {
            priorityView.setVisibility(View.GONE);
            pa.setText("");
        }
    }

    /**
     * An assigned seat always wins. With none, a non-rev NRPS journey shows the no_seat label, and
     * every other traveler has the seat and carry-on views hidden together, so carry-on is shown
     * only alongside a seat label.
     */
    private void setSeatView(Traveler traveler, Journey journey, View carryOnView, ImageView seatIcon, TextView seat) {
        if (traveler.getSeat() != null) {
            setSeatVisible(carryOnView, seatIcon, seat, traveler.getSeat());
        } else if (journey.isNonRev() && (journey.getNonRevType() == NonRevType.NRPS)) {
            setSeatVisible(carryOnView, seatIcon, seat, (journey.getNonRevType() == NonRevType.NRSA) ? context.getString(R.string.gold_class) : context.getString(R.string.no_seat));
        } else {
            setSeatGone(carryOnView, seatIcon, seat);
        }
    }

    private void setSeatGone(View carryOnView, ImageView seatIcon, TextView seat) {
        carryOnView.setVisibility(View.GONE);
        seatIcon.setVisibility(View.GONE);
        seat.setVisibility(View.GONE);
    }

    private void setSeatVisible(View carryOnView, ImageView seatIcon, TextView seat, String text) {
        carryOnView.setVisibility(View.VISIBLE);
        seatIcon.setVisibility(View.VISIBLE);
        seat.setVisibility(View.VISIBLE);
        seat.setText(String.valueOf(text));
    }

    /**
     * Carries the journey and flight of the bind that created it, so toggling uses that bind's
     * data; each bind outside the isVivaNavitaire() case installs a fresh instance.
     */
    private static class CardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final PassengersInfoViewHolder holder;
        private final Journey journey;
        private final Flight flight;

        public CardCheckedChangeListener(PassengersInfoViewHolder holder, Journey journey, Flight flight) {
            this.holder = holder;
            this.journey = journey;
            this.flight = flight;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            holder.handleHeaderToggle(journey, flight, button, isChecked);
        }
    }



}
