/*
 * Holds a nullable session token and user id, printed as TSUserDetails.
 */
package unnamed

internal data class UserDetails(
    val sessionToken: String?,
    val userId: String?
) {
    override fun toString(): String {
        return "TSUserDetails(sessionToken=$sessionToken, userID=$userId)"
    }
}
