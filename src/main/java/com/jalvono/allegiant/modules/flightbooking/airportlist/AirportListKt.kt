/*
 * Top-level helpers with no state of their own. They post navigation events, build strings from
 * styling properties and other values, and turn small ordinals into names. Other helpers wrap
 * Compose DrawScope calls so that mask bits swap chosen arguments for fixed defaults, fill in
 * analytics Product fields, read and write maps through TypedKey, and read the booking state from
 * two fragments. The append helpers change the StringBuilder the caller passes in.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import android.os.Bundle
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.raltetia.modelmapper.hmap.HMap
import com.raltetia.modelmapper.hmap.TypedKey
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.jalvono.allegiant.util.SingleLiveEvent
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

/**
 * Stores a NavigationEvent.Action built from navDirection and args as the event's value, for
 * whatever observes the event.
 */
fun postNavigationAction(navDirection: Int, args: Bundle, curDestinationId: Int, event: SingleLiveEvent<NavigationEvent>) {
    event.value = NavigationEvent.Action(navDirection, args)
}

/**
 * Appends the four parts in order to the caller's builder and returns nothing, so the caller reads
 * the result from its own builder. StringBuilder writes any null part as the text "null".
 */
fun appendBorderAndDimension(builder: StringBuilder, border: BorderStylingProperties?, separator: String?,
                             dimension: DimensionStylingProperties?, suffix: String?) {
    builder.append(border)
    builder.append(separator)
    builder.append(dimension)
    builder.append(suffix)
}

/**
 * True for any non-null value, 0L included.
 */
fun hasValue(value: Long?): Boolean = value != null

// Maps a JSON reader token ordinal to its name.
fun jsonTokenName(token: Int): String = when (token) {
    // Names start at 1. A token of 0, or anything past 11, falls to the else branch and yields the
    // text "null", not a null reference.
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "LONG"
    9 -> "BOOLEAN"
    10 -> "NULL"
    11 -> "END_DOCUMENT"
    else -> "null"
}

// Maps a buffer overflow strategy ordinal to its name.
fun bufferOverflowName(value: Int): String = when (value) {
    // Only 1 to 3 have names; any other value, 0 included, returns the string "null".
    1 -> "SUSPEND"
    2 -> "DROP_OLDEST"
    3 -> "DROP_LATEST"
    else -> "null"
}

/**
 * Subtracts per axis with no clamping, so an offset larger than the size gives a negative
 * dimension: Size(100, 50) minus Offset(30, 60) is Size(70, -10).
 */
fun sizeMinusOffset(size: Size, offset: Offset): Size =
    Size(size.width - offset.x, size.height - offset.y)

// Bits in mask select the default value for the matching parameter.
fun drawImageWithDefaults(scope: DrawScope, image: ImageBitmap, srcSize: IntSize, dstSize: IntSize, alpha: Float, colorFilter: ColorFilter?,
                          filterQuality: FilterQuality, mask: Int) {
    // Source and destination both start at IntOffset.Zero. Bit 0x10 draws at srcSize instead of
    // dstSize, bit 0x20 forces alpha 1.0f and bit 0x200 forces FilterQuality.Low. The style is
    // always Fill and colorFilter passes through unchanged. Mask 0x30, for example, draws the
    // whole source at its own size at full opacity.
    scope.drawImage(image, IntOffset.Zero, srcSize, IntOffset.Zero, if ((mask and 0x10) != 0) srcSize else dstSize,
            if ((mask and 0x20) != 0) 1.0f else alpha, Fill, colorFilter, DrawScope.DefaultBlendMode,
            if ((mask and 0x200) != 0) FilterQuality.Low else filterQuality)
}

// Bits in mask select the default value for the matching parameter.
fun drawPathWithDefaults(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, mask: Int) {
    // Bit 4 forces alpha 1.0f and bit 8 swaps the style for Fill. The blend mode has no caller
    // value: it is always SrcOver.
    scope.drawPath(path, brush, if ((mask and 4) != 0) 1.0f else alpha, if ((mask and 8) != 0) Fill else style,
            null, BlendMode.SrcOver)
}

// Bits in mask select the default value for the matching parameter.
fun drawRectWithDefaults(scope: DrawScope, color: Color, size: Size, alpha: Float, colorFilter: ColorFilter?, mask: Int) {
    // Style is always Fill. Bit 0x20 drops colorFilter to null; the blend mode is always SrcOver.
    scope.drawRect(color, Offset.Zero, if ((mask and 4) != 0) sizeMinusOffset(scope.size, Offset.Zero) else size,
            if ((mask and 8) != 0) 1.0f else alpha, Fill, if ((mask and 0x20) != 0) null else colorFilter,
            BlendMode.SrcOver)
}

