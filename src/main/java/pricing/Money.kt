/*
 * Represents an amount as a whole number of cents and derives dollar values and US-dollar display
 * text from it; equality, hashing and ordering use the cents count alone.
 */
package pricing

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * [cents] - number of cents, there is no fractional cents
 */
 class Money(
    val cents: Int,
) : Comparable<Money> {

    /**
     * Rounds half-up to two decimals, then shifts two places, so 2.345 becomes 2.35 and then 235
     * cents; intValueExact throws ArithmeticException outside Int range.
     */
    constructor(
        priceInDollars: BigDecimal,
    ) : this(priceInDollars.setScale(2, RoundingMode.HALF_UP).scaleByPowerOfTen(2).intValueExact())

    override fun compareTo(other: Money) = cents.compareTo(other.cents)

    fun add(money: Money) = Money(cents + money.cents)

    fun subtract(money: Money) = Money(cents - money.cents)

    val dollarsText: String
        get() = toDollars2().toInt().toString()

    val wholeDollarsText: String
        get() {
            val value = toDollars2().toString()
            // 2.00 => 2
            // 2.99 => 2
            val dotIndex = value.indexOf('.')
            if (dotIndex != -1) {
                return value.substring(0, dotIndex)
            } else {
                return value.toInt().toString()
            }
        }

    val centsText: String
        get() {
            val dollars = toDollars2().toInt()
            // For 299 cents, dollars is 2 and the padded remainder is "99"; for 5 cents it is
            // "05".
            return "%02d".format(cents - (dollars * 100)).trim()
        }

    val hasZeroCents: Boolean
        get() = centsText == "00"

    val centsWithDot: String
        get() = "." + centsText

    override fun hashCode() = cents

    override fun equals(other: Any?): Boolean {
        if (other !is Money) {
            return false
        }
        return cents == other.cents
    }

    fun toDollars2(): BigDecimal {
        // Exact division keeps the smallest scale that fits, so 250 cents gives 2.5 and 200 cents
        // gives 2, not 2.00.
        return BigDecimal.valueOf(cents.toLong()).divide(BigDecimal(100))
    }

    fun toRoundedDollarsText() =
        this.toDollars2().setScale(0, RoundingMode.HALF_UP).toString()

    fun toCurrencyText(): String =
        if (hasZeroCents) {
            // Whole amounts print with .00, which is stripped here, so 200 cents shows as $2.
            NumberFormat.getCurrencyInstance(Locale.US).format(toDollars2())
                .replace(".00", "")
        } else {
            NumberFormat.getCurrencyInstance(Locale.US).format(toDollars2())
        }

    override fun toString(): String {
        return NumberFormat.getCurrencyInstance(Locale.US).format(toDollars2())
    }
}
