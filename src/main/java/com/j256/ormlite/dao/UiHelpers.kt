/*
 * Helpers that UI code calls to post dialog and navigation events to LiveData, adjust EditText
 * carets, check Bundles and Money values, read required GraphQL response fields, build hash steps
 * and fetch activity-scoped view model parts. Many helpers take a value plus a name string and
 * only null-check the value with Kotlin's Intrinsics, failing with that name in the message. The
 * string helpers append each argument's toString to a StringBuilder, and the order of the
 * parameters is the order of the text.
 */
package com.j256.ormlite.dao

import okio.Buffer
import okio.ByteString

import pricing.Money

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ResponseField.Condition as ListCondition
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NoInternetErrorDialogEvent
import com.jalvono.allegiant.fragment.MoneyTotal

import com.apollographql.apollo.api.internal.ResponseReader

import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.LocalDate

import com.jalvono.allegiant.util.SingleLiveEvent

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

// Shared UI Helper Functions

/**
 * No Internet Error Dialog Operations
 */

/**
 * Trigger no internet error dialog event.
 */
fun triggerNoInternetError(event: MutableLiveData<in NoInternetErrorDialogEvent>) {
    // A new event object is posted on each call; postValue hands it to the main thread, so several
    // calls in quick succession may reach observers only as the last value.
    event.postValue(NoInternetErrorDialogEvent())
}

/**
 * Navigation Operations
 */

/**
 * Trigger navigation action event.
 */
fun triggerNavigation(
    actionId: Int,
    navBundle: Bundle?,
    defaultsMask: Int,
    marker: DefaultConstructorMarker?,
    event: SingleLiveEvent<in NavigationEvent>
) {
    // Bit 1 of the mask selects the default extras of the action.
    val action = if ((defaultsMask and 2) != 0) {
        // For example, mask 2 or 3 ignores navBundle and builds the action from the id only, while
        // mask 0 or 1 passes the bundle on.
        NavigationEvent.Action(actionId)
    } else {
        // A null bundle is swapped for an empty Bundle, so this branch never passes null extras.
        NavigationEvent.Action(actionId, navBundle ?: Bundle())
    }
    event.postValue(action)
}

/**
 * EditText Extensions
 */

/**
 * Set cursor at end of text.
 */
fun EditText.cursorEnd() {
    // Putting the selection at text.length puts the caret after the last character, or at 0 when
    // the field is empty.
    setSelection(text.length)
}

/**
 * Check if text is valid.
 */
fun EditText.isValidText(): Boolean {
    // isGraphic is true when at least one character is printable, so empty or all-whitespace text
    // gives false.
    return TextUtils.isGraphic(text.toString())
}

/**
 * Money Value Checker
 */
fun hasValue(value: Int, money: Money): Boolean {
    // The result rests entirely on Money's equals against a fresh Money built from value.
    return money == Money(value)
}

/**
 * Bundle Property Helper
 */
fun Bundle.hasKey(paramName: String, type: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(this, paramName)
    // The loader is set before containsKey because that call unparcels the Bundle, and any
    // Parcelable or Serializable values must resolve through the given type's class loader.
    setClassLoader(type.classLoader)
    return containsKey(key)
}

/**
 * Response Reader Helpers
 */

fun ResponseReader.readRequiredBoolean(field: ResponseField): Boolean {
    // The !! throws NullPointerException when the field is absent or null in the response.
    return readBoolean(field)!!
}

fun ResponseReader.readRequiredInt(field: ResponseField): Int {
    return readInt(field)!!
}

