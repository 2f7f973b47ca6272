package com.jalvono.allegiant.modules.profile.points

import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.PointsLoyaltyInnerListItemBindingModel_
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory

/**
 * Model ids are list positions, and the divider is hidden only under the last item; an empty list
 * adds no models.
 */
fun EpoxyRecyclerView.setLoyaltyHistoryItems(loyaltyHistory: List<LoyaltyHistory>, context : Context) {
    withModels {
        loyaltyHistory.forEachIndexed { index, loyaltyHistoryItem ->
            PointsLoyaltyInnerListItemBindingModel_().id(index).loyaltyHistoryItem(loyaltyHistoryItem).apply {
                if(index == loyaltyHistory.size-1){
                    showDivider(false)
                }else{
                    showDivider(true)
                }
            }.addTo(this)
        }
    }
}
