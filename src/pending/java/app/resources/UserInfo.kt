/*
 * Carries an anonymous id, plus an optional user id and JSON traits, as mutable State.
 */
package app.resources

import kotlinx.serialization.json.JsonObject
import state.State

data class UserInfo(
    @JvmField var anonymousId: String,
    @JvmField var userId: String?,
    @JvmField var traits: JsonObject?) : State {

    companion object
}
