/*
 * Shows each string in travelerPoints as a bullet row in a RecyclerView. Each row inflates
 * item_single_bullet_point_l, and its points_text view gets the string at the same position. The
 * row count depends on travelers and isAd, not only on the size of travelerPoints.
 */
package com.jalvono.allegiant.modules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Traveler

class BulletsListRecyclerView(val context: Context, val travelers: MutableList<Traveler>, private val travelerPoints: ArrayList<String>, val isAd: Boolean) : RecyclerView.Adapter<BulletsListRecyclerView.BulletsListViewHolder>() {

    class BulletsListViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var pointsText: TextView? = mView.findViewById(R.id.points_text)

    }

    override fun getItemCount(): Int {
        // With one traveler or none and isAd false, exactly two rows show, whatever the size of
        // travelerPoints; for example, 1 traveler with 5 points gives 2 rows.
        return if (travelers.size>1 || isAd) travelerPoints.size else 2
    }

    override fun onBindViewHolder(holder: BulletsListViewHolder, position: Int) {
       // If the row layout has no points_text view, the row is left unbound.
       val pointsTextView =  holder.pointsText ?: return
        pointsTextView.text = travelerPoints[position]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletsListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val contactView = inflater.inflate(R.layout.item_single_bullet_point_l, parent, false)
        return BulletsListViewHolder(contactView)
    }
}
