package app.version

/**
 * Instances of this class represent different versions of an application.
 * Version names are optional, unlike version codes.
 */
data class AppVersion(
    val versionCode: Long,
    val versionName: String?,
)
