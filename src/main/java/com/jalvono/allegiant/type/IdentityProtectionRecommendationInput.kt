/*
 * Pairs an action token with a user id and writes both as plain string fields of a GraphQL input
 * object, with equality, hashing and text form all built from these two fields.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class IdentityProtectionRecommendationInput(
  val actionToken: String,
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeString(IdentityProtectionRecommendationInput.ACTIONTOKEN_FIELD_NAME,
        this@IdentityProtectionRecommendationInput.actionToken)
    writer.writeString(IdentityProtectionRecommendationInput.USERID_FIELD_NAME,
        this@IdentityProtectionRecommendationInput.userId)
  }

  override fun toString(): String {
    var result = "IdentityProtectionRecommendationInput("
    result += "actionToken=$actionToken, "
    result += "userId=$userId"
    result += ")"
    return result
  }

  override fun hashCode(): Int {
    var result = 0
    // Hashing starts from 0, so the result is actionToken.hashCode() * 31 + userId.hashCode(),
    // wrapping on Int overflow; swapping the two values generally changes the hash.
    result = result * 31 + actionToken.hashCode()
    result = result * 31 + userId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is IdentityProtectionRecommendationInput) {
      return false
    }
    // Both fields must match exactly, using case-sensitive string equality.
    if (actionToken != other.actionToken) {
      return false
    }
    if (userId != other.userId) {
      return false
    }
    return true
  }

  companion object {
    private const val ACTIONTOKEN_FIELD_NAME: String = "actionToken"

    private const val USERID_FIELD_NAME: String = "userId"
  }
}
