package com.jalvono.allegiant.modules.flightbooking.airportlist

import V6.a_2
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import b0.e_2
import c0.L_2
import c0.W_2
import c0.h_2
import c0.n_2
import c0.r
import com.bumptech.glide.c_2
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NoInternetErrorDialogEvent
import com.jalvono.allegiant.core.ServerDefaultErrorDialogEvent
import com.jalvono.allegiant.core.ServerErrorDialogEvent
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
import e0.d_2
import e0.g_2
import com.jalvono.allegiant.util.SingleLiveEvent
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import t0.J_2

/**
 * Sets the value directly rather than posting it, so the navigation action is delivered in the
 * same call.
 */
fun postNavigationAction(navDirection: Int, args: Bundle, curDestinationId: Int, event: SingleLiveEvent<NavigationEvent>) {
    event.value = NavigationEvent.Action(navDirection, args, curDestinationId)
}

fun postServerDefaultErrorDialog(event: MutableLiveData<Any>) {
    // postValue may be called off the main thread. If several values are posted before delivery,
    // only the last one reaches observers.
    event.postValue(ServerDefaultErrorDialogEvent())
}

fun appendBorderAndDimension(builder: StringBuilder, border: BorderStylingProperties?, separator: String?,
                             dimension: DimensionStylingProperties?, suffix: String?) {
    builder.append(border)
    builder.append(separator)
    builder.append(dimension)
    builder.append(suffix)
}

fun hasValue(value: Long?): Boolean = value != null

fun shouldEncodeWithChecks(encoder: qa.b?, encoderName: String, descriptor: SerialDescriptor?, descriptorName: String,
                           elementDescriptor: SerialDescriptor): Boolean {
    // Throws with the given names in the message when encoder or descriptor is null, so the !!
    // below cannot fail.
    Intrinsics.checkNotNullParameter(encoder, encoderName)
    Intrinsics.checkNotNullParameter(descriptor, descriptorName)
    return encoder!!.I(elementDescriptor)
}

fun postServerErrorDialog(event: MutableLiveData<Any>) {
    event.postValue(ServerErrorDialogEvent())
}

fun postNoInternetError(event: MutableLiveData<Any>) {
    event.postValue(NoInternetErrorDialogEvent())
}

// Maps a JSON reader token ordinal to its name.
fun jsonTokenName(token: Int): String = when (token) {
    // Ordinal 0 and anything above 11 fall to the else branch, which returns the string "null",
    // not a null reference.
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
    // Ordinal 0 and anything above 3 return the string "null", not a null reference.
    1 -> "SUSPEND"
    2 -> "DROP_OLDEST"
    3 -> "DROP_LATEST"
    else -> "null"
}

fun sizeMinusOffset(size: Long, offset: Long): Long =
    c_2.c(e_2.d(size) - b0.b.d(offset), e_2.b(size) - b0.b.e(offset))

// Bits in mask select the default value for the matching parameter.
fun drawImageWithDefaults(scope: e0.e_2, image: h_2, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: n_2?,
                          filterQuality: Int, mask: Int) {
    // Bit 0x10 reuses srcSize as the destination size, 0x20 forces alpha 1.0f and 0x200 forces
    // filter quality 1. For example, mask 0x30 draws at srcSize with full alpha. Other bits are
    // ignored.
    scope.M(image, 0L, srcSize, if ((mask and 0x10) != 0) srcSize else dstSize,
            if ((mask and 0x20) != 0) 1.0f else alpha, colorFilter, if ((mask and 0x200) != 0) 1 else filterQuality)
}

// Bits in mask select the default value for the matching parameter.
fun drawPathWithDefaults(scope: e0.e_2, path: L_2, brush: r, alpha: Float, style: e0.h_2?, mask: Int) {
    // Bit 4 forces alpha 1.0f and bit 8 swaps the style for g_2.b. The last argument has no caller
    // value: it is 3 when bit 0x20 is set, else 0.
    scope.o(path, brush, if ((mask and 4) != 0) 1.0f else alpha, if ((mask and 8) != 0) g_2.b else style,
            if ((mask and 0x20) != 0) 3 else 0)
}

// Bits in mask select the default value for the matching parameter.
fun drawRectWithDefaults(scope: e0.e_2, color: Long, size: Long, alpha: Float, colorFilter: n_2?, mask: Int) {
    // Style is always g_2.b. Bit 0x20 drops colorFilter to null, and bit 0x40 picks 3 over 0 for
    // the last argument.
    scope.X(color, 0L, if ((mask and 4) != 0) sizeMinusOffset(scope.e(), 0L) else size,
            if ((mask and 8) != 0) 1.0f else alpha, g_2.b, if ((mask and 0x20) != 0) null else colorFilter,
            if ((mask and 0x40) != 0) 3 else 0)
}

