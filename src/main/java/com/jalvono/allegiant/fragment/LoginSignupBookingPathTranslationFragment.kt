/*
 * Models the result of a GraphQL fragment that selects a type name and one login label string. The
 * companion's invoke builds an instance by reading fields from a ResponseReader through
 * RESPONSE_FIELDS, marshaller writes them back through the same array, and Mapper wraps invoke as
 * a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class LoginSignupBookingPathTranslationFragment(
  val __typename: String = "MobileAppBookingPathLoginSignUpFormTranslations",
  val loginTextLabel: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], loginTextLabel)
    }
  }

  companion object {
    /**
     * invoke and marshaller both use these positions, so the entries must stay aligned with those
     * calls; the false argument marks both fields as non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forString("loginTextLabel", "loginTextLabel", null, false, emptyList())
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment LoginSignupBookingPathTranslationFragment on MobileAppBookingPathLoginSignUpFormTranslations {
        |  __typename
        |  loginTextLabel
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): LoginSignupBookingPathTranslationFragment {
      val __typename =
          reader.readString(RESPONSE_FIELDS[0])!!
      val loginTextLabel =
          reader.readString(RESPONSE_FIELDS[1])!!
      return LoginSignupBookingPathTranslationFragment(
        __typename = __typename, 
        loginTextLabel = loginTextLabel
      )
    }

    fun Mapper(): ResponseFieldMapper<LoginSignupBookingPathTranslationFragment> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
