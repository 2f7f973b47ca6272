/*
 * Builds one row for each stored card in the activity's list. Each row records its position on the
 * activity when tapped and passes the card on. Rows are built when the view is created and rebuilt
 * whenever the flow calls updateView. The new-card button opens billing information with no card,
 * and cancel pops the back stack to the previous screen.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;

import java.util.List;

/**
 * Lists the user's stored cards; tapping one remembers its position and hands it to the activity,
 * which goes on to the summary (or to billing information for an expired card).
 */
public class SelectCreditCardFragment extends BaseAncillaryFragment {

    @BindView(R.id.credit_card_layout) LinearLayout creditCardLayout;

    public static BaseAncillaryFragment newInstance(Bundle bundle) {
        BaseAncillaryFragment baseAncillaryFragment = new SelectCreditCardFragment();
        baseAncillaryFragment.setArguments(bundle);
        return baseAncillaryFragment;
    }

    private void loadCards() {
        // Clearing first keeps repeated calls from onViewCreated and updateView from stacking
        // duplicate rows.
        creditCardLayout.removeAllViews();
        // An empty list leaves the container empty, so only the new-card and cancel buttons remain
        // to act on.
        List<StoredPayment> storedPayments = ancillaryFlowActivity.getStoredPayments();
        for (int i = 0; i < storedPayments.size(); i++) {
            // These are copied into final locals so each click lambda keeps its own row's index
            // and card. With three cards, tapping the third sets selectedCreditCard to 2.
            final int position = i;
            final StoredPayment card = storedPayments.get(i);
            View view = BillingUtils.getStoredCardItemView(ancillaryFlowActivity, card, true, false);
            view.setOnClickListener(v -> {
                // The index is set before processInputDataForStoredCard runs, so that call and the
                // steps after it see the chosen index.
                ancillaryFlowActivity.selectedCreditCard = position;
                ancillaryFlowActivity.processInputDataForStoredCard(card);
            });
            creditCardLayout.addView(view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCards();
    }

    @OnClick(R.id.new_card_button)
    public void newCard() {
        ancillaryFlowActivity.goToBillingInformation(null);
    }

    @OnClick(R.id.cancel_btn)
    public void cancel() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void updateView() {
        loadCards();
    }

    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    @Override
    public boolean shouldDisplaySeatExpiryDialog() {
        return true;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_select_credit_card;
    }

    @Override
    public int getTitleResId() {
        return R.string.ancillary_select_card_title;
    }
}
