/*
 * Binds a list of HomeBanner promos to image cells in a RecyclerView and loads each image with
 * Glide. A tap on a banner either opens flight booking search or opens the banner's URL in a
 * browser and logs a promotion_select event. Callers can also log one analytics event per banner
 * through logAllPromoEvents. Every event goes out under the HomePage screen names with a 1-based
 * position suffix. Banners are read straight from the list by index, so every position passed in
 * must be within its bounds.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.util.UniversalUtils

@Suppress("DEPRECATION")
class CarousalAdapter(private val imageList: ArrayList<HomeBanner>, private val context: Context, private val application: AllegiantApplication) :
    RecyclerView.Adapter<CarousalAdapter.ImageViewHolder>() {
    val firebaseHelper = FirebaseHelper(application)

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    fun logAllPromoEvents(eventName: String) {
        val bundle = Bundle()
        // The loop variable shadows the list name and holds one banner. A single Bundle is reused,
        // and its three keys are overwritten before each log call.
        for ((index, imageList) in imageList.withIndex()) {
            val i = index + 1
            bundle.putString("promo_name", imageList.promoName)
            // The position is the banner's promoPosition followed by its 1-based index. For
            // example, promoPosition 2 at index 0 gives "2 1".
            bundle.putString("promo_position", imageList.promoPosition.toString() + " " + i)

            bundle.putString("promo_creative", imageList.promoCreative)
            firebaseHelper.logFAEvent(
                eventName, bundle, "HomePage",
                "Home Page"
            )
        }
    }

    /**
     * promoIndex must be a valid index into imageList, or the lookup throws
     * IndexOutOfBoundsException.
     */
    fun logPromoEvents(promoIndex: Int, eventName: String) {
        val bundle = Bundle()
        bundle.putString("promo_name", imageList[promoIndex].promoName)
        bundle.putString("promo_position", imageList[promoIndex].promoPosition.toString() + " " + (promoIndex + 1))
        bundle.putString("promo_creative", imageList[promoIndex].promoCreative)
        firebaseHelper.logFAEvent(
            eventName, bundle, "HomePage",
            "Home Page"
        )
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(context).load(imageList[position].image)
            .placeholder(R.drawable.ic_error_icon_red)
            .into(holder.imageView)

        // The listener captures the position from bind time and re-reads that index from the list
        // when the banner is tapped.
        holder.imageView.setOnClickListener {
            // SEARCHPAGE takes precedence over any URL, and this branch logs no analytics event.
            if (imageList[position].navigateTo == "SEARCHPAGE") {
                val intent = Intent(context, FlightBookingActivity::class.java)
                // Both application flags are cleared before booking starts, so the booking flow is
                // not treated as entered from review-and-payment or manage-travel.
                application.setFromReviewAndPayment(false)
                application.setFromManageTravel(false)
                context.startActivity(intent)
            } else if (imageList[position].url != "") {
                UniversalUtils.openWebPageInBrowser(context, imageList[position].url)
                logPromoEvents(position, "promotion_select")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.promo_image_home, parent, false)
        return ImageViewHolder(view)
    }
}
