/*
 * Builds one RecyclerView row per HotelPromo. Each row shows the headline, the details, plain-text
 * terms, booking and travel date ranges, and a nested Epoxy list of blackout ranges. Every date is
 * formatted with one US-locale pattern and set into string resources that take two dates.
 * onBindViewHolder fills the row's bindings through the view holder and then builds the blackout
 * models for the same position.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.HotelPromoInnerItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.HotelPromoDetailItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.DateTimeInterval
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class HotelPromoAdapter(
    private val mContext: Context,
    private val hotelPromos: List<HotelPromo>
) : RecyclerView.Adapter<HotelPromoAdapter.HotelPromoViewHolder>() {

    /**
     * Gives an abbreviated English month, a two-digit day and a four-digit year, whatever the
     * device locale.
     */
    private val dateFormatPattern: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)

    /**
     * Gives one string per interval, in input order, each filling the blackout_date_value resource
     * with the from and to dates. An empty list gives an empty result.
     */
    private fun getBlackOutDates(blackOutDates: List<DateTimeInterval>): List<String> {
        return blackOutDates.map { interval ->
            mContext.getString(R.string.blackout_date_value).format(
                dateFormatPattern.format(interval.from), dateFormatPattern.format(interval.to)
            )
        }
    }

    /**
     * Fills the valid_travel_dates resource with the formatted occupancy start and end.
     */
    private fun getOccupancyFromToText(from: LocalDateTime, to: LocalDateTime): String {

        val fromDate: String = dateFormatPattern.format(from)
        val toDate: String = dateFormatPattern.format(to)
        val occupancyFromToText: String =
            mContext.getString(R.string.valid_travel_dates)
        return String.format(occupancyFromToText, fromDate, toDate)
    }

    /**
     * Same as the occupancy text, but fills the valid_booking_dates resource with the reservation
     * dates.
     */
    private fun getReservationFromToText(from: LocalDateTime, to: LocalDateTime): String {

        val fromDate: String = dateFormatPattern.format(from)
        val toDate: String = dateFormatPattern.format(to)
        val reservationFromToText: String =
            mContext.getString(R.string.valid_booking_dates)
        return String.format(reservationFromToText, fromDate, toDate)
    }


    /**
     * Parses the text as HTML and keeps only the text, so tags are dropped and entities are
     * decoded.
     */
    private fun removeHTMLTagsFromString(htmlText: String): String {
        return Html.fromHtml(htmlText).toString()
    }

    override fun getItemCount(): Int {
        return hotelPromos.size
    }

    /**
     * Both bind and the Epoxy block read blackoutDates with a non-null assertion, so a promo with
     * null blackout dates throws here. An empty list adds no models.
     */
    override fun onBindViewHolder(holder: HotelPromoViewHolder, position: Int) {
        holder.bind(hotelPromos[position])
        // Each model id is built from a fixed string plus the index, which keeps the ids unique
        // within this row's nested list.
        holder.binding.hotelPromoBlackoutRecycler.withModels {
            hotelPromos[position].blackoutDates!!.let { blackoutDates ->
                getBlackOutDates(blackoutDates).forEachIndexed { index, s ->
                    HotelPromoInnerItemBindingModel_().id(
                        "balckOutDates",
                        index.toLong()
                    ).content(s).addTo(this)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelPromoViewHolder {
        val binding = HotelPromoDetailItemBinding.inflate(LayoutInflater.from(parent.context))
        return HotelPromoViewHolder(binding)
    }

    inner class HotelPromoViewHolder(val binding: HotelPromoDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigns every binding variable and then calls executePendingBindings, so the row has its
         * final values before it is measured. termsAndConditions and blackoutDates must be
         * non-null.
         */
        fun bind(item: HotelPromo) {
            binding.heading = item.headlineDescription
            binding.details = item.details
            binding.termsConditionsText =
                removeHTMLTagsFromString(item.termsAndConditions!!)
            binding.reservationDatesText =
                getReservationFromToText(item.reservationFrom, item.reservationTo)
            binding.occupancyDatesText =
                getOccupancyFromToText(item.occupancyFrom, item.occupancyTo)
            // This flag lets the layout hide the blackout section when the list is empty.
            binding.isBlackOutDatesExist = item.blackoutDates!!.isNotEmpty()
            binding.executePendingBindings()
        }
    }
}
