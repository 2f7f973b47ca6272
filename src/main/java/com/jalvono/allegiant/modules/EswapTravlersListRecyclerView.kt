/*
 * Lists each traveler as one row with a formatted name and a seat label. onCreateViewHolder
 * inflates item_view_eswap_passenger_layout, and the holder finds its views once per row view.
 * onBindViewHolder then reads the traveler at the bound position. It styles the seat text by one
 * of three cases: a null seat, the literal "Not Assigned", or any other seat string.
 */
package com.jalvono.allegiant.modules

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Traveler

class EswapTravlersListRecyclerView(val context: Context, val travelers: MutableList<Traveler>) : RecyclerView.Adapter<EswapTravlersListRecyclerView.TravelersListViewHolder>() {

    class TravelersListViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var passengerName: TextView? = mView.findViewById(R.id.passenger_name)

        var seatText: TextView? = mView.findViewById(R.id.seat_text)

        var pendingLayout: LinearLayout? = mView.findViewById(R.id.passengerpending_layout)

    }

    override fun getItemCount(): Int {
        return travelers.size
    }

    override fun onBindViewHolder(holder: TravelersListViewHolder, position: Int) {
        // The first character is upper-cased and the rest lower-cased, so "jOHN" becomes "John".
        val firstName =  "${travelers[position].firstName?.substring(0,1)?.uppercase()}${travelers[position].firstName?.substring(1)?.lowercase()}"
        // Only the first character of the last name is used
        val lastName =  "${
            travelers[position].lastName?.get(0)
                .toString().substring(0,1).uppercase()}${travelers[position].lastName?.get(0)
            .toString().substring(1).lowercase()}"
        // The last name is reduced to its upper-cased first letter: "smith" gives "S", so the row
        // reads "John S".
        val passengerName = String.format("%s %s", firstName, lastName)
        holder.passengerName?.text = passengerName
        // A null seat shows "--", right-aligned in nearblack11 with no background.
        if(travelers[position].seat==null){
            holder.seatText?.text = "--"
            holder.seatText?.gravity = Gravity.RIGHT
            holder.seatText?.background  = null
            holder.seatText?.setTextColor(context.getColor(R.color.nearblack11))
        }
        else if(travelers[position].seat == "Not Assigned"){
            // "Not Assigned" shows "Pending" and keeps the layout's own background, gravity and
            // text color.
            holder.seatText?.text = "Pending"
        }else if(travelers[position].seat != "Not Assigned"){
            // Any other seat string is shown as it is, right-aligned in midnightblue with no
            // background. The passenger name is also turned midnightblue.
            holder.seatText?.text = travelers[position].seat
            holder.seatText?.background  = null
            holder.seatText?.gravity = Gravity.RIGHT
            holder.seatText?.setTextColor(context.getColor(R.color.midnightblue))
            holder.passengerName?.setTextColor(context.getColor(R.color.midnightblue))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelersListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val contactView = inflater.inflate(R.layout.item_view_eswap_passenger_layout, parent, false)
        return TravelersListViewHolder(contactView)
    }
}
