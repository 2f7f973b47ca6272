/*
 * Converts an OrderCustomer fragment from a GraphQL response into Kotlin objects and writes them
 * back out, using Apollo's reader and writer API. The top-level companion's invoke reads each
 * field by its index in RESPONSE_FIELDS and hands the billingAddress and phone objects to the
 * nested types. Each nested type reads its __typename, then builds a Fragments wrapper that reads
 * the shared Address or Phone fragment. The marshaller methods write the same fields in the same
 * index order, so the reader and the writer both depend on the positions in each RESPONSE_FIELDS
 * array.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * Holds one parsed customer; billingAddress and phone are nullable because their response fields
 * are declared optional, and phone is also skipped when its include condition is false.
 */
data class OrderCustomerForFindOrder (
    val __typename: String = "OrderCustomer",
    val firstName: String,
    val lastName: String,
    val email: String,
    val billingAddress: BillingAddress?,
    val phone: Phone?
) {
    /**
     * Writes each field against the same RESPONSE_FIELDS index that invoke reads it from, so the
     * written object mirrors the parsed one.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], firstName)
            writer.writeString(RESPONSE_FIELDS[2], lastName)
            // The cast is needed because writeCustom accepts only a CustomTypeField, and index 3
            // is built with forCustomType for EMAILADDRESS.
            writer.writeCustom(
                RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                email
            )
            // A null billingAddress or phone yields a null marshaller, so that field is written as
            // null rather than skipped.
            writer.writeObject(RESPONSE_FIELDS[4], billingAddress?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], phone?.marshaller())
        }
    }

    
    /**
     * Wraps the selected Address fragment together with the object's own __typename.
     */
    data class BillingAddress (
        val __typename: String = "Address",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshaller reuses this writer, so the Address fields land in this
                // same object instead of in a nested one.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments (
            val address: Address
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(address.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null))

                 fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper {invoke(it)}

                /**
                 * Builds the shared Address fragment from the current reader; the !! throws
                 * NullPointerException if readFragment yields null.
                 */
                operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrder.BillingAddress.Fragments {
                    val address =
                        reader.readFragment<Address>(RESPONSE_FIELDS[0])
                        {
                            reader ->
                            Address(reader)
                        }

                    return OrderCustomerForFindOrder.BillingAddress.Fragments(
                        address = address!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null))

             fun Mapper():ResponseFieldMapper<BillingAddress> = ResponseFieldMapper {invoke(it)}

            /**
             * Reads __typename first, then passes the same reader to Fragments so the Address
             * fields come from this same object.
             */
            operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrder.BillingAddress {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val fragments = Fragments(reader)
                return BillingAddress(
                    __typename = __typename!!,
                    fragments = fragments
                )
            }
        }
    }
    
    /**
     * Same shape as BillingAddress, but wraps the shared Phone fragment.
     */
    data class Phone (
        val __typename: String = "Phone",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * The fully qualified type is needed here because inside this class the bare name Phone
         * resolves to the nested OrderCustomerForFindOrder.Phone.
         */
        data class Fragments (
            val phone: com.jalvono.allegiant.fragment.Phone
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(phone.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null))

                 fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper {invoke(it)}

                operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrder.Phone.Fragments {
                    val phone =
                        reader.readFragment<com.jalvono.allegiant.fragment.Phone>(RESPONSE_FIELDS[0])
                        {
                            reader ->
                            com.jalvono.allegiant.fragment.Phone(reader)
                        }

                    return OrderCustomerForFindOrder.Phone.Fragments(
                        phone = phone!!
                    )
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read by invoke below; the fragment fields are read through
             * Fragments.
             */
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null))

             fun Mapper():ResponseFieldMapper<Phone> = ResponseFieldMapper {invoke(it)}

            operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrder.Phone {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val fragments = Fragments(reader)
                return Phone(
                    __typename = __typename!!,
                    fragments = fragments
                )
            }
        }
    }
    
    companion object {
        private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("firstName", "firstName", null, false, null),
            ResponseField.forString("lastName", "lastName", null, false, null),
            ResponseField.forCustomType("email", "email", null, false, CustomType.EMAILADDRESS, null),
            ResponseField.forObject("billingAddress", "billingAddress", null, true, null),
            ResponseField.forObject("phone", "phone", null, true, listOf(
                    ResponseField.Condition.booleanCondition(variableName = "includeCustomerPhone", false)
                )
            ))

        /**
         * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start a
         * Kotlin template, and trimMargin strips everything up to each leading bar.
         */
        val FRAGMENT_DEFINITION: String = """
               |fragment OrderCustomerForFindOrder on OrderCustomer {
               |  __typename
               |  firstName
               |  lastName
               |  email
               |  billingAddress {
               |    __typename
               |    ...Address
               |  }
               |  phone @include(if: ${'$'}includeCustomerPhone) {
               |    __typename
               |    ...Phone
               |  }
               |}
               """.trimMargin()
         /**
          * Lets Apollo call invoke through the ResponseFieldMapper interface.
          */
         fun Mapper():ResponseFieldMapper<OrderCustomerForFindOrder> = ResponseFieldMapper {invoke(it)}

        /**
         * Reads the fields in index order; each required field goes through !!, so a missing
         * __typename, name or email throws NullPointerException instead of building a partial
         * object.
         */
        operator fun invoke(reader: ResponseReader): OrderCustomerForFindOrder {
            val __typename = reader.readString(RESPONSE_FIELDS[0])
            val firstName = reader.readString(RESPONSE_FIELDS[1])
            val lastName = reader.readString(RESPONSE_FIELDS[2])
            // readCustomType converts the raw value with whatever adapter is registered for
            // EMAILADDRESS, and the result is taken as a String.
            val email = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
            val billingAddress =
                reader.readObject<OrderCustomerForFindOrder.BillingAddress>(RESPONSE_FIELDS[4])
                {
                    reader ->
                    BillingAddress(reader)
                }
            // Stays null when the response has no phone, for example when includeCustomerPhone is
            // false.
            val phone =
                reader.readObject<OrderCustomerForFindOrder.Phone>(RESPONSE_FIELDS[5])
                {
                    reader ->
                    Phone(reader)
                }
            return OrderCustomerForFindOrder(
                __typename = __typename!!,
                firstName = firstName!!,
                lastName = lastName!!,
                email = email!!,
                billingAddress = billingAddress,
                phone = phone
            )
        }
    }
}
