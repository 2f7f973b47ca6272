/*
 * Defines a GraphQL query that takes one application name and fetches that application's typename,
 * id and two aliased image lists, together with the Apollo code that sends and decodes it. The
 * query object supplies its variables, minified document and operation id. Every
 * composeRequestBody overload hands these to OperationRequestBodyComposer, and every parse
 * overload ends in SimpleOperationResponseParser, using ScalarTypeAdapters.DEFAULT when no
 * adapters are given. Decoding runs top-down: Data reads the application object, Application reads
 * its own fields and then Fragments from the same reader, and each marshaller writes the fields
 * back in that same order.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.jalvono.allegiant.fragment.AllegiantBundleIcons
import com.jalvono.allegiant.fragment.BundleBanners
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, two queries with the same name compare equal, and name is the only
 * input to both variable views below.
 */
data class NFCImagesQuery(val name: ApplicationName) : Query<NFCImagesQuery.Data, NFCImagesQuery.Data, Operation.Variables> {

    /**
     * Built once per instance and excluded from Java serialization, and it reads the name property
     * of the enclosing query on each call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the enum's rawValue string rather than the Kotlin enum object, so the
                    // request carries the schema's ApplicationName text.
                    writer.writeString("name", name.rawValue)
                }
            }
        }

        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            // Unlike the marshaller, this map stores the enum object itself, so callers of
            // valueMap see the typed value and not its raw string.
            it["name"] = name
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }
    /**
     * Returns the fixed OPERATION_ID constant, so every instance has the same id whatever its
     * name.
     */
    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Builds the top-level Data straight from the reader, in the same way as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data(it)
        }
    }

    /**
     * Data is both the raw type and the wrapped type, so nothing is wrapped and a null passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries=false and withQueryDocument=true, so the full query text is
        // always sent and the auto-persist flag is not set.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        // Same flags as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parses given `byteString` to a [Response], will map GraphQL
     * response custom scalar types using default [CustomTypeAdapter]
     * for each [CustomType]
     *
     * @param byteString byte string to create response from
     * @return parsed response
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parses given `source` to a [Response], will map GraphQL
     * response custom scalar types using default [CustomTypeAdapter]
     * for each [CustomType]
     *
     * @param source buffered source to create response from
     * @return parsed response
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parses given `byteString` to a [Response]
     *
     * @param byteString       byte string to create response from
     * @param scalarTypeAdapters custom scalar adapters for this operation
     * @return parsed response
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Copies the bytes into a new okio Buffer, so byte-string input follows the same
        // BufferedSource path as streamed input.
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    /**
     * Parses given `source` to a [Response]
     *
     * @param source   buffered source to create response from
     * @param scalarTypeAdapters custom scalar adapters for this operation
     * @return parsed response
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Passes this operation to the parser, so decoding uses this query's response mapper and
        // variables.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Composes the request body of this operation
     *
     * @param autoPersistQueries checks if "autoPersistQueries" flag needs to be set in operation
     * request body
     * @param withQueryDocument checks if queryDocument should be present in operation request body
     * @param scalarTypeAdapters custom scalar adapters for this operation
     * @return request body
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        // General form that lets the caller choose both flags, while the two shorter overloads fix
        // them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * application is nullable to match its nullable field entry, so a null application in the
     * response yields Data(null) rather than an error.
     */
    data class Data(
        @Deprecated(message = "Use allegiantApplication")
        val application: Application?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // When application is null, the marshaller argument is null too.
                writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
            }
        }

        companion object {
            /**
             * The name argument is bound to the query variable called name instead of a literal,
             * so its value is taken from variables() when the request is resolved.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("application", "application", mapOf("name" to mapOf("kind" to "Variable", "variableName" to "name")), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda's reader shadows the outer one and is scoped to the nested
                // application object.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> Application(reader) })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data(it)
                }
            }
        }
    }

    /**
     * __typename only defaults to "Application" here, because invoke always passes the value read
     * from the response.
     */
    data class Application(
        val __typename: String = "Application",
        val id: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id is declared as the CustomType.ID scalar, so it is written through the custom
                // scalar path rather than as a plain string.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // Fragment fields go into the same writer with no extra nesting, matching the
                // inline spreads inside application in the query.
                fragments.marshaller().marshal(writer)
            }

        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Application {
                // The !! asserts that the value is present, so a response that lacks __typename or
                // id throws a NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Fragments reads from this same reader, so both fragments are read from the
                // fields of the same application object.
                return Application(__typename, id, Fragments(reader))
            }

            fun Mapper(): ResponseFieldMapper<Application> {
                return ResponseFieldMapper {
                    Application(it)
                }
            }
        }

        /**
         * Each fragment is nullable because it is only built when the object's type meets the
         * fragment's type condition.
         */
        data class Fragments(
            val bundleBanners: BundleBanners?,
            val allegiantBundleIcons: AllegiantBundleIcons?
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null fragment passes a null marshaller to writeFragment.
                    writer.writeFragment(bundleBanners?.marshaller())
                    writer.writeFragment(allegiantBundleIcons?.marshaller())
                }

            }

            companion object {
                /**
                 * Both entries use the same __typename key and the DesktopBookingPath type
                 * condition, which the reader checks before building each fragment. For example,
                 * an application whose __typename is DesktopBookingPath gets both fragments, and
                 * any other typename gives two nulls.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
                                    "DesktopBookingPath"
                                )
                            )
                        )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
                                    "DesktopBookingPath"
                                )
                            )
                        ))
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Index 0 builds BundleBanners and index 1 builds AllegiantBundleIcons, in the
                    // same order the marshaller writes them.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader -> BundleBanners(reader) }, reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AllegiantBundleIcons(reader) })
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        Fragments(it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and identical for every instance of this query.
         */
        const val OPERATION_ID = "b47bace1ade9c4b0b8c03caa30ad2c2249c75733dc1d039bd62fa4f72844a18a"

        /**
         * Minified once when the companion object loads. The ${'$'} escapes put a literal dollar
         * sign into the text, so Kotlin does not read $name as a string template. Both fragments
         * alias the same images field, using different section arguments.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query nFCImagesQuery(${'$'}name: ApplicationName!) {
          application(name: ${'$'}name) {
            __typename
            id
            ... BundleBanners
            ... AllegiantBundleIcons
          }
        }
        fragment BundleBanners on DesktopBookingPath {
          __typename
          bundleBanners: images(section: "bundleCoverImages") {
            id
            title
            alt
            path
            __typename
          }
        }
        fragment AllegiantBundleIcons on DesktopBookingPath {
          __typename
          allegiantBundleIcons: images(section: "allegiantBundleIcons") {
            id
            title
            alt
            path
            __typename
          }
        }
        """.trimIndent()
        )

        /**
         * The name for this operation.
         *
         * @return operation name of the query
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String {
                return "nFCImagesQuery"
            }
        }
    }
}
