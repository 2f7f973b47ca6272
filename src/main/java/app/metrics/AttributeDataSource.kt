/*
 * Bundles an application id, a MetricsProviders instance and an API-reported flag into one
 * value-like object, with hand-written equality, hashing and text. Two instances are equal when
 * id, providers and flag all match, and toString also prints a fixed agent version string.
 */
package app.metrics

class AttributeDataSource(
    val applicationId: String,
    val aggregatedMetricsProviders: MetricsProviders,
    val isApiReported: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeDataSource) return false
        return this.applicationId == other.applicationId && "8.305.1.1005" == "8.305.1.1005" && this.aggregatedMetricsProviders == other.aggregatedMetricsProviders && this.isApiReported == other.isApiReported
    }

    override fun hashCode(): Int {
        val h = (applicationId.hashCode() * 31 + 1084507309) * 31
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        return (aggregatedMetricsProviders.hashCode() + h) * 31 + (if (isApiReported) 1231 else 1237)
    }

    override fun toString(): String =
        "AttributeDataSource(applicationId=$applicationId" +
            ", agentVersion=8.305.1.1005, aggregatedMetricsProviders=$aggregatedMetricsProviders" +
            ", isApiReported=$isApiReported)"
}
