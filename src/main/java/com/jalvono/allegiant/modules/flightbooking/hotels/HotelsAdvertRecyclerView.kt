/*
 * Adapter that shows one image per hotel destination advert. Each row inflates its binding and
 * keeps only the image view. On bind, Glide loads a URL built from the view model's assetsBaseUrl
 * followed by the item's advertImage path, with addUserAgentHeaderToUrl applied to the joined
 * string. The row count is the size of the list passed in at construction.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvono.allegiant.databinding.HotelDestinationAdvertFragmentLayoutBinding
import com.jalvono.allegiant.modules.flightbooking.models.HotelAdvertItem
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl

class HotelsAdvertRecyclerView(
    val requireContext: Context,
    private val destinationAdvertList: List<HotelAdvertItem>,
    val hotelsViewModel: HotelsViewModel
) :
    RecyclerView.Adapter<HotelsAdvertRecyclerView.HotelsAdvertViewHolder>() {

    override fun getItemCount(): Int {
      return  destinationAdvertList.size
    }

    override fun onBindViewHolder(holder: HotelsAdvertViewHolder, position: Int) {
       // The image path is appended to the base URL with no separator added, so the two parts must
       // join correctly as given. Loading into the holder's view on every bind lets a recycled row
       // show the advert for its new position.
       Glide.with(requireContext)
            .load(
                hotelsViewModel.assetsBaseUrl.plus(destinationAdvertList[position].advertImage)
                    .addUserAgentHeaderToUrl()
            )
            .into(holder.rlHotelDestinationAdvert)
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelsAdvertViewHolder {
        val hotelDestinationAdvertBinding =
            HotelDestinationAdvertFragmentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelsAdvertViewHolder(hotelDestinationAdvertBinding)
    }

    class HotelsAdvertViewHolder(binding:  HotelDestinationAdvertFragmentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val rlHotelDestinationAdvert: ImageView = binding.rlHotelDestinationAdvert
    }
}
