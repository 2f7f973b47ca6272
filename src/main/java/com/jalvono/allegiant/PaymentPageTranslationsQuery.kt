/*
 * Defines an Apollo GraphQL query that fetches an application, chosen by an ApplicationName
 * variable, together with its payment page configuration fragment. The query object supplies the
 * minified document, a fixed operation id and name, and the variables, and Apollo composes these
 * into a request body. Responses come back through the nested Data, Application and Fragments
 * mappers. Each nested type reads its fields from a ResponseReader in the order of its
 * RESPONSE_FIELDS array and can marshal itself back into the same shape.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.PaymentPageConfiguration
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only name is a constructor property, so the generated equals and hashCode compare two queries by
 * that one value.
 */
data class PaymentPageTranslationsQuery(val name: ApplicationName) : Query<PaymentPageTranslationsQuery.Data, PaymentPageTranslationsQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    /**
     * Parsing starts here: the mapper hands the reader to Data.invoke, which reads Application,
     * which in turn reads the fragment.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(responseReader)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Data is both the raw and the wrapped type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Transient keeps the anonymous variables object out of Java serialization; it holds no state
     * of its own beyond the captured name, which is serialized as a property.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The value map keeps the ApplicationName object itself, while the marshaller below writes
        // only its rawValue string into the request.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("name", name)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("name", name.rawValue)
        }
    }

    override fun variables(): Operation.Variables = variables

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which is then used for
     * the ID custom scalar that Application reads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true arguments mean the body carries the full query document and does not ask
     * for automatic persisted queries.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        @Deprecated(message = "Use allegiantApplication") val application: Application?
    ) : Operation.Data {
        // A null application is written as a null object, matching the nullable field declared in
        // RESPONSE_FIELDS.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
        }

        companion object {
            // The field's "name" argument is bound to the query's $name variable
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("application", "application", mapOf<String, Any>(
                    "name" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "name"
                    )
                ), true, listOf())
            )

            fun Mapper() = ResponseFieldMapper.invoke { responseReader ->
                Data.invoke(responseReader)
            }

            /**
             * When the application field is null in the response, readObject skips the block and
             * application stays null rather than failing.
             */
            operator fun invoke(responseReader: ResponseReader): Data =
                Data(application = responseReader.readObject<Application>(RESPONSE_FIELDS[0]) { reader ->
                    Application.invoke(reader)
                })
        }
    }

    data class Application(
        val __typename: String = "Application",
        val id: String,
        val fragments: Fragments
    ) {
        /**
         * Fields are written in the same order that invoke reads them, and the fragment writes its
         * own fields into this same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper() = ResponseFieldMapper.invoke { responseReader ->
                Application.invoke(responseReader)
            }

            /**
             * Both !! calls throw if __typename or id is missing. Fragments are read from the same
             * reader because fragment fields are spread into the application object rather than
             * nested under their own key.
             */
            operator fun invoke(responseReader: ResponseReader): Application {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val id = responseReader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val fragments = Fragments.invoke(responseReader)
                return Application(__typename, id, fragments)
            }
        }

        data class Fragments(
            val paymentPageConfiguration: PaymentPageConfiguration?
        ) {
            /**
             * When paymentPageConfiguration is null, nothing is passed to writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(paymentPageConfiguration?.marshaller())
            }

            companion object {
                /**
                 * Because of the type condition, the fragment is read only when the response
                 * __typename is DesktopBookingPath; for any other type, paymentPageConfiguration
                 * is null.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))
                    ))
                )

                fun Mapper() = ResponseFieldMapper.invoke { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(responseReader: ResponseReader): Fragments =
                    Fragments(paymentPageConfiguration = responseReader.readFragment<PaymentPageConfiguration>(RESPONSE_FIELDS[0]) {
                        PaymentPageConfiguration.invoke(it)
                    })
            }
        }
    }

    companion object {
        /**
         * operationId() returns this fixed value, which is not recomputed from QUERY_DOCUMENT, so
         * editing the document text leaves it unchanged.
         */
        const val OPERATION_ID: String = "4bc39645bce15ca7d38018307f20354d24ddf1669e9a65e5c4734d8f5ec566e3"
        /**
         * The fragment definition is part of the same document text, so fields read by
         * PaymentPageConfiguration are present in the response only if they are selected here;
         * minify only strips whitespace before sending.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query paymentPageTranslationsQuery(\$name: ApplicationName!) {\n  application(name: \$name) {\n    __typename\n    id\n    ...PaymentPageConfiguration\n  }\n}\nfragment PaymentPageConfiguration on DesktopBookingPath {\n  __typename\n  configurations {\n    __typename\n    travelInsuranceEnabled\n    travelInsuranceViewPlanLink\n    travelInsuranceCountriesList\n    displaySkipLinkSeatsPage\n    petcWarningAircrafts\n    petcWarningAircraftSeats\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            // This name matches the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "paymentPageTranslationsQuery"
        }
    }
}
