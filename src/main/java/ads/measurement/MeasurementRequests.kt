package ads.measurement

/**
 * Preparation steps of the web source, web trigger and deletion requests. These request kinds are
 * not supported by [MeasurementClient], so there is nothing to prepare and each step returns at once.
 */
internal object MeasurementRequests {
    fun prepareWebSource() {}

    fun prepareWebTrigger() {}

    fun prepareDeletion() {}
}
