/*
 * Extension helpers for views, text, dates, numbers and intents that the rest of the app calls
 * independently; they share no state. The text helpers modify the TextView's own Spannable in
 * place and need text that is already spannable. The date helpers format threeten LocalDateTime
 * values with fixed US-locale patterns, and next and previous snap a time to a multiple of an
 * interval through the private chronoFieldForUnit mapping. The remaining helpers supply defaults
 * for nullable values, build share and view intents, and add a User-Agent header to Glide image
 * URLs.
 */
package com.jalvono.allegiant.util

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.LinkItem
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerHeaderInfoClickListener
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter
import pricing.Money
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields

/**
 * Replaces the movement method so link taps are reported to the listener with the tapped text and
 * a URL found by matching that text against footerLinks; the URL is empty when no footer link has
 * the same text.
 */
fun TextView.interceptMovementMethodClicks(
    travelerHeaderInfoClickListener: TravelerHeaderInfoClickListener,
    footerLinks: List<LinkItem> = listOf(),

) {

    movementMethod = object : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            // Only a finger lift is inspected, so a tap is reported once and not on every move
            // event.
            if (action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val clickableSpans: Array<ClickableSpan> =
                    buffer.getSpans(off, off, ClickableSpan::class.java)
                // When spans overlap at the tapped offset, only the first one found is used.
                if (clickableSpans.isNotEmpty()) {
                    val start = buffer.getSpanStart(clickableSpans[0])
                    val end = buffer.getSpanEnd(clickableSpans[0])
                    val clickedUrlText = buffer.subSequence(start, end).toString()
                    val url = footerLinks.firstOrNull { it.text == clickedUrlText }?.url ?: ""
                    travelerHeaderInfoClickListener.onHeaderClicked(clickedUrlText, url)
                }
            }
            // Runs after the listener, so the span's own click handling still happens on the same
            // tap.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}

/**
 * Requires text to already be a Spannable; otherwise the cast throws ClassCastException.
 */
fun TextView.removeUnderLineFromLink() {
    val buffer = text as Spannable
    val spans: Array<URLSpan> =
        buffer.getSpans(0, buffer.length, URLSpan::class.java)
    spans.forEach {
        val start = buffer.getSpanStart(it)
        val end = buffer.getSpanEnd(it)
        buffer.removeSpan(it)
        // The replacement span gets the old URL and the exact old range, so the link still works
        // over the same characters.
        buffer.setSpan(URLSpanNoUnderline(it.url), start, end, 0)
    }
    // Set buffer to TextView
    setText(buffer)

}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(
    this,
    color
)

fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(
    this,
    drawable
)

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))


/**
 * cornerRadii takes eight values as an x and y radius for each corner, in the order top-left,
 * top-right, bottom-right, bottom-left; each corner here gets a circular radius.
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    cornerRadii =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/**
 * Rotation is absolute, so calling this repeatedly with the same flag does not keep turning the
 * view: collapsed always ends at 180 degrees and expanded at 0.
 */
fun ImageView.toggleItem(isExpanded: Boolean) {
    animate().apply {
        rotation(if (isExpanded) 0f else 180f)
        duration = 350
        start()
    }
}

/**
 * Wraps the string in a GlideUrl so image requests send a User-Agent naming the app, the Android
 * release and the device's first supported ABI.
 */
fun String.addUserAgentHeaderToUrl() = GlideUrl(
    this,
    LazyHeaders.Builder()
        .apply {
            addHeader(
                "User-Agent",
                "AirTravel/7.9.5 Android/${Build.VERSION.RELEASE} ${Build.SUPPORTED_ABIS.first()}"
            )
        }
        .build()

)

/**
 * Only the first character changes, using the default locale: "hello world" becomes "Hello world";
 * an empty string is returned unchanged.
 */
fun String.capitalized(): String {
    return if (isNotEmpty()) buildString {
        append(if (first().isLowerCase()) first().titlecase(Locale.getDefault()) else first().toString())
        append(substring(1))
    } else this
}

fun Boolean?.orDef() = this ?: false

fun Money?.orDef() = this ?: Money(0)

fun Int?.orDef() = this ?: 0

fun Float?.orDef() = this ?: 0f

/**
 * A non-numeric string throws NumberFormatException; only null falls back to 0.
 */
fun String?.defRating() = this?.toFloat() ?: 0f

/**
 * Returns the same instance typed as read-only LiveData, so observers see every later value posted
 * to it.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this@toLiveData

/**
 * get date and time formatted
 */
fun getDateAndTime(localDateTime: LocalDateTime?): String {
    return if (localDateTime != null) {
        val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
        val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        "${dateFormatter.format(localDateTime)}\n${timeFormatter.format(localDateTime)}"
    } else ""
}