// Bits in mask select the default value for the matching parameter.
fun drawRoundRectWithDefaults(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle,
                              mask: Int) {
    // Bits are applied in order: bit 2 resets the offset first, so the size from bit 4 is measured
    // from the final offset.
    var offset = topLeft
    var rectSize = size
    if ((mask and 2) != 0) {
        offset = Offset.Zero
    }
    if ((mask and 4) != 0) {
        // The rectangle reaches the scope's far corner. In a 200x100 scope, offset (20, 10) gives
        // 180x90, and with bit 2 also set it gives the full 200x100.
        rectSize = sizeMinusOffset(scope.size, offset)
    }
    // Bit 0x20 replaces the caller's style with Fill.
    val drawStyle = if ((mask and 0x20) != 0) Fill else style
    // The rectangle starts at the offset and spans rectSize. Alpha is fixed at 1.0f and no color
    // filter is used, whatever the mask.
    scope.drawRoundRect(brush, offset, rectSize, cornerRadius, 1.0f, drawStyle, null, BlendMode.SrcOver)
}

/**
 * Adds previous to the list's content hash, then scales by multiplier, and Int arithmetic wraps on
 * overflow. A hash of 7, previous 3 and multiplier 31 give 310.
 */
fun combineListHash(list: List<*>, previous: Int, multiplier: Int): Int = (list.hashCode() + previous) * multiplier

/**
 * Throws NullPointerException when value is null. toUInt turns a negative amount into a large
 * UInt, so the sum wraps around and acts as subtraction: 10u plus -3 gives 7u.
 */
fun addToUInt(value: UInt?, amount: Int): UInt = value!! + amount.toUInt()

/**
 * String concatenation turns a null name into the text "null" instead of passing null to setName.
 */
fun setProductName(product: Product, name: String?): Product = product.setName("" + name)

/**
 * The brand always comes from the helper's BRAND_TYPE field, and the result of the chained setters
 * is returned.
 */
fun setProductBrandAndCategory(helper: GoogleAnalyticsHelper, product: Product, category: String?): Product =
    product.setBrand(helper.BRAND_TYPE).setCategory(category)

/**
 * Works as setProductBrandAndCategory does, then also sets the quantity.
 */
fun setProductBrandCategoryAndQuantity(helper: GoogleAnalyticsHelper, product: Product, category: String?,
                                       quantity: Int): Product =
    product.setBrand(helper.BRAND_TYPE).setCategory(category).setQuantity(quantity)

/**
 * The write and the returned key are independent: value is stored under key, while the result is a
 * fresh TypedKey built from type and name.
 */
fun <T> putAndCreateKey(map: HMap, key: TypedKey<*>, value: String, type: Class<T>, name: String): TypedKey<T> {
    map.map.put(key, value)
    return TypedKey(type, name)
}

/**
 * Returns the current booking state without a type, so callers must cast it;
 * reviewAndPaymentBookingState does the same for the other fragment.
 */
fun bagsAndExtrasBookingState(fragment: BagsAndExtrasFragment): Any? =
    fragment.flightBookingViewModel.flightBookingState.value

fun reviewAndPaymentBookingState(fragment: ReviewAndPaymentFragment): Any? =
    fragment.flightBookingViewModel.flightBookingState.value

/**
 * Looks up with a newly built TypedKey, so a hit depends on TypedKey's equals and hashCode
 * matching the key used when storing. Returns null when no entry exists.
 */
fun <T> getByTypedKey(type: Class<T>, name: String, map: Map<Any?, Any?>): Any? = map[TypedKey(type, name)]

/**
 * A null message is appended as "null". The result is the builder's full text, including anything
 * it held before, not just the message.
 */
fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

fun appendChar(text: String, c: Char): String = StringBuilder(text).append(c).toString()

/**
 * Kotlin's nullable String plus turns a null operand into "null", so concat(null, "x") is "nullx".
 */
fun concat(first: String?, second: String?): String = first + second

fun concatenate(first: String, second: String?, third: String?, fourth: String?): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

/**
 * Unlike appendBorderAndDimension, returns the builder's whole text after appending, including any
 * earlier contents.
 */
fun appendFlexChildAndSpacing(builder: StringBuilder, flexChild: FlexChildStylingProperties?, separator: String?,
                              spacing: SpacingStylingProperties?, suffix: String?): String {
    builder.append(flexChild)
    builder.append(separator)
    builder.append(spacing)
    builder.append(suffix)
    return builder.toString()
}

fun appendIntegerAndSuffix(builder: StringBuilder, value: Int?, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns the builder itself rather than a String, so the caller can keep appending.
 */
fun startContainerAndBackground(prefix: String, container: ContainerStylingProperties?, separator: String?,
                                background: BackgroundStylingProperties?, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(container).append(separator).append(background).append(suffix)

fun builderOf(prefix: String, first: String?, second: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(second)

/**
 * Replaces any existing entry for key with a fresh empty list and returns that list, so later
 * additions to it show up in the map.
 */
fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

/**
 * Copies first, so later changes to the source map do not appear in the result, and the wrapper
 * rejects writes to the copy.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

