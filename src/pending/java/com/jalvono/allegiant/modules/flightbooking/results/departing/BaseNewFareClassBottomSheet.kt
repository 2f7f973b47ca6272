/*
 * Builds the content of a modal bottom sheet that presents a fare class. onCreateView inflates one
 * layout, looks up its views and hands them to helpers that fill texts, bind tooltips, show or
 * hide the ancillary rows and style the select button. Text comes from the optional bundle
 * translations, falling back to string resources, and is rendered as markdown through a lazily
 * built renderer. That output is cached in a map shared by every instance. Icon and banner paths
 * come from the booking state's icon translations and are loaded with Glide, with bundled
 * drawables as fallbacks. Subclasses supply the title, selection state, assets base URL and select
 * action, and onStart runs the onBeforeExpand hook before asking the sheet to expand.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import D5.n_2
import D5.o_2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.NFCIconTranslations
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import com.jalvono.allegiant.util.TooltipUiUtils

import kotlinx.coroutines.I_2
import kotlinx.coroutines.J_2
import kotlinx.coroutines.L_2
import kotlinx.coroutines.W_2

import x9.c_2
import x9.m_2

import java.util.Locale

/**
 * Base class for New Fare Class modal bottom sheets.
 *
 * @param flightBundleMobileTranslations The translations for the fare class
 * @param prFareAncillaryTypes Ancillary types included with this fare class; trimmed and compared case-insensitively
 * @param flightBookingState State object providing the icon and banner translations
 */
