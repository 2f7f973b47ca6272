/*
 * Holds the bundles offered in a picker and the bundle type in focus, and derives the discount
 * banner, the select-button label and the button colour from them. Each per-type query goes
 * through getBundle, a linear scan that returns the first bundle whose type matches. focusedBundle
 * and the button helpers therefore re-read the list on every call. Selection state lives on each
 * BundleViewData, and selectBundle rewrites it across the whole list.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import android.content.Context
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.type.MaxSavedPriceForType
import com.jalvono.allegiant.util.applyTextStyle
import pricing.Money

data class AllBundlesViewData(
        var focusedBundleType: BundleType = BundleType.INCLUDED,
        val availableBundles: ArrayList<BundleViewData> = arrayListOf(),
        val maxSavedPrice: Money? = null,
        val maxSavedPriceForType: MaxSavedPriceForType? = null) {

    fun getFormattedDiscountText(context: Context): CharSequence {
        // Picks the per-person or whole-party template from maxSavedPriceForType and inserts
        // maxSavedPrice as text. The bold style runs from the first place that text appears to the
        // end of the string, so any words after the price are bolded too. A null price type, or
        // any other type, falls back to the template without a price.
        return when (maxSavedPriceForType) {
            MaxSavedPriceForType.PERSON -> context.getString(R.string.select_bundle_and_save_per_person, "$maxSavedPrice").let { copy ->
                val boldedSubstring = "$maxSavedPrice"
                copy.applyTextStyle(context,
                        R.style.AllegiantTextStyle_Bold_S12,
                        copy.indexOf(boldedSubstring), copy.length)
            }
            MaxSavedPriceForType.PARTY -> context.getString(R.string.select_bundle_and_save_total, "$maxSavedPrice").let { copy ->
                val boldedSubstring = "$maxSavedPrice"
                copy.applyTextStyle(context,
                        R.style.AllegiantTextStyle_Bold_S12,
                        copy.indexOf(boldedSubstring), copy.length)
            }
            else -> context.getString(R.string.select_bundle_and_save)
        }
    }

    /**
     * Order matters here. A focused bundle with savePercent 0 counts as the included bundle and
     * shows the included label even when it is selected. If there is no focused bundle, the label
     * is the plain select text.
     */
    fun getFormattedSelectButtonText(context: Context): String {
        return when {
            getBundle(focusedBundleType)?.savePercent == 0 -> context.getString(R.string.included_caps)
            focusedBundle?.isSelected == true -> context.getString(R.string.selected_caps)
            else -> context.getString(R.string.select_caps)
        }
    }

    /**
     * Follows the label rules above case by case, so the colour always matches the label.
     */
    fun getSelectButtonBackgroundColor(context: Context): Int {
        return when {
            getBundle(focusedBundleType)?.savePercent == 0 -> context.getColor(R.color.allegiantSignalGreenDark)
            focusedBundle?.isSelected == true -> context.getColor(R.color.allegiantUtilityBlue)
            else -> context.getColor(R.color.allegiantNavyLight)
        }
    }

    fun getBundle(bundleType: BundleType): BundleViewData? {
        for (bundle in availableBundles) {
            if (bundle.bundleType == bundleType) {
                return bundle
            }
        }

        return null
    }

    val focusedBundle: BundleViewData?
        get() = getBundle(focusedBundleType)

    /**
     * Also true when no bundle of the focused type exists, because a null savePercent is not equal
     * to 0.
     */
    fun isNonIncludedTypeBundle(): Boolean = getBundle(focusedBundleType)?.savePercent != 0

    fun hasBundle(bundleType: BundleType): Boolean {
        for (bundle in availableBundles) {
            if (bundle.bundleType == bundleType) {
                return true
            }
        }

        return false
    }

    fun hasSelectedBundle(): Boolean {
        for (bundle in availableBundles) {
            if (bundle.isSelected) {
                return true
            }
        }

        return false
    }

    /**
     * A tier that matches none of BASIC, BONUS or TOTAL falls back to INCLUDED, which still
     * returns null if no included bundle is listed.
     */
    fun getBundleTypeFromTire(tire: Int): BundleViewData? {
        return getBundle(
                when (tire) {
                    BundleType.BASIC.tier -> BundleType.BASIC
                    BundleType.BONUS.tier -> BundleType.BONUS
                    BundleType.TOTAL.tier -> BundleType.TOTAL
                    else -> BundleType.INCLUDED
                })
    }

    /**
     * Passing null, or a type not in the list, clears every selection; if several bundles share
     * the type, they all end up selected.
     */
    fun selectBundle(bundleType: BundleType?) {
        for (availableBundle in availableBundles) {
            availableBundle.isSelected = availableBundle.bundleType == bundleType
        }
    }
}
