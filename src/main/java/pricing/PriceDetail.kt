/*
 * Pairs an item name with its price, which is kept as preformatted text.
 */
package pricing

data class PriceDetail(
    val item: String,
    val price: String,
) {
    override fun toString(): String {
        return "PriceDetail(item=$item, price=$price)"
    }
}
