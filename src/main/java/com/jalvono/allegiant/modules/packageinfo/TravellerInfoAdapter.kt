/*
 * Shows one RecyclerView row per traveller and fills each row's special services and extras
 * containers with one inflated view per entry. Section titles come from translations in the flight
 * booking view model, with string resources as fallback. setTravelerList diffs the current list
 * against the new one, replaces the contents of the caller's mutable list in place, then
 * dispatches the diff so only affected rows rebind.
 */
package com.jalvono.allegiant.modules.packageinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.PackageInformationTravelerListItemBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class TravellerInfoAdapter(
  private val lifecycleOwner: LifecycleOwner,
  private val travelerList: MutableList<TravellerListViewData>?,
  private val flightBookingViewModel: FlightBookingViewModel,
) : RecyclerView.Adapter<TravellerInfoAdapter.UserViewHolder>() {

  // Binding of the most recently created row view
  private lateinit var binding: PackageInformationTravelerListItemBinding

  override fun getItemCount(): Int {
    // A null list counts as zero rows.
    return travelerList.orEmpty().size
  }

  fun setTravelerList(updatedUserList: List<TravellerListViewData>) {
    // The diff must be computed before the list is cleared. The callback holds this same list
    // object, so clearing first would compare the new items with themselves.
    val diffUserList: DiffUtil.DiffResult =
      DiffUtil.calculateDiff(TravellerDiffUtilCallback(travelerList.orEmpty(), updatedUserList))
    this.travelerList?.clear()
    this.travelerList?.addAll(updatedUserList)
    diffUserList.dispatchUpdatesTo(AdapterListUpdateCallback(this))
  }

  override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
    val item = travelerList?.get(position)
    // The binding is taken from the holder's view rather than the binding field, because that
    // field holds only the last created row. The non-null assertion relies on onCreateViewHolder
    // having inflated the row through the binding class.
    with(DataBindingUtil.getBinding<PackageInformationTravelerListItemBinding>(holder.itemView)!!) {
      travellerInfoViewData = item
      lifecycleOwner = this@TravellerInfoAdapter.lifecycleOwner
      // Each bind refills the row's containers with one inflated view per entry, in list order.
      packageInfoItemTravelerSsrList.removeAllViews()
      packageInfoItemTravelerExtrasList.removeAllViews()
      for (ssr in (item?.ssrList ?: emptyList())) {
        addSsrLayout(holder.itemView.context, ssr, packageInfoItemTravelerSsrList)
      }
      for (extrasItem in item?.extrasList ?: emptyList()) {
        addExtrasLayout(holder.itemView.context, extrasItem, packageInfoItemTravelerExtrasList)
      }
    }
  }

  private fun addSsrLayout(context: Context, ssrItem: String, linearLayout: LinearLayout) {
    val inflater = LayoutInflater.from(context)
    // Passing the container with attachToRoot false applies its layout params without attaching
    // the view; addView below attaches it.
    val view: View = inflater.inflate(R.layout.flight_item_special_services, linearLayout, false)

    val ssrTitle: TextView = view.findViewById(R.id.flight_item_special_services_fee_amount)!!
    ssrTitle.text = ssrItem
    linearLayout.addView(view)
  }

  private fun addExtrasLayout(context: Context, extrasItem: String, linearLayout: LinearLayout) {
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.flight_item_extras, linearLayout, false)

    val extrasTitle: TextView = view.findViewById(R.id.flight_item_extras_fee_amount)!!
    extrasTitle.text = extrasItem
    linearLayout.addView(view)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
    binding = PackageInformationTravelerListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    )
    // The labels are read once, when a row is created. A null or blank translation, such as an
    // empty bagsLabelMD, falls back to the matching string resource. Later translation changes
    // reach only rows created afterwards.
    val bagsLabel = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.flightInformationTranslations?.bagsLabelMD
    val extrasLabel = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.flightInformationTranslations?.extrasLabelMD
    val ssrLabel = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.flightInformationTranslations?.specialServicesLabelMD
    binding.packageInfoItemTravelerBagTitle.text = bagsLabel.takeIf { !it.isNullOrBlank() } ?: parent.context.getString(
        R.string.bags_label)
    binding.packageInfoItemTravelerExtrasTitle.text =
        extrasLabel.takeIf { !it.isNullOrBlank() } ?: parent.context.getString(R.string.extras_label)
    binding.packageInfoItemTravelerSsrTitle.text =
        ssrLabel.takeIf { !it.isNullOrBlank() } ?: parent.context.getString(
            R.string.special_services_label)
    return UserViewHolder(binding.root)
  }
  inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
