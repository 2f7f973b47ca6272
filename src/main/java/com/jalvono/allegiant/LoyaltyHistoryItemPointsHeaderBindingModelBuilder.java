/*
 * Declares the chainable setters for a list-row model that shows a loyalty history points header.
 * Every method returns the builder so calls can be strung together, and
 * LoyaltyHistoryItemPointsHeaderBindingModel_ implements each one by changing its own state and
 * returning itself.
 */
package com.jalvono.allegiant;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

import java.util.List;

/**
 * A builder interface for {@link LoyaltyHistoryItemPointsHeaderBindingModel_}.
 */
public interface LoyaltyHistoryItemPointsHeaderBindingModelBuilder {

    /**
     * The id overloads give the row the identity that matches it with its counterpart when the
     * list is rebuilt.
     */
    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(long id);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(long id1, long id2);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(CharSequence key);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(CharSequence key, long id1);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder id(Number... idPair);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder layout(int layoutRes);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The list, month-year text and context are the three values the model hands to the layout's
     * data binding variables.
     */
    LoyaltyHistoryItemPointsHeaderBindingModelBuilder loyaltyHistoryList(List<LoyaltyHistory> loyaltyHistoryList);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder monthYear(String monthYear);

    /**
     * Only whether context is null affects the model's equality, so swapping one non-null context
     * for another does not count as a change.
     */
    LoyaltyHistoryItemPointsHeaderBindingModelBuilder context(Context context);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onVisibilityStateChanged);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onVisibilityChanged);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder onBind(OnModelBoundListener onModelBoundListener);

    LoyaltyHistoryItemPointsHeaderBindingModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

}
