/*
 * Shows a dialog that lists hotel promos. It hands the given context and promo list to a
 * HotelPromoAdapter on its recycler, and the close button dismisses it. The promos come in through
 * the constructor rather than through arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.HotelPromoDetailDialogueBinding
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo

class HotelPromoDetailsDialogue(
    private val mContext: Context,
    val hotelPromos: List<HotelPromo>
) : DialogFragment() {

    lateinit var binding: HotelPromoDetailDialogueBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The dialog attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hotel_promo_detail_dialogue,
            container,
            false
        )

        // The adapter gets the constructor's context, which it uses to load its date strings.
        binding.hotelPromosRecycler.adapter = HotelPromoAdapter(mContext, hotelPromos)

        binding.hotelPromoDialogueClose.setOnClickListener {
            this.dismiss()
        }

        return binding.root

    }
}
