/*
 * Converts an order customer (type name, first name, last name, email) between this class and a
 * GraphQL response. marshaller and invoke both index the shared RESPONSE_FIELDS array, so each
 * field's position must match in both. Mapper passes invoke to code that expects a
 * ResponseFieldMapper. Every field is required: a missing value makes !! throw instead of building
 * a partial object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class OrderCustomerForFindOrderCancel(
  val __typename: String = "OrderCustomer",
  val firstName: String,
  val lastName: String,
  val email: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeString(RESPONSE_FIELDS[1], firstName)
    it.writeString(RESPONSE_FIELDS[2], lastName)
    it.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, email)
  }
  companion object {
    /**
     * Index 3 must stay the custom email field, because both marshaller and invoke cast it to
     * CustomTypeField.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("lastName", "lastName", null, false, null),
      ResponseField.forCustomType("email", "email", null, false, CustomType.EMAILADDRESS, null)
    )
    /**
     * Query text for the fragment, selecting the same fields as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment OrderCustomerForFindOrderCancel on OrderCustomer {\n" +
          "  __typename\n" +
          "  firstName\n" +
          "  lastName\n" +
          "  email\n" +
          "}"
    fun Mapper(): ResponseFieldMapper<OrderCustomerForFindOrderCancel> = ResponseFieldMapper({ invoke(it) })
    operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrderCancel {
      // The type name comes from the response, not from the constructor default.
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val _firstName: String? = reader.readString(RESPONSE_FIELDS[1])
      val firstName: String = _firstName!!
      val _lastName: String? = reader.readString(RESPONSE_FIELDS[2])
      val lastName: String = _lastName!!
      val _email: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)
      // The value is whatever the adapter registered for the email custom type returns, and the
      // cast throws if that is not a String.
      val email: String = _email!! as String
      return OrderCustomerForFindOrderCancel(__typename = __typename, firstName = firstName, lastName
          = lastName, email = email)
    }
  }
}
