/*
 * Supplies Apollo GraphQL custom-scalar adapters that turn raw scalar values into String, Money,
 * LocalDate and LocalDateTime, and turn those types back into GraphQL values. The formatter fields
 * are shared: dateFormatter serves both the date adapter and the date-only fallback of the
 * date-time adapter. Date-time decoding tries dateTimeFormatterList in order and stops at the
 * first pattern that parses. Encoding always uses the plain seconds pattern.
 */
package com.jalvono.allegiant.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import pricing.Money
import java.math.BigDecimal
import java.util.Locale

class ApolloAdapters {
    /**
     * Used both ways by the date adapter, and for date-only values that reach the date-time
     * adapter.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    /**
     * The only pattern used for encoding, so fractional seconds are dropped: a value decoded from
     * "…T08:30:45.123" is sent back as "…T08:30:45".
     */
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val dateTimeFormatterWithNano = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    /**
     * The quoted 'Z' is matched as literal text and thrown away, so the time is kept as written
     * and is not converted from UTC.
     */
    val dateTimeFormatterWithNanoZ = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    // ISO_DATE_TIME comes last and takes any other ISO-8601 form, such as one without seconds.
    val dateTimeFormatterList = listOf(dateTimeFormatter, dateTimeFormatterWithNano, dateTimeFormatterWithNanoZ, DateTimeFormatter.ISO_DATE_TIME)
    val stringCustomTypeAdapter = object : CustomTypeAdapter<String> {
        // Uses toString of the raw value, so a number or boolean scalar also decodes to its text.
        override fun decode(value: CustomTypeValue<*>) = value.value.toString()

        override fun encode(value: String) = CustomTypeValue.GraphQLString(value)
    }

    val moneyCustomTypeAdapter = object : CustomTypeAdapter<Money> {
        override fun decode(value: CustomTypeValue<*>): Money {
            // Expects the raw value to already be a BigDecimal; any other type makes the cast
            // throw ClassCastException.
            val sanitizedValue = value.value as BigDecimal
            return Money(sanitizedValue)
        }

        override fun encode(value: Money) = CustomTypeValue.GraphQLNumber(value.toDollars2())
    }

    val dateCustomTypeAdapter = object : CustomTypeAdapter<LocalDate> {
        override fun decode(value: CustomTypeValue<*>): LocalDate = try {
            LocalDate.parse(
                    value.value.toString(),
                    dateFormatter
            )
        } catch (e: DateTimeParseException) {
            // The parse error is kept as the cause of the RuntimeException.
            throw RuntimeException(e)
        }

        override fun encode(value: LocalDate) = CustomTypeValue.GraphQLString(dateFormatter.format(value))
    }

    val dateTimeCustomTypeAdapter = object : CustomTypeAdapter<LocalDateTime> {
        override fun decode(value: CustomTypeValue<*>): LocalDateTime {
            // The order matters. "…T08:30:45.123" fails the first pattern and parses with the
            // second, while the ISO fallback catches anything the fixed patterns reject.
            dateTimeFormatterList.forEach { formatter ->
                try {
                    return LocalDateTime.parse(
                            value.value.toString(),
                            formatter
                    )
                } catch (e: DateTimeParseException) {
                    // try the next pattern
                }
            }
            // A date alone, such as 2021-11-17, is read as the start of that day.
            try {
                return LocalDate.parse(value.value.toString(), dateFormatter).atStartOfDay()
            } catch (e: DateTimeParseException) {
                // neither a date-time nor a date
            }
            // If nothing matches, this throws, like the date adapter.
            throw RuntimeException("Unparseable date-time: ${value.value}")
        }

        override fun encode(value: LocalDateTime) = CustomTypeValue.GraphQLString(dateTimeFormatter.format(value))
    }
}
