package unnamed

/**
 * Data class representing location information
 */
data class LocationData(
    val latitude: String? = null,
    val longitude: String? = null,
    val altitude: String? = null,
    val accuracy: String? = null,
    val recordedAt: Long,
    val provider: String? = null,
    val permissions: List<String>? = null,
    val error: String? = null
) {
    // Helper function to check if location data is valid
    fun isValid(): Boolean {
        // Only latitude and longitude are required. Altitude, accuracy and the other fields may be
        // null.
        return latitude != null && longitude != null
    }
}
