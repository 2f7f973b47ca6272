/*
 * Top-level data binding adapters that layout XML calls through the attribute names in each
 * @BindingAdapter. Each one maps a bound value onto one view, setting its text, visibility, layout
 * params, font, rotation or a loaded image. They keep no state between calls. Several only ever
 * set GONE and leave visibility alone in other cases, so the layout decides what shows then.
 * Adapters that cast layoutParams need the parent to supply that LayoutParams type.
 */
package com.jalvono.allegiant.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@BindingAdapter("ellipsized_traveler_name")
fun TextView.ellipsizeTravelerName(travelerName: String) {
    var newTravelerName = travelerName
    // Names longer than 24 characters are cut to their first 24 plus "...", so a 30-character name
    // is shown as 27 characters.
    if (newTravelerName.length > 24) {
        newTravelerName = "${newTravelerName.substring(0, 24)}..."
    }
    this.text = newTravelerName
}

@BindingAdapter("hasTopMargin")
fun hasTopMargin(view: ConstraintLayout, hasTopMargin: Boolean) {
    // The cast needs a parent that supplies MarginLayoutParams. Assigning the params back on the
    // next lines makes the view lay out again.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // getDimension returns pixels and toInt truncates them. False removes the top margin entirely.
    layoutParams.topMargin = if (hasTopMargin) view.resources.getDimension(R.dimen.margin).toInt() else 0
    view.layoutParams = layoutParams
}

@BindingAdapter("hide_if_sold_out")
fun hideIfSoldOut(view: View, seatsAvailable: Int) {
    // Only hides the view; with seats left, its visibility is not touched.
    if (seatsAvailable == 0)
        view.visibility = View.GONE
}

@BindingAdapter(value = ["hideIfSoldOut", "hideIfNotLoggedIn"], requireAll = false)
fun LinearLayout.hideIfSoldOutOrNotLoggedIn(seatsAvailable: Int = 0, isLoggedIn: Boolean = false) {
    if (seatsAvailable == 0)
        this.visibility = View.GONE
    else
        this.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["html_text"])
