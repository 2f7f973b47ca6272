/*
 * Defines a GraphQL query with no variables that fetches every country with its name, code, phone
 * prefix and a nested list of states, and maps the JSON response into immutable Kotlin data
 * classes. Requests are built by OperationRequestBodyComposer from the operation id, the minified
 * query document and the empty variables. Responses go through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data; Data then reads each Country, and each Country
 * reads its States. Every nested class keeps a private RESPONSE_FIELDS array, and its reader and
 * marshaller both address fields by index into that array, so the order there must match both of
 * them.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import kotlin.jvm.Throws
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetCountriesQuery() : Query<GetCountriesQuery.Data, GetCountriesQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's result type and its wrapped type are both Data, so wrapping is the identity and
     * null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query text declares no arguments, so the shared empty variables object is sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper to build the root object; it delegates to Data.invoke, which
     * reads the countries list and descends into Country and State.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer and parsed by the BufferedSource overload, so
     * every parse path ends in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters pass ScalarTypeAdapters.DEFAULT, which is then used for the
     * custom scalar code field.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument overload fix the flags to send the full query document
     * without automatic persisted queries; only the three-argument overload lets the caller pick
     * both flags.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * __typename defaults to "State", so a hand-built instance needs only name and code.
     */
    data class State(
        val __typename: String = "State",
        val name: String,
        val code: String
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField>


            operator fun invoke(reader: ResponseReader): State {
                // The field is declared non-nullable, so a null from the server makes the !! throw
                // NullPointerException and aborts parsing of the whole response.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val name: String = reader.readString(RESPONSE_FIELDS[1])!!
                val code: String = reader.readString(RESPONSE_FIELDS[2])!!
                return State(__typename, name, code)
            }

            fun Mapper(): ResponseFieldMapper<State> = ResponseFieldMapper.invoke {
                State(it)
            }


            /**
             * The indices used by invoke and marshaller are 0 for __typename, 1 for name and 2 for
             * code.
             */
            init {
                RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("name", "name", null, false, null),
                  ResponseField.forString("code", "code", null, false, null)
                )
            }
        }

        // This writes the same three fields at the same indices that invoke reads, so a State can
        // be written back into the shape it was parsed from.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.name)
            writer.writeString(RESPONSE_FIELDS[2], this.code)
        }

    }

    data class Country(
        val __typename: String = "Country",
        val name: String,
        val code: String /* ISOCountryCode */,
        val phonePrefixCode: String,
        val states: List<State?>?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField>


            operator fun invoke(reader: ResponseReader): Country {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val name: String = reader.readString(RESPONSE_FIELDS[1])!!
                // code is declared as the ISOCOUNTRYCODE custom scalar, so it is read through
                // readCustomType; the cast holds because index 2 was built with forCustomType.
                val code: String =
                    reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val phonePrefixCode: String = reader.readString(RESPONSE_FIELDS[3])!!
                // Both the list and its elements may be null; each element is read as an object
                // and built by State.invoke.
                val states: List<State?>? = reader.readList<State>(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject<State> { reader ->
                        State(reader)
                    }
                }
                return Country(__typename, name, code, phonePrefixCode, states)
            }

            fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper.invoke {
                Country(it)
            }


            init {
                RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("name", "name", null, false, null),
                  ResponseField.forCustomType("code", "code", null, false, CustomType.ISOCOUNTRYCODE, null),
                  ResponseField.forString("phonePrefixCode", "phonePrefixCode", null, false, null),
                  ResponseField.forList("states", "states", null, true, null)
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.name)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.code)
                writer.writeString(RESPONSE_FIELDS[3], this.phonePrefixCode)
                // A null states list skips the forEach, and a null element is passed to
                // writeObject as a null marshaller, which keeps its position in the list.
                writer.writeList(RESPONSE_FIELDS[4], this.states) { value, listItemWriter ->
                    value?.forEach { state ->
                        listItemWriter.writeObject(state?.marshaller())
                    }
                }
                // The lambda explicitly ends with Unit because the last expression before it is
                // the writeList call.
                Unit
            }
        }

    }

    data class Data(
        val countries: List<Country?>?
    ) : Operation.Data {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField>


            operator fun invoke(reader: ResponseReader): Data {
                // A null countries field yields a null list; each element is built by
                // Country.invoke, which in turn reads that country's states.
                val countries: List<Country?>? = reader.readList<Country>(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject<Country> { reader ->
                        Country(reader)
                    }
                }
                return Data(countries)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }


            init {
                RESPONSE_FIELDS = arrayOf(
                  ResponseField.forList("countries", "countries", null, true, null)
                )
            }
        }

        /**
         * The marshaller mirrors invoke: each country writes its own fields and then its nested
         * states through its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeList(RESPONSE_FIELDS[0], this.countries) { value, listItemWriter ->
                value?.forEach { country ->
                    listItemWriter.writeObject(country?.marshaller())
                }
            }
        }

    }

    companion object {
        /**
         * Identifies this exact operation, so it must match the query document below.
         */
        const val OPERATION_ID: String = "45a450d7a00c9e22815fecea019eee51872e602530f1ce4f9e27a034f1b2319f"
        /**
         * The query is minified once, when the companion object is initialized; its selection set
         * must stay in step with the RESPONSE_FIELDS arrays, because the readers expect exactly
         * these fields at these indices.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getCountries {\n  countries {\n    __typename\n    name\n    code\n    phonePrefixCode\n    states {\n      __typename\n      name\n      code\n    }\n  }\n}"
        )
        /**
         * The name returned here matches the operation name declared in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCountries"
        }
    }
}
