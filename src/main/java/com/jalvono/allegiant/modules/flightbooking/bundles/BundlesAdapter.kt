/*
 * Renders bundle rows through data binding and attaches a tooltip to each row's info icon. The
 * base adapter inflates a row with createBinding, then bind gives it both view models and its
 * item. Tapping the icon builds a Balloon whose text balloonMessage picks by ancillary type. The
 * diff callback treats rows as the same item only when fully equal, and as unchanged when
 * featureName matches.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.DataBoundListAdapter
import com.jalvono.allegiant.databinding.BundlesListItemBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.type.FlightAncillaryType
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import kotlin.math.roundToInt

class BundlesAdapter(
	private val viewModel: BundlesViewModel,
	private val flightBookingViewModel: FlightBookingViewModel
) : DataBoundListAdapter<BundleItemViewData>(object : DiffUtil.ItemCallback<BundleItemViewData>() {
	override fun areItemsTheSame(oldItem: BundleItemViewData, newItem: BundleItemViewData) = oldItem == newItem
	
	override fun areContentsTheSame(oldItem: BundleItemViewData, newItem: BundleItemViewData) = oldItem.featureName == newItem.featureName
}) {
	// attachToRoot is false because the list attaches each row itself.
	override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
		return DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.bundles_list_item, parent, false)
	}
	
	override fun bind(binding: ViewDataBinding, item: BundleItemViewData) {
		// Rows of any other binding type get no data and no click listener.
		if (binding is BundlesListItemBinding) {
			binding.viewModel = this.viewModel
			binding.flightBookingViewModel = this.flightBookingViewModel
			binding.bundles = item
			
			// Each bind replaces the previous listener, so a recycled row opens the balloon for
			// its current item.
			binding.itemInfoIcon.setOnClickListener {
				showBundleBalloon(item, it)
			}
		}
	}
	
	// Any type not listed gets a generic string. The priority boarding text is formatted with the
	// first three entries of priorityAccessBulletContents, so that list must hold at least three
	// items or the lookup throws.
	fun balloonMessage(context: Context, bundleType: FlightAncillaryType) = when (bundleType) {
		FlightAncillaryType.CHECK_IN_BAG -> context.getString(R.string.bundles_adapter_0184)
		FlightAncillaryType.ONE_PERSONAL_ITEM -> context.getString(R.string.bundles_adapter_050b)
		FlightAncillaryType.CARRY_ON_BAG -> context.getString(R.string.bundles_adapter_014f)
		FlightAncillaryType.SEAT -> context.getString(R.string.bundles_adapter_065c)
		FlightAncillaryType.PRIORITY_BOARDING -> context.getString(
			R.string.bundles_adapter_0311,
			viewModel.flightBookingRepo.priorityAccessBulletContents[0],
			viewModel.flightBookingRepo.priorityAccessBulletContents[1],
			viewModel.flightBookingRepo.priorityAccessBulletContents[2]
		)
		FlightAncillaryType.TRIP_FLEX -> context.getString(R.string.bundles_adapter_07e4)
		else -> context.getString(R.string.bundles_adapter_082c)
	}
	
	private fun showBundleBalloon(item: BundleItemViewData, it: View) {
		val context = it.context
		val builder = Balloon.Builder(context).apply {
			// Converts 12dp to pixels with the system display metrics and rounds, e.g. 24px at
			// density 2.0, used for all four paddings.
			TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				12f,
				Resources.getSystem().displayMetrics
			).roundToInt().let { paddingLeft = it; paddingTop = it; paddingRight = it; paddingBottom = it }
			maxWidthRatio = 1.0f
			widthRatio = 0.6f
			textSize = 14f
			// Also dp-based: 4dp becomes 8f pixels at density 2.0.
			cornerRadius = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				4f,
				Resources.getSystem().displayMetrics
			)
			alpha = 1.0f
			textGravity = Gravity.START
			text = balloonMessage(it.context, item.bundleType)
			textColor = it.context.getColor(R.color.ultra_black)
			backgroundColor = ContextCompat.getColor(context, R.color.dim_gray)
			balloonAnimation = BalloonAnimation.FADE
			arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
		}
		builder.build()
		val balloon = builder.build()
		balloon.showAlignTop(it)
	}
}
