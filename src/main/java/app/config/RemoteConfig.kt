package app.config

/**
 * The remote (v3) configuration with the revision it was built from.
 */
data class RemoteConfig(val revision: Long)