abstract class BaseNewFareClassBottomSheet(
    private val flightBundleMobileTranslations: FlightBundleTranslations?,
    prFareAncillaryTypes: Set<String> = emptySet(),
    private val flightBookingState: FlightBookingState
) : o_2() {

    /**
     * Set on the first tap of the select button so later taps are ignored; nothing in this class
     * clears it, so each sheet instance handles one selection.
     */
    private var isSelectInProgress = false
    /**
     * Ancillary codes are trimmed, upper-cased with the root locale and stripped of empties, so "
     * trip_flex " becomes "TRIP_FLEX" and "  " is dropped. Entries that differ only in case or
     * spacing collapse into one.
     */
    private val normalizedPrFareAncillaryTypes: Set<String> =
        prFareAncillaryTypes
            .map { it.trim().uppercase(Locale.ROOT) }
            .filter { it.isNotEmpty() }
            .toSet()

    abstract val priceText: String
    abstract val isSelected: Boolean
    /**
     * Rendered as markdown into the sheet title through the shared cache.
     */
    abstract val titleResId: String
    /**
     * Called from the select button listener, just before the sheet dismisses itself.
     */
    abstract fun onSelectClicked()
    /**
     * Prefix joined to each icon path by plain concatenation, so no separator is added between
     * them.
     */
    abstract val assetsBaseUrl: String


    val analyticsScope: I_2 = J_2.a(
        L_2.c() + W_2.a
    )

    /**
     * Built on first use from requireContext(), so it must first be touched while the fragment is
     * attached; in this class that first access happens during onCreateView.
     */
    private val markwon: c_2 by lazy {
        c_2.a(requireContext())
            .G(m_2())
            .j()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every view below comes from this one layout, and the helpers that follow receive them
        // rather than looking them up again.
        val root = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)

        val tvTPX = root.findViewById<LinearLayout>(R.id.layout_tripFlexUpsale)
        val tvPA = root.findViewById<LinearLayout>(R.id.layout_paUpsale)
        val tvBags = root.findViewById<LinearLayout>(R.id.layout_includeBag)
        val tvSeats = root.findViewById<LinearLayout>(R.id.layout_seatOption)

        val tvSelect = root.findViewById<TextView>(R.id.tv_selection)
        val layoutSelect = root.findViewById<FrameLayout>(R.id.layout_select)

        val layout_newFare = root.findViewById<LinearLayout>(R.id.layout_newFareClass)
        val tv_flight_beverage = root.findViewById<MaterialTextView>(R.id.tv_flightBeverage)
        val tv_bonus_points = root.findViewById<MaterialTextView>(R.id.tv_bonusPoints)
        val tv_refundable = root.findViewById<MaterialTextView>(R.id.tv_refundable)
        val tv_tripFlex_info = root.findViewById<MaterialTextView>(R.id.tv_tripFlex_info)
        val tv_Priority_Access = root.findViewById<MaterialTextView>(R.id.tv_priorityAccess)
        val tv_Bags_include = root.findViewById<MaterialTextView>(R.id.tv_include_bags)
        val tv_Seat_option = root.findViewById<MaterialTextView>(R.id.tv_new_fare_seat_option)
        val tv_Seat_optionDetails = root.findViewById<MaterialTextView>(R.id.tv_seatOption)
        val tv_title = root.findViewById<TextView>(R.id.tv_sectionTitle)
        val iv_done = root.findViewById<ImageView>(R.id.iv_done)
        val iv_bagInfo = root.findViewById<ImageView>(R.id.iv_bagInfo)
        val iv_paInfo = root.findViewById<ImageView>(R.id.iv_paInfo)
        val iv_tripFlexInfo = root.findViewById<ImageView>(R.id.iv_tripFlex_info)
        val tv_includeBagsDetails = root.findViewById<MaterialTextView>(R.id.tv_includeBagsDetails)
        val tv_bottomNewWayTitle = root.findViewById<MaterialTextView>(R.id.tv_bottomNewWayTitle)
        val tv_bottomNewWaySubTitle =
            root.findViewById<MaterialTextView>(R.id.tv_bottomNewWaySubTitle)
        val iv_topSectionBg = root.findViewById<AppCompatImageView>(R.id.iv_topSectionBg)
        val iv_tripFlextIcon = root.findViewById<AppCompatImageView>(R.id.iv_tripFlex)
        val iv_seatIcon = root.findViewById<AppCompatImageView>(R.id.iv_seat)

        // Texts and images are bound first. The visibility pass runs after tooltip binding, so the
        // info icons' final visibility is whatever updatePrFareAncillaryVisibility assigns.
        bindTexts(
            tv_title, tv_flight_beverage, tv_bonus_points, tv_refundable, tv_tripFlex_info,
            tv_Priority_Access, tv_Bags_include, tv_Seat_option, tv_Seat_optionDetails,
            tv_includeBagsDetails, tv_bottomNewWayTitle, tv_bottomNewWaySubTitle, iv_topSectionBg,
            iv_tripFlextIcon, iv_seatIcon
        )

        bindFareTooltips(iv_bagInfo, iv_paInfo, iv_tripFlexInfo)

        updatePrFareAncillaryVisibility(
            tvTPX, tvPA, tvBags, tvSeats, iv_bagInfo, iv_paInfo, iv_tripFlexInfo
        )

        // isSelected is read once here; nothing in this class restyles the sheet if a subclass's
        // value changes later.
        updateSelectionUI(isSelected, layout_newFare, layoutSelect, tvSelect, iv_done)

        // Ignore repeated taps while a selection is already being handled
        layoutSelect.setOnClickListener {
            if (isSelectInProgress) return@setOnClickListener
            isSelectInProgress = true
            // Disabling the view as well as setting the flag stops further clicks from reaching
            // the listener at all. onSelectClicked runs before dismissAllowingStateLoss, which
            // dismisses even after state has been saved.
            layoutSelect.isEnabled = false
            onSelectClicked()
            dismissAllowingStateLoss()
        }

        return root
    }
    
    private fun bindTexts(
        tvSheetTitle: TextView,
        tvInFlightBeverage: MaterialTextView,
        tvBonusPoints: MaterialTextView,
        tvRefundable: MaterialTextView,
        tvTripFlexInfo: MaterialTextView,
        tvPriorityAccess: MaterialTextView,
        tvBagsInclude: MaterialTextView,
        tvSeatOptions: MaterialTextView,
        tvSeatOptionsDetails: MaterialTextView,
        tvBagsIncludeDetails: MaterialTextView,
        tvBottomNewWayTitle: MaterialTextView,
        tvBottomNewWaySubtitle: MaterialTextView,
        ivTopSectionBg: AppCompatImageView,
        ivTripFlexIcon: AppCompatImageView,
        ivSeatsIcon: AppCompatImageView
    ) {
        // Each text takes the translation when it is non-null and non-empty, else the string
        // resource, and is rendered through the shared markdown cache.
        setMarkdownCached(tvSheetTitle, titleResId)

        setMarkdownCached(tvInFlightBeverage,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareBenefitsFirstPointLabelMD,
                R.string.modal_amenity_unlimited
            )
        )
        setMarkdownCached(tvBonusPoints,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareBenefitsSecondPointLabelMD,
                R.string.modal_amenity_pts25
            )
        )
        setMarkdownCached(tvRefundable,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareBenefitsThirdPointLabelMD,
                R.string.modal_amenity_refundable
            )
        )
        setMarkdownCached(tvBottomNewWayTitle,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareBannerTitleMD,
                R.string.fs_rt_info_newWayFly_bottom_title
            )
        )
        setMarkdownCached(tvBottomNewWaySubtitle,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareBannerDescriptionMD,
                R.string.fs_rt_info_newWayFly_bottom_subTitle
            )
        )
        setMarkdownCached(tvTripFlexInfo,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareTripflexLabelMD,
                R.string.modal_amenity_tripFlex
            )
        )
        setMarkdownCached(tvPriorityAccess,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.priorityBoardingLabelMD,
                R.string.modal_amenity_priority_access
            )
        )
        setMarkdownCached(tvBagsInclude,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.bagsIncludeLabelMD,
                R.string.modal_amenity_bags_include
            )
        )
        setMarkdownCached(tvSeatOptions,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareSeatOptionsTitleMD,
                R.string.modal_amenity_seatOptions
            )
        )
        setMarkdownCached(tvSeatOptionsDetails,
            getTranslationOrDefault(
                flightBundleMobileTranslations?.bundleTranslations?.newFareSeatOptionsLabelMD,
                R.string.modal_amenity_seatOption_details
            )
        )
        // The three baggage labels are rendered separately and joined with ", " by
        // TextUtils.concat, which keeps each part's spans. A missing translation swaps only that
        // one part for its resource.
        val itemSized22 = getTranslationOrDefault(
            flightBundleMobileTranslations?.bundleTranslations?.personalItemLabelMD,
            R.string.fs_baggageOption_personalItem
        )
        val carryOnBag = getTranslationOrDefault(
            flightBundleMobileTranslations?.bundleTranslations?.carryOnLabelMD,
            R.string.fs_baggageOption_overheadBin
        )

        val checkedBag = getTranslationOrDefault(
            flightBundleMobileTranslations?.bundleTranslations?.newFareCheckedBagLabelMD,
            R.string.fs_baggageOption_checkedBag
        )
        tvBagsIncludeDetails.text =
            TextUtils.concat(
                cachedMarkdown(itemSized22),
                ", ",
                cachedMarkdown(carryOnBag),
                ", ",
                cachedMarkdown(checkedBag)
            )

        // An empty string means no path was found, which makes loadImageOrFallback show the
        // bundled drawable.
        var tripFlextIconURL = ""
        var seatIconURL = ""
        var topSectionBgURl = ""

        val nfcIconTranslations: NFCIconTranslations? = flightBookingState.nfcIconTranslations

        // Every banner is scanned without stopping, so if several share the id the last one's path
        // wins; a null list is treated as empty.
        nfcIconTranslations?.bundleBanners.orEmpty().forEach {
            if (it.id == "newFareBundleCover") {
                topSectionBgURl = it.path.toString()
            }
        }
        // One pass over the icons fills both URLs; an icon matching neither id is ignored, and
        // repeated ids again leave the last match.
        nfcIconTranslations?.allegiantBundleIcons.orEmpty().forEach {
            if (it.id == "enhancedTripflexIcon") {
                tripFlextIconURL = it.path.toString()
            }
            if (it.id == "newFareBundleSeatIcon") {
                seatIconURL = it.path.toString()
            }

        }

        loadImageOrFallback(tripFlextIconURL, ivTripFlexIcon, R.drawable.img_tripflex_enhanced)
        loadImageOrFallback(seatIconURL, ivSeatsIcon, R.drawable.img_seat)
        loadImageOrFallback(topSectionBgURl, ivTopSectionBg, R.drawable.img_bottomsheet_bg)
    }

    private fun loadImageOrFallback(
        imageUrl: String,
        imageView: ImageView,
        @DrawableRes fallbackDrawableResId: Int
    ) {
        if (imageUrl.isNotEmpty()) {
            // Example: assetsBaseUrl "A/" and path "b.png" give "A/b.png", which goes through
            // addUserAgentHeaderToUrl before loading.
            val fullUrl = assetsBaseUrl + imageUrl

            Glide.with(requireContext())
                .load(addUserAgentHeaderToUrl(fullUrl))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(fallbackDrawableResId)
                .into(imageView)
        } else {
            // Without a path the fallback goes on the view's background, not on the image source
            // that the Glide branch fills.
            imageView.setBackgroundResource(fallbackDrawableResId)
        }
    }

    private fun updateSelectionUI(
        isSelected: Boolean,
        newFareLayout: LinearLayout,
        tvSelectLayout: FrameLayout,
        tvSelectText: TextView,
        ivTick: ImageView
    ) {
        // Selected: the card and select button get highlighted backgrounds, the tick shows and the
        // label is blanked so only the tick marks the choice. Unselected: plain card, hidden tick
        // and the select label, while the select button keeps its layout background.
        if (isSelected) {
            newFareLayout.setBackgroundResource(
                R.drawable.shape_stroke_primary_fill_secondary_12dp
            )
            tvSelectLayout.setBackgroundResource(
                R.drawable.shape_stroke_primary_fill_secondary_round_8dp
            )
            ivTick.isVisible = true
            tvSelectText.text = ""
        } else {
            newFareLayout.setBackgroundResource(R.drawable.shape_fill_secondary_12dp)
            ivTick.isVisible = false
            setMarkdownCached(
                tvSelectText,
                getTranslationOrDefault(
                    flightBundleMobileTranslations?.bundleTranslations?.selectButtonLabelMD,
                    R.string.select_label
                )
            )
        }
    }

    /**
     * Only null or empty falls back; a whitespace-only translation such as " " is kept and shown
     * as is.
     */
    fun getTranslationOrDefault(translation: String?, defaultResId: Int): String {
        return translation?.takeIf { it.isNotEmpty() } ?: getString(defaultResId)
    }

    /**
     * Every tooltip shares this sheet's markdown renderer and a popup width ratio of 0.6.
     */
    private fun bindTooltip(icon: ImageView, messageMd: String?) {
        TooltipUiUtils.bindMarkdownTooltip(
            icon = icon,
            messageMd = messageMd,
            markwon = markwon,
            popupWidthRatio = 0.6f
        )
    }

    private fun bindFareTooltips(
        ivBagsTooltipIcon: ImageView,
        ivPAToolTipIcon: ImageView,
        ivTripFlexTooltip: ImageView,
    ) {
        // The message is chosen by the icon's view id rather than by argument position, so an icon
        // with any other id is bound with a null message.
        listOf(ivBagsTooltipIcon, ivPAToolTipIcon, ivTripFlexTooltip).forEach { icon ->
            val tooltipMd: String? = when (icon.id) {
                R.id.iv_bagInfo -> {
                    flightBundleMobileTranslations?.bundleTranslations?.newFareBagsTooltipTextMD
                }

                R.id.iv_paInfo -> {
                    flightBundleMobileTranslations?.bundleTranslations?.priorityBoardingTooltimeMessageMD
                }

                R.id.iv_tripFlex_info -> {
                    flightBundleMobileTranslations?.bundleTranslations?.tripFlexOFOPTooltimeMessageMD
                }

                else -> null
            }
            bindTooltip(icon, tooltipMd)
        }
    }

    /**
     * The query is upper-cased but not trimmed; the constants below are already upper-case, so
     * only the stored set needs full normalizing.
     */
    private fun hasPrFareAncillary(type: String): Boolean =
        normalizedPrFareAncillaryTypes.contains(type.uppercase(Locale.ROOT))

    private fun updatePrFareAncillaryVisibility(
        llTPX: LinearLayout,
        llPA: LinearLayout,
        llBags: LinearLayout,
        llSeats: LinearLayout,
        ivBagsTooltipIcon: ImageView,
        ivPAToolTipIcon: ImageView,
        ivTripFlexTooltip: ImageView
    ) {
        val showTripFlex = hasPrFareAncillary(TRIP_FLEX)
        val showPriorityBoarding = hasPrFareAncillary(PRIORITY_BOARDING)

        // Either bag type is enough, so a set holding only "check_in_bag" still shows the bags
        // row.
        val showBags = hasPrFareAncillary(CARRY_ON_BAG) ||
                hasPrFareAncillary(CHECK_IN_BAG)

        val showSeat = hasPrFareAncillary(SEAT)

        llTPX.isVisible = showTripFlex
        llPA.isVisible = showPriorityBoarding
        llBags.isVisible = showBags
        llSeats.isVisible = true

        // An info icon appears only when its row is shown and its tooltip text is non-blank. A
        // blank translation therefore hides the icon even though bindFareTooltips still bound it.
        val shouldShowBagsTooltip = showBags &&
                !flightBundleMobileTranslations?.bundleTranslations
                    ?.newFareBagsTooltipTextMD.isNullOrBlank()
        ivBagsTooltipIcon.isVisible = shouldShowBagsTooltip


        val shouldShowTripFlexTooltip = showTripFlex &&
                !flightBundleMobileTranslations?.bundleTranslations
                    ?.tripFlexOFOPTooltimeMessageMD.isNullOrBlank()
        ivTripFlexTooltip.isVisible = shouldShowTripFlexTooltip

        val shouldShowPriorityBoardingTooltip = showPriorityBoarding &&
                !flightBundleMobileTranslations?.bundleTranslations
                    ?.priorityBoardingTooltimeMessageMD.isNullOrBlank()
        ivPAToolTipIcon.isVisible = shouldShowPriorityBoardingTooltip
    }

    private fun setMarkdownCached(textView: TextView, md: String) {
        textView.text = cachedMarkdown(md)
    }

    /**
     * Keyed only by markdown source in a map shared by every instance, so the same text in another
     * sheet reuses the first rendering; the renderer runs only on a miss.
     */
    private fun cachedMarkdown(md: String): CharSequence {
        return markdownCache.getOrPut(md) { markwon.d(md) }
    }

    private fun expandBottomSheet() {
        // If the dialog is not an n_2 or has no design_bottom_sheet view, nothing happens.
        val dialog = dialog as? n_2
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // STATE_EXPANDED is passed to the behavior obtained for the sheet view.
            val behavior = BottomSheetBehavior.B(bottomSheet)
            behavior.K(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    open fun onBeforeExpand() {
        // hook for subclasses, runs before the sheet is expanded
    }

    /**
     * Runs on every start, including a return from the background, so a subclass's onBeforeExpand
     * may be called repeatedly; it always precedes the expand request.
     */
    override fun onStart() {
        super.onStart()
        onBeforeExpand()
        expandBottomSheet()
    }

    private companion object {
        /**
         * Held in the companion, so entries outlive any one sheet and are shared across all
         * subclasses for the life of the process; nothing in this class removes them.
         */
        private val markdownCache = mutableMapOf<String, CharSequence>()
        /**
         * Codes looked up in the normalized ancillary set to decide which rows and info icons to
         * show.
         */
        const val PRIORITY_BOARDING = "PRIORITY_BOARDING"
        const val TRIP_FLEX = "TRIP_FLEX"
        const val CARRY_ON_BAG = "CARRY_ON_BAG"
        const val CHECK_IN_BAG = "CHECK_IN_BAG"
        const val SEAT = "SEAT"
    }
}
