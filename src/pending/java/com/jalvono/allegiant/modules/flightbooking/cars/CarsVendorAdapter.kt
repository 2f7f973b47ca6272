package com.jalvono.allegiant.modules.flightbooking.cars

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalvono.allegiant.util.ImageLoader
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl

/**
 * The URL may point at another domain in debug builds; replaceDomainIfDebug maps it onto
 * assetsBaseUrl.
 */
@BindingAdapter("getCompanyLogo")
fun getCompanyLogo(view: ImageView, url: String?, viewModel: CarsViewModel) {
  ImageLoader.replaceDomainIfDebug(url, viewModel.assetsBaseUrl)?.let {
    // A null or blank URL skips loading, so a recycled view keeps its previous image.
    if (it.trim().isNotEmpty()) {
      Glide.with(view.context)
        .load(it.addUserAgentHeaderToUrl())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)
    }
  }
}
