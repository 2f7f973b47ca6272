/*
 * Shows each vendor offer of one car as a row with the vendor logo and a price button, in one of
 * two layouts chosen by mandatory-fee mode. onBindViewHolder reads the booking state to decide
 * whether the offer is the one in the cart, fills in either the plain price or the daily and total
 * amounts, and styles the button. The rate details link opens a dialog built by
 * showRateDetailsDialog, and the price button passes the offer to CarsViewModel through selectCar.
 * Labels come from remote translations and fall back to string resources through
 * getTranslationOrDefault.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalvono.allegiant.util.ImageLoader
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.CarsCompanyIconAndPriceItemBinding
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOffer
import com.jalvono.allegiant.util.orDef
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.noties.markwon.Markwon
import org.threeten.bp.LocalDateTime

@BindingAdapter("getCompanyLogo")
fun getCompanyLogo(view: ImageView, url: String?, viewModel: CarsViewModel) {
  Glide.with(view.context).clear(view)
  view.setImageDrawable(null)
  ImageLoader.replaceDomainIfDebug(url, viewModel.assetsBaseUrl)?.let {
    // A null or blank URL skips loading, so the view stays empty.
    if (it.trim().isNotEmpty()) {
      Glide.with(view.context)
        .load(it.addUserAgentHeaderToUrl())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)
    }
  }
}

class CarsVendorAdapter(
    val offers: List<VehicleVendorOffer>,
    val viewModel: CarsViewModel,
    val car: VehicleShopItem,
    val flightBookingState: FlightBookingState
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Overwritten on every bind, so it holds only the state of the row bound last. It is read
     * within that same bind.
     */
    var selected = false

    override fun getItemCount(): Int {
        return offers.size
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val flightBooking = flightBookingState
        val addedToCart = flightBooking.vehicleAddedToCart
        // An offer counts as selected when its id matches the offer stored as added to the cart.
        selected = addedToCart?.selectedVehicleVendorOffer?.id == offers[position].id
        // Mandatory-fee mode needs both the remote flag and the booking state's flag. It decides
        // which views are visible and which logo and button are used.
        val isCarsMandatory =
            FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBooking.hasMandatoryCarFee
        holder.noMandatoryFee.visibility = if (isCarsMandatory) View.GONE else View.VISIBLE
        holder.hasMandatoryFee.visibility = if (isCarsMandatory) View.VISIBLE else View.GONE
        val imageView = if (isCarsMandatory) holder.companyIconMF else holder.companyLogo
        getCompanyLogo(imageView, offers[position].vendor?.logo, viewModel)
        imageView.contentDescription =
            offers[position].vendor?.name
        if (isCarsMandatory) {
            val manager = Markwon.builder(holder.rateDetails.context).build()
            holder.dailyAverageFeeLabel.let { manager.setMarkdown(it, getTranslationOrDefault(
                flightBooking.carMobileTranslations?.carDealScreenTranslations?.vendorDailyAvgPriceLabelMD,
                R.string.daily_average_rate,
                it.context
            )) }
            holder.totalAverageFeeLabel.let { manager.setMarkdown(it, getTranslationOrDefault(
                flightBooking.carMobileTranslations?.carDealScreenTranslations?.vendorTotalPriceLabelMD,
                R.string.total_estimate_mf,
                it.context
            )) }
            holder.rateDetails.let { manager.setMarkdown(it, getTranslationOrDefault(
                flightBooking.carMobileTranslations?.carDealScreenTranslations?.rateDetailsPopupLinkMD,
                R.string.rate_details_popup_link,
                it.context
            )) }
            holder.rateDetails.setOnClickListener { view ->
                showRateDetailsDialog(
                    this,
                    holder,
                    position,
                    manager,
                    view
                )
            }
            // Splits the daily average into dollars and cents using its string form. For example,
            // 45 becomes "45.00" and shows "45" and ".00", while 45.5 shows "45" and ".5". When
            // the amount is absent, the orDef default is used.
            val totalAverage = (offers[position].priceBreakdown?.averageDailyRentalAmount?.amount).orDef().toString()
            val list = if (!totalAverage.contains(".")) {
                totalAverage.plus(".00")
            } else {
                totalAverage
            }.split(".")
            holder.dailyAvgInDollars.text = list[0]
            holder.dailyAvgInCents.text = if (list.size > 1) ".${list[1]}" else ".00"
            // The total adds taxes and fees to the price; for example, 120 plus 30 gives "150",
            // shown as "150" and ".00".
            val totalAverageAmount = (offers[position].priceBreakdown?.price?.amount).orDef().add((offers[position].priceBreakdown?.taxesAndFees?.amount).orDef())
            val amount =  if (!totalAverageAmount.toString().contains(".")) {
                totalAverageAmount.toString().plus(".00")
            } else {
                totalAverageAmount.toString()
            }.split(".")
            holder.totalAvgInDollars.text = amount[0]
            holder.totalAvgInCents.text = if (amount.size > 1) ".${amount[1]}" else ".00"
            holder.ViewMF.visibility = View.INVISIBLE
            // The last row hides its separator.
            if (position == itemCount - 1) {
                holder.seperator.visibility = View.INVISIBLE
            } else {
                holder.seperator.visibility = View.VISIBLE
            }
        }
        val priceButton = if (isCarsMandatory) holder.priceButtonMF else holder.priceButton
        priceButton.typeface = ResourcesCompat.getFont(priceButton.context, R.font.studio500)
        val priceButtonText: String
        // For the offer in the cart, the button shows the translated selected label or its
        // default. In mandatory-fee mode it shows a see-fees label, and otherwise it shows the
        // string form of the price amount.
        if (selected) {
            val translations = flightBooking.carMobileTranslations?.carDealScreenTranslations?.selectedCarPriceButtonLabel
            priceButtonText = if (translations.isNullOrEmpty()) {
                priceButton.context.getString(R.string.selected_caps)
            } else {
                translations
            }
        } else if (isCarsMandatory) {
            priceButtonText = priceButton.context.getString(R.string.shop_trips_see_fees)
        }
        else {
            priceButtonText = offers[position].priceBreakdown?.price?.amount.toString()
        }
        priceButton.text = priceButtonText

        // Selected in mandatory-fee mode gives a white button with water text, selected otherwise
        // gives cherry with white text, and any unselected button is water with white text. The
        // stroke is dark grey only when the offer is selected in mandatory-fee mode, and cherry
        // otherwise.
        val priceButtonBG = if (selected) {
            if (isCarsMandatory) {
                priceButton.context.getColor(R.color.white)
            } else {
                priceButton.context.getColor(R.color.cherry)
            }
        } else {
            priceButton.context.getColor(R.color.water)
        }
        val priceButtonTextColor = if (selected) {
            if (isCarsMandatory) {
                priceButton.context.getColor(R.color.water)
            } else {
                priceButton.context.getColor(R.color.white)
            }
        } else {
            priceButton.context.getColor(R.color.white)
        }
        applyStyleForPriceButton(
            priceButton,
            priceButtonBG,
            priceButtonTextColor,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    priceButton.context,
                    if (selected and isCarsMandatory) R.color.WaterDarkGrey else R.color.cherry
                )
            ),
            isCarsMandatory
        )
        // The position captured at bind time decides which offer is sent to the view model.
        priceButton.setOnClickListener { view ->
            selectCar(this@CarsVendorAdapter, position, view)
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun applyStyleForPriceButton(
        priceButton: MaterialButton,
        bg: Int,
        textColor: Int,
        strokeColor: ColorStateList,
        isCarsMandatory: Boolean
    ) {
        priceButton.setBackgroundColor(bg)
        priceButton.setTextColor(textColor)
        priceButton.textSize = 14.0f
        val allCapsOnPriceButton: Boolean = isCarsMandatory
        priceButton.isAllCaps = allCapsOnPriceButton
        priceButton.minHeight = 52
        priceButton.minWidth = 100
        priceButton.strokeColor = strokeColor
        priceButton.strokeWidth = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CarsCompanyIconAndPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Returns the translation when it has at least one character, and the resource string
     * otherwise; null and empty both fall back to the resource.
     */
    private fun getTranslationOrDefault(translationKey: String?, defaultId: Int, context: Context): String {
        val isNullOrEmpty = (translationKey?.length?.let { it > 0 }).orDef()
        return if (isNullOrEmpty) {
            translationKey ?: ""
        } else {
            context.getString(defaultId)
        }
    }

    companion object {
        @JvmStatic
        private fun showRateDetailsDialog(adapter: CarsVendorAdapter, holder: ViewHolder, position: Int, manager: Markwon, view: View) {
            val layoutInflater = LayoutInflater.from(holder.rateDetails.context)
            val addBidsDialogPopup = layoutInflater.inflate(R.layout.rate_details_popup, null)
            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
                holder.rateDetails.context).setView(addBidsDialogPopup).setCancelable(false)
            val alertDialog: AlertDialog = materialAlertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            // Passes the vendor name to the view model, but only when the vendor has a name.
            adapter.offers[position].vendor?.name?.let { adapter.viewModel.onRateDetailsClick(it) }
            val totalPriceWithFees =  (adapter.offers[position].priceBreakdown?.price?.amount).orDef().add((adapter.offers[position].priceBreakdown?.taxesAndFees?.amount).orDef()).toString() + "*"
            addBidsDialogPopup.findViewById<MaterialTextView>(R.id.total_price).text = totalPriceWithFees

            addBidsDialogPopup.findViewById<MaterialTextView>(R.id.taxes_and_fees_price).text = (adapter.offers[position].priceBreakdown?.taxesAndFees?.amount).orDef().toString()

            val translations = adapter.flightBookingState.carMobileTranslations?.rateDetailsPopupTranslations
            val numberOfDaysLabelMD = translations?.numberOfDaysLabelMD
            val pickupDate = adapter.flightBookingState.carPickupDate
            val dropOffDate = adapter.flightBookingState.carDropOffDate
            // The number of days comes from the view model when both dates exist, and is "0"
            // otherwise.
            val days = if (pickupDate != null && dropOffDate != null)
                adapter.viewModel.getDaysBetweenDates(pickupDate.toString(), dropOffDate.toString())
            else
                "0"
            // Fills in the template placeholders. For example, "{{rentalDays}} days at {{amount}}"
            // with 3 days and a daily amount of 45 gives "3 days at 45". With no template the text
            // is empty, so the default string is used.
            val modifiedTxt = numberOfDaysLabelMD?.let {
                it.replace("{{rentalDays}}", days).replace(
                    "{{amount}}",
                    adapter.offers[position].priceBreakdown?.averageDailyRentalAmount?.amount.toString()
                )
            } ?: ""
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.rate_details_text_MD), adapter.getTranslationOrDefault(modifiedTxt, R.string.rate_details_popup_number_of_days_mf_MD, addBidsDialogPopup.context))

            addBidsDialogPopup.findViewById<FrameLayout>(R.id.rate_details_image_id).setOnClickListener { dismissView ->
                dismissDialog(alertDialog, dismissView)
            }
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.taxes_and_fee_text_id), adapter.getTranslationOrDefault(translations?.mandatoryFeesAndTaxesTextMD, R.string.rate_details_popup_taxes_and_fees, addBidsDialogPopup.context))
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.rate_details_total_estimate_popup_id), adapter.getTranslationOrDefault(translations?.totalRentalEstimatePriceLabelMD, R.string.rate_details_popup_total_estimate, addBidsDialogPopup.context))
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.rate_details_disclaimer_id), adapter.getTranslationOrDefault(translations?.disclaimerTextMD, R.string.rate_details_popup_disclaimer, addBidsDialogPopup.context))
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.fee_title_mf), adapter.getTranslationOrDefault(translations?.rateDetailsTitleLabelMD, R.string.rate_details_popup_link, addBidsDialogPopup.context))
            manager.setMarkdown(addBidsDialogPopup.findViewById(R.id.due_today_popup_id), adapter.getTranslationOrDefault(translations?.dueTodayLabelMD, R.string.total_price, addBidsDialogPopup.context))
            addBidsDialogPopup.findViewById<MaterialTextView>(R.id.due_today_popup_price_id).text = (adapter.offers[position].priceBreakdown?.price?.amount).orDef().toString()
        }

        @JvmStatic
        private fun dismissDialog(alertDialog: AlertDialog, view: View) {
            alertDialog.dismiss()
        }

        @JvmStatic
        private fun selectCar(adapter: CarsVendorAdapter, position: Int, view: View) {
            adapter.viewModel.onClickCarSelected(
                SelectedCarViewData(adapter.car.id,
                    adapter.flightBookingState.carPickupDate ?: LocalDateTime.now(),
                    adapter.flightBookingState.carDropOffDate ?: LocalDateTime.now(),
                    adapter.car.vehicle,
                    adapter.offers[position]
            )
            )
        }
    }
}
