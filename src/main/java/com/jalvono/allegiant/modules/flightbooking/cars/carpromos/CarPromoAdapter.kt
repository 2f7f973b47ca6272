/*
 * Turns a vehicle's promotions into RecyclerView rows, each showing headline, details, terms,
 * booking and travel date ranges, and a nested list of blackout ranges. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it through the holder and then builds the
 * nested blackout list from the same promotion. All dates use one shared US-English formatter, and
 * string resources from the supplied context provide the sentence templates.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carpromos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.CarPromoInnerItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.VehiclePromoDetailItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.DateTimeInterval
import com.jalvono.allegiant.modules.flightbooking.models.VehiclePromotion

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CarPromoAdapter(private val mContext: Context, private val vehiclePromos:List<VehiclePromotion>) :
  RecyclerView.Adapter<CarPromoAdapter.CarPromoViewHolder>() {

  /**
   * Produces abbreviated month, two-digit day and four-digit year in US English whatever the
   * device locale.
   */
  private val dateFormatPattern: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)

  /**
   * Maps each blackout interval, in order, to one line from the blackout_date_value template with
   * its start and end; an empty list yields no lines.
   */
  private fun getBlackOutDates(blackOutDates: List<DateTimeInterval>): List<String> {
    return blackOutDates.map {
      String.format(
        mContext.getString(R.string.blackout_date_value),
        *arrayOf(
          dateFormatPattern.format(it.from),
          dateFormatPattern.format(it.to)
        )
      )
    }
  }

  /**
   * The template receives the start date first, then the end date.
   */
  private fun getOccupancyFromToText(from: LocalDateTime, to: LocalDateTime): String {
    return mContext.getString(R.string.valid_travel_dates).format(

      dateFormatPattern.format(from),
      dateFormatPattern.format(to)
    )
  }

  private fun getReservationFromToText(from: LocalDateTime, to: LocalDateTime): String {
    return mContext.getString(R.string.valid_booking_dates).format(

      dateFormatPattern.format(from),
      dateFormatPattern.format(to)
    )
  }


  override fun getItemCount(): Int {
    return vehiclePromos.size
  }


  override fun onBindViewHolder(holder: CarPromoViewHolder, position: Int) {
    holder.bind(vehiclePromos[position])
    // The nested list is rebuilt on every bind, and each id joins a fixed key with the index so
    // lines stay distinct.
    holder.binding.carPromoBlackoutRecycler.withModels {
      getBlackOutDates(vehiclePromos[position].blackoutDates).forEachIndexed { index, s ->
        CarPromoInnerItemBindingModel_()
                .id("balckOutDates", index.toLong())
                .content(s)
                .addTo(this)
      }
    }


  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarPromoViewHolder {
    val promoDetailsBinding = VehiclePromoDetailItemBinding.inflate(LayoutInflater.from(parent.context))
    return CarPromoViewHolder(promoDetailsBinding)
  }

  inner class CarPromoViewHolder(val binding: VehiclePromoDetailItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: VehiclePromotion) {

      binding.heading = item.headlineDescription
      binding.details = item.details
      binding.termsConditionsText = item.termsAndConditions
      binding.reservationDatesText = getReservationFromToText(item.reservationFrom, item.reservationTo)
      binding.occupancyDatesText = getOccupancyFromToText(item.occupancyFrom, item.occupancyTo)
      // Shows or hides the blackout section based on the same list that feeds the nested rows.
      binding.isBlackOutDatesExist = item.blackoutDates.isNotEmpty()


      // Applies the values at once so a recycled row doesn't briefly show the previous promotion.
      binding.executePendingBindings()

    }

  }
}
