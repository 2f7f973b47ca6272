package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.fragment.LoginSignupBookingPathTranslationFragment
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

data class LoginSignupFormTranslationsQuery(val name: ApplicationName, val language: LanguageCode): Query<LoginSignupFormTranslationsQuery.Data, LoginSignupFormTranslationsQuery.Data, Operation.Variables> {

    /**
     * Marked transient so Java serialization skips it; it is rebuilt from name and language, which
     * alone make up the data class's equality.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() { override fun marshaller(): InputFieldMarshaller { return InputFieldMarshaller { inputFieldWriter ->
            inputFieldWriter.writeString("name", name.rawValue)
            inputFieldWriter.writeString("language", language.rawValue)
        }

    }
        override fun valueMap(): Map<String, Any> { return mapOf("name" to name, "language" to language) }
    }

    override fun name(): OperationName { return OPERATION_NAME }

    override fun operationId(): String { return OPERATION_ID }

    override fun queryDocument(): String { return QUERY_DOCUMENT }

    override fun variables(): Operation.Variables { return variables }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Data is both the parsed type and the wrapped type, so wrapping returns it unchanged.
     */
    override fun wrapData(data: Data?): Data? { return data }

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // These defaults keep automatic persisted queries off and include the full query document
        // in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> { return parse(source, ScalarTypeAdapters.DEFAULT) }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> { return parse(byteString, ScalarTypeAdapters.DEFAULT) }

    companion object {
        const val OPERATION_ID = "8b40d53bdb3e55b806605c9f6c7a5e034a5fbb42d52f799f4037be14bd304ae8"
        /**
         * The minified text must stay in step with the RESPONSE_FIELDS tables below. Each level
         * asks for __typename because the readers demand it with !! and throw if it is absent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query loginSignupFormTranslations(\$name: ApplicationName!, \$language: LanguageCode!) {\n  allegiantApplication(name: \$name) {\n    __typename\n    ... on MobileAppBookingPath {\n      translations(language: \$language) {\n        loginSignUpForm {\n          ...LoginSignupBookingPathTranslationFragment\n          __typename\n        }\n        __typename\n      }\n      __typename\n    }\n  }\n}\nfragment LoginSignupBookingPathTranslationFragment on MobileAppBookingPathLoginSignUpFormTranslations {\n  __typename\n  loginTextLabel\n}")
        val OPERATION_NAME: OperationName = object: OperationName { override fun name(): String { return "loginSignupFormTranslations" }
        }
    }

    data class Data(val allegiantApplication: AllegiantApplication?): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { responseWriter -> responseWriter.writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller()) }
        }

        companion object {
            /**
             * The "name" argument is bound to the query variable $name. The field is optional
             * (true), which is why Data.allegiantApplication is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf("name" to mapOf("kind" to "Variable", "variableName" to "name")), true, emptyList()))

            fun Mapper(): ResponseFieldMapper<Data> { return ResponseFieldMapper { reader ->
                        Data.invoke(reader)
                    }
            }

            operator fun invoke(reader: ResponseReader): Data { return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> AllegiantApplication.invoke(reader) } as AllegiantApplication?)
            }
        }
    }

    /**
     * The default __typename applies only when constructing the object by hand; invoke always
     * passes the value read from the response.
     */
    data class AllegiantApplication(val __typename: String = "AllegiantApplication", val asMobileAppBookingPath: AsMobileAppBookingPath?) {
        fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asMobileAppBookingPath?.marshaller())
            }
        }

        companion object {
            /**
             * The ListCondition limits the second entry to the type MobileAppBookingPath; for any
             * other __typename, asMobileAppBookingPath is left null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition((arrayOf("MobileAppBookingPath").asList()).toTypedArray()))))

            fun Mapper(): ResponseFieldMapper<AllegiantApplication> { return ResponseFieldMapper { reader ->
                        AllegiantApplication.invoke(reader)
                    }
            }

            /**
             * A missing __typename makes !! throw a NullPointerException instead of producing a
             * partial object.
             */
            operator fun invoke(reader: ResponseReader): AllegiantApplication { return AllegiantApplication(reader.readString(RESPONSE_FIELDS[0])!!, reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsMobileAppBookingPath.invoke(reader) } as AsMobileAppBookingPath?)
            }
        }
    }

    /**
     * AsMobileAppBookingPath implements this interface, which exposes its marshaller to
     * writeFragment.
     */
    interface AllegiantApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsMobileAppBookingPath(val __typename: String = "MobileAppBookingPath", val translations: Translations?): LoginSignupFormTranslationsQuery.AllegiantApplicationAllegiantApplication {
        override fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
            }
        }

        companion object {
            /**
             * The "language" argument is bound to $language. This field is optional, so
             * translations may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forObject("translations", "translations", mapOf("language" to mapOf("kind" to "Variable", "variableName" to "language")), true, emptyList()))

            fun Mapper(): ResponseFieldMapper<AsMobileAppBookingPath> { return ResponseFieldMapper { reader ->
                        AsMobileAppBookingPath.invoke(reader)
                    }
            }

            operator fun invoke(reader: ResponseReader): AsMobileAppBookingPath { return AsMobileAppBookingPath(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1]) { reader -> Translations.invoke(reader) } as Translations?)
            }
        }
    }

    /**
     * The declared field order, with loginSignUpForm before __typename, matches RESPONSE_FIELDS
     * and the write order in the marshaller.
     */
    data class Translations(val loginSignUpForm: LoginSignUpForm, val __typename: String = "MobileAppBookingPathTranslations") {
        fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], loginSignUpForm.marshaller())
                writer.writeString(RESPONSE_FIELDS[1], __typename)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("loginSignUpForm", "loginSignUpForm", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

            fun Mapper(): ResponseFieldMapper<Translations> { return ResponseFieldMapper { reader ->
                        Translations.invoke(reader)
                    }
            }

            /**
             * loginSignUpForm is declared non-optional (false), so a null here throws rather than
             * yielding a Translations without a form.
             */
            operator fun invoke(reader: ResponseReader): Translations { return Translations(reader.readObject(RESPONSE_FIELDS[0]) { reader -> LoginSignUpForm.invoke(reader) }!! as LoginSignUpForm, reader.readString(RESPONSE_FIELDS[1])!!)
            }
        }
    }

    data class LoginSignUpForm(val __typename: String = "MobileAppBookingPathLoginSignUpFormTranslations", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes into the same writer with no nested object, mirroring how invoke reads
                // the fragment fields.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

            fun Mapper(): ResponseFieldMapper<LoginSignUpForm> { return ResponseFieldMapper { reader ->
                        LoginSignUpForm.invoke(reader)
                    }
            }

            /**
             * The fragment's fields sit in the same JSON object as __typename, so Fragments reads
             * from this same reader rather than from a nested object.
             */
            operator fun invoke(reader: ResponseReader): LoginSignUpForm { return LoginSignUpForm(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }
        }

        data class Fragments(val loginSignupBookingPathTranslationFragment: LoginSignupBookingPathTranslationFragment) {
            fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer -> writer.writeFragment(loginSignupBookingPathTranslationFragment.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> { return ResponseFieldMapper { reader ->
                            Fragments.invoke(reader)
                        }
                }

                /**
                 * This fragment entry has no type condition, and a null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments { return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader -> LoginSignupBookingPathTranslationFragment.invoke(reader) }!! as LoginSignupBookingPathTranslationFragment)
                }
            }
        }
    }
}
