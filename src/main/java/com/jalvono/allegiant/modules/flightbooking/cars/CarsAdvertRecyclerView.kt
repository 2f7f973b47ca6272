/*
 * Shows advert images in a RecyclerView, one per CarsAdvertItem. onCreateViewHolder inflates the
 * destination advert layout into a holder that keeps its image view. onBindViewHolder then loads
 * that position's image into the view with Glide. Only the image is bound: the item's position and
 * disclaimer fields are not read here.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvono.allegiant.databinding.DestinationAdvertFragmentLayoutBinding
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl

class CarsAdvertRecyclerView(
    val requireContext: Context,
    private val destinationAdvertList: List<CarsAdvertItem>,
    val carsViewModel: CarsViewModel
) :
    RecyclerView.Adapter<CarsAdvertRecyclerView.CarsAdvertViewHolder>() {

    override fun getItemCount(): Int {
        return destinationAdvertList.size
    }

    /**
     * The URL is plain string concatenation of assetsBaseUrl and advertImage, with no separator
     * added, and the result is passed through addUserAgentHeaderToUrl before loading.
     */
    override fun onBindViewHolder(holder: CarsAdvertViewHolder, position: Int) {
        requireContext.let {
            Glide.with(it)
                .load((carsViewModel.assetsBaseUrl + destinationAdvertList[position].advertImage).addUserAgentHeaderToUrl())
                .into(holder.destinationAdvertImageView)
        }
    }

    /**
     * Keeps only the most recently inflated binding; each holder stores its own image view, so
     * this field is not read after construction.
     */
    private lateinit var binding: DestinationAdvertFragmentLayoutBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarsAdvertViewHolder {
        binding = DestinationAdvertFragmentLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarsAdvertViewHolder(binding)
    }

    class CarsAdvertViewHolder(dataBinding: DestinationAdvertFragmentLayoutBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val destinationAdvertImageView: ImageView = dataBinding.destinationAdvertImageView
    }


}
