/*
 * Models bag pricing as shop entries, each holding price breakdowns by quantity with a current and
 * a strikethrough amount in a currency.
 */
package com.jalvono.allegiant.util

data class BagsPricesData(
    val ancillariesShop: List<AncillariesShop>,
    val changeDate: String,
    val showPricesFromFirebase: Boolean
) {
    data class AncillariesShop(
        val __typename: String,
        val pricesBreakdown: List<PricesBreakdown>,
        val type: String
    )

    /**
     * Each breakdown ties one quantity to its price and its strikethrough price.
     */
    data class PricesBreakdown(
        val __typename: String,
        val price: Price,
        val quantity: Int,
        val strikethruPrice: StrikethruPrice
    )

    data class Price(
        val __typename: String, val amount: Int, val currency: String
    )

    /**
     * Has the same fields as Price but is kept as a separate type.
     */
    data class StrikethruPrice(
        val __typename: String, val amount: Int, val currency: String
    )
}
