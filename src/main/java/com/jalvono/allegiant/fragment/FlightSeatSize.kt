package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField

/**
 * This data class represents the FlightSeatSize fragment in the GraphQL query.
 * It implements functionalities for the fragment's marshalling and unmarshalling.
 * */
data class FlightSeatSize(
    val __typename: String = "FlightSeatSize",
    val id: String,
    val name: String,
    val description: String,
    val legroomStars: Int
) {
    /**
     * Implementation of the marshaller definition from the GraphQL parser that allows the data class
     * to be written to a GraphQL response writer
     * */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds only while index 1 is the field built with forCustomType, because
            // writeCustom needs a CustomTypeField.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], description)
            writer.writeInt(RESPONSE_FIELDS[4], legroomStars)
        }
    }


    /**
     * RESPONSE_FIELDS is read by index in marshaller() and invoke(), so inserting or reordering
     * entries shifts every read and write.
     */
    companion object {

        /**
         * The GraphQL definition of this fragment
         * */
        val FRAGMENT_DEFINITION: String =
            "fragment FlightSeatSize on FlightSeatSize {\n"+
            "  __typename\n"+
            "  id\n"+
            "  name\n"+
            "  description\n"+
            "  legroomStars\n"+
            "}"


        /**
         * The response fields of this fragment, in the order of the data class's properties
         * */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forInt("legroomStars", "legroomStars", null, false, null)
        )


        /**
         * This invoke operator function defines the unmarshalling implementation of the
         * class making it possible to unmarshall the GraphQL response into the data class
         * */
        operator fun invoke(reader: ResponseReader): FlightSeatSize {
            // Arguments are passed by position, so RESPONSE_FIELDS must stay in
            // constructor-parameter order. Each `!!` throws a NullPointerException if the reader
            // yields null for that field.
            return FlightSeatSize(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readInt(RESPONSE_FIELDS[4])!!

            )
        }


        /**
         * The Mapper() function returns a mapper that unmarshalls the data class
         * from a response reader
         * */
        fun Mapper(): ResponseFieldMapper<FlightSeatSize> {
            // FlightSeatSize(it) resolves to the companion's invoke(reader), not the data-class
            // constructor.
            return ResponseFieldMapper { FlightSeatSize(it) }
        }
    }

}
