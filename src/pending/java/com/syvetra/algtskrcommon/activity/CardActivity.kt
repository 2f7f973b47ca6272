/*
 * Builds a sample screen from three AgendaCardView cards and one ToggleCardView price summary,
 * each filled with fixed sample values. The cards are flight (type 1), car rental (type 0) and
 * hotel (type 2), and all four views are added to the binding's container in that order. The
 * activity registers itself as the listener on every view. The remove buttons detach a card
 * through its stored reference, so onCreate must have run first because it assigns mBinding and
 * the card fields.
 */
package com.syvetra.algtskrcommon.activity

import app.binding.ActivityCardBinding
import app.ui.AgendaCardView
import app.ui.ToggleCardView
import pricing.PriceDetail
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.syvetra.algtskrcommon.R
import java.util.Calendar

class CardActivity : AppCompatActivity() {

    /**
     * Card references are kept so that onRemoveCardClick can detach them, and they stay null until
     * onCreate assigns them.
     */
    var flightCard: AgendaCardView? = null
    var carCard: AgendaCardView? = null
    var hotelCard: AgendaCardView? = null
    var summaryView: ToggleCardView? = null
    lateinit var mBinding: ActivityCardBinding
    /**
     * The same two Calendar instances supply the flight times, the car rental dates and the hotel
     * stay dates.
     */
    val arrival: Calendar = Calendar.getInstance()
    val departure: Calendar = Calendar.getInstance()

    /**
     * The clicked view is ignored, so every caller gets the same short toast.
     */
    fun onCallToActionClick(view: View) {
        Toast.makeText(this, "Call to Action pressed", Toast.LENGTH_SHORT).show()
    }

    /**
     * A view id that matches none of the three remove buttons falls through and does nothing.
     */
    fun onRemoveCardClick(view: View) {
        when (view.id) {
            R.id.remove_hotel_card_button -> mBinding.container.removeView(hotelCard)
            R.id.remove_car_card_button -> mBinding.container.removeView(carCard)
            R.id.remove_flight_card_button -> mBinding.container.removeView(flightCard)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card)

        // Departure is 12:30 and arrival is 14:00 on the same day. Calendar.set leaves the
        // milliseconds taken from getInstance unchanged.
        arrival.set(2019, Calendar.MAY, 29, 14, 0, 0)
        departure.set(2019, Calendar.MAY, 29, 12, 30, 0)

        // card type 1: flight
        flightCard = AgendaCardView(this, 1).also { card ->
            card.setListener(this)
            card.setArrivalTime(arrival.time)
            card.setDepartureTime(departure.time)
            // The duration is a fixed label and is not computed from the two times.
            card.setDuration("2h 30m")
            card.setFlightNumber(String.format(resources.getString(R.string.flight_number_format), "1183"))
            card.setSeatNumber(String.format(resources.getString(R.string.seat_number), "23C"))
            card.setDeparturePrice(95.0)
            card.setArrivalPrice(108.0)
        }

        mBinding.container.addView(flightCard)

        // card type 0: car rental
        carCard = AgendaCardView(this, 0).also { card ->
            card.setListener(this)
            card.setCarDeparturePrice(79.0)
            card.setCarArrivalPrice(85.0)
            card.setRentalCompany("Enterprise")
            card.setCarType("4WD SUV")
            card.setRentalDates(arrival.time, departure.time)
        }
        mBinding.container.addView(carCard)

        // card type 2: hotel
        hotelCard = AgendaCardView(this, 2).also { card ->
            card.setListener(this)
            card.setHotelName("Wyndham Garden Something or other")
            card.setStayDates(arrival.time, departure.time)
            card.setFooterPrice(159.0)
            card.setHeadlinePrice(179.0)
        }

        mBinding.container.addView(hotelCard)

        // The attribute set is null because this view is created in code, not inflated from XML.
        summaryView = ToggleCardView(this, null).also { view ->
            view.setListener(this)
            // The headline total is set on its own and is not summed from the breakdown amounts,
            // which are already-formatted strings.
            view.setHeadlinePrice(598.36)
            view.setPriceBreakdown(listOf(
                    PriceDetail("Flight Total", "$108.86"),
                    PriceDetail("Trip Flex", "$39.99"),
                    PriceDetail("Hotel", "$308.86"),
                    PriceDetail("Car", "$59.99"),
                    PriceDetail("Random Fee", "$108.86"),
                    PriceDetail("Round trip discount", "$-20.00")
            ))
        }
        // The summary is added after all three cards, so it is the container's last child.
        mBinding.container.addView(summaryView)
    }
}
