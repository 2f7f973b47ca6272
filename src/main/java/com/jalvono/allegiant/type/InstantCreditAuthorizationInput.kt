/*
 * Holds a named token and writes the name and the token value as two string fields of a GraphQL
 * input object; the explicit equals, hashCode and toString use the same two fields in the same
 * order.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InstantCreditAuthorizationInput(
  val tokenName: String,
  val token: String
) : InputType {
  /**
   * Both fields are non-null and always written, so neither key can be omitted the way an
   * Input-wrapped field can.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeString(InstantCreditAuthorizationInput.TOKENNAME_FIELD_NAME,
        this@InstantCreditAuthorizationInput.tokenName)
    writer.writeString(InstantCreditAuthorizationInput.TOKEN_FIELD_NAME,
        this@InstantCreditAuthorizationInput.token)
  }

  override fun toString(): String {
    var result = "InstantCreditAuthorizationInput("
    result += "tokenName=$tokenName, "
    result += "token=$token"
    result += ")"
    return result
  }

  override fun hashCode(): Int {
    var result = 0
    // tokenName is hashed first and multiplied by 31, so the result equals tokenName.hashCode() *
    // 31 + token.hashCode().
    result = result * 31 + tokenName.hashCode()
    result = result * 31 + token.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is InstantCreditAuthorizationInput) {
      return false
    }
    if (tokenName != other.tokenName) {
      return false
    }
    if (token != other.token) {
      return false
    }
    return true
  }

  companion object {
    private const val TOKENNAME_FIELD_NAME: String = "tokenName"

    private const val TOKEN_FIELD_NAME: String = "token"
  }
}
