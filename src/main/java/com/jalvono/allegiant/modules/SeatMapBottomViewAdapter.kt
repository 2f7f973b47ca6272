/*
 * Fills the bottom list of the seat map with one row per TravelerSeatSelectionViewData. Each row
 * shows "T<id> <name>" and the seat for either the outgoing or the return leg. The holder records
 * the inflated layout's default background, text colors and typefaces when it is created.
 * onBindViewHolder highlights the row whose traveler id equals selectedTravelerId and restores
 * those defaults on every other row. eswapTravelers is read at the same position as travelers, so
 * the two lists are matched by index.
 */
package com.jalvono.allegiant.modules

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.seatselection.TravelerSeatSelectionViewData

class SeatMapBottomViewAdapter(val context: Context, val travelers: MutableList<TravelerSeatSelectionViewData>, val eswapTravelers: MutableList<Traveler>, val selectedTravelerId: String?, val isOutgoing: Boolean?) : RecyclerView.Adapter<SeatMapBottomViewAdapter.TravelersListViewHolder>() {

    class TravelersListViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var travelerName: TextView? = mView.findViewById(R.id.traveler_name)

        var seatSelected: TextView? = mView.findViewById(R.id.seat_selected)

        var seatStatus: TextView? = mView.findViewById(R.id.seat_status)

        /**
         * These fields snapshot the layout's styling before any bind changes it. Without them, a
         * recycled row that was once highlighted would keep its grey, bold look.
         */
        val defaultBackground = mView.background
        val nameColors = travelerName?.textColors
        val nameTypeface = travelerName?.typeface
        val statusColors = seatStatus?.textColors
        val statusTypeface = seatStatus?.typeface
        val selectedColors = seatSelected?.textColors
        val selectedTypeface = seatSelected?.typeface


    }

    override fun getItemCount(): Int {
        return travelers.size
    }

    override fun onBindViewHolder(holder: TravelersListViewHolder, position: Int) {
        // The first name is capitalised and the last name is cut to its upper-cased initial; "ada
        // LOVELACE" becomes "Ada L".
        val firstName =  "${travelers[position].traveler.firstName?.substring(0,1)?.uppercase()}${travelers[position].traveler.firstName?.substring(1)?.lowercase()}"
        // Only the first character of the last name is used
        val lastName =  "${
            travelers[position].traveler.lastName?.get(0)
                .toString().substring(0,1).uppercase()}${travelers[position].traveler.lastName?.get(0)
            .toString().substring(1).lowercase()}"
        val passengerName = String.format("%s %s", firstName, lastName)
        // The traveler id is prefixed with "T"; id "2" gives "T2 Ada L".
        holder.travelerName?.text = "T${travelers[position].traveler.id} $passengerName"
        // The selected traveler's row gets a light grey background and bold dark-blue name, status
        // and seat text.
        if(travelers.get(position).traveler.id == selectedTravelerId){
            holder.itemView.setBackgroundColor(Color.parseColor("#E5E7E9"))
            holder.travelerName?.setTextColor(Color.parseColor("#01579b"))
            holder.travelerName?.setTypeface(null, Typeface.BOLD)
            holder.seatStatus?.setTextColor(Color.parseColor("#01579b"))
            holder.seatStatus?.setTypeface(null, Typeface.BOLD)
            holder.seatSelected?.setTextColor(Color.parseColor("#01579b"))
            holder.seatSelected?.setTypeface(null, Typeface.BOLD)

        } else {
            // All other rows get the stored defaults back, so highlight styling from an earlier
            // bind does not carry over.
            holder.itemView.background = holder.defaultBackground
            holder.nameColors?.let { holder.travelerName?.setTextColor(it) }
            holder.travelerName?.typeface = holder.nameTypeface
            holder.statusColors?.let { holder.seatStatus?.setTextColor(it) }
            holder.seatStatus?.typeface = holder.statusTypeface
            holder.selectedColors?.let { holder.seatSelected?.setTextColor(it) }
            holder.seatSelected?.typeface = holder.selectedTypeface
        }

        // Only true picks the departing leg; false and null both use the returning seat.
        if(isOutgoing==true) {
            // eswapTravelers must have an entry at every position of travelers. "Pending" in
            // orange on an oval background appears when the departing seat is missing and the seat
            // at that index is "Not Assigned".
            if (travelers.get(position).departingFlightSeat?.id==null && eswapTravelers.get(position).seat == "Not Assigned") {
                holder.seatSelected?.text = "Pending"
                holder.travelerName?.setAllCaps(false)
                holder.seatSelected?.setBackground(context.getDrawable(R.drawable.oval_rounded))
                holder.seatSelected?.setTextColor(context.getColor(R.color.pending_orange))
            }
          else  if (travelers.get(position).departingFlightSeat?.id==null &&eswapTravelers.get(position).seat == null) {
                // With no departing seat and a null seat at that index, both the seat and status
                // text show "--".
                holder.seatSelected?.text = "--"
                holder.seatStatus?.text = "--"
                holder.seatSelected?.setTextColor(context.getColor(R.color.nearblack11))
            } else {
                // In every other case the row shows the departing seat id.
                holder.seatSelected?.text = travelers.get(position).departingFlightSeat?.id
            }

        } else {
            // The return leg follows the same three cases, using returningFlightSeat.
            if (travelers.get(position).returningFlightSeat?.id==null &&eswapTravelers.get(position).seat == "Not Assigned") {
                holder.seatSelected?.text = "Pending"
                holder.travelerName?.setAllCaps(false)
                holder.seatSelected?.setBackground(context.getDrawable(R.drawable.oval_rounded))
                holder.seatSelected?.setTextColor(context.getColor(R.color.pending_orange))
            }
            else  if (travelers.get(position).returningFlightSeat?.id==null &&eswapTravelers.get(position).seat == null) {
                holder.seatSelected?.text = "--"
                holder.seatStatus?.text = "--"
                holder.seatSelected?.setTextColor(context.getColor(R.color.nearblack11))
            } else {
                // In every other case the row shows the returning seat id.
                holder.seatSelected?.text = travelers.get(position).returningFlightSeat?.id
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelersListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val contactView = inflater.inflate(R.layout.seatmap_item_traveler_details, parent, false)
        return TravelersListViewHolder(contactView)
    }
}
