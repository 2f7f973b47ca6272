/*
 * A map balloon view for one marker. setupView inflates the balloon layout into the parent and
 * caches its text views and button. setBalloonData then fills each view from an
 * AllegiantOverlayItem, hiding any field that is empty. When more than one deal shares the
 * location, it shows a "more deals" button labelled with the count and tagged with the item id.
 * The cached views stay null until setupView runs, so setBalloonData depends on it having been
 * called first.
 */
package com.jalvono.allegiant.maps;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.mapviewballoons.BalloonOverlayView;

/**
 * A view representing a MapView marker information balloon for an {@link AllegiantOverlayItem}. See
 * {@link BalloonOverlayView#setupView(Context, ViewGroup)}
 */
public class AllegiantBalloonOverlayView extends BalloonOverlayView<AllegiantOverlayItem> {

    private TextView mTitle;

    private TextView mStreet;

    private TextView mCity;
    
    private TextView mState;

    private TextView mCountry;
    
    private TextView mZipCode;
    
    private Button mMoreDealsButton;

    /**
     * Used to load the "more deals" label string; it is set both in the constructor and in
     * setupView.
     */
    private Context mContext;

    /**
     * Create a new balloon view.
     * 
     * @param context
     *            a valid context
     * @param balloonBottomOffset
     *            the offset between the overlayed item and the balloon tip.
     */
    public AllegiantBalloonOverlayView(Context context, int balloonBottomOffset) {
        super(context, balloonBottomOffset);
        mContext = context;
    }

    @Override
    protected void setupView(Context context, final ViewGroup parent) {
        // inflate our custom layout into the parent
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing parent attaches the layout and returns parent itself, so the lookups below
        // search the whole parent.
        final View v = inflater.inflate(R.layout.allegiant_balloon_overlay, parent);
        mTitle = (TextView) v.findViewById(R.id.balloon_item_title);
        mStreet = (TextView) v.findViewById(R.id.balloon_item_street);
        mCity = (TextView) v.findViewById(R.id.balloon_item_city);
        mState = (TextView) v.findViewById(R.id.balloon_item_state);
        mCountry = (TextView) v.findViewById(R.id.balloon_item_country);
        mZipCode = (TextView) v.findViewById(R.id.balloon_item_zipcode);
        mMoreDealsButton = (Button) v.findViewById(R.id.balloon_item_see_more_deal);
        mContext = context;
    }

    @Override
    protected void setBalloonData(AllegiantOverlayItem item, ViewGroup parent) {

        // TextUtils.isEmpty treats null and "" alike. GONE removes the view from layout entirely,
        // so no blank line is left.
        if (TextUtils.isEmpty(item.getTitle())) {
            mTitle.setVisibility(View.GONE);
        } else {
            // The same cached views are reused for every item, so a field a previous item hid must
            // be made VISIBLE again.
            mTitle.setText(item.getTitle());
            mTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getSnippet())) {
            mStreet.setVisibility(View.GONE);
        } else {
            // The street line shows the item's snippet.
            mStreet.setText(item.getSnippet());
            mStreet.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getCity())) {
            mCity.setVisibility(View.GONE);
        } else {
            mCity.setText(item.getCity());
            mCity.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty(item.getState())) {
            mState.setVisibility(View.GONE);
        } else {
            mState.setText(item.getState());
            mState.setVisibility(View.VISIBLE);

        }       

        if (TextUtils.isEmpty(item.getCountry())) {
            mCountry.setVisibility(View.GONE);
        } else {
            mCountry.setText(item.getCountry());
            mCountry.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getZipCode())) {
            mZipCode.setVisibility(View.GONE);
        } else {
            mZipCode.setText(item.getZipCode());
            mZipCode.setVisibility(View.VISIBLE);
        }

        // The button appears only when two or more deals share this location; a count of 0 or 1
        // hides it.
        if (item.getNumberOfDealsAtThisLocation() > 1) {
            mMoreDealsButton.setVisibility(View.VISIBLE);
            if (mMoreDealsButton != null) {
                // The long id is narrowed to int and boxed, so the button's tag holds only its low
                // 32 bits.
                Integer dealId = (int) item.getId();
                mMoreDealsButton.setTag(dealId);
                String moreDealString = mContext.getResources().getString(R.string.map_see_more_deal_label);
                // The deal count fills the label's format placeholder, e.g. a count of 3 puts 3
                // into the label.
                String formattedMoreDealString = String.format(moreDealString, item.getNumberOfDealsAtThisLocation());
                mMoreDealsButton.setText(formattedMoreDealString);

            }
        } else {
            // Hiding the button here keeps it from carrying over from a previous item that had
            // several deals.
            mMoreDealsButton.setVisibility(View.GONE);
        }
    }
}
