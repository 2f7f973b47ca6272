/*
 * Binds one travel-bundle offer to a RecyclerView row, with a collapsed one-line summary and an
 * expandable detail section. bind runs a fixed sequence: it hides all feature sections, marks the
 * row as selected or not, applies the shared expanded state, and fills texts, icons and click
 * handlers. Each label prefers a Markdown string from FlightBundleTranslations and falls back to a
 * string resource when that string is missing. Only one row can be expanded at a time, because the
 * expanded index is read and written through lambdas that the adapter supplies to every holder.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.results.departing.OnBundleToggleListener
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.skydoves.balloon.Balloon
import io.noties.markwon.Markwon
import kotlin.math.roundToInt
import io.noties.markwon.SoftBreakAddsNewLinePlugin

/**
 * Subclasses supply image loading and the selected tier. The holder itself keeps no expanded
 * state; it only compares its bindingAdapterPosition with the shared value.
 */
abstract class BaseBundleViewHolder<VM>(
    view: View,
    val viewModel: VM,
    val listener: OnBundleToggleListener,
    val translations: FlightBundleTranslations?,
    val flightId: String?,
    val flightSelectedIndex: Int,
    private val getExpandedPosition: () -> Int,
    private val setExpandedPosition: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Ancillary types whose collapsed-summary text gets numberOfIncludedItems as a prefix.
     */
    private val COUNTED_TYPES = setOf("CHECK_IN_BAG")

    val tvBundleDescription: TextView = view.findViewById(R.id.tvBundleDescription)
    val expandable: View = view.findViewById(R.id.layoutExpandable)
    val price: TextView = view.findViewById(R.id.tvPrice)
    val addBtn: TextView = view.findViewById(R.id.btnAdd)
    val banner: ImageView = view.findViewById(R.id.ivBundleImage)
    val bagsLayout: View = view.findViewById(R.id.bagsLayout)
    val seatsLayout: View = view.findViewById(R.id.seatsLayout)
    val tripFlexLayout: View = view.findViewById(R.id.tripFlexLayout)
    val priorityLayout: View = view.findViewById(R.id.priorityLayout)
    /**
     * Declared as View but cast to TextView in bindTexts, so the layout must use a TextView here
     * or binding throws ClassCastException.
     */
    val tvBagsIncludeData: View = view.findViewById(R.id.tvBagsIncludeData)
    val priorityTooltip: ImageView = view.findViewById(R.id.PriorityToolTipIcon)
    val tripFlexTooltip: ImageView = view.findViewById(R.id.tripFlexToolTipIcon)

    abstract fun loadImage(url: String?)

    /**
     * Compared with the bundle's tier parsed as Int to decide whether this row is the chosen
     * bundle.
     */
    abstract fun getSelectedTier(): Int?

    fun bind(bundle: Bundle) {
        // Must run first: showFeatures only ever sets sections VISIBLE, so a recycled holder would
        // otherwise keep sections from the bundle it showed before.
        resetLayouts()
        bindSelection(bundle)
        bindExpandState()
        bindTexts(bundle)
        bindIcons(bundle)
        bindActions(bundle)
        displayBundleDescription(bundle)
    }

    private fun bindSelection(bundle: Bundle) {
        // tier is text; toInt() throws NumberFormatException for non-numeric tiers, and a null
        // tier yields null for the comparison.
        val selectedTier = getSelectedTier() == bundle.tier?.toInt()

        itemView.setBackgroundResource(
            if (selectedTier) R.drawable.selected_bg_container else R.drawable.bg_container
        )

        addBtn.background = ContextCompat.getDrawable(
            itemView.context,
            if (selectedTier) R.drawable.children_selected_container_bundles else R.drawable.background_addbtn
        )

        // An unselected row shows the add label; a selected row clears the text and relies on the
        // selected background drawable alone.
        if (!selectedTier) {
            setMarkdown(addBtn, translations?.bundleTranslations?.addButtonLabelMD, R.string.add_bundle_label)
        } else {
            addBtn.text = ""
        }
    }

    private fun bindExpandState() {
        val position = bindingAdapterPosition
        val isExpanded = position == getExpandedPosition()
        // The detail section and the collapsed description are mutually exclusive, so exactly one
        // of them is visible.
        expandable.visibility = if (isExpanded) View.VISIBLE else View.GONE
        tvBundleDescription.visibility = if (isExpanded) View.GONE else View.VISIBLE
    }

    private fun bindTexts(bundle: Bundle) {
        val rawPrice = bundle.bundlePricePerPerson?.amount?.dollarsText
        // Formats the per-person price as an add-on, e.g. dollarsText "25" becomes "+ $25*". A
        // missing amount gives empty text.
        price.text = rawPrice?.let { "+ \$$it*" }.orEmpty()

        setMarkdownTitles(bundle.tier)
        val bagsDescription = bagsIncludeDescription(bundle.ancillaries.orEmpty())

        (tvBagsIncludeData as TextView).text = bagsDescription

    }

    private fun bindIcons(bundle: Bundle) {
        setTierBackground(bundle)
        showFeatures(bundle)
        loadImage(bundle.banner)
        bindTooltips()
    }

    private fun bindActions(bundle: Bundle) {
        // A tap anywhere on the row toggles expansion. The add button has its own listener, so
        // tapping it does not toggle.
        itemView.setOnClickListener { toggleExpand(bundle) }
        addBtn.setOnClickListener { listener.onAddClicked(bundle, flightId, flightSelectedIndex) }
    }

    fun toggleExpand(bundle: Bundle) {
        // Tapping the expanded row collapses it (-1). Tapping any other row makes that row the
        // expanded one, which implicitly collapses the previous one. The listener gets true only
        // when expanding.
        val newPosition = if (bindingAdapterPosition == getExpandedPosition()) -1 else bindingAdapterPosition
        setExpandedPosition(newPosition)
        listener.onToggleBundleDetails(bundle, newPosition != -1)
    }

    private fun resetLayouts() {
        listOf(bagsLayout, seatsLayout, tripFlexLayout, priorityLayout)
            .forEach { it.visibility = View.GONE }
    }

    private fun setMarkdown(view: TextView, value: String?, fallbackRes: Int) {
        val markdown = value ?: view.context.getString(fallbackRes)
        // Builds a new Markwon instance on every call, with no plugins.
        Markwon.builder(view.context).build().setMarkdown(view, markdown)
    }

    private fun setTierBackground(bundle: Bundle) {
        val bg = when (bundle.tier) {
            "1" -> R.drawable.bundle_banner
            "2" -> R.drawable.bundle_2_banner
            "3" -> R.drawable.bundle_3_banner
            else -> null
        }
        // An unrecognised tier leaves the banner's existing background untouched.
        bg?.let { banner.setBackgroundResource(it) }
    }

    private fun showFeatures(bundle: Bundle) {
        // A null ancillary list shows no sections. Types matching none of the branches are
        // ignored, and BAG_TYPES is tested before the other cases.
        bundle.ancillaries.orEmpty().forEach { anc ->
            when (anc.type) {
                in BaseBundlesAdapter.BAG_TYPES -> bagsLayout.visibility = View.VISIBLE
                "SEAT" -> seatsLayout.visibility = View.VISIBLE
                "TRIP_FLEX" -> tripFlexLayout.visibility = View.VISIBLE
                in BaseBundlesAdapter.PRIORITY_TYPES -> priorityLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun bindTooltips() {
        bindTooltip(priorityTooltip, translations?.bundleTranslations?.priorityBoardingTooltimeMessageMD)
        bindTooltip(tripFlexTooltip, translations?.bundleTranslations?.tripFlexTooltimeMessageMD)
    }

    private fun bindTooltip(view: ImageView, messageMd: String?) {
        // With no message, the icon is hidden entirely, so there is nothing to tap.
        if (messageMd.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }

        val context = view.context
        val markwon = Markwon.builder(context)
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()

        // Escape leading list dashes so they are not rendered as bullet lists
        val fixed = messageMd.replace("\\n", "\n").replace(Regex("(?m)^(\\s*)-\\s+"), "$1\\\\- ")
        // The message is parsed once per bind, and the resulting Spanned is reused for every tap.
        val markdown = markwon.toMarkdown(fixed)

        view.visibility = View.VISIBLE
        view.setColorFilter(ContextCompat.getColor(context, R.color.color_primary_blue), PorterDuff.Mode.SRC_IN)
        // Each tap builds and shows a new Balloon.
        view.setOnClickListener { showTooltip(context, view, markdown, it) }
    }

    private fun showTooltip(context: Context, icon: ImageView, tooltipText: Spanned, clickedView: View) {
        val builder = Balloon.Builder(context).apply {
            // Converts 12dp to pixels using the system display metrics and rounds the result; at
            // density 2.0 this gives 24px of padding on all four sides.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).roundToInt().let { paddingLeft = it; paddingTop = it; paddingRight = it; paddingBottom = it }
            maxWidthRatio = 0.6f
            widthRatio = 0.6f
            textSize = 14f
            // 6dp converted the same way but left as a float, e.g. 12.0 at density 2.0.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
            textGravity = Gravity.START
            text = tooltipText
            textColor = ContextCompat.getColor(context, R.color.color_dark_grey)
            backgroundColor = ContextCompat.getColor(context, R.color.color_light_grey)
        }

        // Shows the balloon above the icon.
        builder.build().showAlignTop(icon)

    }

    private fun setMarkdownTitles(bundleTier: String?) {
        val bt = translations?.bundleTranslations
        setMarkdown(itemView.findViewById(R.id.tvBagsIncludeTitle), bt?.bagsIncludeLabelMD, R.string.bags_include_label)
        setMarkdown(itemView.findViewById(R.id.SeatsTitle), bt?.seatOptionsLabelMD, R.string.seat_option_label)
        setMarkdown(itemView.findViewById(R.id.PriorityTitle), bt?.priorityBoardingLabelMD, R.string.priority_boarding_label)
        setMarkdown(itemView.findViewById(R.id.TripFlexTitle), bt?.tripFlexLabelMD, R.string.trip_flex_label)
        val seatSubTitle = itemView.findViewById<TextView>(R.id.tvExpandedSeatDescription)
        var pair: Pair<String?, Int>? = null
        // Tiers "1", "2" and "3" each have their own seat subtitle. For any other tier pair stays
        // null, so the subtitle keeps its previous text.
        when (bundleTier) {
            "1" -> pair = Pair(bt?.basicBundleSeatOptionsLabelMD, R.string.basic_bundle_seat_options_label)
            "2" -> pair = Pair(bt?.bonusBundleSeatOptionsLabelMD, R.string.bonus_bundle_seat_options_label)
            "3" -> pair = Pair(bt?.totalBundleSeatOptionsLabelMD, R.string.total_bundle_seat_options_label)
        }
        pair?.let { (text, default) ->
            setMarkdown(seatSubTitle, text, default)
        }
    }

    private fun displayBundleDescription(bundle: Bundle) {
        val descriptionMap = mapOf(
            "1" to mapOf(
                "CARRY_ON_BAG" to R.string.carry_on,
                "SEAT" to R.string.main_seat_option,
                "TRIP_FLEX" to R.string.trip_flex
            ),
            "2" to mapOf(
                "CHECK_IN_BAG" to R.string.checked_bag,
                "SEAT" to R.string.bonus_tier_seat_options,
                BaseBundlesAdapter.PRIORITY_TYPES.firstOrNull() to R.string.priority_access,
                "TRIP_FLEX" to R.string.trip_flex
            ),
            "3" to mapOf(
                "CARRY_ON_BAG" to R.string.carry_on,
                "CHECK_IN_BAG" to R.string.checked_bag,
                "SEAT" to R.string.all_seat_options,
                BaseBundlesAdapter.PRIORITY_TYPES.firstOrNull() to R.string.priority_access,
                "TRIP_FLEX" to R.string.trip_flex
            ),
        )

        // For an unknown tier the method returns early, so tvBundleDescription keeps whatever text
        // it had.
        val mappedTypes = descriptionMap[bundle.tier] ?: return
        val order = getOrderForTier(bundle.tier)

        // If two ancillaries share a type, the later one wins.
        val ancillaryMap = bundle.ancillaries.orEmpty().associateBy { it.type }
        // The tier's fixed order decides the sequence of the summary. A type is skipped when the
        // bundle lacks it or the tier's map has no resource for it.
        val descriptionList = order.mapNotNull { type ->
            val ancillary = ancillaryMap[type] ?: return@mapNotNull null
            val resId = mappedTypes[type] ?: return@mapNotNull null

            // The resource id selects which translation to use. Both seat-option resources share
            // allSeatOptionsLabelMD, and a null or blank translation falls back to the resource
            // string.
            val translatedText = when (resId) {
                R.string.carry_on -> translations?.bundleTranslations?.carryOnLabelMD
                R.string.checked_bag -> translations?.bundleTranslations?.checkedBagLabelMD
                R.string.main_seat_option -> translations?.bundleTranslations?.mainSeatOptionLabelMD
                R.string.all_seat_options,
                R.string.bonus_tier_seat_options -> translations?.bundleTranslations?.allSeatOptionsLabelMD
                R.string.priority_access -> translations?.bundleTranslations?.priorityAccessCollapseContentMessageMD
                R.string.trip_flex -> translations?.bundleTranslations?.tripFlexCollapseContentMessageMD
                else -> null
            }?.takeIf { it.isNotBlank() } ?: itemView.context.getString(resId)

            // Only counted types get a prefix: a count of 2 gives "2 " plus the text. A null count
            // leaves the text bare.
            if (type in COUNTED_TYPES) {
                val count = ancillary.numberOfIncludedItems
                "${count?.let { "$it " }.orEmpty()}$translatedText"
            } else {
                translatedText
            }
        }

        // The resource prefix and the items joined with " + " are separated by a space, e.g. items
        // A and B give "<prefix> A + B".
        tvBundleDescription.text = "${itemView.context.getString(R.string.with_fly_bundle)} ${descriptionList.joinToString(" + ")}"
    }


    /**
     * Tiers "2" and "3" include whatever PRIORITY_TYPES.firstOrNull() returns, so their priority
     * entry depends on that set's iteration order.
     */
    private fun getOrderForTier(tier: String?): List<String?> = when (tier) {
        "1" -> listOf("CARRY_ON_BAG", "SEAT", "TRIP_FLEX")
        "2" -> listOf("CHECK_IN_BAG", "SEAT", BaseBundlesAdapter.PRIORITY_TYPES.firstOrNull(), "TRIP_FLEX")
        "3" -> listOf("CARRY_ON_BAG", "CHECK_IN_BAG", "SEAT", BaseBundlesAdapter.PRIORITY_TYPES.firstOrNull(), "TRIP_FLEX")
        else -> emptyList()
    }

    /**
     * Builds the bag list for the detail section. Ancillaries with an unmapped type, or with a
     * null or non-positive quantity, are skipped.
     */
    private fun bagsIncludeDescription(
        ancillaries: List<Ancillary>
    ): String {
        val typeToResId = mapOf(
            "ONE_PERSONAL_ITEM" to R.string.personal_item,
            "CARRY_ON_BAG" to R.string.carry_oon,
            "CHECK_IN_BAG" to R.string.checked_bag
        )

        val list = mutableListOf<String>()

        ancillaries.forEach { ancillary ->
            val resId = typeToResId[ancillary.type] ?: return@forEach
            val quantity = ancillary.numberOfIncludedItems?.takeIf { it > 0 } ?: return@forEach
            val baseText = "$quantity ${itemView.context.getString(resId)}"
            // Plurals are formed by appending "s", e.g. quantity 2 of CHECK_IN_BAG gives "2 " plus
            // the checked_bag string plus "s".
            val pluralizedText = if (quantity > 1) "${baseText}s" else baseText
            list += pluralizedText
        }

        // Entries are joined with ", ", and an empty list gives an empty string.
        return list.joinToString(", ")
    }

}
