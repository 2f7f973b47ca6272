/*
 * Holds the category, action and label of an analytics event, each of which may be null.
 */
package pricing

data class AnalyticsData(
    val category: String?,
    val action: String?,
    val label: String?,
) {
    override fun toString(): String {
        return "AnalyticsData(category=$category, action=$action, label=$label)"
    }
}
