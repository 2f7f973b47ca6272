/*
 * Packs an auth token and session id into a GraphQL input object; both fields are required and
 * always written as strings.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType

import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Inputs to refresh authToken
 */
data class RefreshAuthTokenInput(
  val authToken: String,
  val sessionId: String
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
    writer.writeString("authToken", authToken)
    writer.writeString("sessionId", sessionId)
  }
}