fun bufferFor(
    source: ByteString,
    sourceName: String,
    adapters: ScalarTypeAdapters,
    adaptersName: String,
    bytes: ByteString
): Buffer {
    // source and adapters are only null-checked; only bytes is copied into the new buffer.
    Intrinsics.checkNotNullParameter(source, sourceName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    val buffer = Buffer()
    buffer.write(bytes)
    return buffer
}

fun singleConditionList(
    condition: ListCondition,
    first: String,
    firstName: String,
    second: String,
    secondName: String
): List<ListCondition> {
    // The list holds just the condition; first and second are only checked for null.
    val list = listOf(condition)
    Intrinsics.checkParameterIsNotNull(first, firstName)
    Intrinsics.checkParameterIsNotNull(second, secondName)
    return list
}

fun singleEntryMap(key: String, map: Map<*, *>, value: String, valueName: String): Map<String, Map<*, *>> {
    // value is only checked for null and plays no part in the map.
    val result = mapOf(key to map)
    Intrinsics.checkParameterIsNotNull(value, valueName)
    return result
}

/**
 * Hash Code Helpers
 */

// One step of a generated hashCode: (hash + accumulator) * multiplier.
fun combineInputHash(input: Input<*>, accumulator: Int, multiplier: Int): Int {
    // For example, hash 5, accumulator 31, multiplier 31 gives (5 + 31) * 31 = 1116; Int overflow
    // wraps without error.
    return (input.hashCode() + accumulator) * multiplier
}

fun combineLocalDateHash(date: LocalDate, accumulator: Int, multiplier: Int): Int {
    return (date.hashCode() + accumulator) * multiplier
}

fun combineDateTimeHash(dateTime: DateTime, accumulator: Int, multiplier: Int): Int {
    return (dateTime.hashCode() + accumulator) * multiplier
}

/**
 * Activity View Model Helpers
 */

fun activityCreationExtras(fragment: Fragment, message: String) =
    fragment.requireActivity().defaultViewModelCreationExtras.also {
        // requireActivity throws if the fragment is not attached; the check then fails with
        // message if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(it, message)
    }

fun activityViewModelFactory(fragment: Fragment, message: String) =
    fragment.requireActivity().defaultViewModelProviderFactory.also {
        Intrinsics.checkNotNullExpressionValue(it, message)
    }

fun activityViewModelStore(fragment: Fragment, message: String) =
    fragment.requireActivity().viewModelStore.also {
        Intrinsics.checkNotNullExpressionValue(it, message)
    }

/**
 * String Building Helpers
 */

fun StringBuilder.appendProductId(first: String, second: String, third: String, product: Product): Product {
    // The three strings are appended after any text the builder already has, and the whole
    // contents become the product id; setId's result is returned for chaining.
    append(first)
    append(second)
    append(third)
    return product.setId(toString())
}

fun moneyTotalMessage(prefix: String, total: MoneyTotal, suffix: String): String {
    // The total is rendered by its own toString between prefix and suffix.
    return StringBuilder(prefix).append(total).append(suffix).toString()
}

fun booleanMessage(prefix: String, suffix: String, value: Boolean): String {
    // The Boolean is written as true or false.
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun listMessage(prefix: String, list: List<*>, suffix: String): String {
    // The list uses its toString, for example [a, b].
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

fun StringBuilder.finishWithInput(input: Input<*>, suffix: String): String {
    append(input)
    append(suffix)
    return toString()
}

fun StringBuilder.finishWithInputs(first: Input<*>, separator: String, second: Input<*>, suffix: String): String {
    append(first)
    append(separator)
    append(second)
    append(suffix)
    return toString()
}

fun moneyMessageBuilder(prefix: String, first: String, second: String, money: Money, suffix: String): StringBuilder {
    // The builder is returned without toString so callers can append more first.
    return StringBuilder(prefix).append(first).append(second).append(money).append(suffix)
}

fun listMessageBuilder(prefix: String, first: String, second: String, list: List<*>, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(second).append(list).append(suffix)
}

fun StringBuilder.appendInputs(first: Input<*>, separator: String, second: Input<*>, suffix: String) {
    // These append-only variants return nothing and change the receiver in place.
    append(first)
    append(separator)
    append(second)
    append(suffix)
}

fun StringBuilder.appendStringsAndList(first: String, second: String, list: List<*>, suffix: String) {
    append(first)
    append(second)
    append(list)
    append(suffix)
}

fun StringBuilder.appendStringsAndBoolean(first: String, second: String, value: Boolean, suffix: String) {
    append(first)
    append(second)
    append(value)
    append(suffix)
}

fun StringBuilder.appendLists(first: List<*>, separator: String, second: List<*>, suffix: String) {
    // For example, [a], a separator of ", ", [b] and a suffix of ")" append "[a], [b])".
    append(first)
    append(separator)
    append(second)
    append(suffix)
}

fun StringBuilder.appendBooleans(first: Boolean, separator: String, second: Boolean, suffix: String) {
    append(first)
    append(separator)
    append(second)
    append(suffix)
}
