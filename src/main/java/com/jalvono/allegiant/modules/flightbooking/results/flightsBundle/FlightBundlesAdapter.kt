/*
 * Concrete bundle adapter whose layouts, selected-tier lookup and image loading are passed in
 * through the constructor. Bundle rows use an anonymous BaseBundleViewHolder that reads and writes
 * the base class's expandedPosition through two lambdas, so only the affected rows redraw. The
 * last row is the no-thanks holder, which reports clicks to the listener.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.results.departing.OnBundleToggleListener
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations

class FlightBundlesAdapter<VM>(
    bundles: List<Bundle>?,
    viewModel: VM,
    listener: OnBundleToggleListener,
    translations: FlightBundleTranslations?,
    flightId: String?,
    flightSelectedIndex: Int,
    private val bundleLayoutRes: Int,
    private val noThanksLayoutRes: Int,
    private val getSelectedTierProvider: () -> Int?,
    private val imageLoader: ImageView.(String?) -> Unit,
) : BaseBundlesAdapter<VM>(bundles, viewModel, listener, translations, flightId, flightSelectedIndex) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NO_THANKS -> {
                val view = inflater.inflate(noThanksLayoutRes, parent, false)
                NoThanksViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(bundleLayoutRes, parent, false)
                createBundleViewHolder(view)
            }
        }
    }

    /**
     * The holder gets the expanded position as a getter lambda, so it reads the adapter's current
     * value on each call.
     */
    private fun createBundleViewHolder(view: View): RecyclerView.ViewHolder {
        return object : BaseBundleViewHolder<VM>(
            view,
            viewModel,
            listener,
            translations,
            flightId,
            flightSelectedIndex,
            { expandedPosition },
            { newPosition ->
                val old = expandedPosition
                // Moving from row 2 to row 5 stores 5, then refreshes row 2 and row 5. Collapsing
                // passes NO_POSITION, so only the old row is refreshed.
                expandedPosition = newPosition
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                if (newPosition != RecyclerView.NO_POSITION) notifyItemChanged(newPosition)
            }
        ) {
            override fun getSelectedTier(): Int? = getSelectedTierProvider()

            override fun loadImage(url: String?) {
                // The holder's banner is the receiver of the injected loader.
                imageLoader(banner, url)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseBundleViewHolder<*> -> {
                // Only bundle positions reach this branch, because the last position gets the
                // no-thanks holder. A null bundle entry is not bound.
                bundles?.get(position)?.let { holder.bind(it) }
            }
            is FlightBundlesAdapter<*>.NoThanksViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Declared inner so that it can read the adapter's translations and listener.
     */
    inner class NoThanksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val tvNoThanksSkipBundle = itemView.findViewById<MaterialTextView>(R.id.tv_no_thanks_skip_bundle)
            // An empty translated label counts as missing, so the string resource is used instead.
            tvNoThanksSkipBundle.text = translations?.bundleTranslations?.noThanksSkipBundleLabelMD?.takeIf {
                it.isNotEmpty()
            } ?: itemView.context.getString(R.string.no_thanks_skip_bundle)

            tvNoThanksSkipBundle.setOnClickListener {
                listener.onNoThanksClicked(null)
            }
        }
    }
}
