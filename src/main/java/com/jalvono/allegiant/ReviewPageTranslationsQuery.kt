/*
 * Defines a GraphQL query operation for the Apollo client that fetches review-page error
 * translations for a named application in a chosen language. The two constructor values become the
 * operation variables, which composeRequestBody serializes next to QUERY_DOCUMENT. Replies go
 * through SimpleOperationResponseParser into Data.Mapper, which reads Application, which in turn
 * reads Fragments. Each nested type pairs a reader-based invoke with a marshaller that writes the
 * same fields in the same order. Both of them, and every RESPONSE_FIELDS array, have to stay in
 * step with the field shape in QUERY_DOCUMENT.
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
import com.jalvono.allegiant.fragment.ReviewPageTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, and wrapData returns its argument
 * unchanged.
 */
data class ReviewPageTranslationsQuery(val name:ApplicationName,val language:LanguageCode): Query <ReviewPageTranslationsQuery.Data,ReviewPageTranslationsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    /**
     * OperationRequestBodyComposer builds the JSON body from this operation, which includes what
     * the marshaller in variables() writes.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so they
     * always send the full query text.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Wrapping the bytes in an okio Buffer makes every parse overload end in the BufferedSource
     * overload below.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString
    ): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource
    ): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * It is declared in the class body rather than the constructor, so it stays out of the
     * data-class equals, hashCode and copy. It reads name and language from the enclosing
     * instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map holds the enum values themselves, while the marshaller below writes their
        // rawValue strings. Both use the keys name and language, matching $name and $language in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also { result ->
            result["name"] = name
            result["language"] = language
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("name", name.rawValue)
            writer.writeString("language", language.rawValue)
        }
    }

    data class Application(
        val __typename: String = "Application",
        val id: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The id goes through the custom-type path for CustomType.ID, so the scalar adapters
            // passed to composeRequestBody or parse decide how it is encoded.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Application> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            /**
             * Both fields are declared non-null, so the !! throws a NullPointerException if a
             * reply lacks __typename or id.
             */
            operator fun invoke(reader: ResponseReader): Application = Application(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                fragments = Fragments.invoke(reader)
            )

            /**
             * invoke and marshaller use index 0 for __typename and index 1 for id, in that order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val reviewPageTranslations: ReviewPageTranslations?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(reviewPageTranslations?.marshaller())
            }

            companion object {
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

                /**
                 * The fragment is built only when the object's __typename satisfies the
                 * DesktopBookingPath type condition. For an application of any other type, the
                 * result is Fragments(null).
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reviewPageTranslations = reader.readFragment<ReviewPageTranslations>(RESPONSE_FIELDS[0]) { ReviewPageTranslations.invoke(it) }
                )

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))))
                )
            }
        }
    }

    /**
     * The application is nullable because its response field is declared with optional set to
     * true.
     */
    data class Data(
        @Deprecated(message = "Use allegiantApplication")
        val application: Application?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Data = Data(
                application = reader.readObject<Application>(RESPONSE_FIELDS[0]) { Application.invoke(it) }
            )

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("application", "application", mapOf<String, Any>("name" to mapOf<String, Any>("kind" to "Variable", "variableName" to "name")), true, listOf())
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "a7d0326d5906ea9c363e3d2441baf6b3f7f7d89b867ab6b51bef679cafb24dbe"

        /**
         * ${'$'} yields a literal dollar sign inside the raw string, and trimMargin strips the
         * leading bars before minification. $language is used only inside the fragment, on
         * translations.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |query reviewPageTranslations(${'$'}name: ApplicationName!, ${'$'}language: LanguageCode!) {
            |  application(name: ${'$'}name) {
            |    __typename
            |    id
            |    ... ReviewPageTranslations
            |  }
            |}
            |fragment ReviewPageTranslations on DesktopBookingPath {
            |  __typename
            |  translations(language: ${'$'}language) {
            |    __typename
            |    errors {
            |      __typename
            |      BookOrderError_RESERVATION_HOLD_EXPIRED_title
            |      BookOrderError_RESERVATION_HOLD_EXPIRED_message
            |    }
            |  }
            |}
            """.trimMargin())

        /**
         * This name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "reviewPageTranslations"
        }
    }
}