fun loadHtml(textView: TextView, content: String?) {
    // Null or empty content leaves the current text and movement method as they are.
    if (!content.isNullOrEmpty()) {
        // API 24 and above use the overload that takes flags; older versions use the one-argument
        // form.
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(content)
        }
        // Lets the user tap links in the parsed HTML.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("java_string")
fun loadSpanString(textView: TextView, content: SpannableStringBuilder?) = textView.setText(content, TextView.BufferType.SPANNABLE)

@BindingAdapter("flag_for_animate")
fun ImageView.rotateIfBagsExpanded(isExpanded: Boolean) {
    // The rotation is absolute, so repeated calls with the same flag do not add up: 180° when
    // expanded, 0° when collapsed.
    this.animate().rotation(if (isExpanded) 180f else 0f).apply {
        duration = 350
    }.start()
}

@BindingAdapter("rotate_if_expanded")
fun ImageView.rotateIfExpanded(isExpanded: Boolean) {
    // Moves between 90° when collapsed and 270° when expanded, over 350 ms.
    this.animate().rotation(if (isExpanded) 270f else 90f).apply {
        duration = 350
    }.start()
}

@BindingAdapter("date_am_pm")
fun setAmPm(view: TextView, localDateTime: LocalDateTime?) {
    // Pattern "a" gives only the AM/PM marker. A null date-time sets the text to null, which
    // clears it.
    view.text = localDateTime?.let { DateTimeFormatter.ofPattern("a", Locale.ENGLISH).format(it) }
}

@BindingAdapter("cl_background_res")
fun setBackground(view: ConstraintLayout, resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter("bold")
fun setBold(view: TextView, isBold: Boolean) {
    // Both fonts are loaded on every call, even though only one is applied.
    val regular = ResourcesCompat.getFont(view.context, R.font.open_sans_regular)
    val boldFont = ResourcesCompat.getFont(view.context, R.font.open_sans_bold)

    if (isBold)
        view.setTypeface(boldFont, Typeface.NORMAL)
    else
        view.setTypeface(regular, Typeface.NORMAL)
}

@BindingAdapter("height_dip")
fun setHeightDp(view: View, heightDp: Float?) {
    // A null value leaves the current height unchanged.
    if (heightDp == null) return

    // Converts dp to pixels: 48 dp at density 2.0 gives 96 px, with any fraction truncated.
    val pxHeight = (heightDp * view.context.resources.displayMetrics.density).toInt()
    val l = view.layoutParams
    l.height = pxHeight
    view.layoutParams = l
}

@BindingAdapter(value = ["logo_url"])
fun setImageUrl(view: ImageView, url: String?) {
    // Rejects null, empty and whitespace-only URLs. Images are never cached on disk.
    if (!url.isNullOrEmpty() && url.trim().isNotEmpty()) {
        Glide.with(view.context)
                .load(url.addUserAgentHeaderToUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view)
    }
}

@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, displayAlwaysPointsUI: Boolean){
    // The parent must supply LinearLayout.LayoutParams, or the cast throws.
    val params = view.layoutParams as LinearLayout.LayoutParams
    if (displayAlwaysPointsUI) {
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
    }else {
        params.height = LinearLayout.LayoutParams.MATCH_PARENT
    }
    view.layoutParams = params
}

@BindingAdapter("layout_margin_bottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The value is already in pixels, for example from a @dimen resource, and is truncated to an
    // int.
    params.bottomMargin = dimen.toInt()
    view.layoutParams = params
}

@BindingAdapter("layout_margin_top")
fun setLayoutMarginTop(view: View, dimen: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = dimen.toInt()
    view.layoutParams = params
}

@BindingAdapter("date_time")
fun setLocalDate(view: TextView, localDate: LocalDate?) {
    // No locale is given, so the month abbreviation follows the device's default locale.
    view.text = localDate?.let { DateTimeFormatter.ofPattern("MMM d, yyyy").format(it) }
}

@BindingAdapter("date_time_with_day")
fun setLocalDateWithDay(view: TextView, localDate: LocalDate?) {
    view.text = localDate?.let { DateTimeFormatter.ofPattern("E, MMM d, yyyy", Locale.ENGLISH).format(it) }
}

@BindingAdapter("time")
fun setLocalTime(view: TextView, localDateTime: LocalDateTime?) {
    // Uses a 12-hour clock with no marker; setAmPm produces the marker on its own.
    view.text = localDateTime?.let { DateTimeFormatter.ofPattern("h:mm").format(it) }
}

@BindingAdapter("date_formatted")
fun setMonthDay(view: TextView, localDateTime: LocalDateTime?) {
    // A month abbreviation and a two-digit day, uppercased with English rules.
    view.text = localDateTime?.let { DateTimeFormatter.ofPattern("MMM dd").format(it) }?.uppercase(Locale.ENGLISH)
}

@BindingAdapter("isOvernight")
fun setOvernight(view: View, flightOption: FlightOption) {
    // A null isOvernight counts as false and hides the view.
    view.visibility = if (flightOption.flight.isOvernight == true) View.VISIBLE else View.GONE
}

@BindingAdapter("traveler", "selectedTravelerId")
fun TextView.setTextAndVisibilityOfTakenSeat(traveler: Traveler, selectedTravelerId: String?) {
    // A seat held by another traveler shows "T" plus that traveler's id; the selected traveler's
    // own seat gets null and is hidden.
    val takenSeatText =
        if (traveler.id != selectedTravelerId) {
            "T${traveler.id}"
        } else {
            null
        }
    // The text changes only when there is a label; the old text stays on a hidden view.
    takenSeatText?.let { this.text = it }
    this.visibility = if (takenSeatText != null) View.VISIBLE else View.GONE
}

@BindingAdapter("selectedTravelerId")
fun TextView.setTextAndVisibilityOfTakenSeatMakeChanges(traveler: Traveler?) {
    this.text = "T${traveler?.id}"
    // A null traveler hides the view whatever its text.
    this.visibility = if (traveler != null) View.VISIBLE else View.GONE
}

@BindingAdapter("tintColorRes")
fun ImageView.setTintColorRes(color: Int) {
    // Resolves the color resource with no theme and applies it as a single-color tint.
    imageTintList = ColorStateList.valueOf(resources.getColor(color, null))
}

@BindingAdapter("showPriceWithDiscountTag")
fun showDiscountPrice(view: TextView, price: String? = null) {
    // Builds the tag text in mintcream, then a space, then the price in charcoal. A null price
    // leaves only the tag and the space.
    val spannableBuilder = SpannableStringBuilder()
    //preset values
    SpannableString(view.context.getString(R.string.price_discount_tag_text))
            .apply { setSpan(ForegroundColorSpan(view.context.getColor(R.color.mintcream)), 0, this.length, 0) }.also {
                spannableBuilder.append(it)
            }

    spannableBuilder.append(SpannableString(" "))

    SpannableString(price ?: "")
            .apply { setSpan(ForegroundColorSpan(view.context.getColor(R.color.charcoal)), 0, this.length, 0) }.also {
                spannableBuilder.append(it)
            }
    view.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
}

@BindingAdapter("show_if_sold_out")
fun showIfSoldOut(view: View, seatsAvailable: Int) {
    // The opposite of hide_if_sold_out: shown only at zero seats, and hidden otherwise.
    view.visibility = if (seatsAvailable == 0) View.VISIBLE else View.GONE
}

@BindingAdapter("strikethruPriceVisibility")
fun strikethruPriceVisibility(view: View, flightOption: FlightOption) {
    // Hides the view when there is no strikethrough price or no seats; it never sets the view
    // visible.
    if (flightOption.actualStrikethruPrice == null || flightOption.availableSeatsCount == 0) {
        view.visibility = View.GONE
    }
}

@BindingAdapter("setLinkClickable")
fun TextView.useLinkMovementMethod(setLinkClickable: Boolean) {
    if (setLinkClickable) {
        // False leaves the current movement method in place.
        movementMethod = LinkMovementMethod()
    }
}

@BindingAdapter("tfl_background_res")
fun setBackground(view: TextInputLayout, resId: Int) {
    // The same as cl_background_res, but for TextInputLayout through an overload of the same name.
    view.setBackgroundResource(resId)
}
