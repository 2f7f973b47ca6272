/*
 * Builds one agenda card whose layout, date and time patterns, and click wiring depend on
 * viewType: 1 is the flight layout, 2 the hotel layout, and any other value the car layout. The
 * binding is inflated and attached inside this card, then cast to the binding base type that
 * exposes the views that get listeners. Each listener keeps this card and reads its activity at
 * click time. Since activity starts null, it can be set after construction, and until then clicks
 * only record a trace.
 */
package app.ui

import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.binding.CardBindingBase
import app.binding.DetailBindingBase
import app.binding.SummaryBindingBase

import com.jalvono.allegiant.R
import com.syvetra.algtskrcommon.activity.CardActivity

import java.text.SimpleDateFormat

class AgendaCardView(context: CardActivity, viewType: Int) : CardView(context, null) {

    var activity: CardActivity? = null
    val dateFormat: SimpleDateFormat
    val timeFormat: SimpleDateFormat

    val binding: ViewDataBinding

    init {
        when (viewType) {
            1 -> {
                // These formats use the default locale and spell out full day and month names.
                dateFormat = SimpleDateFormat("EEEE - MMMM d, yyyy")
                timeFormat = SimpleDateFormat("h:mma")
                binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.cart_flight_card_layout, this, true)

                // The cast throws if the flight layout's binding does not extend CardBindingBase;
                // the same holds for the other branches.
                val cardBinding = binding as CardBindingBase
                // Mode 0 on the container removes the card; mode 1 on the label runs the call to
                // action.
                cardBinding.container.setOnClickListener(CardSecondaryClickListener(this, 0))
                cardBinding.labelView.setOnClickListener(CardSecondaryClickListener(this, 1))
            }
            2 -> {
                // The hotel and car types share these patterns; here timeFormat holds a
                // month-day-year pattern, not a clock time.
                dateFormat = SimpleDateFormat("EEE dd")
                timeFormat = SimpleDateFormat("MMM dd, yyyy")
                binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.cart_hotel_card_layout, this, true)

                val cardBinding = binding as DetailBindingBase
                cardBinding.container.setOnClickListener(CardTertiaryClickListener(this, 0))
                cardBinding.panel.setOnClickListener(CardTertiaryClickListener(this, 1))
            }
            else -> {
                dateFormat = SimpleDateFormat("EEE dd")
                timeFormat = SimpleDateFormat("MMM dd, yyyy")
                binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.cart_car_card_layout, this, true)

                val summaryBinding = binding as SummaryBindingBase
                summaryBinding.iconView.setOnClickListener(CardPrimaryClickListener(this, 0))
                summaryBinding.labelView.setOnClickListener(CardPrimaryClickListener(this, 1))
            }
        }
    }
}