// Bits in mask select the default value for the matching parameter.
fun drawRoundRectWithDefaults(scope: J_2, brush: W_2, topLeft: Long, size: Long, cornerRadius: Long, style: d_2?,
                              mask: Int) {
    var offset = topLeft
    var rectSize = size
    if ((mask and 2) != 0) {
        offset = 0L
    }
    // This runs after the offset default so that the derived size uses the final offset, not
    // topLeft.
    if ((mask and 4) != 0) {
        rectSize = sizeMinusOffset(scope.e(), offset)
    }
    val drawStyle = if ((mask and 0x20) != 0) g_2.b else style
    val canvasScope = scope.a
    val canvas = canvasScope.a.c
    val left = b0.b.d(offset)
    val top = b0.b.e(offset)
    // Right and bottom add the size to the same offset parts used for left and top, so the
    // rectangle starts at the offset.
    val right = e_2.d(rectSize) + b0.b.d(offset)
    val bottom = e_2.b(rectSize) + b0.b.e(offset)
    // Alpha is fixed at 1.0f and no color filter is used, whatever the mask.
    canvas.j(left, top, right, bottom, b0.a_2.b(cornerRadius), b0.a_2.c(cornerRadius),
            canvasScope.c(brush, drawStyle, 1.0f, null, 3, 1))
}

/**
 * An empty list hashes to 1, so previous 2 and multiplier 31 give (1 + 2) * 31 = 93. Int overflow
 * wraps silently.
 */
fun combineListHash(list: List<*>, previous: Int, multiplier: Int): Int = (list.hashCode() + previous) * multiplier

/**
 * Throws on null value. A negative amount wraps, so the sum subtracts: 5u with -2 gives 3u, and 0u
 * with -1 gives 4294967295u.
 */
fun addToUInt(value: UInt?, amount: Int): UInt = value!! + amount.toUInt()

/**
 * A null name becomes the text "null".
 */
fun setProductName(product: Product, name: String?): Product = product.setName("" + name)

fun setProductBrandAndCategory(helper: GoogleAnalyticsHelper, product: Product, category: String?): Product =
    product.setBrand(helper.BRAND_TYPE).setCategory(category)

fun setProductBrandCategoryAndQuantity(helper: GoogleAnalyticsHelper, product: Product, category: String?,
                                       quantity: Int): Product =
    product.setBrand(helper.BRAND_TYPE).setCategory(category).setQuantity(quantity)

/**
 * The value is stored under the given key. The returned key is a new one and is not the key that
 * was written.
 */
fun <T> putAndCreateKey(map: HMap, key: TypedKey<*>, value: String, type: Class<T>, name: String): TypedKey<T> {
    map.map.put(key, value)
    return TypedKey(type, name)
}

fun bagsAndExtrasBookingState(fragment: BagsAndExtrasFragment): Any? =
    fragment.flightBookingViewModel.flightBookingState.value

fun reviewAndPaymentBookingState(fragment: ReviewAndPaymentFragment): Any? =
    fragment.flightBookingViewModel.flightBookingState.value

/**
 * A new key finds an entry only if TypedKey equality compares type and name.
 */
fun <T> getByTypedKey(type: Class<T>, name: String, map: Map<Any?, Any?>): Any? = map[TypedKey(type, name)]

fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
    // A null message is appended as "null".
    builder.append(e.message)
    return builder.toString()
}

fun appendChar(text: String, c: Char): String = StringBuilder(text).append(c).toString()

/**
 * Null parts become "null", so two nulls give "nullnull".
 */
fun concat(first: String?, second: String?): String = first + second

fun concatenate(first: String, second: String?, third: String?, fourth: String?): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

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

fun startContainerAndBackground(prefix: String, container: ContainerStylingProperties?, separator: String?,
                                background: BackgroundStylingProperties?, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(container).append(separator).append(background).append(suffix)

fun builderOf(prefix: String, first: String?, second: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(second)

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // This replaces any existing value under key. The returned list is the stored instance, so
    // later additions show in the map.
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

fun classMapOf(type: Class<*>, provider: a_2): HashMap<Class<*>, a_2> {
    val map = HashMap<Class<*>, a_2>()
    map.put(type, provider)
    return map
}

/**
 * The map is copied first so later changes to the source do not show through. Writes to the result
 * throw UnsupportedOperationException.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

fun createDescriptor(serialName: String, serializer: GeneratedSerializer<*>?, elementsCount: Int, elementName: String,
                     isOptional: Boolean): PluginGeneratedSerialDescriptor {
    val descriptor = PluginGeneratedSerialDescriptor(serialName, serializer, elementsCount)
    descriptor.addElement(elementName, isOptional)
    return descriptor
}