/**
 * Returns the date without a comma and the time separately, both in US locale.
 */
fun LocalDateTime.formatCarPickupDropOffDate(): Pair<String, String> {
    val locale = Locale.US
    format(DateTimeFormatter.ofPattern("MMM dd, YYYY h:mm a", locale))
    val dateFormatter = DateTimeFormatter.ofPattern("MMM dd yyyy", locale)
    val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", locale)
    return Pair(
        dateFormatter.format(this),
        timeFormatter.format(this)
    )
}

/**
 * Treats the receiver as a percentage of value: 20f.percentOf(50f) gives 20 / 100 * 50 = 10.
 */
fun Float.percentOf(value: Float) =
    if (equals(0f)) 0f else this / 100 * value

/**
 * Maps each supported unit to the field that next reads its current value from; DAYS uses the day
 * of the month, so day intervals restart each month.
 */
private fun chronoFieldForUnit(unit: ChronoUnit) = when (unit) {
    ChronoUnit.MINUTES -> ChronoField.MINUTE_OF_HOUR
    ChronoUnit.HOURS -> ChronoField.HOUR_OF_DAY
    ChronoUnit.DAYS -> ChronoField.DAY_OF_MONTH
    ChronoUnit.MONTHS -> ChronoField.MONTH_OF_YEAR
    ChronoUnit.YEARS -> ChronoField.YEAR
    else -> throw IllegalArgumentException("Unsupported unit: $unit")
}

fun LocalDateTime.dateByAdding(unit: ChronoUnit, value: Int) = plus(value.toLong(), unit)

/**
 * Rounds up to the next multiple of interval for the unit's field, leaving smaller fields such as
 * seconds untouched. With interval 15 in minutes, 10:07 gives 7 % 15 = 7, so 8 minutes are added
 * to reach 10:15; 10:15 stays 10:15.
 */
fun LocalDateTime.next(
    interval: Int,
    unit: ChronoUnit
): LocalDateTime {
    val int = get(chronoFieldForUnit(unit)) % interval
    val rem = if (int == 0) 0 else (interval - int)
    return plus(rem.toLong(), unit)
}

/**
 * Steps back one full interval and then rounds up: with 15 minutes, 10:07 becomes 9:52 and rounds
 * up to 10:00, while 10:15 becomes 10:00 and stays there.
 */
fun LocalDateTime.previous(
    interval: Int,
    unit: ChronoUnit
) = minus(interval.toLong(), unit).next(interval, unit)

// returns false when changes are being made and the traveler is
// already checked in or within the check-in window
fun FlightBookingState.isDepartingCardShown(application: AllegiantApplication): Boolean {
    if (makeChanges || eswapChanges) {
        val currentFlightCheckInStatus = application.currentFlightCheckInStatus
        val isWithinCheckInWindow = currentFlightCheckInStatus["CHECK_IN_WINDOW"]
        // This status key must be present; a missing entry throws NullPointerException, whereas a
        // missing CHECK_IN_WINDOW counts as false.
        val isTravelerCheckedIn = currentFlightCheckInStatus["TRAVELER_CHECKED_IN"]!!

        return !(isTravelerCheckedIn || isWithinCheckInWindow.orDef())
    }
    return true
}

fun LocalDateTime.toFormattedDateString(): String {
    val formatter = DateTimeFormatter.ofPattern("EEE, MMM dd, h:mm a", Locale.US)
    return format(formatter)
}

fun LocalDateTime.toSKUDateString(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    return format(formatter)
}

/**
 * Returns an array of days of the week according to the system's current locale.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val currentLocale = Locale.getDefault()


    val firstDayOfWeek = WeekFields.of(currentLocale).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()

    // Order `daysOfWeek` array so that `firstDayOfWeek` is at index 0

    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        rhs + lhs
    } else {
        daysOfWeek
    }
}

/**
 * The receiver is a country code compared case-insensitively; for US the state is shown, otherwise
 * the country, and the airport code goes on a new line or after a space: city "Reno", state "nv",
 * code "RNO" gives "Reno, NV (RNO)".
 */
fun String.formatFlightNameDisplay(city: String, state: String, code: String, isSeparatorNeeded: Boolean) =
    if (uppercase() == "US") {
        "$city, ${state.uppercase()}${if (isSeparatorNeeded) "\n" else " "}(${code})"
    } else {
        "$city, ${uppercase()}${if (isSeparatorNeeded) "\n" else " "}(${code})"
    }

/**
 * @param chooserMessage title of the share chooser
 * @param title subject to share
 * @param details text to share
 */

fun Fragment.shareIntent(chooserMessage : String,title:String,details:String){
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    intent.putExtra(Intent.EXTRA_TEXT, details)
    startActivity(Intent.createChooser(intent, chooserMessage))
}

fun Context.clickOnWebView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
